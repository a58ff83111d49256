/*
 * Loads the fee structures of a class stream, either straight from the local database or by
 * downloading every page from the server first. It also fetches one page of fee items on request.
 * On a reload, the stream's stored rows are deleted, then fetchPage chains Retrofit calls and
 * handlePage stores each page and moves offset forward until hasMore is false. After that, the
 * list is read back from the database. The paging fields are shared across these callbacks and are
 * reset only by reload. flagEvent marks loading and errorEvent carries failures.
 */
package com.sylatix.labs.kupaa.classstream.repository;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.ClassFeeStructureDao;
import com.sylatix.labs.kupaa.model.transients.ClassFeeStructure;
import com.sylatix.labs.kupaa.network.ClassFeeStructureApi;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureItemsResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassTermFeeStructureResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassTermFeeStructuresResponse;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import retrofit2.Callback;

public class ClassFeeStructureListViewModel extends ErrorEvents {

    private ClassFeeStructureDao dao;
    private ClassFeeStructureApi repository;
    private ExecutorService executor;

    /**
     * Filled only by loadFromDatabase, so after a reload it gets a value once paging has finished.
     */
    private androidx.lifecycle.MutableLiveData<List<ClassFeeStructure>> feeStructures = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Holds the latest body from getFeeItems; a failed call leaves the earlier value in place.
     */
    private androidx.lifecycle.MutableLiveData<ClassFeeStructureItemsResponse> itemsResponse = new androidx.lifecycle.MutableLiveData<>();


    /**
     * hasMore decides in the fetchPage callback whether another page is requested. offset is the
     * start index sent with the next request, and loadedCount counts the rows received so far in
     * this reload.
     */
    private boolean hasMore = true;
    private long offset = 0;
    private int loadedCount = 0;

    public ClassFeeStructureListViewModel(ClassFeeStructureDao dao, ClassFeeStructureApi repository, ExecutorService executor) {
        this.dao = dao;
        this.repository = repository;
        this.executor=executor;
    }

    /**
     * A null body ends paging. Otherwise the page is stored, loadedCount grows by its size, and
     * paging stops once loadedCount reaches the reported total or a page comes back empty. With a total of 120 and pages of
     * 50, offsets run 0, 50, 100, and the third page of 20 ends it.
     */
    private void handlePage(retrofit2.Response<ClassTermFeeStructuresResponse> response) {
        // Converts each server entry with ClassFeeStructure.from before the batch is handed to the
        // DAO.
        List<ClassFeeStructure>structures=new ArrayList<>();

        if(response.body()!=null) {
            for(ClassTermFeeStructureResponse structureResponse: response.body().getList()){
                structures.add(ClassFeeStructure.from(structureResponse));
            }

            // The insert for each page is queued on the executor, so the network callback does not
            // wait for the database.
            executor.execute(()->{dao.insertAll(structures);});


            // keep paging until the reported total has been loaded
            loadedCount += response.body().getList().size();
            // Both checks matter: an empty page stops paging even when the total says rows remain,
            // so a server that reports a too-large total cannot cause endless requests.
            if (!response.body().getList().isEmpty() && loadedCount < response.body().getTotal().longValue())
                offset = loadedCount;
            else hasMore = false;
        } else hasMore=false;
    }

    private void handleError(ErrorResponse errorResponse) {
        // postValue lets this run from any thread. LOAD_ERROR is posted only when handleResponse
        // returns false for the error.
        flagEvent.postValue(false);
        if (!handleResponse(errorResponse)) {
            errorEvent.postValue(AppConstants.DataError.LOAD_ERROR);
        }
    }

    private void loadFromDatabase(String classStreamId) {
        // The DAO read runs off the calling thread and its result is posted. flagEvent is cleared
        // after the list is posted.
        executor.execute(()->{
            feeStructures.postValue(dao.fetchClassFeeStructures(classStreamId));
            flagEvent.postValue(false);
        });
    }

    private void reload(String classStreamId) {
        // Resets the paging state so the first request starts at offset 0. The delete is submitted
        // to the executor before any page insert is submitted.
        hasMore = true;
        offset = 0;
        loadedCount = 0;
        executor.execute(()->{dao.deleteClassFeeStructures(classStreamId);});
        fetchPage(classStreamId);

    }
    /**
     * Requests 50 rows at the current offset, filtered by classStreamId. The callback then either
     * calls fetchPage again for the next page or, when paging is over, clears the flag and reads
     * the stored list.
     */
    private void fetchPage(String classStreamId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("classStreamId", classStreamId);
        repository.getClassTermFeeStructures(offset, 50L, map).enqueue(new Callback<ClassTermFeeStructuresResponse>() {
            @Override
            public void onFailure(retrofit2.Call<ClassTermFeeStructuresResponse> call, Throwable t) {
                // A transport failure stops paging. Pages stored before it stay in the database,
                // but the list is not read back.
                hasMore = false;
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<ClassTermFeeStructuresResponse> call, retrofit2.Response<ClassTermFeeStructuresResponse> response) {
              if(response.isSuccessful()){
                  handlePage(response);
                    if (hasMore)
                        fetchPage(classStreamId);
                    else {
                        flagEvent.setValue(false);
                        loadFromDatabase(classStreamId);
                    }
                } else { hasMore = false;
                  handleError(ErrorUtils.fromResponse(response));
                }


            }
        });
    }

    public LiveData<ClassFeeStructureItemsResponse> getFeeItems(Long offset, Map<String, String> params) {
        // Returns itemsResponse at once, and the body arrives later. The same LiveData is returned
        // on every call, so successive pages replace each other in it.
        flagEvent.setValue(true);
        repository.getClassFeeStructureItems(offset,50L,params).enqueue(new Callback<ClassFeeStructureItemsResponse>() {
            @Override
            public void onFailure(retrofit2.Call<ClassFeeStructureItemsResponse> call, Throwable t) {
                handleError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<ClassFeeStructureItemsResponse> call, retrofit2.Response<ClassFeeStructureItemsResponse> response) {
                flagEvent.setValue(false);
                if(response.isSuccessful()) itemsResponse.postValue(response.body());
                else handleError(ErrorUtils.fromResponse(response));
            }
        });

        return  itemsResponse;
    }



    public LiveData<List<ClassFeeStructure>> getFeeStructures(String classStreamId, boolean refresh, boolean forceLoad) {
        flagEvent.setValue(true);

        // A server reload happens only when refresh and forceLoad are both true. Any other mix,
        // such as refresh true with forceLoad false, only reads the database.
        if (refresh && forceLoad)
            reload(classStreamId);
        else
            loadFromDatabase(classStreamId);

        return feeStructures;
    }

}
