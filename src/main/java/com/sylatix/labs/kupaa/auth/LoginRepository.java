/*
 * Drives phone-and-password sign-in against AuthApi and exposes the outcome through LiveData
 * fields that observers read. login authenticates, saves the returned JWT in SessionManager, then
 * queues fetchUser on the executor. fetchUser loads the current user and rejects roles other than
 * head teacher, staff and bursar. It then checks the user's terms acceptances and stores the user
 * through either applyUserDetail or finishSignIn. Server error codes from both calls are mapped to
 * AppConstants.LoginError values by handleLoginError, while fetchCertificate is a separate request
 * that fills CertificateStore and the certificate field.
 */
package com.sylatix.labs.kupaa.auth;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.sylatix.labs.kupaa.base.ErrorEvents;
import com.sylatix.labs.kupaa.base.SingleLiveEvent;
import com.sylatix.labs.kupaa.jwe.CertificateStore;
import com.sylatix.labs.kupaa.model.AuthUserResponse;
import com.sylatix.labs.kupaa.model.JoseCertificateResponse;
import com.sylatix.labs.kupaa.model.LoginRequest;
import com.sylatix.labs.kupaa.model.LoginResponse;
import com.sylatix.labs.kupaa.model.UserAcceptance;
import com.sylatix.labs.kupaa.network.AuthApi;
import com.sylatix.labs.kupaa.sdk.model.ErrorResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.ErrorUtils;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class LoginRepository extends ErrorEvents {

    private static final String tag = "f";
    private AuthApi api;
    private ExecutorService executor;
    private SessionManager session;

    /**
     * Set only by a successful fetchCertificate reply, to the first x5c entry, and null until one
     * arrives.
     */
    private String certificate;

    public SingleLiveEvent<Boolean> loading = new SingleLiveEvent<>();
    public SingleLiveEvent<Enum> authResult = new SingleLiveEvent<>();
    public SingleLiveEvent<Enum> errorState = new SingleLiveEvent<>();
    /**
     * Posted true when the newest "app" acceptance is not yet accepted, and false when it is
     * accepted or the list is null or empty. It is read together with pendingTerms.
     */
    public SingleLiveEvent<Boolean> termsAccepted = new SingleLiveEvent<>();
    /**
     * Holds the acceptance the user still has to accept and is set together with termsAccepted
     * true.
     */
    public MutableLiveData<UserAcceptance> pendingTerms = new MutableLiveData<>();

    private boolean schoolChanged = false;

    public LoginRepository(AuthApi api, ExecutorService executor, SessionManager session){
        this.api = api;
        this.executor = executor;
        this.session = session;
    }

    /**
     * Called when the server's school id differs from the one in the session. In the branch taken
     * while schoolChanged is false, it merges the server user into the stored detail, or into a
     * new one when none is stored, saves it and posts SIGNED_IN_PROMPT_RESET. It does this on the
     * calling thread, unlike finishSignIn.
     */
    private void applyUserDetail(AuthUserResponse userDetail){
        SessionManager.UserDetail detail = session.getUserDetail();
        if(detail == null)
            detail = new SessionManager.UserDetail();

        if(schoolChanged){
            detail.updateAuthToken("");
            session.saveUserDetail(detail);
            session.logout();
            errorState.setValue(AppConstants.LoginError.PREVENT_SCHOOL_ID_CHANGE);
            return;
        }else {
            detail.updateDetails(userDetail);
            session.saveUserDetail(detail);
            authResult.setValue(AppConstants.SignInState.SIGNED_IN_PROMPT_RESET);
        }
    }

    /**
     * The flag is posted before the acceptance it refers to.
     */
    private void requestTerms(UserAcceptance acceptance){
        termsAccepted.postValue(true);
        pendingTerms.postValue(acceptance);
    }

    private void handleAcceptances(List<UserAcceptance> acceptances){
        boolean accepted = false;
        if(acceptances != null && acceptances.size() > 0){
            // Comparing right before left gives descending date order, so the first "app" entry
            // the loop below finds is the newest. The sort also reorders the caller's list in
            // place.
            Collections.sort(acceptances, (left, right) -> {
                Date leftDate = FormatUtils.parseDate(left.getVersion(), "yyyy-MM-dd");
                Date rightDate = FormatUtils.parseDate(right.getVersion(), "yyyy-MM-dd");
                return Long.compare(rightDate.getTime(), leftDate.getTime());
            });
            // only the newest "app" entry decides
            for(UserAcceptance acceptance: acceptances){
                if(acceptance.getType().equals("app")){
                    if(!acceptance.getAcceptedTerms()){
                        requestTerms(acceptance);
                        return;
                    }
                    termsAccepted.postValue(accepted);
                    return;
                }
            }
            // without an "app" entry nothing is posted
            return;
        }
        // Reached only for a null or empty list, and posts false, the same value as when the
        // newest app entry is already accepted.
        termsAccepted.postValue(accepted);
    }

    /**
     * Reads the stored detail on the calling thread but updates and saves it on the executor. The
     * role comparison must run before updateDetails overwrites userRole: a stored ROLE_STAFF user
     * who now comes back as ROLE_BURSAR has the last sync time reset. loading is cleared only
     * after SIGNED_IN is posted.
     */
    private void finishSignIn(AuthUserResponse userDetail){
        SessionManager.UserDetail stored = session.getUserDetail();
        SessionManager.UserDetail detail = stored != null ? stored : new SessionManager.UserDetail();
        String roleName = userDetail.getRoleName();
        executor.execute(() -> {
            if(!roleName.equals(detail.userRole)) {
                session.resetLastSyncTime();
            }
            detail.updateDetails(userDetail);
            session.saveUserDetail(detail);
            authResult.postValue(AppConstants.SignInState.SIGNED_IN);
            loading.postValue(false);
        });
    }

    // returns the certificate of an earlier call; this request fills it in later
    public String fetchCertificate(){
        // On success with a non-empty x5c, the whole chain goes to CertificateStore. A failed call
        // only logs; a non-success reply posts NETWORK_ERROR only when response.errorBody() is non-null.
        api.getCertificateChain().enqueue(new retrofit2.Callback<JoseCertificateResponse>() {
            @Override
            public void onFailure(retrofit2.Call<JoseCertificateResponse> call, Throwable t) {
                Log.e(tag, "Failed to fetch the x509 certificate"+t.getMessage());
            }

            @Override
            public void onResponse(retrofit2.Call<JoseCertificateResponse> call, retrofit2.Response<JoseCertificateResponse> response) {
                if(response.isSuccessful()){
                    handleCertificate(response.body());
                }else if(response.errorBody() != null){
                    errorState.postValue(AppConstants.NetworkErrorType.NETWORK_ERROR);
                }
            }

            // The first x5c string is cached unparsed in certificate, which later fetchCertificate
            // calls return. A null or empty x5c leaves both CertificateStore and the field
            // untouched.
            public void handleCertificate(JoseCertificateResponse jsonObject){
                if(jsonObject.getX5c() != null && jsonObject.getX5c().size() > 0){
                    CertificateStore.getInstance().setCertificates(FormatUtils
                            .parseCertificates(jsonObject.getX5c()));
                    certificate = jsonObject.getX5c().get(0);
                }
            }
        });
        // Null until some earlier reply has set the field.
        return certificate;
    }

    /**
     * Shared by login and fetchUser, both for non-success replies and for failures. Only the four
     * listed codes post an error; any other code, or a response with no error part, only clears
     * loading. For instance, code ACCOUNT_LOCKED posts LoginError.ACCOUNT_LOCKED.
     */
    private void handleLoginError(ErrorResponse error){
        loading.setValue(false);
        if(error.getError() != null){
            String code = error.getError().getCode();
            switch (code){
                case "USER_PASSWORD_EXPIRED":
                    errorState.postValue(AppConstants.LoginError.PASSWORD_EXPIRED);
                    break;
                case "ACCOUNT_LOCKED":
                    errorState.postValue(AppConstants.LoginError.ACCOUNT_LOCKED);
                    break;
                case "ACCOUNT_INVACTIVE":
                    errorState.postValue(AppConstants.LoginError.ACCOUNT_INACTIVE);
                    break;
                case "INVALID_USERNAME_PASSWORD":
                    errorState.postValue(AppConstants.LoginError.INVALID_CREDENTIALS);
                    break;
            }
        }
    }

    private void fetchUser(){
        // Raises loading again because login cleared it before queuing this request.
        loading.postValue(true);
        api.me().enqueue(new retrofit2.Callback<AuthUserResponse>() {
            @Override
            public void onResponse(retrofit2.Call<AuthUserResponse> call, retrofit2.Response<AuthUserResponse> response) {
                loading.postValue(false);
                if(response.isSuccessful()) {
                    // Recorded on every successful user fetch before the role check, so a rejected
                    // role also updates the last activity time.
                    session.setLastActivityTime(System.currentTimeMillis());
                    AuthUserResponse user = response.body();
                    String roleName = user.getRoleName();
                    if (roleName.equals("ROLE_HEAD_TEACHER") ||
                            roleName.equals("ROLE_STAFF") ||
                            roleName.equals("ROLE_BURSAR")) {
                        List<UserAcceptance> acceptances = user.getAcceptances();
                        // Runs before the school check, so the terms events are posted whichever
                        // of applyUserDetail or finishSignIn follows.
                        handleAcceptances(acceptances);
                        // Unless the server's school id passes the StringUtils.isEmpty test, an id that
                        // differs from the session's (case ignored) goes to applyUserDetail. Every
                        // other case finishes sign-in normally.
                        if (!org.apache.commons.lang3.StringUtils.isEmpty(user.getSchoolId()) &&
                                !user.getSchoolId().equalsIgnoreCase(session.getSchoolId())) {
                            applyUserDetail(user);
                        } else {
                            finishSignIn(user);
                        }
                    } else {
                        // Any other role is rejected here without storing user details.
                        errorState.postValue(AppConstants.LoginError.INVALID_USER_ROLE);
                    }
                }else{
                    // Unlike login, this branch converts the reply without first checking
                    // errorBody for null.
                    handleLoginError(ErrorUtils.fromResponse(response));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<AuthUserResponse> call, Throwable t) {
                Log.e(tag, t.getMessage(), t);
                loading.postValue(false);
                handleLoginError(ErrorUtils.fromThrowable(t));
            }
        });
    }

    /**
     * The token is stored in the session before fetchUser is queued on the executor, so it is
     * saved before the user request is made. A non-success reply with a null response.errorBody() only
     * clears loading.
     */
    public void login(String phoneCode, String password){
        loading.postValue(true);
        api.authenticate(new LoginRequest(phoneCode, password)).enqueue(new retrofit2.Callback<LoginResponse>() {
            @Override
            public void onResponse(retrofit2.Call<LoginResponse> call, retrofit2.Response<LoginResponse> response) {
                loading.postValue(false);
                if(response.isSuccessful()){
                    session.setJwt(response.body().getToken());
                    executor.execute(() -> fetchUser());
                }else if(response.errorBody() != null){
                    handleLoginError(ErrorUtils.fromResponse(response));
                }
            }

            @Override
            public void onFailure(retrofit2.Call<LoginResponse> call, Throwable t) {
                // Clears loading here as well, although handleLoginError clears it again with
                // setValue.
                loading.postValue(false);
                handleLoginError(ErrorUtils.fromThrowable(t));
            }
        });
    }
}
