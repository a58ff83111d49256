/*
 * Declares Retrofit calls for class fee structures: listing term structures and their items,
 * adding an item, removing one, and publishing a structure to generate fees. The list calls page
 * with offset and limit query parameters and merge extra filters from the map.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureItemsResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassFeeStructureResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassTermFeeStructuresResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ClassFeeStructureApi {

    /**
     * Retrofit leaves a null offset or limit out of the query string; each map entry is appended
     * as a further query parameter.
     */
    @GET("class-fee-structures/term")
    Call<ClassTermFeeStructuresResponse> getClassTermFeeStructures(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);

    @GET("class-fee-structures/items")
    Call<ClassFeeStructureItemsResponse> getClassFeeStructureItems(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap() Map<String, String> map);

    @POST("class-fee-structures/items")
    @Headers("Content-Type:application/json")
    Call<ClassFeeStructureResponse> addFeeItem(@Body ClassFeeStructureRequest request);

    /**
     * Publishing needs only the structure id in the path, sends no body and expects no response
     * body.
     */
    @POST("class-fee-structures/{class-fee-structure-id}/publish")
    Call<Void> generateFees(@Path("class-fee-structure-id") String classFeeStructureId);

    @DELETE("class-fee-structures/items/{class-fee-structure-item-id}")
    Call<Void> removeFeeItem(@Path("class-fee-structure-item-id") String feeItemId);

}
