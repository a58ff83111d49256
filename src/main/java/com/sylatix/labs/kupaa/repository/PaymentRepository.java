/*
 * Loads payment categories from the local DAO on a background executor and sends payments to the
 * network API, reporting progress and outcome through events inherited from ErrorEvents. Both
 * category queries post into the one shared categories LiveData and return it at once, so callers
 * see results that arrive later and the latest post wins for every observer. savePayment raises
 * flagEvent before the request and lowers it on both failure and response. Success posts
 * SAVED_TO_NETWORK to stateEvent, and errors are routed through onError to the inherited
 * handleResponse.
 */
package com.sylatix.labs.kupaa.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.db.PaymentCategoryDao;
import com.sylatix.labs.kupaa.model.PaymentCategory;
import com.sylatix.labs.kupaa.network.PaymentApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.sdk.model.PaymentRequest;
import com.sylatix.labs.kupaa.sdk.model.PaymentResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class PaymentRepository extends ErrorEvents {

    private PaymentCategoryDao dao;
    ExecutorService executor;
    PaymentApi paymentService;
    /**
     * Shared output of fetchCategories and searchCategories; a call to either overwrites whatever
     * the other posted.
     */
    public MutableLiveData<List<PaymentCategory>> categories = new MutableLiveData<>();

    public PaymentRepository(PaymentCategoryDao dao, ExecutorService executor, PaymentApi paymentService) {
        this.dao = dao;
        this.executor = executor;
        this.paymentService = paymentService;
    }

    /**
     * Lowers the loading flag before delegating, so the flag ends false on each error path;
     * postValue lets this run from any thread.
     */
    private void onError(ErrorResponse response) {
        flagEvent.postValue(false);
        super.handleResponse(response);
    }

    public LiveData<List<PaymentCategory>> fetchCategories() {
        // The DAO queries run on the executor, so results are sent with postValue rather than
        // setValue.
        executor.execute(() -> {
            categories.postValue(dao.fetchPaymentCategories());
            // distinct removes repeats by PaymentCategory equality before the list is posted.
            categories.postValue((List<PaymentCategory>) com.annimon.stream.Stream.of(dao.fetchPaymentCategories())
                    .distinct()
                    .collect(com.annimon.stream.Collectors.toList()));
        });
        return categories;
    }

    public LiveData<List<PaymentCategory>> searchCategories(String type) {
        executor.execute(() -> {
            com.annimon.stream.Stream<PaymentCategory> stream;
            // A null or empty type counts as no type: all categories are read by name and
            // deduplicated, with no School Fees filter.
            if (org.apache.commons.lang3.StringUtils.isEmpty(type)) {
                stream = com.annimon.stream.Stream.of(dao.fetchPaymentCategoriesByName()).distinct();
            } else {
                // Matching categories are deduplicated first, then filtered by name
                // case-insensitively, so any casing of school fees is dropped.
                List<PaymentCategory> selected = (List<PaymentCategory>) com.annimon.stream.Stream.of(dao.selectAll(type))
                        .distinct()
                        .collect(com.annimon.stream.Collectors.toList());
                // School fees are not offered when searching by type
                stream = com.annimon.stream.Stream.of(selected)
                        .filter(paymentCategory -> !paymentCategory.getName().equalsIgnoreCase("School Fees"));
            }
            // The stream is consumed here inside the executor task, so the DAO read and the
            // filtering both stay off the caller's thread.
            categories.postValue((List<PaymentCategory>) stream.collect(com.annimon.stream.Collectors.toList()));
        });
        return categories;
    }

    /**
     * Sends one payment asynchronously; the caller gets no return value and learns the result only
     * through the inherited events.
     */
    public void savePayment(PaymentRequest request) {
        // setValue, unlike postValue in onError, must be called on the main thread, as LiveData
        // requires.
        flagEvent.setValue(true);
        paymentService.savePayment(request).enqueue(new retrofit2.Callback<PaymentResponse>() {
            @Override
            public void onFailure(retrofit2.Call<PaymentResponse> call, Throwable t) {
                // Failures that carry no HTTP response, such as network errors, are turned into an
                // ErrorResponse from the Throwable.
                onError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void onResponse(retrofit2.Call<PaymentResponse> call, retrofit2.Response<PaymentResponse> response) {
                flagEvent.setValue(false);
                // Only a successful response reports SAVED_TO_NETWORK; an unsuccessful one goes to
                // onError when response.errorBody() is non-null.
                if (response.isSuccessful()) {
                    stateEvent.setValue(AppConstants.SaveResult.SAVED_TO_NETWORK);
                } else {
                    if (response.errorBody() != null) {
                        onError(ErrorUtils.fromResponse(response));
                    }
                }
            }
        });
    }
}
