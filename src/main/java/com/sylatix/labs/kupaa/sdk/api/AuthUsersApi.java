package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.AuthUserChangeEmailRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserChangePasswordRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserChangeRoleRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserInitiatePasswordResetRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserLockUnlockRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserMeAcceptanceRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserMeAcceptanceResponse;
import com.sylatix.labs.kupaa.sdk.model.AuthUserMeResponse;
import com.sylatix.labs.kupaa.sdk.model.AuthUserPasswordResetRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUserResponse;
import com.sylatix.labs.kupaa.sdk.model.AuthUserUpdateRequest;
import com.sylatix.labs.kupaa.sdk.model.AuthUsersFilter;
import com.sylatix.labs.kupaa.sdk.model.AuthUsersResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;
import m.w.r;

/**
 * initiatePasswordReset and passwordReset share the path auth/users/{user_id}/resetPassword and
 * differ only in their method annotation, so both annotations must stay distinct. auth/users/me is
 * a fixed path beside auth/users/{user_id}, so getUser with userId "me" builds the same path as
 * me(). Every {user_id} placeholder must match the "user_id" string on the userId argument
 * exactly. Calls returning b<Void> carry no response model. The JSON content-type header appears
 * only on calls that send a request object; migrateUser sends none. smsResetPassword is the only
 * call under auth-anon, and it passes the username by name instead of in a request object. In
 * listUsers, offset, limit and the filter are reference types, so each may be null.
 */
public interface AuthUsersApi {
  /**
   * Add User
   * Add a user
   * @param authUserRequest  (required)
   * @return b&lt;AuthUserResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @m_2("auth/users")
  b<AuthUserResponse> addUser(@a AuthUserRequest authUserRequest);

  /**
   * User Change Email
   * Change the email of a user
   * @param authUserChangeEmailRequest  (required)
   * @param userId User ID (required)
   * @return b&lt;Void&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @n("auth/users/{user_id}/email")
  b<Void> changeEmail(@a AuthUserChangeEmailRequest authUserChangeEmailRequest, @q("user_id") String userId);

  /**
   * User Change Password
   * Change user password without requesting a reset
   * @param authUserChangePasswordRequest  (required)
   * @param userId User ID (required)
   * @return b&lt;Void&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @n("auth/users/{user_id}/password")
  b<Void> changePassword(@a AuthUserChangePasswordRequest authUserChangePasswordRequest, @q("user_id") String userId);

  /**
   * User Change Role
   * Change role for a user
   * @param authUserChangeRoleRequest  (required)
   * @param userId User ID (required)
   * @return b&lt;AuthUserResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @n("auth/users/{user_id}/role")
  b<AuthUserResponse> changeRole(@a AuthUserChangeRoleRequest authUserChangeRoleRequest, @q("user_id") String userId);

  /**
   * Get User 
   * Get user object
   * @param userId User ID (required)
   * @return b&lt;AuthUserResponse&gt;
   */
  @e_2("auth/users/{user_id}")
  
  b<AuthUserResponse> getUser(@q("user_id") String userId);

  /**
   * User Initiate Password Reset
   * Initiates password reset for a user
   * @param authUserInitiatePasswordResetRequest  (required)
   * @param userId User ID (required)
   * @return b&lt;Void&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @m_2("auth/users/{user_id}/resetPassword")
  b<Void> initiatePasswordReset(@a AuthUserInitiatePasswordResetRequest authUserInitiatePasswordResetRequest, @q("user_id") String userId);

  /**
   * List Users
   * Get list of Users
   * @param offset  (optional)
   * @param limit  (optional)
   * @param authUsersFilter  (optional)
   * @return b&lt;AuthUsersResponse&gt;
   */
  @e_2("auth/users")
  
  b<AuthUsersResponse> listUsers(@r("offset") Long offset, @r("limit") Long limit, @r("filter") AuthUsersFilter authUsersFilter);

  /**
   * User Lock or Unlock
   * Lock or Unlock a user
   * @param authUserLockUnlockRequest  (required)
   * @param userId User ID (required)
   * @return b&lt;Void&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @n("auth/users/{user_id}/locked")
  b<Void> lockUnlock(@a AuthUserLockUnlockRequest authUserLockUnlockRequest, @q("user_id") String userId);

  /**
   * Get Users Me 
   * Get user object
   * @return b&lt;AuthUserMeResponse&gt;
   */
  @e_2("auth/users/me")
  
  b<AuthUserMeResponse> me();

  /**
   * User Migrate
   * Migrate a user
   * @param userId User ID (required)
   * @return b&lt;Void&gt;
   */
  @n("auth/users/{user_id}/migrate")
  b<Void> migrateUser(@q("user_id") String userId);

  /**
   * User Reset Password
   * Reset password for a user
   * @param authUserPasswordResetRequest  (required)
   * @param userId User ID (required)
   * @return b&lt;Void&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @n("auth/users/{user_id}/resetPassword")
  b<Void> passwordReset(@a AuthUserPasswordResetRequest authUserPasswordResetRequest, @q("user_id") String userId);

  /**
   * SMS Reset Password
   * Reset password and SMS a user
   * @param username  (required)
   * @return b&lt;Void&gt;
   */
  @m_2("auth-anon/users/smsResetPassword")
  b<Void> smsResetPassword(@r("username") String username);

  /**
   * Update User 
   * Update user object
   * @param authUserUpdateRequest  (required)
   * @param userId User ID (required)
   * @return b&lt;AuthUserResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @n("auth/users/{user_id}")
  b<AuthUserResponse> updateUser(@a AuthUserUpdateRequest authUserUpdateRequest, @q("user_id") String userId);

  /**
   * User Acceptance
   * Record the current user's acceptance
   * @param authUserMeAcceptanceRequest  (required)
   * @return b&lt;AuthUserMeAcceptanceResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @m_2("auth/users/me/acceptance")
  b<AuthUserMeAcceptanceResponse> userAcceptance(@a AuthUserMeAcceptanceRequest authUserMeAcceptanceRequest);

}
