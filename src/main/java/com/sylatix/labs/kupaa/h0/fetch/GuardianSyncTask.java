/*
 * Downloads the guardians of the current user's school page by page into the local guardian table,
 * giving PagedSyncTask the request, the server total, the stored count and a save step. Requests
 * are filtered by the school id from the stored user detail. StudentSyncTask also writes guardians
 * into a GuardianDao, taking them from the students it fetches.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import com.sylatix.labs.kupaa.db.GuardianDao;
import com.sylatix.labs.kupaa.model.Guardian;
import com.sylatix.labs.kupaa.network.GuardiansApi;
import com.sylatix.labs.kupaa.sdk.model.GuardianResponse;
import com.sylatix.labs.kupaa.sdk.model.GuardiansResponse;
import com.sylatix.labs.kupaa.sync.task.PagedSyncTask;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class GuardianSyncTask extends PagedSyncTask<GuardiansResponse> {

    /**
     * Created once by getInstance; later calls return it unchanged and ignore their arguments.
     */
    private static GuardianSyncTask instance;

    private GuardiansApi service;
    private GuardianDao guardianDao;
    private SessionManager sessionManager;

    private GuardianSyncTask(boolean requireNetwork, String uniqueTag, String taskId, String taskDescription) {
        super(requireNetwork, uniqueTag, taskId, taskDescription);
    }

    public static GuardianSyncTask getInstance(GuardianDao guardianDao, GuardiansApi service, SessionManager sessionManager) {
        if (instance == null) {
            instance = new GuardianSyncTask(false, "1", "2", "Fetches guardians locally");
            instance.service = service;
            instance.guardianDao = guardianDao;
            instance.sessionManager = sessionManager;
        }
        return instance;
    }

    private List<Guardian> convertGuardians(List<GuardianResponse> guardianResponses) {
        // Converts each response in order with Guardian.from, so the result has one guardian for
        // each response.
        List<Guardian> guardians = new ArrayList<>();
        for (GuardianResponse guardianResponse : guardianResponses) {
            guardians.add(Guardian.from(guardianResponse));
        }
        return guardians;
    }

    private void addSchoolParams(HashMap<String, String> params) {
        // Needs a stored user detail; with none, reading schoolId throws NullPointerException.
        params.put("schoolId", sessionManager.getUserDetail().schoolId);
    }

    @Override
    protected int getTotalCount(GuardiansResponse response) {
        Long totalItems = response.getTotal();
        // The Long total is narrowed with intValue; a null total throws NullPointerException when
        // it is unboxed.
        return totalItems.intValue();
    }

    @Override
    protected Call<GuardiansResponse> createCall(long limit, long offset) {
        HashMap<String, String> params = new HashMap<>();
        addSchoolParams(params);
        // Each request asks for 50 rows; only the offset argument is forwarded, not the limit.
        return service.getGuardians(offset, 50L, params);
    }

    @Override
    protected int getDownloadedCount() {
        return guardianDao.countAll();
    }

    @Override
    protected int saveResponse(GuardiansResponse response) {
        List<Guardian> guardians = convertGuardians(response.getList());
        guardianDao.insertAll(guardians);
        // Reads the list again to return its size, which equals the number of guardians converted
        // and inserted above.
        return response.getList().size();
    }
}
