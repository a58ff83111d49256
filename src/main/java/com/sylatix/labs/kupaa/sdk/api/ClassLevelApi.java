package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ClassLevelFilter;
import com.sylatix.labs.kupaa.sdk.model.ClassLevelsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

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
   * @return Call&lt;ClassLevelsResponse&gt;
   */
  @GET("class-levels")
  
  Call<ClassLevelsResponse> listClassLevels(@Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") ClassLevelFilter classLevelFilter);

}
