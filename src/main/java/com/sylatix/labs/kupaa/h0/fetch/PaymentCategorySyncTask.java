/*
 * Downloads the payment categories of the current user's school page by page into the local
 * category table, giving PagedSyncTask the request, the server total, the stored count and a save
 * step. doWork checks the user's role first: staff users skip the whole sync and get a success
 * result, and every other role runs the base paging. Requests are filtered by the school id from
 * the stored user detail.
 */
package com.sylatix.labs.kupaa.h0.fetch;

import com.talravex.wendy.types.PendingTaskResult;
import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.network.PaymentCategoryApi;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoriesResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentCategoryResponse;
import com.sylatix.labs.kupaa.sync.task.PagedSyncTask;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class PaymentCategorySyncTask extends PagedSyncTask<PaymentCategoriesResponse> {

    /**
     * Created once by getInstance; its DAO, API and session dependencies are set only at that
     * point.
     */
    private static PaymentCategorySyncTask instance;
    private PaymentCategoryApi service;
    private PaymentCategoryDao categoryDao;
    private SessionManager sessionManager;


    private PaymentCategorySyncTask(boolean requireNetwork, String uniqueTag, String taskId, String taskDescription) {
        super(requireNetwork, uniqueTag, taskId, taskDescription);
    }

    public static PaymentCategorySyncTask getInstance(PaymentCategoryDao categoryDao, PaymentCategoryApi service, SessionManager sessionManager) {
        if (instance == null) {
            instance = new PaymentCategorySyncTask(false, "1", "2", "Fetches payment category locally");
            instance.service = service;
            instance.categoryDao = categoryDao;
            instance.sessionManager = sessionManager;
        }
        return instance;
    }

    private List<PaymentCategory> convertCategories(List<PaymentCategoryResponse> responses) {
        // Converts each response in order with PaymentCategory.from, one category for each
        // response.
        List<PaymentCategory> categories = new ArrayList<>();
        for (PaymentCategoryResponse response : responses) {
            categories.add(PaymentCategory.from(response));
        }
        return categories;
    }

    @Override
    protected int getTotalCount(PaymentCategoriesResponse response) {
        Long totalItems = response.getTotal();
        // The Long total is narrowed with intValue; a null total throws NullPointerException when
        // it is unboxed.
        return totalItems.intValue();
    }

    @Override
    protected PendingTaskResult doWork() {
        SessionManager.UserDetail detail = sessionManager.getUserDetail();
        // Staff users get SUCCESSFUL without any request, and their local category table is left
        // as it is. The check needs a stored user detail with a non-null role; otherwise it throws
        // NullPointerException.
        if (detail.userRole.equals("ROLE_STAFF")) {
            return PendingTaskResult.SUCCESSFUL;
        } else {
            // Every role other than ROLE_STAFF runs the inherited paging.
            return super.doWork();
        }
    }

    @Override
    protected Call<PaymentCategoriesResponse> createCall(long limit, long offset) {
        HashMap<String, String> params = new HashMap<>();
        params.put("schoolId", sessionManager.getUserDetail().schoolId);
        // Each request asks for 50 rows; only the offset argument is forwarded, not the limit.
        return service.getPaymentCategories(offset, 50L, params);
    }

    @Override
    protected int getDownloadedCount() {
        return categoryDao.countAll();
    }

    @Override
    protected int saveResponse(PaymentCategoriesResponse response) {
        List<PaymentCategoryResponse> paymentCategoryResponses = response.getList();
        List<PaymentCategory> categories = convertCategories(paymentCategoryResponses);
        categoryDao.insertAll(categories);
        // Returns the server list size, which equals the number of categories handed to insertAll.
        return paymentCategoryResponses.size();
    }
}
