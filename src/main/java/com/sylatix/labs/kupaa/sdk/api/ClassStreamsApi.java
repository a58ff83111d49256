package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ClassStreamRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamsFilter;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * addClassStream and listClassStreams share the class-streams path and differ only in method
 * annotation. The two email calls send no request object, so they declare no content-type header
 * and return Call<Void>. The {class_stream_id} placeholder must match the argument annotation string
 * exactly, underscore included.
 */
public interface ClassStreamsApi {
  /**
   * Add Class
   * Add a new class
   * @param classStreamRequest  (required)
   * @return Call&lt;ClassStreamResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @POST("class-streams")
  Call<ClassStreamResponse> addClassStream(@Body ClassStreamRequest classStreamRequest);

  /**
   * Class List
   * Emails the class list of a class
   * @param classStreamId Class ID (required)
   * @return Call&lt;Void&gt;
   */
  @POST("class-streams/{class_stream_id}/email-class-list")
  Call<Void> emailClassList(@Path("class_stream_id") String classStreamId);

  /**
   * Class Payment Cards
   * Emails the payment details of a class
   * @param classStreamId Class ID (required)
   * @return Call&lt;Void&gt;
   */
  @POST("class-streams/{class_stream_id}/email-payment-details")
  Call<Void> emailPaymentCards(@Path("class_stream_id") String classStreamId);

  /**
   * List Classes
   * Get a listing of classes
   * @param offset  (optional)
   * @param limit  (optional)
   * @param classStreamsFilter  (optional)
   * @return Call&lt;ClassStreamsResponse&gt;
   */
  @GET("class-streams")
  
  Call<ClassStreamsResponse> listClassStreams(@Query("offset") Long offset, @Query("limit") Long limit, @Query("filter") ClassStreamsFilter classStreamsFilter);

  /**
   * Update Class
   * Update a class
   * @param classStreamRequest  (required)
   * @param classStreamId Class ID (required)
   * @return Call&lt;ClassStreamResponse&gt;
   */
  @Headers({
    "Content-Type:application/json"
  })
  @PUT("class-streams/{class_stream_id}")
  Call<ClassStreamResponse> updateClassStream(@Body ClassStreamRequest classStreamRequest, @Path("class_stream_id") String classStreamId);

}
