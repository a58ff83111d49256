/*
 * Exposes the stored country list as LiveData read from CountryDao, and inherits the error
 * channels of ErrorEvents.
 */
package com.sylatix.labs.kupaa.country;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.CountryDao;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.kupaa.network.CountriesApi;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class CountryViewModel extends ErrorEvents {

    private final CountryDao countryDao;

    public CountryViewModel(CountriesApi countriesApi, ExecutorService executorService, CountryDao countryDao, SessionManager sessionManager) {
        new MutableLiveData<>();
        this.countryDao = countryDao;
    }

    /**
     * Returns the DAO's LiveData as is, so observers get each DAO emission and nothing is cached
     * here.
     */
    public LiveData<List<Country>> getCountries() {
        return countryDao.getAll();
    }
}
