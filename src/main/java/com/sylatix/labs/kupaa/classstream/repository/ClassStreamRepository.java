/*
 * Saves class streams either to the server through ClassStreamApi or only to the local
 * ClassStreamDao, as the caller's online flag chooses. It reports progress through the inherited
 * flagEvent, stateEvent and errorEvent, and through its own savedStreamId. Each public save method
 * sets flagEvent to true and then dispatches. Online saves enqueue a Retrofit call whose success
 * handler writes the server's copy into the database and posts SAVED_TO_NETWORK, while offline
 * saves write the request straight to the database and post SAVED_LOCALLY. Every DAO call runs on
 * the executor, and network failures and unsuccessful responses both end in handleError.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.db.ClassStreamDao;
import com.sylatix.labs.kupaa.model.ClassStream;
import com.sylatix.labs.kupaa.network.ClassStreamApi;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamResponse;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.concurrent.ExecutorService;

public class ClassStreamRepository extends ErrorEvents {

    /**
     * Runs every DAO call, so database work stays off the thread that called the save methods.
     */
    ExecutorService executor;

    private ClassStreamDao dao;
    /**
     * Set only after a successful online save, to the stream's server id; offline saves never
     * touch it.
     */
    private SingleLiveEvent<String> savedStreamId = new SingleLiveEvent<>();
    private ClassStreamApi service;

    public ClassStreamRepository(ClassStreamApi service, ClassStreamDao dao, ExecutorService executor) {
        this.service = service;
        this.dao = dao;
        this.executor = executor;
    }

    /**
     * Offline edit: builds a fresh ClassStream from the request and copies identifiers from the
     * stored row, so the row is overwritten rather than duplicated.
     */
    private void saveEditedLocally(ClassStream from, ClassStreamRequest request) {
       executor.execute(() -> {
            ClassStream existing, classStream;
            // A stream with a server id is looked up by that id and keeps it; a stream created
            // offline is found by its local _id, and no server id is copied from the stored row.
            if (from.getId() != null) {
                existing = dao.findById(from.getId());
                classStream = ClassStream.from(request);
                classStream.setId(existing.getId());
            } else {
                existing = dao.findByLocalId(from.get_id());
                classStream = ClassStream.from(request);
            }

            // keep the stored row's local id so the update replaces it
            classStream.set_id(existing.get_id());
            dao.update(classStream);

            // Uses postValue rather than setValue because this lambda runs on an executor thread.
            flagEvent.postValue(false);
            stateEvent.postValue(AppConstants.SaveResult.SAVED_LOCALLY);
        });
    }

    private void saveNewLocally(ClassStreamRequest request) {
        executor.execute(() -> {
            dao.insert(ClassStream.from(request));
            flagEvent.postValue(false);
            stateEvent.postValue(AppConstants.SaveResult.SAVED_LOCALLY);
        });
    }

    /**
     * Clears the busy flag first; when the base class's handleResponse returns false for this
     * error, a generic SAVE_ERROR is posted on errorEvent.
     */
    private void handleError(ErrorResponse error) {
        flagEvent.postValue(false);

        if (!super.handleResponse(error)) {
            errorEvent.postValue(AppConstants.SaveResult.SAVE_ERROR);
        }
    }

    private void insertLocally(ClassStream stream) {
        executor.execute(() -> dao.insert(stream));
    }

    private void updateRemotely(ClassStream from, ClassStreamRequest request) {
        // Sends the edit under the stream's server id, so from.getId() must be non-null on this
        // path.
        service.updateClassStream(request, from.getId()).enqueue(new retrofit2.Callback<ClassStreamResponse>() {
            @Override
            public void onFailure(retrofit2.Call<ClassStreamResponse> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<ClassStreamResponse> call, retrofit2.Response<ClassStreamResponse> response) {
                flagEvent.setValue(false);

                if (response.isSuccessful() && response.body() != null) {
                    ClassStream stream = ClassStream.from(response.body());
                    // Copies the caller's local _id onto the server copy so that updateLocally
                    // targets the existing row.
                    stream.set_id(from.get_id());

                    updateLocally(stream);
                    stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                    // Reports the id the edit was sent under, after stateEvent has already been
                    // set.
                    savedStreamId.setValue(from.getId());
                } else {
                    handleError(ErrorUtils.fromResponse(response));
                }
            }
        });
    }

    private void addRemotely(ClassStreamRequest request) {
        service.addClassStream(request).enqueue(new retrofit2.Callback<ClassStreamResponse>() {
            @Override
            public void onFailure(retrofit2.Call<ClassStreamResponse> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<ClassStreamResponse> call, retrofit2.Response<ClassStreamResponse> response) {
                flagEvent.setValue(false);

                if (response.isSuccessful() && response.body() != null) {
                    ClassStream stream = ClassStream.from(response.body());
                    // A new stream has no local row yet, so the server copy is inserted; the id
                    // taken from the response body is what savedStreamId reports.
                    insertLocally(stream);

                    stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                    savedStreamId.setValue(stream.getId());
                } else {
                    handleError(ErrorUtils.fromResponse(response));
                }
            }
        });
    }

    private void updateLocally(ClassStream stream) {
        executor.execute(() -> dao.update(stream));
    }

    public SingleLiveEvent<String> getSavedStreamId() {
        return savedStreamId;
    }

    /**
     * Raises flagEvent before choosing a path; each path sets it back to false when its save
     * completes or fails.
     */
    public void saveEditedClassStream(ClassStream from, ClassStreamRequest request, boolean online) {
        flagEvent.postValue(true);
        if (online) {
            updateRemotely(from, request);
        } else {
            saveEditedLocally(from, request);
        }
    }

    /**
     * Creates a stream: online, the id comes from the server response; offline, only a local row
     * is inserted.
     */
    public void saveNewClassStream(ClassStreamRequest request, boolean online) {
        flagEvent.setValue(true);
        if (online) {
            addRemotely(request);
        } else {
            saveNewLocally(request);
        }
    }
}
