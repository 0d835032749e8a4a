// Stands in for the Parse backend that the Parse Android SDK 1.17.3 talks to (REST under the
// configured server URL): users with sign-up, log-in, sessions and password reset, objects of any
// class with where-queries and batch, files, installations, analytics events and the cloud
// functions the app calls. Errors come as {"code":..,"error":".."} like the real server's.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Routes each request by its first path segment to handlers for users, sessions, objects, queries,
 * batch, files and cloud functions, all of which read and change one Store that handle saves in a
 * finally block, so an error still saves. Query-string and JSON-body parameters merge into one
 * Call record with the session's user, and allowed and view use that user for every access check.
 * A thrown ParseError becomes a {"code","error"} answer with its status, and a ParseError in one
 * batch item becomes that item's error entry.
 */
final class ParseApi implements HttpHandler {
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    /** Cloud-function app abbreviations and the user flag that marks their data purge. */
    private static final Map<String, String> PURGE_FLAGS = Map.of("pplus", "isPurgingPP");

    private final Store store;

    ParseApi(Store store) {
        this.store = store;
    }

    /** A Parse error answer. */
    static final class ParseError extends RuntimeException {
        final int code;
        final int status;

        ParseError(int code, String message) {
            this(code, message, 400);
        }

        ParseError(int code, String message, int status) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    /** One request: its parameters, the session token and its user, the installation, and this API's base URL. */
    private record Call(String method, String path, JsonObject params, String token, String userId,
                        String installationId, String base) {
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = Http.subPath(ex);
        String method = ex.getRequestMethod();
        byte[] body = Http.body(ex);
        String base = Http.origin(ex) + ex.getHttpContext().getPath();
        String appId = ex.getRequestHeaders().getFirst("X-Parse-Application-Id");
        try {
            if (path.startsWith("files/")) {
                files(ex, method, path.substring(6), body, base, appId);
                return;
            }
            if (path.endsWith("/verify_email")) {
                Http.text(ex, 200, verifyEmail(Http.query(ex)));
                return;
            }
            // Query-string parameters (where is JSON), then a JSON body; the SDK sends GET and
            // DELETE with parameters as POST with "_method".
            JsonObject params = new JsonObject();
            Http.query(ex).forEach((k, v) -> params.add(k, k.equals("where") ? JsonParser.parseString(v) : new JsonPrimitive(v)));
            Http.jsonObject(body).entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
            if (params.has("_method")) method = params.remove("_method").getAsString();
            String token = ex.getRequestHeaders().getFirst("X-Parse-Session-Token");
            String installationId = ex.getRequestHeaders().getFirst("X-Parse-Installation-Id");
            JsonElement result = route(new Call(method, path, params, token, sessionUser(token), installationId, base));
            // A creation (createdAt without updatedAt) answers 201, as on the real server.
            boolean created = result.isJsonObject() && result.getAsJsonObject().has("createdAt")
                    && !result.getAsJsonObject().has("updatedAt");
            Http.json(ex, created ? 201 : 200, result);
        } catch (ParseError e) {
            Http.json(ex, e.status, errorJson(e));
        } finally {
            store.save();
        }
    }

    private static JsonObject errorJson(ParseError e) {
        JsonObject o = new JsonObject();
        o.addProperty("code", e.code);
        o.addProperty("error", e.getMessage());
        return o;
    }

    private JsonElement route(Call c) {
        String[] s = c.path.split("/");
        String m = c.method;
        switch (s[0]) {
            case "users":
                if (s.length == 1) return signUp(c);
                if (s[1].equals("me")) return me(c);
                return object("_User", s[1], c);
            case "login":
                return logIn(c);
            case "logout":
                if (c.token != null) store.obj("sessions").remove(c.token);
                return new JsonObject();
            case "sessions":
            case "upgradeToRevocableSession":
                return session(c);
            case "requestPasswordReset":
                return requestPasswordReset(c);
            case "classes":
                if (s.length < 2) break;
                if (s.length > 2) return object(s[1], s[2], c);
                if (m.equals("POST")) return s[1].equals("_User") ? signUp(c) : create(s[1], c.params, c);
                return query(s[1], c);
            case "installations":
                return s.length > 1 ? object("_Installation", s[1], c) : m.equals("POST")
                        ? create("_Installation", c.params, c) : query("_Installation", c);
            case "batch":
                return batch(c);
            case "functions":
                if (s.length > 1) return function(s[1], c);
                break;
            case "events":
                JsonObject event = c.params.deepCopy();
                event.addProperty("name", s.length > 1 ? s[1] : "");
                add(store.data, "events", event);
                return new JsonObject();
            default:
                break;
        }
        throw new ParseError(-1, "unknown path " + m + " " + c.path, 404);
    }

