/*
 * OkHttp interceptor that encrypts outgoing request bodies as JWE and decrypts the replies;
 * certificate-chain and PDF-pattern paths pass through untouched. For an encrypted call it makes
 * sure CertificateStore holds certificates, fetching them through the same chain when empty, then
 * encrypts the body with a new JweEncryptor and rewrites the request. It decrypts the reply with
 * that same encryptor, because the request's ephemeral key is needed. GET requests carry the JWE
 * in a jwe_ep query parameter, and other methods replace the body; failures surface as
 * IOException.
 */
package com.sylatix.labs.kupaa.jwe;

import android.util.Log;

import com.google.gson.Gson;
import com.sylatix.labs.kupaa.model.JoseCertificateResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import java.io.IOException;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class JweInterceptor implements Interceptor {

  private static final MediaType jsonMediaType = MediaType.parse("application/json");
  JSONObject payload = new JSONObject();
  /**
   * Static, so the text last built for an empty body is shared by all interceptor instances.
   */
  private static String lastBodyText = "empty_body";
  private SessionManager sessionManager;

  public JweInterceptor(final SessionManager sessionManager) {
    this.sessionManager = sessionManager;

  }

  /**
   * For GET, the original method and headers stay and only the URL changes. For other methods, the
   * body and its headers are replaced.
   */
  private Request wrapRequest(final Request original, final String updatedBody) throws IOException {
    RequestBody body = RequestBody.create(jsonMediaType, updatedBody);
    MediaType contentType = body.contentType();

    Request.Builder requestBuilder = original.newBuilder();
    if (isGetRequest(original)) {
      // Append JWE payload to URL as a query param and keep original headers
      String url = original.url().toString();
      // The compact JWE, made of Base64url parts joined by dots, is appended after ? or &,
      // depending on whether the URL already has a query.
      String appended = url.contains("?") ? (url + "&jwe_ep=" + updatedBody) : (url + "?jwe_ep=" + updatedBody);
      requestBuilder.url(appended);
    } else {
      String mediaTypeString = contentType != null ? contentType.toString() : "application/json";
      requestBuilder.header("Content-Type", mediaTypeString);
      // Content-Length comes from the new body, because the encrypted body's length differs from
      // the original's.
      requestBuilder.header("Content-Length", String.valueOf(body.contentLength()));
      requestBuilder.method(original.method(), body);
    }

    return requestBuilder.build();
  }

  /**
   * Keeps the original status code, message and Content-Type, with application/json as the
   * default, and replaces only the body.
   */
  private Response wrapResponse(final Response original, final String updatedBody) {
    String contentType = original.header("Content-Type");

    if (contentType == null) {
      contentType = "application/json";
    }

    ResponseBody body = ResponseBody.create(MediaType.parse(contentType), updatedBody);
    Response.Builder responseBuilder;
    try (ResponseBody ignored = body) {
      responseBuilder = original.newBuilder();
      responseBuilder.body(body);
    }
    responseBuilder.code(original.code());
    responseBuilder.message(original.message());

    return responseBuilder.build();
  }

  /**
   * Any failure, including a missing peer key, becomes an IOException, so OkHttp reports it as a
   * failed call.
   */
  private String encryptRequest(EncryptionType type, JweEncryptor encryptor, Request request)
      throws IOException {
    try {
      final byte[] requestBody = readRequestBody(request);
      return encryptor.encrypt(type, requestBody, isGetRequest(request));
    } catch (Exception e) {
      throw new IOException("Failed to create envelope", e);
    }
  }

  /**
   * Decrypts the reply body after reading all of it as a string.
   */
  private String encryptResponse(EncryptionType type, JweEncryptor encryptor, Response response)
      throws IOException {
    try {
      return encryptor.decrypt(type, response.body().string());
    } catch (Exception e) {
      throw new IOException("Failed to create envelope", e);
    }
  }

  /**
   * The certificate GET goes through chain.proceed, so it reaches the remaining interceptors but
   * not this one. resolveType would treat its path as plain anyway. The URL comes from the
   * kupaa.certificate.url system property, with a default.
   */
  private void fetchCertificates(Interceptor.Chain chain) throws IOException {
    try {
      Log.d("JWEInterceptor", "Fetching Certificates");

      // Prepare request for certificates
      Request.Builder getCertificateChainBuilder = new Request.Builder();
      getCertificateChainBuilder.method("GET", (RequestBody) null);
      getCertificateChainBuilder.url(System.getProperty("kupaa.certificate.url", "https://services.example/device/api/getCertificateChain"));
      Request certificateRequest = getCertificateChainBuilder.build();

      Response response = chain.proceed(certificateRequest);
      if (response.isSuccessful()) {
        ResponseBody body = response.body();
        final String certificateChainResponse = body != null ? body.string() : "";
        Gson gson = new Gson();
        JoseCertificateResponse joseResponse = gson.fromJson(certificateChainResponse, JoseCertificateResponse.class);
        // Only a non-empty x5c list is stored. Otherwise the store stays empty, and the next
        // encrypted request fetches again.
        if (joseResponse.getX5c() != null && !joseResponse.getX5c().isEmpty()) {
          CertificateStore.getInstance().setCertificates(FormatUtils.parseCertificates(joseResponse.getX5c()));
        }
        Log.d("JWEInterceptor", "Certificates fetched Success");
      } else {
        // The failed response is closed before throwing, so its connection is released.
        response.close();
        throw new IOException(response.message());
      }
    } catch (Exception e) {
      // Everything is wrapped, including the IOException thrown above, so callers see a single
      // IOException type.
      throw new IOException(e);
    }
  }

  private boolean isGetRequest(Request request) {
    return "GET".equalsIgnoreCase(request.method());
  }

  @SneakyThrows
  private byte[] readRequestBody(Request request) {
    // Use a copy of the request to avoid interfering with its body
    Request requestCopy = request.newBuilder().build();
    try (Buffer buffer = new Buffer()) {
      RequestBody body = requestCopy.body();

      if (body != null) {
        body.writeTo(buffer);
        return buffer.readByteArray();
      }

      // With no body, as for a GET, the bytes of {"key":"value"} are encrypted instead, so every
      // encrypted request carries a JWE.
      payload.put("key", "value");
      lastBodyText = payload.toString();
      return lastBodyText.getBytes();
    }
  }

  /**
   * Paths ending in getCertificateChain or matching AppConstants.pdfPathPattern are sent plain;
   * everything else is encrypted.
   */
  private EncryptionType resolveType(Request request) {
    final String path = request.url().encodedPath();
    // do not encrypt getCertificates request
    if (path.endsWith("getCertificateChain")
        || path.matches(AppConstants.pdfPathPattern)) {
      return EncryptionType.PLAIN;
    }
    return EncryptionType.ECDH;
  }

  @Override
  public Response intercept(Interceptor.Chain chain) throws IOException {
    final Request original = chain.request();
    final EncryptionType resolvedType = resolveType(original);
    if (resolvedType == EncryptionType.PLAIN) {
      return chain.proceed(original);
    }
    // Checked on every encrypted request. Once certificates are stored, the fetch is skipped.
    if (CertificateStore.getInstance().getCertificates() == null || CertificateStore.getInstance().getCertificates().isEmpty()) {
      Log.d("JWEInterceptor", "certificate chain not available, re-fetch");
      fetchCertificates(chain);
    }
    // encrypt the request and wrap the request payload with encrypted payload
    final JweEncryptor encryptor = JweEncryptor.create(sessionManager);
    // A new encryptor per call picks up the current certificate and keeps the ephemeral key needed
    // to decrypt this call's response.
    final Request wrapped = wrapRequest(original, encryptRequest(resolvedType, encryptor, original));
    final Response response = chain.proceed(wrapped);
    // The response body is decrypted whatever the status code.
    final String encryptedResponseBody = encryptResponse(resolvedType, encryptor, response);
    // wrap the client response
    return wrapResponse(response, encryptedResponseBody);
  }
}
