// Stands in for the AWS services the AWS Android SDK clients call on the endpoint they are given:
// Cognito identity (GetId, GetCredentialsForIdentity: the identity pools behind the S3, Pinpoint
// and CRM clients) and Pinpoint (endpoints updated and read, events put); every other request goes
// to the S3 object store. Identities are made per pool and login, credentials per call; nothing
// checks request signatures.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.Map;
import java.util.UUID;

/**
 * Sends each request down one of three paths: an X-Amz-Target header starting with the Cognito
 * prefix goes to cognito, a path containing /v1/apps/ goes to pinpoint, and everything else is
 * handed to S3Api unchanged. All state lives in the shared Store: "identities" and "logins" serve
 * the two Cognito actions, and "pinpoint" holds each app's endpoints and events. The store is
 * saved after every request, whichever path handled it and whether or not that path threw.
 */
final class AwsApi implements HttpHandler {
    /**
     * The prefix is removed from the target to get the action name, so
     * "AWSCognitoIdentityService.GetId" becomes "GetId".
     */
    private static final String COGNITO = "AWSCognitoIdentityService.";
    private final Store store;
    private final S3Api s3;

    AwsApi(Store store, S3Api s3) {
        this.store = store;
        this.s3 = s3;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String target = ex.getRequestHeaders().getFirst("X-Amz-Target");
        String path = ex.getRequestURI().getPath();
        try {
            if (target != null && target.startsWith(COGNITO)) {
                cognito(ex, target.substring(COGNITO.length()), Http.jsonObject(Http.body(ex)));
            } else if (path.contains("/v1/apps/")) {
                // The 9 characters of "/v1/apps/" are skipped before splitting, so
                // "/v1/apps/app1/endpoints/e1" gives ["app1", "endpoints", "e1"].
                pinpoint(ex, path.substring(path.indexOf("/v1/apps/") + 9).split("/"));
            } else {
                s3.handle(ex);
            }
        } finally {
            // Saving in finally keeps changes made before an exception, such as an identity that
            // was already added.
            store.save();
        }
    }

    // ---- Cognito identity ----

    private void cognito(HttpExchange ex, String action, JsonObject body) throws IOException {
        // GetId adds identities to this object and GetCredentialsForIdentity looks them up in it,
        // so an id is only accepted after GetId has issued it.
        JsonObject identities = store.obj("identities");
        switch (action) {
            case "GetId" -> {
                String pool = Http.str(body, "IdentityPoolId");
                if (pool == null) {
                    cognitoError(ex, "InvalidParameterException", "IdentityPoolId is required");
                    return;
                }
                // With logins the same identity comes back for the same login; without, each call makes a new one.
                String login = body.has("Logins") && !body.getAsJsonObject("Logins").keySet().isEmpty()
                        ? pool + "|" + body.getAsJsonObject("Logins").toString() : null;
                String id = login != null ? Http.str(store.obj("logins"), login) : null;
                if (id == null) {
                    // The id keeps the pool's text up to its first colon, so pool "us-east-1:abc"
                    // gives "us-east-1:<uuid>". A pool without a colon gives indexOf -1, which
                    // Math.max turns into 0, leaving just ":<uuid>".
                    id = pool.substring(0, Math.max(0, pool.indexOf(':'))) + ":" + UUID.randomUUID();
                    identities.add(id, Http.object("pool", pool));
                    // The login-to-id mapping is recorded only when logins were sent, which is why
                    // anonymous calls never repeat an id.
                    if (login != null) store.obj("logins").addProperty(login, id);
                }
                amzJson(ex, 200, Http.object("IdentityId", id));
            }
            case "GetCredentialsForIdentity" -> {
                String id = Http.str(body, "IdentityId");
                // A missing IdentityId is reported through the same not-found error, with "null"
                // in the message.
                if (id == null || !identities.has(id)) {
                    cognitoError(ex, "ResourceNotFoundException", "Identity '" + id + "' not found.");
                    return;
                }
                // New key, secret and token values are made on every call and nothing stores them,
                // which fits with request signatures never being checked.
                JsonObject credentials = Http.object("AccessKeyId", "ASIA" + Http.randomId(16).toUpperCase(),
                        "SecretKey", Http.randomId(40), "SessionToken", Http.randomId(64));
                // Expiration is in epoch seconds, 3600 seconds (one hour) from now.
                credentials.addProperty("Expiration", Instant.now().getEpochSecond() + 3600);
                JsonObject out = Http.object("IdentityId", id);
                out.add("Credentials", credentials);
                amzJson(ex, 200, out);
            }
            default -> cognitoError(ex, "UnknownOperationException", action + " is not supported");
        }
    }

