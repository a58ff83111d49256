package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.AuthUserChangeEmailRequest;
import com.sylatix.labs.kupaa.model.user.AuthUserChangePasswordRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserChangeRoleRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserInitiatePasswordResetRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserLockUnlockRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserMeAcceptanceRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserMeAcceptanceResponse;
import com.sylatix.labs.kupaa.sdk.model.AuthUserMeResponse;
import com.sylatix.labs.kupaa.sdk.model.AuthUserPasswordResetRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserRequest;
import com.sylatix.labs.kupaa.model.AuthUserResponse;
import com.sylatix.labs.kupaa.sdk.model.AuthUserUpdateRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUsersFilter;
import com.sylatix.labs.kupaa.sdk.model.AuthUsersResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * initiatePasswordReset and passwordReset share the path auth/users/{user_id}/resetPassword and
 * differ only in their method annotation, so both annotations must stay distinct. auth/users/me is
 * a fixed path beside auth/users/{user_id}, so getUser with userId "me" builds the same path as
 * me(). Every {user_id} placeholder must match the "user_id" string on the userId argument
 * exactly. Calls returning Call<Void> carry no response model. The JSON content-type header appears
 * only on calls that send a request object; migrateUser sends none. smsResetPassword is the only
 * call under auth-anon, and it passes the username by name instead of in a request object. In
 * listUsers, offset, limit and the filter are reference types, so each may be null.
 */
public interface AuthUsersApi {
  /**
   * Add User
   * Add a user
   * @param authUserRequest  (required)
   * @return Call&lt;AuthUserResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("auth/users")
  Call<AuthUserResponse> addUser(@Body AuthUserRequest authUserRequest);

  /**
   * User Change Email
   * Change the email of a user
   * @param authUserChangeEmailRequest  (required)
   * @param userId User ID (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("auth/users/{user_id}/email")
  Call<Void> changeEmail(@Body AuthUserChangeEmailRequest authUserChangeEmailRequest, @Path("user_id") String userId);

  /**
   * User Change Password
   * Change user password without requesting a reset
   * @param authUserChangePasswordRequest  (required)
   * @param userId User ID (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("auth/users/{user_id}/password")
  Call<Void> changePassword(@Body AuthUserChangePasswordRequest authUserChangePasswordRequest, @Path("user_id") String userId);

  /**
   * User Change Role
   * Change role for a user
   * @param authUserChangeRoleRequest  (required)
   * @param userId User ID (required)
   * @return Call&lt;AuthUserResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("auth/users/{user_id}/role")
  Call<AuthUserResponse> changeRole(@Body AuthUserChangeRoleRequest authUserChangeRoleRequest, @Path("user_id") String userId);

  /**
   * Get User 
   * Get user object
   * @param userId User ID (required)
   * @return Call&lt;AuthUserResponse&gt;
   */
  @GET("auth/users/{user_id}")
  
  Call<AuthUserResponse> getUser(@Path("user_id") String userId);

  /**
   * User Initiate Password Reset
   * Initiates password reset for a user
   * @param authUserInitiatePasswordResetRequest  (required)
   * @param userId User ID (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("auth/users/{user_id}/resetPassword")
  Call<Void> initiatePasswordReset(@Body AuthUserInitiatePasswordResetRequest authUserInitiatePasswordResetRequest, @Path("user_id") String userId);

  /**
   * List Users
   * Get list of Users
   * @param offset  (optional)
   * @param limit  (optional)
   * @param authUsersFilter  (optional)
   * @return Call&lt;AuthUsersResponse&gt;
   */
  @GET("auth/users")
  
  Call<AuthUsersResponse> listUsers(@Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") AuthUsersFilter authUsersFilter);

  /**
   * User Lock or Unlock
   * Lock or Unlock a user
   * @param authUserLockUnlockRequest  (required)
   * @param userId User ID (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("auth/users/{user_id}/locked")
  Call<Void> lockUnlock(@Body AuthUserLockUnlockRequest authUserLockUnlockRequest, @Path("user_id") String userId);

  /**
   * Get Users Me 
   * Get user object
   * @return Call&lt;AuthUserMeResponse&gt;
   */
  @GET("auth/users/me")
  
  Call<AuthUserMeResponse> me();

  /**
   * User Migrate
   * Migrate a user
   * @param userId User ID (required)
   * @return Call&lt;Void&gt;
   */
  @PUT("auth/users/{user_id}/migrate")
  Call<Void> migrateUser(@Path("user_id") String userId);

  /**
   * User Reset Password
   * Reset password for a user
   * @param authUserPasswordResetRequest  (required)
   * @param userId User ID (required)
   * @return Call&lt;Void&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("auth/users/{user_id}/resetPassword")
  Call<Void> passwordReset(@Body AuthUserPasswordResetRequest authUserPasswordResetRequest, @Path("user_id") String userId);

  /**
   * SMS Reset Password
   * Reset password and SMS a user
   * @param username  (required)
   * @return Call&lt;Void&gt;
   */
  @POST("auth-anon/users/smsResetPassword")
  Call<Void> smsResetPassword(@Query("username") String username);

  /**
   * Update User 
   * Update user object
   * @param authUserUpdateRequest  (required)
   * @param userId User ID (required)
   * @return Call&lt;AuthUserResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("auth/users/{user_id}")
  Call<AuthUserResponse> updateUser(@Body AuthUserUpdateRequest authUserUpdateRequest, @Path("user_id") String userId);

  /**
   * User Acceptance
   * Record the current user's acceptance
   * @param authUserMeAcceptanceRequest  (required)
   * @return Call&lt;AuthUserMeAcceptanceResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("auth/users/me/acceptance")
  Call<AuthUserMeAcceptanceResponse> userAcceptance(@Body AuthUserMeAcceptanceRequest authUserMeAcceptanceRequest);

}
