package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureItemsResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructuresFilter;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructuresItemFilter;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructuresResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructuresTermFilter;
import com.sylatix.labs.kupaa.sdk.model.ClassTermFeeStructuresResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.q;
import m.w.r;

/**
 * Placeholders here use hyphens, as in class-fee-structure-id and class-fee-structure-item-id, and
 * must match the argument annotation strings exactly; the other interfaces use underscores.
 * addFeeItem and feeStructureItems share class-fee-structures/items and differ only in method
 * annotation. removeFeeItem writes m.w.b in full because the simple name b is already taken by the
 * imported return type. generateFees sends no request object, so it declares no content-type
 * header. List calls accept null for offset, limit and filter.
 */
public interface ClassFeeStructuresApi {
  /**
   * Add a class fee structure item
   * Add a class fee structure item
   * @param classFeeStructureRequest  (required)
   * @return b&lt;ClassFeeStructureItemsResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @m_2("class-fee-structures/items")
  b<ClassFeeStructureItemsResponse> addFeeItem(@a ClassFeeStructureRequest classFeeStructureRequest);

  /**
   * List fee structure items
   * Get a listing of fee structure items
   * @param offset  (optional)
   * @param limit  (optional)
   * @param classFeeStructuresItemFilter  (optional)
   * @return b&lt;ClassFeeStructureItemsResponse&gt;
   */
  @e_2("class-fee-structures/items")
  
  b<ClassFeeStructureItemsResponse> feeStructureItems(@r("offset") Long offset, @r("limit") Long limit, @r("filter") ClassFeeStructuresItemFilter classFeeStructuresItemFilter);

  /**
   * Generate and publish class fee structure
   * Generate and publish fees for a class fee structure
   * @param classFeeStructureId Class Fee Structure ID (required)
   * @return b&lt;ClassFeeStructureResponse&gt;
   */
  @m_2("class-fee-structures/{class-fee-structure-id}/publish")
  b<ClassFeeStructureResponse> generateFees(@q("class-fee-structure-id") String classFeeStructureId);

  /**
   * List Class Fee Structures
   * Get a listing of Class Fee Structures
   * @param offset  (optional)
   * @param limit  (optional)
   * @param classFeeStructuresFilter  (optional)
   * @return b&lt;ClassFeeStructuresResponse&gt;
   */
  @e_2("class-fee-structures")
  
  b<ClassFeeStructuresResponse> listClassFeetructures(@r("offset") Long offset, @r("limit") Long limit, @r("filter") ClassFeeStructuresFilter classFeeStructuresFilter);

  /**
   * Get list of summary class fee structure terms 
   * Get list of summary class fee structure terms
   * @param offset  (optional)
   * @param limit  (optional)
   * @param classFeeStructuresTermFilter  (optional)
   * @return b&lt;ClassTermFeeStructuresResponse&gt;
   */
  @e_2("class-fee-structures/term")
  
  b<ClassTermFeeStructuresResponse> listTermFeeStructures(@r("offset") Long offset, @r("limit") Long limit, @r("filter") ClassFeeStructuresTermFilter classFeeStructuresTermFilter);

  /**
   * Remove a class fee structure item
   * Remove a class fee structure item
   * @param classFeeStructureItemId Class Fee Structure Item ID (required)
   * @return b&lt;Void&gt;
   */
  @m.w.b("class-fee-structures/items/{class-fee-structure-item-id}")
  b<Void> removeFeeItem(@q("class-fee-structure-item-id") String classFeeStructureItemId);

}
