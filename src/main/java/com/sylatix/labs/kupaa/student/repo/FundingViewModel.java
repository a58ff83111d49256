/*
 * Loads every funding record from the local DAO on the injected executor and publishes the list
 * through one shared LiveData, so each reload reuses the same holder.
 */
package com.sylatix.labs.kupaa.student.repo;

import androidx.lifecycle.LiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.FundingDao;
import com.sylatix.labs.kupaa.model.Funding;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class FundingViewModel extends ErrorEvents {
    private FundingDao fundingDao;
    public androidx.lifecycle.MutableLiveData<List<Funding>> fundings = new androidx.lifecycle.MutableLiveData<>();
    ExecutorService executor;

    public FundingViewModel(FundingDao fundingDao, ExecutorService executor) {
        this.fundingDao = fundingDao;
        this.executor = executor;
    }

    public LiveData<List<Funding>> loadFundings() {
        executor.execute(() -> {
            fundings.postValue(fundingDao.getAll());
        });
        // This returns before the query finishes, so callers must observe the result rather than
        // read it.
        return fundings;
    }
}
