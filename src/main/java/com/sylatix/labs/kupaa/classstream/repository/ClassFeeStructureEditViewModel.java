/*
 * Saves a class fee structure either to the local database or to the server, and asks the server
 * to generate fees for an id. save picks the path from its online flag: the offline path inserts a
 * ClassFeeStructureItem on the executor, and the online path sends the request with Retrofit. Each
 * path ends by setting loading to false and putting a SaveResult on status, so screens watch both
 * getLoading and getStatus.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.db.ClassFeeStructureItemDao;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructureItem;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;

import java.util.concurrent.ExecutorService;

import retrofit2.Callback;

public class ClassFeeStructureEditViewModel  {

    private ClassFeeStructureApi repository;
    private SingleLiveEvent<Boolean> loading=new SingleLiveEvent<>();
    private ExecutorService executor;
    private ClassFeeStructureItemDao dao;
    /**
     * Typed as Enum, but the code here puts only three SaveResult values on it: SAVED_LOCALLY,
     * SAVED_TO_NETWORK and SAVE_ERROR.
     */
    private SingleLiveEvent<Enum 	> status = new SingleLiveEvent<>();

    public ClassFeeStructureEditViewModel(ClassFeeStructureApi repository, ExecutorService executor, ClassFeeStructureItemDao dao) {
        new SingleLiveEvent<>();
        this.repository = repository;
        this.executor = executor;
        this.dao = dao;
    }


    private void saveLocally(ClassFeeStructureRequest structureRequest) {
        // The DAO insert runs on the executor so it does not block the caller, which is why
        // postValue is used inside the lambda. loading is posted false first because this path
        // never sets it true.
        executor.execute(() -> {
            loading.postValue(false);
            dao.insert(ClassFeeStructureItem.from(structureRequest));
            status.postValue(AppConstants.SaveResult.SAVED_LOCALLY);
        });
    }

    private void saveToNetwork(ClassFeeStructureRequest structureRequest) {
        // setValue must run on the main thread, so saveToNetwork and save must be called from
        // there.
        loading.setValue(true);
        repository.addFeeItem(structureRequest).enqueue(new Callback<ClassFeeStructureResponse>() {
            @Override
            public void onFailure(retrofit2.Call<ClassFeeStructureResponse> call, Throwable t) {
                loading.setValue(false);
                status.postValue(AppConstants.SaveResult.SAVE_ERROR);
            }

            @Override
            public void onResponse(retrofit2.Call<ClassFeeStructureResponse> call, retrofit2.Response<ClassFeeStructureResponse> response) {
                loading.setValue(false);

                // isSuccessful is true for codes 200 to 299, so a 201 maps to SAVED_TO_NETWORK and
                // a 404 maps to SAVE_ERROR, the same result a thrown failure gives.
                status.postValue(response.isSuccessful() ?
                            AppConstants.SaveResult.SAVED_TO_NETWORK : AppConstants.SaveResult.SAVE_ERROR);

            }
        });
    }

    public SingleLiveEvent<Boolean> getLoading() {
        return loading;
    }

    public void save(ClassFeeStructureRequest structureRequest, boolean online) {
        // With online false, the request is written only to the database and no server call is
        // made. With true, it goes only to the server and nothing is stored locally.
        if (!online) {
            saveLocally(structureRequest);
        } else {
            saveToNetwork(structureRequest);
        }
    }

    /**
     * Sets loading with setValue, so this must be called on the main thread. The Void body is
     * never read, so only the success or failure of the call reaches status.
     */
    public void generateFees(String id) {
        loading.setValue(true);
        repository.generateFees(id).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(retrofit2.Call<Void> call, Throwable t) {
                status.setValue(AppConstants.SaveResult.SAVE_ERROR);
                loading.setValue(false);
            }

            @Override
            public void onResponse(retrofit2.Call<Void> call, retrofit2.Response<Void> response) {
                loading.setValue(false);
                status.postValue(response.isSuccessful() ?  AppConstants.SaveResult.SAVED_TO_NETWORK : AppConstants.SaveResult.SAVE_ERROR);
            }
        });
    }

    /**
     * Returns the same instance on each call, so one observer sees results from both save and
     * generateFees.
     */
    public SingleLiveEvent<Enum> getStatus() {
        return status;
    }
}
