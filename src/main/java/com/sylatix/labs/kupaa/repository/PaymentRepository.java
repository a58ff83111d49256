package com.sylatix.labs.kupaa.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.r;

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

/**
 * fetchCategories and searchCategories publish into the same categories instance, so observers see
 * whichever background task finished last.
 */
public class PaymentRepository extends ErrorEvents {

    private PaymentCategoryDao dao;
    ExecutorService executor;
    PaymentApi paymentService;
    public r<List<PaymentCategory>> categories = new r<>();

    public PaymentRepository(PaymentCategoryDao dao, ExecutorService executor, PaymentApi paymentService) {
        this.dao = dao;
        this.executor = executor;
        this.paymentService = paymentService;
    }

    /**
     * Sets the flag back to false before handing the error to the inherited handleResponse.
     */
    private void onError(ErrorResponse response) {
        flagEvent.a(false);
        super.handleResponse(response);
    }

    public LiveData<List<PaymentCategory>> fetchCategories() {
        // The DAO reads run on the injected executor, so the returned categories may not yet hold
        // the new list.
        executor.execute(() -> {
            categories.a(dao.fetchPaymentCategories());
            categories.a((List<PaymentCategory>) e.a.a.d_2.a(dao.fetchPaymentCategories())
                    .c()
                    .a(e.a.a.b.c()));
        });
        return categories;
    }

    public LiveData<List<PaymentCategory>> searchCategories(String type) {
        executor.execute(() -> {
            e.a.a.d_2<PaymentCategory> stream;
            // When this check passes, every category is listed by name and the School Fees filter
            // is not applied.
            if (l.a.a.b.b.b(type)) {
                stream = e.a.a.d_2.a(dao.fetchPaymentCategoriesByName()).c();
            } else {
                List<PaymentCategory> selected = (List<PaymentCategory>) e.a.a.d_2.a(dao.selectAll(type))
                        .c()
                        .a(e.a.a.b.c());
                // School fees are not offered when searching by type
                stream = e.a.a.d_2.a(selected)
                        .a(paymentCategory -> !paymentCategory.getName().equalsIgnoreCase("School Fees"));
            }
            categories.a((List<PaymentCategory>) stream.a(e.a.a.b.c()));
        });
        return categories;
    }

    public void savePayment(PaymentRequest request) {
        // Set to true for the request and back to false once a response arrives; a transport
        // failure clears it through onError.
        flagEvent.b(true);
        paymentService.savePayment(request).a(new m.d_2<PaymentResponse>() {
            @Override
            public void a(m.b<PaymentResponse> call, Throwable t) {
                onError(ErrorUtils.fromThrowable(t));
            }

            @Override
            public void a(m.b<PaymentResponse> call, m.r<PaymentResponse> response) {
                flagEvent.b(false);
                // Only a successful response reports SAVED_TO_NETWORK; an unsuccessful one goes to
                // onError when response.c() is non-null.
                if (response.d()) {
                    stateEvent.b(AppConstants.SaveResult.SAVED_TO_NETWORK);
                } else {
                    if (response.c() != null) {
                        onError(ErrorUtils.fromResponse(response));
                    }
                }
            }
        });
    }
}
