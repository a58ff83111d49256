/*
 * Downloads class levels page by page and stores them locally, giving PagedSyncTask the request,
 * the server total, the stored row count and the save step it works with. Requests are filtered by
 * the school taken from the stored user detail, and also by its country when one is set. One
 * shared instance holds the DAO, API and session dependencies.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import com.sylatix.labs.kupaa.db.ClassLevelDao;
import com.sylatix.labs.kupaa.model.ClassLevel;
import com.sylatix.labs.kupaa.network.ClassLevelsApi;
import com.sylatix.labs.kupaa.sdk.model.ClassLevelResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassLevelsResponse;
import com.sylatix.labs.kupaa.sync.task.PagedSyncTask;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ClassLevelSyncTask extends PagedSyncTask<ClassLevelsResponse> {

    /**
     * Created once by getInstance; later calls return this same object and ignore their arguments.
     */
    private static ClassLevelSyncTask instance;

    private ClassLevelsApi service;
    private ClassLevelDao levelDao;
    private SessionManager sessionManager;

    private ClassLevelSyncTask(boolean requireNetwork, String uniqueTag, String taskId, String taskDescription) {
        super(requireNetwork, uniqueTag, taskId, taskDescription);
    }

    public static ClassLevelSyncTask getInstance(ClassLevelDao levelDao, ClassLevelsApi service, SessionManager sessionManager) {
        if (instance == null) {
            instance = new ClassLevelSyncTask(false, "1", "2", "Fetches class levels locally");
            instance.service = service;
            instance.levelDao = levelDao;
            instance.sessionManager = sessionManager;
        }
        return instance;
    }

    /**
     * schoolId is added when a user detail is stored, and countryId only when it has a country.
     */
    private void addFilterParams(HashMap<String, String> params) {
        if (sessionManager.getUserDetail() != null) {
            params.put("schoolId", sessionManager.getUserDetail().schoolId);
            if (sessionManager.getUserDetail().country != null) {
                params.put("countryId", sessionManager.getUserDetail().country.getId());
            }
        }
    }

    @Override
    protected int getTotalCount(ClassLevelsResponse response) {
        // The total arrives as a Long and is narrowed with intValue, so a null total throws
        // NullPointerException and a value above Integer.MAX_VALUE wraps.
        Long totalItems = response.getTotal();
        return totalItems.intValue();
    }

    @Override
    protected Call<ClassLevelsResponse> createCall(long limit, long offset) {
        HashMap<String, String> params = new HashMap<>();
        // Without a stored user detail, no filter is added and the request carries only the offset
        // and the limit.
        addFilterParams(params);
        // The limit supplied by the caller is passed through unchanged.
        return service.getClassLevels(offset, limit, params);
    }

    @Override
    protected int getDownloadedCount() {
        return levelDao.count();
    }

    @Override
    protected int saveResponse(ClassLevelsResponse response) {
        List<ClassLevelResponse> responseList = response.getList();
        List<ClassLevel> classLevels = new ArrayList<>();
        for (ClassLevelResponse levelResponse : responseList) {
            ClassLevel level = ClassLevel.from(levelResponse);
            classLevels.add(level);
        }
        levelDao.insertAll(classLevels);
        // Returns the number of levels converted and handed to insertAll, which equals the size of
        // the page's list.
        return classLevels.size();
    }
}
