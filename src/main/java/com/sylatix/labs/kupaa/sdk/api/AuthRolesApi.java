package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.AuthRolesResponse;

import m.b;
import m.w.e_2;
import m.w.r;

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
   * @return b&lt;AuthRolesResponse&gt;
   */
  @e_2("roles")
  
  b<AuthRolesResponse> getRolesList(@r("offset") Long offset, @r("limit") Long limit);

  /**
   * List School Roles
   * Get a listing of school roles
   * @param offset  (optional)
   * @param limit  (optional)
   * @return b&lt;AuthRolesResponse&gt;
   */
  @e_2("roles/school")
  
  b<AuthRolesResponse> getSchoolRolesList(@r("offset") Long offset, @r("limit") Long limit);

}
