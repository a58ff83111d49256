package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureItemsResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructuresFilter;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructuresItemFilter;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructuresResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructuresTermFilter;
import com.sylatix.labs.kupaa.sdk.model.ClassTermFeeStructuresResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Placeholders here use hyphens, as in class-fee-structure-id and class-fee-structure-item-id, and
 * must match the argument annotation strings exactly; the other interfaces use underscores.
 * addFeeItem and feeStructureItems share class-fee-structures/items and differ only in method
 * annotation. removeFeeItem is the one DELETE call.
 * generateFees sends no request object, so it declares no content-type
 * header. List calls accept null for offset, limit and filter.
 */
public interface ClassFeeStructuresApi {
  /**
   * Add a class fee structure item
   * Add a class fee structure item
   * @param classFeeStructureRequest  (required)
   * @return Call&lt;ClassFeeStructureItemsResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("class-fee-structures/items")
  Call<ClassFeeStructureItemsResponse> addFeeItem(@Body ClassFeeStructureRequest classFeeStructureRequest);

  /**
   * List fee structure items
   * Get a listing of fee structure items
   * @param offset  (optional)
   * @param limit  (optional)
   * @param classFeeStructuresItemFilter  (optional)
   * @return Call&lt;ClassFeeStructureItemsResponse&gt;
   */
  @GET("class-fee-structures/items")
  
  Call<ClassFeeStructureItemsResponse> feeStructureItems(@Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") ClassFeeStructuresItemFilter classFeeStructuresItemFilter);

  /**
   * Generate and publish class fee structure
   * Generate and publish fees for a class fee structure
   * @param classFeeStructureId Class Fee Structure ID (required)
   * @return Call&lt;ClassFeeStructureResponse&gt;
   */
  @POST("class-fee-structures/{class-fee-structure-id}/publish")
  Call<ClassFeeStructureResponse> generateFees(@Path("class-fee-structure-id") String classFeeStructureId);

  /**
   * List Class Fee Structures
   * Get a listing of Class Fee Structures
   * @param offset  (optional)
   * @param limit  (optional)
   * @param classFeeStructuresFilter  (optional)
   * @return Call&lt;ClassFeeStructuresResponse&gt;
   */
  @GET("class-fee-structures")
  
  Call<ClassFeeStructuresResponse> listClassFeetructures(@Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") ClassFeeStructuresFilter classFeeStructuresFilter);

  /**
   * Get list of summary class fee structure terms 
   * Get list of summary class fee structure terms
   * @param offset  (optional)
   * @param limit  (optional)
   * @param classFeeStructuresTermFilter  (optional)
   * @return Call&lt;ClassTermFeeStructuresResponse&gt;
   */
  @GET("class-fee-structures/term")
  
  Call<ClassTermFeeStructuresResponse> listTermFeeStructures(@Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") ClassFeeStructuresTermFilter classFeeStructuresTermFilter);

  /**
   * Remove a class fee structure item
   * Remove a class fee structure item
   * @param classFeeStructureItemId Class Fee Structure Item ID (required)
   * @return Call&lt;Void&gt;
   */
  @DELETE("class-fee-structures/items/{class-fee-structure-item-id}")
  Call<Void> removeFeeItem(@Path("class-fee-structure-item-id") String classFeeStructureItemId);

}