    // ---- sessions and users ----

    private String sessionUser(String token) {
        if (token == null || token.isEmpty()) return null;
        JsonObject session = store.obj("sessions").getAsJsonObject(token);
        if (session == null) throw new ParseError(209, "Invalid session token");
        return Http.str(session, "user");
    }

    private String newSession(String userId, Call c) {
        String token = "r:" + Http.randomId(32);
        JsonObject session = Http.object("objectId", Http.randomId(10), "user", userId, "createdAt", Http.now());
        if (c.installationId != null) session.addProperty("installationId", c.installationId);
        store.obj("sessions").add(token, session);
        return token;
    }

    /** The caller's session; its tokens are revocable already, so an upgrade answers the same one. */
    private JsonElement session(Call c) {
        if (c.userId == null) throw new ParseError(209, "Invalid session token");
        JsonObject out = store.obj("sessions").getAsJsonObject(c.token).deepCopy();
        out.add("user", pointer("_User", c.userId));
        out.addProperty("sessionToken", c.token);
        return out;
    }

    private JsonObject users() {
        return store.obj("classes", "_User");
    }

    private JsonObject findUser(String field, String value) {
        if (value == null) return null;
        for (String id : users().keySet()) {
            JsonObject u = users().getAsJsonObject(id);
            if (value.equals(Http.str(u, field))) return u;
        }
        return null;
    }

    /**
     * Passwords are kept as a random salt, a dollar sign and the hex SHA-256 of salt plus
     * password, whereas Parse Server stores bcrypt hashes, so hashed passwords from one don't fit
     * the other.
     */
    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            return salt + "$" + HexFormat.of().formatHex(d);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean passwordMatches(JsonObject user, String password) {
        String stored = Http.str(user, "_hashed_password");
        return stored != null && password != null && stored.equals(hash(stored.substring(0, stored.indexOf('$')), password));
    }

    private JsonElement signUp(Call c) {
        JsonObject p = c.params.deepCopy();
        if (p.has("authData") && !p.has("password")) return logInWith(c);
        String username = Http.str(p, "username");
        String password = Http.str(p, "password");
        String email = Http.str(p, "email");
        if (username == null || username.isEmpty()) throw new ParseError(200, "bad or missing username");
        if (password == null || password.isEmpty()) throw new ParseError(201, "password is required");
        if (findUser("username", username) != null) throw new ParseError(202, "Account already exists for this username.");
        if (email != null && !EMAIL.matcher(email).matches()) throw new ParseError(125, "Email address format is invalid.");
        if (email != null && findUser("email", email) != null) {
            throw new ParseError(203, "Account already exists for this email address.");
        }
        p.remove("password");
        if (email != null) p.addProperty("emailVerified", false);
        JsonObject created = create("_User", p, c);
        JsonObject user = users().getAsJsonObject(Http.str(created, "objectId"));
        user.addProperty("_hashed_password", hash(Http.randomId(16), password));
        created.addProperty("sessionToken", newSession(Http.str(user, "objectId"), c));
        return created;
    }

    /** Log-in or sign-up through a third-party identity (authData), matched by each provider's id. */
    private JsonElement logInWith(Call c) {
        JsonObject authData = c.params.getAsJsonObject("authData");
        for (String provider : authData.keySet()) {
            String id = Http.str(authData.getAsJsonObject(provider), "id");
            for (String uid : users().keySet()) {
                JsonObject u = users().getAsJsonObject(uid);
                JsonObject known = u.has("authData") ? u.getAsJsonObject("authData").getAsJsonObject(provider) : null;
                if (id != null && known != null && id.equals(Http.str(known, "id"))) {
                    Http.obj(u, "authData").add(provider, authData.get(provider));
                    JsonObject out = view("_User", u, uid);
                    out.addProperty("sessionToken", newSession(uid, c));
                    return out;
                }
            }
        }
        JsonObject p = c.params.deepCopy();
        p.addProperty("username", Http.randomId(25));
        JsonObject created = create("_User", p, c);
        created.add("username", p.get("username"));
        created.addProperty("sessionToken", newSession(Http.str(created, "objectId"), c));
        return created;
    }

