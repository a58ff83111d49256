package com.sylatix.labs.kupaa.jwe;

import android.util.Log;

import com.google.gson.Gson;
import com.sylatix.labs.kupaa.model.JoseCertificateResponse;
import com.sylatix.labs.kupaa.utils.AppConstants;
import com.sylatix.labs.kupaa.utils.FormatUtils;
import com.sylatix.labs.kupaa.utils.SessionManager;

import j.b0;
import j.c0;
import j.d0;
import j.e0;
import j.v;
import j.w;

import java.io.IOException;

import lombok.SneakyThrows;

import org.json.JSONObject;

public class JweInterceptor implements v {

  private static final w jsonMediaType = w.b("application/json");
  JSONObject payload = new JSONObject();
  private static String lastBodyText = "empty_body";
  private SessionManager sessionManager;

  public JweInterceptor(final SessionManager sessionManager) {
    this.sessionManager = sessionManager;

  }

  private b0 wrapRequest(final b0 original, final String updatedBody) {
    c0 body = c0.a(jsonMediaType, updatedBody);
    w contentType = body.b();

    b0.a requestBuilder = original.f();
    if (isGetRequest(original)) {
      // Append JWE payload to URL as a query param and keep original headers
      String url = original.g().toString();
      String appended = url.contains("?") ? (url + "&jwe_ep=" + updatedBody) : (url + "?jwe_ep=" + updatedBody);
      requestBuilder.b(appended);
    } else {
      String mediaTypeString = contentType != null ? contentType.toString() : "application/json";
      requestBuilder.b("Content-Type", mediaTypeString);
      requestBuilder.b("Content-Length", String.valueOf(body.a()));
      requestBuilder.a(original.e(), body);
    }

    return requestBuilder.a();
  }

  private d0 wrapResponse(final d0 original, final String updatedBody) {
    String contentType = original.b("Content-Type");

    if (contentType == null) {
      contentType = "application/json";
    }

    e0 body = e0.a(w.b(contentType), updatedBody);
    d0.a responseBuilder;
    try (e0 ignored = body) {
      responseBuilder = original.q();
      responseBuilder.a(body);
    }
    responseBuilder.a(original.l());
    responseBuilder.a(original.p());

    return responseBuilder.a();
  }

  private String encryptRequest(EncryptionType type, JweEncryptor encryptor, b0 request)
      throws IOException {
    try {
      final byte[] requestBody = readRequestBody(request);
      return encryptor.encrypt(type, requestBody, isGetRequest(request));
    } catch (Exception e) {
      throw new IOException("Failed to create envelope", e);
    }
  }

  private String encryptResponse(EncryptionType type, JweEncryptor encryptor, d0 response)
      throws IOException {
    try {
      return encryptor.decrypt(type, response.c().o());
    } catch (Exception e) {
      throw new IOException("Failed to create envelope", e);
    }
  }

  private void fetchCertificates(v.a chain) throws IOException {
    try {
      Log.d("JWEInterceptor", "Fetching Certificates");

      // Prepare request for certificates
      b0.a getCertificateChainBuilder = new b0.a();
      getCertificateChainBuilder.a("GET", (c0) null);
      getCertificateChainBuilder.b("https://services.example/device/api/getCertificateChain");
      b0 certificateRequest = getCertificateChainBuilder.a();

      d0 response = chain.a(certificateRequest);
      if (response.o()) {
        e0 body = response.c();
        final String certificateChainResponse = body != null ? body.o() : "";
        Gson gson = new Gson();
        JoseCertificateResponse joseResponse = gson.fromJson(certificateChainResponse, JoseCertificateResponse.class);
        if (joseResponse.getX5c() != null && !joseResponse.getX5c().isEmpty()) {
          CertificateStore.getInstance().setCertificates(FormatUtils.parseCertificates(joseResponse.getX5c()));
        }
        Log.d("JWEInterceptor", "Certificates fetched Success");
      } else {
        throw new IOException(response.p());
      }
    } catch (Exception e) {
      throw new IOException(e);
    }
  }

  private boolean isGetRequest(b0 request) {
    return "GET".equalsIgnoreCase(request.e());
  }

  @SneakyThrows
  private byte[] readRequestBody(b0 request) {
    // Use a copy of the request to avoid interfering with its body
    b0 requestCopy = request.f().a();
    try (k.c_2 buffer = new k.c_2()) {
      c0 body = requestCopy.a();

      if (body != null) {
        body.a(buffer);
        return buffer.m();
      }

      payload.put("key", "value");
      lastBodyText = payload.toString();
      return lastBodyText.getBytes();
    }
  }

  private EncryptionType resolveType(b0 request) {
    final String path = request.g().c();
    // do not encrypt getCertificates request
    if (path.endsWith("getCertificateChain")
        || path.matches(AppConstants.pdfPathPattern)) {
      return EncryptionType.PLAIN;
    }
    return EncryptionType.ECDH;
  }

  @Override
  public d0 intercept(v.a chain) throws IOException {
    final b0 original = chain.d();
    final EncryptionType resolvedType = resolveType(original);
    if (resolvedType == EncryptionType.PLAIN) {
      return chain.a(original);
    }
    if (CertificateStore.getInstance().getCertificates() == null || CertificateStore.getInstance().getCertificates().isEmpty()) {
      Log.d("JWEInterceptor", "certificate chain not available, re-fetch");
      fetchCertificates(chain);
    }
    // encrypt the request and wrap the request payload with encrypted payload
    final JweEncryptor encryptor = JweEncryptor.create(sessionManager);
    final b0 wrapped = wrapRequest(original, encryptRequest(resolvedType, encryptor, original));
    final d0 response = chain.a(wrapped);
    final String encryptedResponseBody = encryptResponse(resolvedType, encryptor, response);
    // wrap the client response
    return wrapResponse(response, encryptedResponseBody);
  }
}
