// Stands in for the S3 object store the AWS Android SDK's AmazonS3Client and TransferUtility talk
// to, addressed path-style (/{bucket}/{key}): objects put, got (whole or by byte range), headed,
// deleted one by one or in a multi-object delete. The SDK's signed "aws-chunked" uploads are
// unwrapped to the object's bytes; ETag is the MD5 of the bytes, as S3 answers for plain uploads.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class S3Api implements HttpHandler {
    private static final Pattern KEY = Pattern.compile("<Key>(.*?)</Key>", Pattern.DOTALL);
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
    private final Store store;

    S3Api(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        int slash = path.indexOf('/');
        // The SDK addresses an empty bucket name (the app's bucket names are hidden settings, empty
        // here) as /{key}: a single segment is a key of the unnamed bucket.
        String bucket = slash < 0 ? "" : path.substring(0, slash);
        String key = slash < 0 ? path : path.substring(slash + 1);
        String method = ex.getRequestMethod();
        Map<String, String> q = Http.query(ex);
        try {
            // Only the delete query is read; other subresources such as ?acl, ?tagging or the
            // multipart uploadId and partNumber are ignored, so a part upload overwrites the whole
            // key and a multipart POST gets 405, unlike S3.
            if (method.equals("POST") && q.containsKey("delete")) {
                deleteMany(ex, bucket);
            } else if (key.isEmpty()) {
                // Listing and other bucket-level requests get 501 here, where S3 serves them.
                error(ex, 501, "NotImplemented", "Bucket operations are not supported", "");
            } else if (method.equals("PUT")) {
                put(ex, bucket + "/" + key);
            } else if (method.equals("GET") || method.equals("HEAD")) {
                get(ex, bucket + "/" + key, key);
            } else if (method.equals("DELETE")) {
                store.deleteBlob(bucket + "/" + key);
                store.obj("objects").remove(bucket + "/" + key);
                Http.send(ex, 204, null, new byte[0]);
            } else {
                error(ex, 405, "MethodNotAllowed", method + " is not supported for objects", key);
            }
        } finally {
            store.save();
        }
    }

    /**
     * Signatures, Content-MD5 and the declared payload hash are not checked, unlike S3, which
     * rejects a mismatch.
     */
    private void put(HttpExchange ex, String name) throws IOException {
        Headers h = ex.getRequestHeaders();
        byte[] bytes = Http.body(ex);
        String sha = h.getFirst("x-amz-content-sha256");
        String encoding = h.getFirst("Content-Encoding");
        if ((sha != null && sha.startsWith("STREAMING-")) || (encoding != null && encoding.contains("aws-chunked"))) {
            bytes = unchunk(bytes);
        }
        String etag = "\"" + md5(bytes) + "\"";
        JsonObject meta = Http.object("etag", etag, "lastModified", DateTimeFormatter.RFC_1123_DATE_TIME
                .format(Instant.now().atOffset(ZoneOffset.UTC)), "contentType", h.getFirst("Content-Type"));
        JsonObject user = new JsonObject();
        h.forEach((k, v) -> {
            if (k.toLowerCase().startsWith("x-amz-meta-")) user.addProperty(k.toLowerCase(), v.get(0));
        });
        meta.add("user", user);
        store.putBlob(name, bytes);
        store.obj("objects").add(name, meta);
        ex.getResponseHeaders().set("ETag", etag);
        Http.send(ex, 200, null, new byte[0]);
    }

    /**
     * Conditional headers such as If-None-Match and If-Modified-Since are ignored, so this never
     * answers 304 or 412 as S3 does.
     */
    private void get(HttpExchange ex, String name, String key) throws IOException {
        JsonObject meta = store.obj("objects").getAsJsonObject(name);
        byte[] bytes = meta == null ? null : store.blob(name);
        if (bytes == null) {
            error(ex, 404, "NoSuchKey", "The specified key does not exist.", key);
            return;
        }
        Headers out = ex.getResponseHeaders();
        out.set("ETag", Http.str(meta, "etag"));
        out.set("Last-Modified", Http.str(meta, "lastModified"));
        out.set("Accept-Ranges", "bytes");
        meta.getAsJsonObject("user").entrySet().forEach(e -> out.set(e.getKey(), e.getValue().getAsString()));
        String type = Http.str(meta, "contentType");
        int status = 200;
        Matcher range = RANGE.matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        if (range.matches() && !(range.group(1).isEmpty() && range.group(2).isEmpty())) {
            int from = range.group(1).isEmpty() ? Math.max(0, bytes.length - Integer.parseInt(range.group(2))) : Integer.parseInt(range.group(1));
            int to = range.group(1).isEmpty() || range.group(2).isEmpty() ? bytes.length - 1
                    : Math.min(bytes.length - 1, Integer.parseInt(range.group(2)));
            if (from >= bytes.length) {
                error(ex, 416, "InvalidRange", "The requested range is not satisfiable", key);
                return;
            }
            out.set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            bytes = Arrays.copyOfRange(bytes, from, to + 1);
            status = 206;
        }
        if (ex.getRequestMethod().equals("HEAD")) out.set("Content-Length", String.valueOf(bytes.length));
        Http.send(ex, status, type != null ? type : "binary/octet-stream", bytes);
    }

    /**
     * Quiet mode is ignored and each key is listed as Deleted, where S3 in quiet mode lists only
     * failures.
     */
    private void deleteMany(HttpExchange ex, String bucket) throws IOException {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DeleteResult>");
        Matcher m = KEY.matcher(new String(Http.body(ex), StandardCharsets.UTF_8));
        while (m.find()) {
            String key = unescape(m.group(1));
            store.deleteBlob(bucket + "/" + key);
            store.obj("objects").remove(bucket + "/" + key);
            xml.append("<Deleted><Key>").append(escape(key)).append("</Key></Deleted>");
        }
        xml.append("</DeleteResult>");
        Http.send(ex, 200, "application/xml", xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void error(HttpExchange ex, int status, String code, String message, String key) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + escape(message)
                + "</Message><Key>" + escape(key) + "</Key><RequestId>" + Http.randomId(16) + "</RequestId></Error>";
        Http.send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }

    /** The payload of an aws-chunked body: "size-in-hex;chunk-signature=..\r\n" + bytes + "\r\n", ending with size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = pos;
            while (lineEnd + 1 < body.length && !(body[lineEnd] == '\r' && body[lineEnd + 1] == '\n')) lineEnd++;
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&apos;", "'").replace("&amp;", "&");
    }
}