    private JsonElement logIn(Call c) {
        String username = Http.str(c.params, "username");
        JsonObject user = findUser("username", username);
        if (user == null) user = findUser("email", Http.str(c.params, "email"));
        if (user == null || !passwordMatches(user, Http.str(c.params, "password"))) {
            throw new ParseError(101, "Invalid username/password.", 404);
        }
        String id = Http.str(user, "objectId");
        JsonObject out = view("_User", user, id);
        out.addProperty("sessionToken", newSession(id, c));
        return out;
    }

    private JsonElement me(Call c) {
        if (c.userId == null || !users().has(c.userId)) throw new ParseError(209, "Invalid session token");
        JsonObject out = view("_User", users().getAsJsonObject(c.userId), c.userId);
        out.addProperty("sessionToken", c.token);
        return out;
    }

    private JsonElement requestPasswordReset(Call c) {
        String email = Http.str(c.params, "email");
        JsonObject user = findUser("email", email);
        if (user == null) throw new ParseError(205, "No user found with email " + email + ".");
        // Only a log line is written, with no link and no reset token stored, whereas Parse
        // Server, when set up for mail, sends a link to a page that sets the new password.
        Http.mail(email, "password reset requested", null);
        return new JsonObject();
    }

    private void sendVerification(JsonObject user, String base) {
        String token = Http.randomId(25);
        user.addProperty("_email_verify_token", token);
        Http.mail(Http.str(user, "email"), "verify your email",
                base + "apps/verify_email?token=" + token + "&username="
                        + URLEncoder.encode(Http.str(user, "username"), StandardCharsets.UTF_8));
    }

    private String verifyEmail(Map<String, String> q) {
        JsonObject user = findUser("username", q.get("username"));
        if (user == null || q.get("token") == null || !q.get("token").equals(Http.str(user, "_email_verify_token"))) {
            throw new ParseError(-1, "Invalid verification link", 404);
        }
        user.remove("_email_verify_token");
        user.addProperty("emailVerified", true);
        return "Email verified: " + Http.str(user, "email");
    }

    // ---- objects ----

    private JsonObject table(String className) {
        return store.obj("classes", className);
    }

    private JsonObject create(String className, JsonObject params, Call c) {
        if (className.equals("_Installation")) {
            String installationId = Http.str(params, "installationId");
            for (String id : table(className).keySet()) {
                JsonObject inst = table(className).getAsJsonObject(id);
                if (installationId != null && installationId.equals(Http.str(inst, "installationId"))) {
                    JsonObject out = update(className, id, params, c);
                    out.addProperty("objectId", id);
                    out.add("createdAt", inst.get("createdAt"));
                    return out;
                }
            }
        }
        String id = Http.randomId(10);
        String now = Http.now();
        JsonObject o = Http.object("objectId", id, "createdAt", now, "updatedAt", now);
        if (className.equals("_User") && !params.has("ACL")) {
            JsonObject acl = new JsonObject();
            acl.add("*", access(true, false));
            acl.add(id, access(true, true));
            o.add("ACL", acl);
        }
        JsonObject out = apply(o, params);
        table(className).add(id, o);
        if (className.equals("_User") && Http.str(o, "email") != null) sendVerification(o, c.base);
        out.addProperty("objectId", id);
        out.addProperty("createdAt", now);
        return out;
    }

    private static JsonObject access(boolean read, boolean write) {
        JsonObject o = new JsonObject();
        o.addProperty("read", read);
        if (write) o.addProperty("write", true);
        return o;
    }

