/*
 * Keeps one LiveData of fundings that each getFundings call refills by running the DAO query on
 * the injected executor, so every caller observes the same stream and each call posts a fresh list
 * to it.
 */
package com.sylatix.labs.kupaa.funding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.db.FundingDao;
import com.sylatix.labs.kupaa.model.Funding;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class FundingRepository {

  private MutableLiveData<List<Funding>> fundings = new MutableLiveData<>();
  private FundingDao dao;
  private ExecutorService executor;

  public FundingRepository(FundingDao dao, ExecutorService executor) {
    this.dao = dao;
    this.executor = executor;
  }

  public LiveData<List<Funding>> getFundings() {
    // Loads the fundings on the executor and publishes them to the returned LiveData.
    executor.execute(() -> fundings.postValue(dao.getAll()));
    // Returned right away, before the query finishes; observers get the list only when postValue
    // delivers it on the main thread.
    return fundings;
  }
}
