package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.AuthRolesResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both calls take Long offset and limit, so either may be passed as null. Unlike the other list
 * calls, neither takes a filter argument.
 */
public interface AuthRolesApi {
  /**
   * List Management Portal Roles
   * Get a listing of roles
   * @param offset  (optional)
   * @param limit  (optional)
   * @return Call&lt;AuthRolesResponse&gt;
   */
  @GET("roles")
  
  Call<AuthRolesResponse> getRolesList(@Query("offset") Long offset, @Query("limit") Long limit);

  /**
   * List School Roles
   * Get a listing of school roles
   * @param offset  (optional)
   * @param limit  (optional)
   * @return Call&lt;AuthRolesResponse&gt;
   */
  @GET("roles/school")
  
  Call<AuthRolesResponse> getSchoolRolesList(@Query("offset") Long offset, @Query("limit") Long limit);

}