    private JsonElement object(String className, String id, Call c) {
        JsonObject o = table(className).getAsJsonObject(id);
        if (o == null || !allowed(className, o, c.userId, "read")) throw new ParseError(101, "Object not found.", 404);
        switch (c.method) {
            case "GET":
                return includeAll(view(className, o, c.userId), Http.str(c.params, "include"), c.userId);
            case "PUT":
                if (!allowed(className, o, c.userId, "write")) {
                    throw className.equals("_User") ? new ParseError(206, "Insufficient auth to update user " + id + ".")
                            : new ParseError(101, "Object not found.", 404);
                }
                return update(className, id, c.params, c);
            case "DELETE":
                if (!allowed(className, o, c.userId, "write")) throw new ParseError(101, "Object not found.", 404);
                table(className).remove(id);
                return new JsonObject();
            default:
                throw new ParseError(-1, "unknown method " + c.method, 404);
        }
    }

    private JsonObject update(String className, String id, JsonObject params, Call c) {
        JsonObject o = table(className).getAsJsonObject(id);
        JsonObject p = params.deepCopy();
        if (className.equals("_User")) {
            String username = Http.str(p, "username");
            JsonObject sameName = findUser("username", username);
            if (sameName != null && !id.equals(Http.str(sameName, "objectId"))) {
                throw new ParseError(202, "Account already exists for this username.");
            }
            String email = Http.str(p, "email");
            JsonObject sameEmail = findUser("email", email);
            if (sameEmail != null && !id.equals(Http.str(sameEmail, "objectId"))) {
                throw new ParseError(203, "Account already exists for this email address.");
            }
            if (p.has("password")) o.addProperty("_hashed_password", hash(Http.randomId(16), p.remove("password").getAsString()));
            if (p.has("authData") && p.get("authData").isJsonObject()) {
                JsonObject authData = Http.obj(o, "authData");
                p.remove("authData").getAsJsonObject().entrySet().forEach(e -> {
                    if (e.getValue().isJsonNull()) authData.remove(e.getKey());
                    else authData.add(e.getKey(), e.getValue());
                });
            }
            if (email != null && !email.equals(Http.str(o, "email"))) p.addProperty("emailVerified", false);
        }
        JsonObject out = apply(o, p);
        String now = Http.now();
        o.addProperty("updatedAt", now);
        out.addProperty("updatedAt", now);
        return out;
    }

    /** Sets the given fields and runs their operations; answers the new values of operated fields. */
    private static JsonObject apply(JsonObject o, JsonObject params) {
        JsonObject results = new JsonObject();
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            String key = e.getKey();
            if (List.of("objectId", "createdAt", "updatedAt", "sessionToken").contains(key) || key.startsWith("_")) continue;
            JsonElement v = e.getValue();
            JsonObject op = v.isJsonObject() && v.getAsJsonObject().has("__op") ? v.getAsJsonObject() : null;
            if (op == null) {
                o.add(key, v);
                continue;
            }
            String name = Http.str(op, "__op");
            JsonElement current = o.get(key);
            JsonArray list = current != null && current.isJsonArray() ? current.getAsJsonArray().deepCopy() : new JsonArray();
            switch (name) {
                case "Delete" -> o.remove(key);
                case "Increment" -> o.addProperty(key, (current == null || current.isJsonNull() ? BigDecimal.ZERO
                        : current.getAsBigDecimal()).add(op.get("amount").getAsBigDecimal()));
                case "Add" -> {
                    list.addAll(op.getAsJsonArray("objects"));
                    o.add(key, list);
                }
                case "AddUnique" -> {
                    for (JsonElement x : op.getAsJsonArray("objects")) if (!contains(list, x)) list.add(x);
                    o.add(key, list);
                }
                case "Remove" -> {
                    JsonArray kept = new JsonArray();
                    for (JsonElement x : list) if (!contains(op.getAsJsonArray("objects"), x)) kept.add(x);
                    o.add(key, kept);
                }
                default -> throw new ParseError(111, "unknown operation " + name + " for key " + key);
            }
            if (o.has(key)) results.add(key, o.get(key));
        }
        return results;
    }

    private static boolean contains(JsonArray list, JsonElement x) {
        for (JsonElement y : list) if (compare(x, y) == 0) return true;
        return false;
    }

