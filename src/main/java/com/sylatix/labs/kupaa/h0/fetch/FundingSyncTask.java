/*
 * Downloads the funding records of the current user's school page by page into the local funding
 * table, giving PagedSyncTask the request, the server total, the stored count and a save step.
 * Each request is filtered by the school id from the stored user detail. One shared instance holds
 * the DAO, API and session dependencies.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import com.sylatix.labs.kupaa.db.FundingDao;
import com.sylatix.labs.kupaa.model.Funding;
import com.sylatix.labs.kupaa.model.FundingsResponse;
import com.sylatix.labs.kupaa.network.FundingApi;
import com.sylatix.labs.kupaa.sdk.model.FundingResponse;
import com.sylatix.labs.kupaa.sync.task.PagedSyncTask;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class FundingSyncTask extends PagedSyncTask<FundingsResponse> {

    private static FundingSyncTask instance;

    private FundingApi service;
    private FundingDao fundingDao;
    private SessionManager sessionManager;

    private FundingSyncTask(boolean requireNetwork, String uniqueTag, String taskId, String taskDescription) {
        super(requireNetwork, uniqueTag, taskId, taskDescription);
    }

    public static FundingSyncTask getInstance(FundingDao fundingDao, FundingApi service, SessionManager sessionManager) {
        if (instance == null) {
            instance = new FundingSyncTask(false, "1", "2", "Fetches funding locally");
            instance.service = service;
            instance.fundingDao = fundingDao;
            instance.sessionManager = sessionManager;
        }
        return instance;
    }

    private List<Funding> convertFundings(List<FundingResponse> responses) {
        // Converts each response in order with Funding.from, one model for each response.
        List<Funding> fundings = new ArrayList<>();
        for (FundingResponse response : responses) {
            fundings.add(Funding.from(response));
        }
        return fundings;
    }

    @Override
    protected int getTotalCount(FundingsResponse response) {
        Long totalItems = response.getTotal();
        // The Long total is narrowed with intValue; a null total throws NullPointerException when
        // it is unboxed.
        return totalItems.intValue();
    }

    @Override
    protected Call<FundingsResponse> createCall(long limit, long offset) {
        HashMap<String, String> params = new HashMap<>();
        // Needs a stored user detail; with none, this line throws NullPointerException.
        params.put("schoolId", sessionManager.getUserDetail().schoolId);
        // Each request asks for 50 rows; only the offset argument is forwarded, not the limit.
        return service.getFundings(offset, 50L, params);
    }

    @Override
    protected int getDownloadedCount() {
        return fundingDao.countAll();
    }

    @Override
    protected int saveResponse(FundingsResponse response) {
        List<FundingResponse> responseList = response.getList();
        List<Funding> fundingList = convertFundings(responseList);
        fundingDao.insertAll(fundingList);
        // Returns the server list size, which equals the number of fundings handed to insertAll.
        return responseList.size();
    }
}
