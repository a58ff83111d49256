package com.sylatix.labs.kupaa.sdk.api;

import com.sylatix.labs.kupaa.sdk.model.ClassStreamRequest;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamResponse;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamsFilter;
import com.sylatix.labs.kupaa.sdk.model.ClassStreamsResponse;

import m.b;
import m.w.a;
import m.w.e_2;
import m.w.i_2;
import m.w.m_2;
import m.w.n;
import m.w.q;
import m.w.r;

/**
 * addClassStream and listClassStreams share the class-streams path and differ only in method
 * annotation. The two email calls send no request object, so they declare no content-type header
 * and return b<Void>. The {class_stream_id} placeholder must match the argument annotation string
 * exactly, underscore included.
 */
public interface ClassStreamsApi {
  /**
   * Add Class
   * Add a new class
   * @param classStreamRequest  (required)
   * @return b&lt;ClassStreamResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @m_2("class-streams")
  b<ClassStreamResponse> addClassStream(@a ClassStreamRequest classStreamRequest);

  /**
   * Class List
   * Emails the class list of a class
   * @param classStreamId Class ID (required)
   * @return b&lt;Void&gt;
   */
  @m_2("class-streams/{class_stream_id}/email-class-list")
  b<Void> emailClassList(@q("class_stream_id") String classStreamId);

  /**
   * Class Payment Cards
   * Emails the payment details of a class
   * @param classStreamId Class ID (required)
   * @return b&lt;Void&gt;
   */
  @m_2("class-streams/{class_stream_id}/email-payment-details")
  b<Void> emailPaymentCards(@q("class_stream_id") String classStreamId);

  /**
   * List Classes
   * Get a listing of classes
   * @param offset  (optional)
   * @param limit  (optional)
   * @param classStreamsFilter  (optional)
   * @return b&lt;ClassStreamsResponse&gt;
   */
  @e_2("class-streams")
  
  b<ClassStreamsResponse> listClassStreams(@r("offset") Long offset, @r("limit") Long limit, @r("filter") ClassStreamsFilter classStreamsFilter);

  /**
   * Update Class
   * Update a class
   * @param classStreamRequest  (required)
   * @param classStreamId Class ID (required)
   * @return b&lt;ClassStreamResponse&gt;
   */
  @i_2({
    "Content-Type:application/json"
  })
  @n("class-streams/{class_stream_id}")
  b<ClassStreamResponse> updateClassStream(@a ClassStreamRequest classStreamRequest, @q("class_stream_id") String classStreamId);

}