    /** What a caller may see of an object: no private fields; another user's auth data and email stay hidden. */
    private static JsonObject view(String className, JsonObject o, String userId) {
        JsonObject out = o.deepCopy();
        for (String k : new ArrayList<>(out.keySet())) if (k.startsWith("_")) out.remove(k);
        if (className.equals("_User") && !Http.str(o, "objectId").equals(userId)) {
            out.remove("authData");
            out.remove("email");
        }
        return out;
    }

    private static boolean allowed(String className, JsonObject o, String userId, String access) {
        if (className.equals("_User") && access.equals("write")) return Http.str(o, "objectId").equals(userId);
        JsonObject acl = o.has("ACL") && o.get("ACL").isJsonObject() ? o.getAsJsonObject("ACL") : null;
        if (acl == null) return true;
        // Only the public "*" entry and the caller's own id are checked: "role:" entries, which
        // Parse Server honours, grant nothing here, and no master-key header lets a call past an
        // ACL.
        for (String who : new String[]{"*", userId}) {
            JsonObject entry = who == null ? null : acl.getAsJsonObject(who);
            if (entry != null && entry.has(access) && entry.get(access).getAsBoolean()) return true;
        }
        return false;
    }

    private static JsonObject pointer(String className, String id) {
        return Http.object("__type", "Pointer", "className", className, "objectId", id);
    }

    // ---- queries ----

    private JsonElement query(String className, Call c) {
        // The "keys" parameter, which Parse Server uses to limit the fields it returns, is not
        // read here, so every field that view leaves in comes back.
        JsonObject where = c.params.has("where") && c.params.get("where").isJsonObject()
                ? c.params.getAsJsonObject("where") : new JsonObject();
        List<JsonObject> found = new ArrayList<>();
        for (String id : table(className).keySet()) {
            JsonObject o = table(className).getAsJsonObject(id);
            if (allowed(className, o, c.userId, "read") && matches(o, where)) found.add(view(className, o, c.userId));
        }
        String order = Http.str(c.params, "order");
        if (order != null) found.sort(ordering(order));
        int skip = Integer.parseInt(orDefault(Http.str(c.params, "skip"), "0"));
        int limit = Integer.parseInt(orDefault(Http.str(c.params, "limit"), "100"));
        JsonArray results = new JsonArray();
        for (JsonObject o : found.subList(Math.min(skip, found.size()), Math.min(found.size(), skip + Math.max(limit, 0)))) {
            results.add(includeAll(o, Http.str(c.params, "include"), c.userId));
        }
        JsonObject out = new JsonObject();
        out.add("results", results);
        String count = Http.str(c.params, "count");
        if ("1".equals(count) || "true".equals(count)) out.addProperty("count", found.size());
        return out;
    }

    private static String orDefault(String v, String d) {
        return v == null || v.isEmpty() ? d : v;
    }

    private static Comparator<JsonObject> ordering(String order) {
        Comparator<JsonObject> result = (a, b) -> 0;
        for (String key : order.split(",")) {
            boolean desc = key.startsWith("-");
            String field = desc ? key.substring(1) : key;
            Comparator<JsonObject> byKey = (a, b) -> compare(a.get(field), b.get(field));
            result = result.thenComparing(desc ? byKey.reversed() : byKey);
        }
        return result;
    }

    private JsonObject includeAll(JsonObject o, String include, String userId) {
        if (include == null || include.isEmpty()) return o;
        // Each include key names one top-level field, whereas Parse Server also follows dotted
        // paths such as "a.b"; here such a key finds no field and the object is left unchanged.
        for (String key : include.split(",")) {
            JsonElement v = o.get(key);
            if (v != null && v.isJsonArray()) {
                JsonArray resolved = new JsonArray();
                for (JsonElement x : v.getAsJsonArray()) resolved.add(resolve(x, userId));
                o.add(key, resolved);
            } else if (v != null) {
                o.add(key, resolve(v, userId));
            }
        }
        return o;
    }

    private JsonElement resolve(JsonElement v, String userId) {
        if (!v.isJsonObject() || !"Pointer".equals(Http.str(v.getAsJsonObject(), "__type"))) return v;
        String className = Http.str(v.getAsJsonObject(), "className");
        JsonObject target = table(className).getAsJsonObject(Http.str(v.getAsJsonObject(), "objectId"));
        if (target == null || !allowed(className, target, userId, "read")) return v;
        JsonObject out = view(className, target, userId);
        out.addProperty("__type", "Object");
        out.addProperty("className", className);
        return out;
    }

