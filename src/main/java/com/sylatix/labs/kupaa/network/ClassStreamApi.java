/*
 * Retrofit endpoints for class streams: a paged, filterable list, create and update with a JSON
 * body, and two server-side email actions keyed by stream id.
 */
package com.sylatix.labs.kupaa.network;

import com.sylatix.labs.kupaa.sdk.model.ClassStreamRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamsResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ClassStreamApi {

    @GET("class-streams")
    Call<ClassStreamsResponse> getClassStreams(@Query("offset") Long offset, @Query("limit") Long limit, @QueryMap HashMap<String, String> map);

    @POST("class-streams")
    @Headers("Content-Type:application/json")
    Call<ClassStreamResponse> addClassStream(@Body ClassStreamRequest request);

    /**
     * Both email actions send no body and return Void, so callers learn success only from the HTTP
     * status.
     */
    @POST("class-streams/{class_stream_id}/email-class-list")
    Call<Void> emailClassList(@Path("class_stream_id") String classStreamId);

    /**
     * Update sends the same request type that create uses, so the stream being changed is named
     * only by the path id.
     */
    @PUT("class-streams/{class_stream_id}")
    @Headers("Content-Type:application/json")
    Call<ClassStreamResponse> updateClassStream(@Body ClassStreamRequest request,
                                                @Path("class_stream_id") String classStreamId);

    @POST("class-streams/{class_stream_id}/email-payment-details")
    Call<Void> emailPaymentCards(@Path("class_stream_id") String classStreamId);
}
