/*
 * Stand-in for the three hosts of the Kupaa school backend, for this machine only: the API
 * (https://api.service.example/mobile/device/api/), the JWE certificate endpoint
 * (https://services.example/device/api/getCertificateChain) and the terms host
 * (https://services.school.example/device/api). One HTTPS server on 127.0.0.1 and a free port, TLS 1.2
 * only, with its own EC P-256 key and self-signed certificate made at start. getCertificateChain
 * answers that certificate as x5c; every other API request and answer goes through the app's JWE
 * scheme (the app's JweCodec and EcdhEsKeyAgreement holding the certificate's private key): a GET
 * carries the compact form in the jwe_ep query parameter, other calls the JSON form as the body, and
 * answers, errors included, are the JSON form. The terms document is a small PDF made here.
 * start() gives the values of kupaa.api.url, kupaa.certificate.url, kupaa.terms.url and a trust store
 * holding the certificate for javax.net.ssl.trustStore; setSystemProperties() sets them all.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import com.sylatix.jose.jwe.serializer.JWESerializerDeserializer;
import com.sylatix.labs.kupaa.jwe.AesCbcCipher;
import com.sylatix.labs.kupaa.jwe.EcdhEsKeyAgreement;

import jwe.core.EncryptionInput;
import jwe.core.JweCodec;
import jwe.core.JweContext;
import jwe.core.content.ContentAlgorithm;
import jwe.core.key.KeyAlgorithm;
import lib.sdk.crypto.spi.JavaCryptoSpi;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.ECGenParameterSpec;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;

public final class BackendServer {

    private static final String API = "/mobile/device/api/", DEVICE = "/device/api", TERMS_DOCUMENT = "/terms/kupaa-terms.pdf";
    private static final String PASSWORD = "kupaa-backend";

    static {
        // An idle connection stays open 10 minutes, longer than the app's OkHttp pool keeps one
        // (5 minutes), so the app never sends on a connection the server has closed. The JDK's
        // server reads this once, when its classes load.
        System.setProperty("sun.net.httpserver.idleInterval", "600");
    }
    // Made once per process, so a later server still matches the certificate the app has cached.
    private static KeyPair keys;
    private static X509Certificate certificate;
    private static Path trustStoreFile;

    /** kupaa.api.url (no trailing slash: the app adds it), kupaa.certificate.url, kupaa.terms.url. */
    public final String apiUrl, certificateUrl, termsUrl;
    /** The PKCS12 trust store holding the server certificate, and its password. */
    public final String trustStore, trustStorePassword = PASSWORD;
    public final Store store;
    private final HttpsServer server;
    private final ExecutorService executor;
    private final Dispatcher dispatcher;
    private final byte[] certificateChain, termsPdf = termsPdf();

    /** A new server on a free port over a fresh store seeded from backend/seed.json. */
    public static BackendServer start() throws Exception {
        return start(Store.seeded());
    }

    public static synchronized BackendServer start(Store store) throws Exception {
        if (keys == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            keys = generator.generateKeyPair();
            certificate = selfSigned(keys);
            KeyStore trust = KeyStore.getInstance("PKCS12", "SUN");
            trust.load(null, null);
            trust.setCertificateEntry("kupaa-backend", certificate);
            trustStoreFile = Files.createTempFile("kupaa-backend-trust", ".p12");
            trustStoreFile.toFile().deleteOnExit();
            try (OutputStream out = Files.newOutputStream(trustStoreFile)) {
                trust.store(out, PASSWORD.toCharArray());
            }
        }
        return new BackendServer(store);
    }

    private BackendServer(Store store) throws Exception {
        this.store = store;
        dispatcher = new Dispatcher(store);
        certificateChain = ("{\"kty\":\"EC\",\"use\":\"enc\",\"kid\":\"1\",\"x5c\":[\""
                + Base64.getEncoder().encodeToString(certificate.getEncoded()) + "\"]}").getBytes(StandardCharsets.UTF_8);
        KeyStore own = KeyStore.getInstance("PKCS12", "SUN");
        own.load(null, null);
        own.setKeyEntry("server", keys.getPrivate(), PASSWORD.toCharArray(), new Certificate[]{certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(own, PASSWORD.toCharArray());
        SSLContext tls = SSLContext.getInstance("TLSv1.2");
        tls.init(keyManagers.getKeyManagers(), null, null);
        // Loads the JDK's TLS tables now: once Robolectric has put Conscrypt first among the JCA
        // providers, their first load fails on Conscrypt's EC parameters.
        tls.createSSLEngine();
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls) {
            @Override
            public void configure(HttpsParameters parameters) {
                SSLParameters ssl = tls.getDefaultSSLParameters();
                ssl.setProtocols(new String[]{"TLSv1.2"});
                parameters.setSSLParameters(ssl);
            }
        });
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "kupaa-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        String base = "https://127.0.0.1:" + server.getAddress().getPort();
        apiUrl = base + API.substring(0, API.length() - 1);
        certificateUrl = base + DEVICE + "/getCertificateChain";
        termsUrl = base + DEVICE;
        trustStore = trustStoreFile.toString();
    }

    /** Points the app at this server and makes the JVM trust its certificate. */
    public BackendServer setSystemProperties() {
        System.setProperty("kupaa.api.url", apiUrl);
        System.setProperty("kupaa.certificate.url", certificateUrl);
        System.setProperty("kupaa.terms.url", termsUrl);
        System.setProperty("javax.net.ssl.trustStore", trustStore);
        System.setProperty("javax.net.ssl.trustStorePassword", trustStorePassword);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * One API call as the user would make it, past the network (tests set up and read data with
     * it): path relative to the API base, query after "?", the JSON answer or the error body.
     */
    public String call(String username, String password, String method, String pathAndQuery, String json) {
        String token;
        synchronized (store) {
            token = Store.s(store.authenticate(Store.obj("username", username, "password", password)), "token");
        }
        String[] parts = pathAndQuery.split("\\?", 2);
        Map<String, String> query = new LinkedHashMap<>();
        for (String pair : parts.length > 1 ? parts[1].split("&") : new String[0]) {
            query.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        return dispatcher.dispatch(method, parts[0], query, json == null ? "" : json, token).json;
    }

    private void handle(HttpExchange x) throws IOException {
        try {
            String method = x.getRequestMethod(), path = x.getRequestURI().getPath();
            byte[] in = x.getRequestBody().readAllBytes();
            if (path.endsWith("/getCertificateChain")) {
                send(x, 200, "application/json", certificateChain);
            } else if (path.equals(DEVICE + TERMS_DOCUMENT)) {
                send(x, 200, "application/pdf", termsPdf);
            } else if (!path.startsWith(API)) {
                send(x, 404, null, new byte[0]);
            } else {
                api(x, method, path.substring(API.length()), in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, null, new byte[0]);
        } finally {
            x.close();
        }
    }

    /** Decrypts the request, runs it, and encrypts the answer to the request's ephemeral key. */
    private void api(HttpExchange x, String method, String path, byte[] in) throws Exception {
        boolean get = "GET".equals(method);
        String jwe = get ? null : new String(in, StandardCharsets.UTF_8);
        Map<String, String> query = new LinkedHashMap<>();
        String raw = x.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"), value = eq < 0 ? "" : pair.substring(eq + 1);
            if (key.equals("jwe_ep")) jwe = value;
            else query.put(key, URLDecoder.decode(value, "UTF-8"));
        }
        JweCodec codec = codec();
        String body;
        try {
            JweContext.clear();
            body = new String(codec.decrypt(get ? JWESerializerDeserializer.fromCompact(jwe) : JWESerializerDeserializer.fromJSON(jwe)),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            send(x, 400, null, new byte[0]); // not the app's JWE: there is no key to answer to
            return;
        }
        Dispatcher.Reply reply = dispatcher.dispatch(method, path, query, body, x.getRequestHeaders().getFirst("X-Auth-Token"));
        if (reply.json == null) {
            send(x, reply.status, null, new byte[0]);
            return;
        }
        JweContext.clear();
        EncryptionInput answer = new EncryptionInput();
        answer.setKeyAlgorithm(KeyAlgorithm.ECDH_ES_A256KW);
        answer.setContentAlgorithm(ContentAlgorithm.A256CBC_HS512);
        answer.setPlaintext(reply.json.getBytes(StandardCharsets.UTF_8));
        send(x, reply.status, "application/json; charset=utf-8",
                JWESerializerDeserializer.toJSON(codec.encrypt(answer)).getBytes(StandardCharsets.UTF_8));
    }

    /** The app's key agreement with the certificate's private key as its own (constructor and key are not public). */
    private static JweCodec codec() throws ReflectiveOperationException {
        Constructor<EcdhEsKeyAgreement> constructor = EcdhEsKeyAgreement.class.getDeclaredConstructor(JavaCryptoSpi.class);
        constructor.setAccessible(true);
        EcdhEsKeyAgreement agreement = constructor.newInstance(new AesCbcCipher());
        Field privateKey = EcdhEsKeyAgreement.class.getDeclaredField("ephemeralPrivateKey");
        privateKey.setAccessible(true);
        privateKey.set(agreement, keys.getPrivate());
        return new JweCodec(agreement);
    }

    private static void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        if (type != null) x.getResponseHeaders().set("Content-Type", type);
        boolean empty = body.length == 0 || status == 204;
        x.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) x.getResponseBody().write(body);
    }

    /** A self-signed X.509 v3 certificate (ecdsa-with-SHA256) for 127.0.0.1 and localhost, built as DER. */
    private static X509Certificate selfSigned(KeyPair keys) throws Exception {
        byte[] algorithm = der(0x30, der(0x06, oid(1, 2, 840, 10045, 4, 3, 2)));
        byte[] name = der(0x30, der(0x31, der(0x30, der(0x06, oid(2, 5, 4, 3)),
                der(0x0c, "Kupaa backend stand-in".getBytes(StandardCharsets.UTF_8)))));
        DateTimeFormatter utcTime = DateTimeFormatter.ofPattern("yyMMddHHmmss'Z'").withZone(ZoneOffset.UTC);
        Instant now = Instant.now();
        byte[] validity = der(0x30, der(0x17, utcTime.format(now.minus(1, ChronoUnit.DAYS)).getBytes(StandardCharsets.US_ASCII)),
                der(0x17, utcTime.format(now.plus(3650, ChronoUnit.DAYS)).getBytes(StandardCharsets.US_ASCII)));
        byte[] altNames = der(0x30, der(0x82, "localhost".getBytes(StandardCharsets.US_ASCII)), der(0x87, new byte[]{127, 0, 0, 1}));
        byte[] extensions = der(0xa3, der(0x30, der(0x30, der(0x06, oid(2, 5, 29, 17)), der(0x04, altNames))));
        byte[] serial = new BigInteger(63, new SecureRandom()).add(BigInteger.ONE).toByteArray();
        byte[] tbs = der(0x30, der(0xa0, der(0x02, new byte[]{2})), der(0x02, serial), algorithm, name, validity, name,
                keys.getPublic().getEncoded(), extensions);
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(keys.getPrivate());
        signer.update(tbs);
        byte[] signature = signer.sign(), bits = new byte[signature.length + 1];
        System.arraycopy(signature, 0, bits, 1, signature.length);
        byte[] encoded = der(0x30, tbs, algorithm, der(0x03, bits));
        return (X509Certificate) CertificateFactory.getInstance("X.509", "SUN").generateCertificate(new ByteArrayInputStream(encoded));
    }

    private static byte[] der(int tag, byte[]... parts) {
        ByteArrayOutputStream content = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
        for (byte[] part : parts) content.writeBytes(part);
        int n = content.size();
        out.write(tag);
        if (n >= 256) out.write(0x82);
        else if (n >= 128) out.write(0x81);
        if (n >= 256) out.write(n >> 8);
        out.write(n & 0xff);
        out.writeBytes(content.toByteArray());
        return out.toByteArray();
    }

    private static byte[] oid(int... arcs) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(40 * arcs[0] + arcs[1]);
        for (int i = 2; i < arcs.length; i++) {
            int groups = 1;
            while (arcs[i] >> (7 * groups) != 0) groups++;
            for (int g = groups - 1; g >= 0; g--) out.write((arcs[i] >> (7 * g)) & 0x7f | (g > 0 ? 0x80 : 0));
        }
        return out.toByteArray();
    }

    /** A one-page PDF with the terms text. */
    private static byte[] termsPdf() {
        String text = "BT /F1 16 Tf 72 720 Td (Kupaa terms and conditions) Tj /F1 11 Tf 0 -28 Td"
                + " (Version 2020-11-23. The school keeps its records in Kupaa and answers for their accuracy.) Tj"
                + " 0 -16 Td (Personal data of students, guardians and staff is used for school administration only.) Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }
}
