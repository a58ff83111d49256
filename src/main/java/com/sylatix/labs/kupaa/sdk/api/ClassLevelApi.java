package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ClassLevelFilter;
import com.sylatix.labs.kupaa.sdk.model.ClassLevelsResponse;

import m.b;
import m.w.e_2;
import m.w.r;

/**
 * offset, limit and classLevelFilter are reference types, so each may be passed as null.
 */
public interface ClassLevelApi {
  /**
   * List Class Levels
   * Get a listing of class levels
   * @param offset  (optional)
   * @param limit  (optional)
   * @param classLevelFilter  (optional)
   * @return b&lt;ClassLevelsResponse&gt;
   */
  @e_2("class-levels")
  
  b<ClassLevelsResponse> listClassLevels(@r("offset") Long offset, @r("limit") Long limit, @r("filter") ClassLevelFilter classLevelFilter);

}