    /**
     * Cognito errors are sent as status 400 with the error name in __type and the text in message.
     */
    private static void cognitoError(HttpExchange ex, String type, String message) throws IOException {
        amzJson(ex, 400, Http.object("__type", type, "message", message));
    }

    private static void amzJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        Http.send(ex, status, "application/x-amz-json-1.1", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---- Pinpoint: {appId}/endpoints/{endpointId} and {appId}/events ----

    private void pinpoint(HttpExchange ex, String[] s) throws IOException {
        String method = ex.getRequestMethod();
        JsonObject app = store.obj("pinpoint", s[0]);
        if (s.length == 3 && s[1].equals("endpoints")) {
            JsonObject endpoints = Http.obj(app, "endpoints");
            if (method.equals("PUT")) {
                // A PUT creates or merges the endpoint whether or not it exists already, so it
                // always answers 202.
                updateEndpoint(endpoints, s[0], s[2], Http.jsonObject(Http.body(ex)));
                Http.json(ex, 202, Http.object("Message", "Accepted", "RequestID", UUID.randomUUID().toString()));
            } else if (endpoints.has(s[2]) && method.equals("GET")) {
                Http.json(ex, 200, endpoints.get(s[2]));
            } else if (endpoints.has(s[2]) && method.equals("DELETE")) {
                // A DELETE removes the endpoint and sends the removed endpoint back as the body.
                Http.json(ex, 202, endpoints.remove(s[2]));
            } else {
                Http.json(ex, 404, Http.object("Message", "Resource not found", "RequestID", UUID.randomUUID().toString()));
            }
        } else if (s.length >= 2 && s[1].equals("events") && method.equals("POST")) {
            // BatchItem is keyed by endpoint id. Each item can carry an Endpoint, which is merged
            // just as a PUT would be, and Events keyed by event id.
            JsonObject batch = Http.jsonObject(Http.body(ex)).getAsJsonObject("BatchItem");
            JsonObject results = new JsonObject();
            for (Map.Entry<String, JsonElement> item : batch.entrySet()) {
                JsonObject request = item.getValue().getAsJsonObject();
                if (request.has("Endpoint")) updateEndpoint(Http.obj(app, "endpoints"), s[0], item.getKey(), request.getAsJsonObject("Endpoint"));
                JsonObject result = new JsonObject();
                result.add("EndpointItemResponse", accepted());
                JsonObject events = new JsonObject();
                if (request.has("Events")) {
                    for (Map.Entry<String, JsonElement> event : request.getAsJsonObject("Events").entrySet()) {
                        // The event is copied before EndpointId is added, so the request's JSON is
                        // not changed. A repeated event id replaces the event held earlier.
                        JsonObject held = event.getValue().getAsJsonObject().deepCopy();
                        held.addProperty("EndpointId", item.getKey());
                        Http.obj(app, "events").add(event.getKey(), held);
                        events.add(event.getKey(), accepted());
                    }
                }
                result.add("EventsItemResponse", events);
                results.add(item.getKey(), result);
            }
            JsonObject out = new JsonObject();
            out.add("Results", results);
            Http.json(ex, 202, out);
        } else {
            Http.json(ex, 404, Http.object("Message", "Resource not found", "RequestID", UUID.randomUUID().toString()));
        }
    }

    /**
     * The merge is shallow, so a nested object in the request replaces the stored one whole. Id
     * and ApplicationId are written after the merge, so the request cannot override them.
     * CreationDate is set only the first time.
     */
    private static void updateEndpoint(JsonObject endpoints, String appId, String id, JsonObject request) {
        JsonObject endpoint = Http.obj(endpoints, id);
        request.entrySet().forEach(e -> endpoint.add(e.getKey(), e.getValue()));
        endpoint.addProperty("Id", id);
        endpoint.addProperty("ApplicationId", appId);
        if (!endpoint.has("CreationDate")) endpoint.addProperty("CreationDate", Http.now());
    }

    /**
     * Builds the per-item result {"Message":"Accepted","StatusCode":202}, which is used for the
     * endpoint and for each event.
     */
    private static JsonObject accepted() {
        JsonObject o = Http.object("Message", "Accepted");
        o.addProperty("StatusCode", 202);
        return o;
    }
}
