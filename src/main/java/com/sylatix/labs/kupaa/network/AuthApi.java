/*
 * Declares the Retrofit endpoints for sign-in and the signed-in user's account: login, acceptance,
 * reading the current user, password and email changes, an SMS password reset, a certificate
 * chain, and a raw URL download. Retrofit builds the implementation, and each Call runs only when
 * it is executed or enqueued.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.model.AuthUserResponse;
import com.sylatix.labs.kupaa.model.JoseCertificateResponse;
import com.sylatix.labs.kupaa.model.LoginRequest;
import com.sylatix.labs.kupaa.model.LoginResponse;
import com.sylatix.labs.kupaa.model.UpdateTempPasswordResponse;
import com.sylatix.labs.kupaa.model.UserAcceptanceRequest;
import com.sylatix.labs.kupaa.model.UserAcceptanceResponse;
import com.sylatix.labs.kupaa.model.user.AuthUserChangePasswordRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserChangeEmailRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

@SuppressWarnings("unused")
public interface AuthApi {

    /**
     * The login request body is converted by the client's converter and posted to a path relative
     * to the base URL.
     */
    @POST("authenticate")
    Call<LoginResponse> authenticate(@Body LoginRequest serviceRequest);

    @POST("auth/users/me/acceptance")
    Call<UserAcceptanceResponse> acceptUserAcceptance(@Body UserAcceptanceRequest serviceRequest);

    @GET("auth/users/me")
    @Headers("Content-Type: application/json")
    Call<AuthUserResponse> me();

    @POST("change-password")
    @Headers("Content-Type:application/json")
    Call<UpdateTempPasswordResponse> changeTempPassword(@Body AuthUserChangePasswordRequest request);

    @GET("getCertificateChain")
    Call<JoseCertificateResponse> getCertificateChain();

    /**
     * The username travels as a query parameter, not a body, and Void means only the HTTP status
     * is read.
     */
    @POST("auth-anon/users/smsResetPassword")
    Call<Void> smsResetPassword(@Query("username") String username);

    /**
     * userId fills the path segment; Retrofit throws when the request is built if that value is
     * null.
     */
    @PUT("auth/users/{user_id}/password")
    @Headers("Content-Type:application/json")
    Call<Void> changePassword(@Body AuthUserChangePasswordRequest request, @Path("user_id") String userId);

    @PUT("auth/users/{user_id}/email")
    @Headers("Content-Type:application/json")
    Call<Void> changeEmail(@Body AuthUserChangeEmailRequest request, @Path("user_id") String userId);


    @GET
    Call<okhttp3.ResponseBody> fetchUrl(@Url String url);

}
