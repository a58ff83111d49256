/*
 * ViewModel that passes through the repository's funding list: each getFundings call starts a
 * fresh load and returns the repository's one shared LiveData.
 */
package com.sylatix.labs.kupaa.funding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.sylatix.labs.kupaa.model.Funding;

import java.util.List;

public class FundingViewModel extends ViewModel {

  private FundingRepository repository;

  public FundingViewModel(FundingRepository repository) {
    this.repository = repository;
  }

  public LiveData<List<Funding>> getFundings() {
    return repository.getFundings();
  }
}
