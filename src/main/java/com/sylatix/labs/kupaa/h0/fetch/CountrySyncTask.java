/*
 * Downloads the supported countries page by page into the local country table, replacing what was
 * stored before. createCall records whether the page starts at offset 0, and saveResponse reads
 * that flag to empty the table just before it writes the first page. createCall must therefore run
 * before saveResponse for the same page. No session data is needed, so only the DAO and the API
 * are held.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import com.sylatix.labs.kupaa.db.CountryDao;
import com.sylatix.labs.kupaa.model.Country;
import com.sylatix.labs.kupaa.network.CountriesApi;
import com.sylatix.labs.kupaa.sdk.model.CountriesResponse;
import com.sylatix.labs.kupaa.sdk.model.CountryResponse;
import com.sylatix.labs.kupaa.sync.task.PagedSyncTask;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class CountrySyncTask extends PagedSyncTask<CountriesResponse> {

    private static CountrySyncTask instance;
    private CountriesApi service;
    private CountryDao countryDao;
    /**
     * Set by createCall for each page and read by the saveResponse that follows; it is true only
     * for the page at offset 0.
     */
    private boolean clearBeforeSave;

    private CountrySyncTask(boolean requireNetwork, String uniqueTag, String taskId, String taskDescription) {
        super(requireNetwork, uniqueTag, taskId, taskDescription);
    }

    public static CountrySyncTask getInstance(CountryDao dao, CountriesApi service) {
        if (instance == null) {
            instance = new CountrySyncTask(false, "1", "2", "Fetches countries locally");
            instance.service = service;
            instance.countryDao = dao;
        }
        return instance;
    }

    @Override
    protected int getTotalCount(CountriesResponse response) {
        Long totalItems = response.getTotal();
        // The Long total is narrowed with intValue; a null total throws NullPointerException when
        // it is unboxed.
        return totalItems.intValue();
    }

    @Override
    protected Call<CountriesResponse> createCall(long limit, long offset) {
        clearBeforeSave = offset == 0;
        HashMap<String, String> params = new HashMap<>();
        // Requests only countries marked as supported, sending the boolean as the string "true".
        params.put("supported", String.valueOf(true));
        return service.getCountries(offset, limit, params);
    }

    @Override
    protected int getDownloadedCount() {
        return countryDao.count();
    }

    @Override
    protected int saveResponse(CountriesResponse response) {
        // The table is emptied only before the first page is written, so rows from all pages
        // remain.
        if (clearBeforeSave) {
            countryDao.clear();
        }
        List<CountryResponse> countryResponseList = response.getList();
        List<Country> countries = new ArrayList<>();
        for (CountryResponse countryResponse : countryResponseList) {
            countries.add(Country.from(countryResponse));
        }
        countryDao.insertAll(countries);
        // Returns the page size.
        return countries.size();
    }
}