    static boolean matches(JsonObject o, JsonObject where) {
        // Every key is taken as a field name, so a top-level "$or" or "$and", which Parse Server
        // accepts, is looked up as a missing field against an array and never matches, and the
        // query returns nothing.
        for (Map.Entry<String, JsonElement> e : where.entrySet()) {
            String key = e.getKey();
            JsonElement c = e.getValue();
            if (!fieldMatches(o.get(key), c)) return false;
        }
        return true;
    }

    private static boolean fieldMatches(JsonElement v, JsonElement c) {
        boolean operators = c.isJsonObject() && !c.getAsJsonObject().keySet().isEmpty()
                && c.getAsJsonObject().keySet().stream().allMatch(k -> k.startsWith("$"));
        if (!operators) return equal(v, c);
        boolean present = v != null && !v.isJsonNull();
        for (Map.Entry<String, JsonElement> e : c.getAsJsonObject().entrySet()) {
            JsonElement arg = e.getValue();
            boolean ok = switch (e.getKey()) {
                case "$ne" -> !equal(v, arg);
                case "$in" -> arg.getAsJsonArray().asList().stream().anyMatch(x -> equal(v, x));
                case "$nin" -> arg.getAsJsonArray().asList().stream().noneMatch(x -> equal(v, x));
                case "$exists" -> present == arg.getAsBoolean();
                case "$gt" -> present && compare(v, arg) > 0;
                case "$gte" -> present && compare(v, arg) >= 0;
                case "$lt" -> present && compare(v, arg) < 0;
                case "$lte" -> present && compare(v, arg) <= 0;
                // Other operators that Parse Server supports, such as $regex, $all, $select or
                // $relatedTo, fail here with code 102.
                default -> throw new ParseError(102, "Invalid query operator " + e.getKey());
            };
            if (!ok) return false;
        }
        return true;
    }

    /** Equality as Parse queries see it: an array field matches when it holds the value. */
    private static boolean equal(JsonElement v, JsonElement c) {
        boolean vNull = v == null || v.isJsonNull();
        boolean cNull = c == null || c.isJsonNull();
        if (vNull || cNull) return vNull && cNull;
        if (v.isJsonArray() && !c.isJsonArray()) return contains(v.getAsJsonArray(), c);
        return compare(v, c) == 0;
    }

