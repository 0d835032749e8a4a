// Stands in for the CRM API the app reaches through its network component (paths below the CRM
// base URL): register (new CRM credentials), login ({"userId","password"} -> bearer token),
// consent (GET the user's consents), consent/bulk ({"externalId","consents":[{"consentName",
// "status"}]}) and audience (POST create, GET, PUT update of the audience profile). Answers come
// from the users, tokens, consents and profiles it holds; errors as {"message":..,"error":..}.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.List;
import java.util.UUID;

final class CrmApi implements HttpHandler {
    private static final long TOKEN_SECONDS = 3600;
    private static final List<String> STATUSES = List.of("granted", "revoked", "denied", "pending");
    private final Store store;

    CrmApi(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = Http.subPath(ex).replaceAll("/+$", "");
        String method = ex.getRequestMethod();
        JsonObject body = Http.jsonObject(Http.body(ex));
        try {
            switch (path) {
                case "register" -> {
                    String userId = UUID.randomUUID().toString();
                    String password = Http.randomId(24);
                    store.obj("users", userId).addProperty("password", password);
                    Http.json(ex, 200, auth(userId, password));
                }
                case "login" -> {
                    String userId = Http.str(body, "userId");
                    JsonObject user = userId == null ? null : store.obj("users").getAsJsonObject(userId);
                    if (user == null || !Http.str(user, "password").equals(Http.str(body, "password"))) {
                        fail(ex, 401, "Invalid userId or password", "Unauthorized");
                    } else {
                        Http.json(ex, 200, auth(userId, null));
                    }
                }
                case "consent", "consent/bulk", "audience" -> {
                    String userId = tokenUser(Http.bearer(ex));
                    if (userId == null) fail(ex, 401, "Missing, unknown or expired token", "Unauthorized");
                    else if (path.equals("audience")) audience(ex, method, store.obj("users", userId), body);
                    else consent(ex, path, method, userId, body);
                }
                default -> fail(ex, 404, "No such endpoint: " + path, "NotFound");
            }
        } finally {
            store.save();
        }
    }

    private JsonObject auth(String userId, String password) {
        String token = Http.randomId(40);
        JsonObject held = Http.object("userId", userId);
        held.addProperty("expires", System.currentTimeMillis() / 1000 + TOKEN_SECONDS);
        store.obj("tokens").add(token, held);
        JsonObject out = Http.object("token", token, "userId", userId);
        if (password != null) out.addProperty("password", password);
        out.addProperty("expiresIn", TOKEN_SECONDS);
        return out;
    }

    private String tokenUser(String token) {
        JsonObject held = token == null ? null : store.obj("tokens").getAsJsonObject(token);
        if (held == null || held.get("expires").getAsLong() < System.currentTimeMillis() / 1000) return null;
        return Http.str(held, "userId");
    }

    private void consent(HttpExchange ex, String path, String method, String userId, JsonObject body) throws IOException {
        JsonObject user = store.obj("users", userId);
        JsonObject consents = Http.obj(user, "consents");
        if (path.equals("consent") && method.equals("GET")) {
            JsonArray list = new JsonArray();
            consents.entrySet().forEach(e -> list.add(e.getValue()));
            JsonObject out = new JsonObject();
            out.add("consents", list);
            Http.json(ex, 200, out);
            return;
        }
        if (!path.equals("consent/bulk") || !method.equals("POST") || !body.has("consents")) {
            fail(ex, 400, "Send POST consent/bulk with externalId and consents", "BadRequest");
            return;
        }
        for (JsonElement item : body.getAsJsonArray("consents")) {
            // the app sends "granted"/"revoked"/"denied" and reads the status back as it sent it
            if (!STATUSES.contains(String.valueOf(Http.str(item.getAsJsonObject(), "status")))) {
                fail(ex, 400, "Unknown consent status " + Http.str(item.getAsJsonObject(), "status"), "BadRequest");
                return;
            }
        }
        if (body.has("externalId")) user.add("externalId", body.get("externalId"));
        JsonArray changed = new JsonArray();
        long now = System.currentTimeMillis();
        for (JsonElement item : body.getAsJsonArray("consents")) {
            String name = Http.str(item.getAsJsonObject(), "consentName");
            String status = Http.str(item.getAsJsonObject(), "status");
            JsonObject consent = consents.getAsJsonObject(name);
            if (consent == null) {
                consent = Http.object("userId", userId, "consentName", name);
                consent.addProperty("version", 0);
                consent.addProperty("createdAt", now);
                consents.add(name, consent);
            }
            if (!status.equals(Http.str(consent, "status"))) consent.addProperty("version", consent.get("version").getAsInt() + 1);
            consent.addProperty("status", status);
            consent.addProperty("updatedAt", now);
            if (user.has("audience")) consent.add("language", user.getAsJsonObject("audience").get("language"));
            changed.add(consent);
        }
        JsonObject out = new JsonObject();
        out.addProperty("processed", changed.size());
        out.add("consents", changed);
        Http.json(ex, 200, out);
    }

    private void audience(HttpExchange ex, String method, JsonObject user, JsonObject body) throws IOException {
        JsonObject profile = user.getAsJsonObject("audience");
        switch (method) {
            case "GET" -> {
                if (profile == null) fail(ex, 404, "Audience profile not found", "NotFound");
                else Http.json(ex, 200, view(profile, user));
            }
            case "POST", "PUT" -> {
                if (method.equals("POST") && profile != null) {
                    fail(ex, 409, "Audience profile already exists", "Conflict");
                    return;
                }
                if (method.equals("PUT") && profile == null) {
                    fail(ex, 404, "Audience profile not found", "NotFound");
                    return;
                }
                for (String field : List.of("timezone", "language", "country")) {
                    if (Http.str(body, field) == null) {
                        fail(ex, 400, field + " is required", "BadRequest");
                        return;
                    }
                }
                String now = Http.now();
                if (profile == null) {
                    profile = Http.object("createdAt", now);
                    user.add("audience", profile);
                }
                profile.add("dueDate", body.get("dueDate"));
                for (String field : List.of("timezone", "language", "country")) profile.add(field, body.get(field));
                profile.addProperty("updatedAt", now);
                Http.json(ex, method.equals("POST") ? 201 : 200, view(profile, user));
            }
            default -> fail(ex, 405, method + " is not supported", "MethodNotAllowed");
        }
    }

    /** The profile with the user's external id and the marketing consents it holds. */
    private static JsonObject view(JsonObject profile, JsonObject user) {
        JsonObject out = profile.deepCopy();
        out.add("externalId", user.get("externalId"));
        JsonObject consents = Http.obj(user, "consents");
        out.addProperty("emailMarketingConsent", granted(consents, "dplus_email_marketing_general"));
        out.addProperty("emailMarketingConsentPersonalised", granted(consents, "dplus_email_marketing_personalised"));
        return out;
    }

    private static boolean granted(JsonObject consents, String name) {
        return consents.has(name) && "granted".equals(Http.str(consents.getAsJsonObject(name), "status"));
    }

    private static void fail(HttpExchange ex, int status, String message, String error) throws IOException {
        Http.json(ex, status, Http.object("message", message, "error", error));
    }
}