    /** Orders values: numbers by value, dates by time, pointers by id, the rest by text; missing values first. */
    static int compare(JsonElement a, JsonElement b) {
        Object x = plain(a);
        Object y = plain(b);
        if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
        if (x instanceof BigDecimal p && y instanceof BigDecimal q) return p.compareTo(q);
        return x.toString().compareTo(y.toString());
    }

    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            return p.isNumber() ? p.getAsBigDecimal() : p.getAsString();
        }
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            String type = Http.str(o, "__type");
            if ("Date".equals(type)) return Http.str(o, "iso");
            if ("Pointer".equals(type) || "Object".equals(type)) return Http.str(o, "className") + "$" + Http.str(o, "objectId");
            if ("File".equals(type)) return Http.str(o, "name");
        }
        return e.toString();
    }

    // ---- batch, files, functions ----

    private JsonElement batch(Call c) {
        JsonArray out = new JsonArray();
        String prefix = c.base.substring(c.base.indexOf('/', "http://".length()));
        for (JsonElement r : c.params.getAsJsonArray("requests")) {
            JsonObject req = r.getAsJsonObject();
            String path = Http.str(req, "path");
            path = path.startsWith(prefix) ? path.substring(prefix.length()) : path.replaceFirst("^/(1/)?", "");
            JsonObject body = req.has("body") ? req.getAsJsonObject("body") : new JsonObject();
            JsonObject item = new JsonObject();
            try {
                item.add("success", route(new Call(Http.str(req, "method"), path, body, c.token, c.userId,
                        c.installationId, c.base)));
            } catch (ParseError e) {
                item.add("error", errorJson(e));
            }
            out.add(item);
        }
        return out;
    }

    private void files(HttpExchange ex, String method, String rest, byte[] body, String base, String appId) throws IOException {
        if (method.equals("POST")) {
            String name = UUID.randomUUID().toString().replace("-", "") + "_" + Http.decode(rest);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            store.putBlob(name, body);
            store.obj("fileTypes").addProperty(name, type == null ? "application/octet-stream" : type);
            String app = appId == null || appId.isEmpty() ? "app" : appId;
            JsonObject out = Http.object("name", name, "url", base + "files/" + app + "/" + name);
            Http.json(ex, 201, out);
            return;
        }
        String name = rest.substring(rest.indexOf('/') + 1);
        byte[] bytes = store.blob(name);
        if (bytes == null) throw new ParseError(-1, "File not found " + name, 404);
        Http.send(ex, 200, Http.str(store.obj("fileTypes"), name), bytes);
    }

    private JsonElement function(String name, Call c) {
        JsonElement result = switch (name) {
            case "checkGoogleUser" -> googleUser(Http.str(c.params, "google_id"));
            case "verificationEmailRequest" -> {
                JsonObject user = findUser("email", Http.str(c.params, "email"));
                if (user == null) throw new ParseError(141, "No user found with email " + Http.str(c.params, "email"));
                sendVerification(user, c.base);
                yield new JsonPrimitive(Http.str(user, "email"));
            }
            case "CoRegistrationOptIn" -> {
                JsonObject user = currentUser(c);
                int saved = 0;
                for (JsonElement partner : c.params.getAsJsonArray("partnerList")) {
                    JsonObject record = partner.getAsJsonObject().deepCopy();
                    record.add("user", pointer("_User", Http.str(user, "objectId")));
                    create("CoRegistrationOptIn", record, c);
                    saved++;
                }
                yield new JsonPrimitive(String.valueOf(saved));
            }
            case "RequestAccountDeletion" -> setFlags(c, List.of("isDeleteAccount"), true);
            case "RequestAppDataDeletion" -> setFlags(c, purgeFlags(c), true);
            case "CancelAppDataDeletion" -> {
                List<String> flags = new ArrayList<>(purgeFlags(c));
                flags.add("isDeleteAccount");
                yield setFlags(c, flags, false);
            }
            default -> throw new ParseError(141, "Function not found: " + name);
        };
        JsonObject out = new JsonObject();
        if (result != null) out.add("result", result); // a function that returns nothing answers {}
        return out;
    }

    /** The user whose Google account id is the given one, or nothing (null). */
    private JsonElement googleUser(String googleId) {
        for (String id : users().keySet()) {
            JsonObject u = users().getAsJsonObject(id);
            JsonObject google = u.has("authData") ? u.getAsJsonObject("authData").getAsJsonObject("google") : null;
            if (googleId != null && google != null && googleId.equals(Http.str(google, "id"))) {
                JsonObject out = view("_User", u, id);
                out.addProperty("__type", "Object");
                out.addProperty("className", "_User");
                return out;
            }
        }
        return null;
    }

    private JsonObject currentUser(Call c) {
        if (c.userId == null || !users().has(c.userId)) throw new ParseError(209, "Invalid session token");
        return users().getAsJsonObject(c.userId);
    }

    private List<String> purgeFlags(Call c) {
        List<String> flags = new ArrayList<>();
        JsonElement apps = c.params.get("app");
        if (apps == null || !apps.isJsonArray()) return flags;
        for (JsonElement app : apps.getAsJsonArray()) {
            String flag = PURGE_FLAGS.get(app.getAsString());
            if (flag == null) throw new ParseError(141, "Unknown app " + app.getAsString());
            flags.add(flag);
        }
        return flags;
    }

    private JsonElement setFlags(Call c, List<String> flags, boolean value) {
        JsonObject user = currentUser(c);
        for (String flag : flags) user.addProperty(flag, value);
        user.addProperty("updatedAt", Http.now());
        return new JsonPrimitive(String.join(",", flags));
    }

    private static void add(JsonObject o, String key, JsonElement item) {
        if (!o.has(key)) o.add(key, new JsonArray());
        o.getAsJsonArray(key).add(item);
    }
}
