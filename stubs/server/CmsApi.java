// Stands in for the CMS content delivery API that the Contentful Java SDK 10.5.19 calls under its
// endpoint: spaces/{space}/environments/{env}/entries, assets, content_types, locales and sync,
// with content_type, sys.* / fields.* filters ([ne] [in] [nin] [all] [lt] [lte] [gt] [gte]
// [exists] [match]), order, select, limit, skip, include and locale. It serves only what a run put
// in, shaped as in the CMS's management API:
//   PUT spaces/{s}/environments/{e}/entries/{id}         header X-Contentful-Content-Type, body {"fields":{"f":{"en-US":..}}}
//   PUT spaces/{s}/environments/{e}/assets/{id}          body {"fields":{..}}
//   PUT spaces/{s}/environments/{e}/assets/{id}/file/{name}[?locale=]  the file's bytes, served under files/
//   PUT spaces/{s}/environments/{e}/content_types/{id}   body {"name":..,"displayField":..,"fields":[..]}
//   PUT spaces/{s}/environments/{e}/locales/{code}       body {"name":..,"default":..,"fallbackCode":..}
//   DELETE spaces/{s}/environments/{e}/entries/{id} (or assets/{id})
// Content types and locales that were not put in are derived from the entries: field types from
// their values, locales from the field keys (the first one seen is the default). The GraphQL
// content API (POST content/v1/spaces/{s}/environments/{e}) answers queries of one entry by id.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves a content store whose data sits in store.data under "space/env" keys. Each environment
 * object holds one map per resource type (Entry, Asset, ContentType, Locale), a "seq" write
 * counter and a "deleted" list. handle routes on path segments: file bytes, a GraphQL POST, a
 * space description, GET delivery (query, includes, sync), and otherwise write. Delivery uses
 * render to turn a stored resource into its delivered form for one locale or all of them. Locales
 * and content types that were never put in are worked out from the stored fields whenever they are
 * needed. Failures are thrown as CmsError and answered as a JSON error.
 */
final class CmsApi implements HttpHandler {
    /**
     * Group 1 is the root field, group 2 the argument text and group 3 the selection set. For {
     * post(id:"a") { title body } } these are "post", id:"a" and " title body ".
     */
    private static final Pattern GRAPHQL = Pattern.compile(
            "^\\s*(?:query\\s*\\w*\\s*)?\\{\\s*(\\w+)\\s*\\(([^)]*)\\)\\s*\\{(.*)}\\s*}\\s*$", Pattern.DOTALL);
    /**
     * Only arguments with quoted string values are read, for example id:"a"; any other argument is
     * ignored.
     */
    private static final Pattern GRAPHQL_ARG = Pattern.compile("(\\w+)\\s*:\\s*\"([^\"]*)\"");
    /**
     * Tokens are "...", single braces or words; graphql counts braces to find the selection's
     * top-level names.
     */
    private static final Pattern GRAPHQL_TOKEN = Pattern.compile("\\.\\.\\.|[{}]|\\w+");
    /**
     * "fields.price[gte]" gives path "fields.price" and operator "gte", and "sys.id" gives no
     * operator. The lazy .+? leaves the bracket suffix out of the path.
     */
    private static final Pattern FILTER = Pattern.compile("^((?:sys|fields|metadata)\\..+?)(?:\\[(\\w+)])?$");
    private final Store store;

    CmsApi(Store store) {
        this.store = store;
    }

    /**
     * Carries the HTTP status and the error id; handle catches it and writes
     * {"sys":{"type":"Error","id":..},"message":..,"requestId":..}.
     */
    private static final class CmsError extends RuntimeException {
        final int status;
        final String id;

        CmsError(int status, String id, String message) {
            super(message);
            this.status = status;
            this.id = id;
        }
    }

    private static CmsError notFound() {
        return new CmsError(404, "NotFound", "The resource could not be found.");
    }

    /** Where a request points: space, environment, and this API's base URL. */
    private record Env(JsonObject data, String space, String env, String base) {
        /**
         * Returns the map for one resource type, such as "Entry" or "Locale", inside this
         * environment's data.
         */
        JsonObject of(String type) {
            return Http.obj(data, type);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String[] s = Http.subPath(ex).split("/");
        Map<String, String> q = Http.query(ex);
        // The base is the origin plus this handler's context path; file URLs and nextSyncUrl are
        // built from it.
        String base = Http.origin(ex) + ex.getHttpContext().getPath();
        try {
            // files/{space}/{env}/{id}/{name}: the last four segments are exactly the key that
            // putFile stores the bytes and content type under.
            if (s[0].equals("files") && s.length == 5) {
                byte[] bytes = store.blob(String.join("/", Arrays.copyOfRange(s, 1, 5)));
                if (bytes == null) throw notFound();
                Http.send(ex, 200, Http.str(store.obj("fileTypes"), String.join("/", Arrays.copyOfRange(s, 1, 5))), bytes);
                return;
            }
            // content/{version}/spaces/{s}/environments/{e}. Only an existing environment is read,
            // and an unknown one answers 404.
            if (s[0].equals("content") && s.length == 6 && s[2].equals("spaces") && s[4].equals("environments")
                    && ex.getRequestMethod().equals("POST")) {
                JsonObject data = store.data.getAsJsonObject(s[3] + "/" + s[5]);
                if (data == null) throw notFound();
                Http.json(ex, 200, graphql(new Env(data, s[3], s[5], base), Http.jsonObject(Http.body(ex))));
                return;
            }
            if (!s[0].equals("spaces") || s.length < 2) throw notFound();
            // "spaces/{s}" alone describes the space; every other request must have at least
            // "spaces/{s}/environments/{e}/{resource}".
            if (s.length == 2) {
                Http.json(ex, 200, space(s[1]));
                return;
            }
            if (s.length < 5 || !s[2].equals("environments")) throw notFound();
            String key = s[1] + "/" + s[3];
            if (ex.getRequestMethod().equals("GET")) {
                // GET checks that the environment exists. Writes below go through store.obj
                // without this check, so they are not refused for an environment that has no data
                // yet.
                if (!store.data.has(key)) throw notFound();
                Env env = new Env(store.data.getAsJsonObject(key), s[1], s[3], base);
                JsonElement out = switch (s[4]) {
                    case "entries" -> query(env, "Entry", q);
                    case "assets" -> query(env, "Asset", q);
                    case "content_types" -> array(filter(contentTypes(env), q), q);
                    case "locales" -> array(new ArrayList<>(locales(env).values()), q);
                    case "sync" -> sync(env, q);
                    default -> throw notFound();
                };
                Http.json(ex, 200, out);
            } else {
                write(ex, new Env(store.obj(key), s[1], s[3], base), s, q);
            }
        } catch (CmsError e) {
            JsonObject body = new JsonObject();
            body.add("sys", Http.object("type", "Error", "id", e.id));
            body.addProperty("message", e.getMessage());
            body.addProperty("requestId", Http.randomId(16));
            Http.json(ex, e.status, body);
        } finally {
            // The store is saved after every request, including errors and plain reads.
            store.save();
        }
    }

    /**
     * Takes the locales from the first environment key under the space, in store.data's key order.
     * A space with no environment answers 404.
     */
    private JsonObject space(String space) {
        for (String key : store.data.keySet()) {
            if (!key.startsWith(space + "/")) continue;
            JsonObject out = new JsonObject();
            out.add("sys", Http.object("type", "Space", "id", space));
            out.addProperty("name", space);
            JsonArray locales = new JsonArray();
            locales(new Env(store.data.getAsJsonObject(key), space, "", "")).values().forEach(locales::add);
            out.add("locales", locales);
            return out;
        }
        throw notFound();
    }

    // ---- putting content in ----

    private void write(HttpExchange ex, Env env, String[] s, Map<String, String> q) throws IOException {
        // A write must name the resource id at s[5]; "spaces/s/environments/e/entries" alone
        // answers 405.
        if (s.length < 6) throw new CmsError(405, "MethodNotAllowed", "Name the resource to change");
        String id = s[5];
        byte[] body = Http.body(ex);
        String method = ex.getRequestMethod();
        String type = switch (s[4]) {
            case "entries" -> "Entry";
            case "assets" -> "Asset";
            case "content_types" -> "ContentType";
            case "locales" -> "Locale";
            default -> throw notFound();
        };
        // The counter goes up for every write that gets this far, including deletes and puts of
        // content types or locales. Example: the first entry PUT gets seq 1, and a following
        // DELETE records its deletion with seq 2.
        int seq = env.data.has("seq") ? env.data.get("seq").getAsInt() + 1 : 1;
        env.data.addProperty("seq", seq);
        if (method.equals("DELETE")) {
            // Any of the four types can be deleted. The deletion is kept as "Deleted" plus the
            // type, for example "DeletedEntry", with its seq so that sync can report it.
            if (env.of(type).remove(id) == null) throw notFound();
            JsonObject deleted = new JsonObject();
            deleted.add("sys", Http.object("type", "Deleted" + type, "id", id, "deletedAt", Http.now()));
            deleted.addProperty("seq", seq);
            if (!env.data.has("deleted")) env.data.add("deleted", new JsonArray());
            env.data.getAsJsonArray("deleted").add(deleted);
            Http.send(ex, 204, null, new byte[0]);
            return;
        }
        if (!method.equals("PUT")) throw new CmsError(405, "MethodNotAllowed", method + " is not supported");
        // The lookup happens before any change so the answer can be 201 for a new resource and 200
        // for a replaced one.
        JsonObject stored = env.of(type).getAsJsonObject(id);
        boolean created = stored == null;
        // Content types and locales are stored as the body itself. It replaces any earlier
        // definition, and its sys is rewritten to just id and type.
        if (type.equals("ContentType") || type.equals("Locale")) {
            JsonObject def = Http.jsonObject(body);
            if (type.equals("Locale")) {
                def.addProperty("code", id);
                // Putting a locale with default true clears default on every stored locale first,
                // so after this put the new one is the only stored default.
                if (def.has("default") && def.get("default").getAsBoolean()) {
                    env.of(type).entrySet().forEach(e -> e.getValue().getAsJsonObject().addProperty("default", false));
                }
            }
            def.add("sys", Http.object("id", id, "type", type));
            env.of(type).add(id, def);
            Http.json(ex, created ? 201 : 200, def);
            return;
        }
        // A new entry or asset starts with createdAt and empty fields; an existing one keeps its
        // sys and createdAt.
        if (created) {
            stored = new JsonObject();
            stored.add("sys", Http.object("id", id, "type", type, "createdAt", Http.now()));
            stored.add("fields", new JsonObject());
        }
        JsonObject sys = stored.getAsJsonObject("sys");
        // An upload to assets/{id}/file/{name} adds a file for one locale and leaves the asset's
        // other fields as they were. The locale comes from ?locale=, or else the environment's
        // default locale.
        if (type.equals("Asset") && s.length == 8 && s[6].equals("file")) {
            putFile(ex, env, stored, id, s[7], body, q.getOrDefault("locale", defaultLocale(env)));
        } else {
            // Any other PUT replaces all fields with the body's "fields" and clears them when the
            // body has none, so a partial update drops fields it leaves out.
            stored.add("fields", Http.jsonObject(body).has("fields") ? Http.jsonObject(body).getAsJsonObject("fields") : new JsonObject());
        }
        // The content type header is needed only on the first PUT of an entry; later PUTs keep the
        // type already stored. A new entry without it gets 422 and is not stored.
        if (type.equals("Entry")) {
            String contentType = ex.getRequestHeaders().getFirst("X-Contentful-Content-Type");
            if (contentType != null) sys.add("contentType", link("ContentType", contentType));
            if (!sys.has("contentType")) throw new CmsError(422, "ValidationFailed", "X-Contentful-Content-Type is required");
        }
        sys.addProperty("updatedAt", Http.now());
        // The revision starts at 1 and goes up by one on each PUT of the same resource.
        sys.addProperty("revision", sys.has("revision") ? sys.get("revision").getAsInt() + 1 : 1);
        // The resource carries the seq of its last write, and sync compares it with the token.
        stored.addProperty("seq", seq);
        env.of(type).add(id, stored);
        // The answer shows all locales, since "*" skips localisation in render.
        Http.json(ex, created ? 201 : 200, render(stored, "*", env));
    }

    /**
     * The locale is null only when ?locale= is absent and the environment has no locale stored or
     * found in its fields. Putting the same file name again replaces the bytes and the recorded
     * content type.
     */
    private void putFile(HttpExchange ex, Env env, JsonObject asset, String id, String fileName, byte[] bytes, String locale) {
        if (locale == null) throw new CmsError(400, "BadRequest", "Give ?locale= for the first content of this environment");
        String key = env.space + "/" + env.env + "/" + id + "/" + fileName;
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        store.putBlob(key, bytes);
        store.obj("fileTypes").addProperty(key, contentType);
        JsonObject file = Http.object("url", env.base + "files/" + key, "fileName", fileName, "contentType", contentType);
        JsonObject details = new JsonObject();
        details.addProperty("size", bytes.length);
        file.add("details", details);
        JsonObject fields = asset.getAsJsonObject("fields");
        Http.obj(fields, "file").add(locale, file);
        // The title becomes the file name only when the asset has no title in that locale.
        if (!Http.obj(fields, "title").has(locale)) Http.obj(fields, "title").addProperty(locale, fileName);
    }

    // ---- delivering content ----

    /**
     * The GraphQL content API (content/v1/spaces/{s}/environments/{e}) for a query of one entry by
     * id: {contentTypeId(id:"..",locale:"..") {field ... link {sys {id}}}}. Scalar and JSON fields
     * come as stored for the locale, links as {"sys":{"id":..}}; an unknown id answers data null
     * with an error, as the real API does.
     */
    private JsonObject graphql(Env env, JsonObject request) {
        // String.valueOf turns a missing query into "null", which does not match and answers 400.
        Matcher m = GRAPHQL.matcher(String.valueOf(Http.str(request, "query")));
        if (!m.matches()) throw new CmsError(400, "BadRequest", "Only a query of one entry by id is served");
        Map<String, String> args = new HashMap<>();
        for (Matcher a = GRAPHQL_ARG.matcher(m.group(2)); a.find(); ) args.put(a.group(1), a.group(2));
        JsonObject stored = args.get("id") == null ? null : env.of("Entry").getAsJsonObject(args.get("id"));
        String type = stored == null ? null
                : Http.str(stored.getAsJsonObject("sys").getAsJsonObject("contentType").getAsJsonObject("sys"), "id");
        JsonObject out = new JsonObject();
        JsonObject data = new JsonObject();
        out.add("data", data);
        // The root field must equal the entry's content type id. A missing id, an unknown id or a
        // different type gives data {root: null} and one error, as the Javadoc above describes.
        if (!m.group(1).equals(type)) {
            data.add(m.group(1), JsonNull.INSTANCE);
            JsonArray errors = new JsonArray();
            errors.add(Http.object("message", "Query execution error. Entry '" + args.get("id") + "' of type '" + m.group(1)
                    + "' cannot be resolved"));
            out.add("errors", errors);
            return out;
        }
        JsonObject rendered = render(stored, args.getOrDefault("locale", defaultLocale(env)), env);
        JsonObject entry = new JsonObject();
        String selection = m.group(3);
        // Only names at brace depth 0 become fields, so in "title link { sys { id } }" the fields
        // are title and link, and sys and id are skipped.
        int depth = 0;
        for (Matcher t = GRAPHQL_TOKEN.matcher(selection); t.find(); ) {
            if (t.group().equals("{")) depth++;
            else if (t.group().equals("}")) depth--;
            else if (depth == 0 && !t.group().equals("...")) {
                String name = t.group();
                // "sys" comes from the rendered sys; every other name is looked up among the
                // fields localised to the query's locale, and a name that is not found becomes
                // null.
                JsonElement v = name.equals("sys") ? rendered.get("sys") : rendered.getAsJsonObject("fields").get(name);
                JsonObject linkSys = v != null && v.isJsonObject() ? v.getAsJsonObject().getAsJsonObject("sys") : null;
                if (linkSys != null && "Link".equals(Http.str(linkSys, "type"))) {
                    JsonObject linked = new JsonObject();
                    linked.add("sys", Http.object("id", Http.str(linkSys, "id")));
                    v = linked;
                }
                entry.add(name, v == null ? JsonNull.INSTANCE : v);
            }
        }
        data.add(m.group(1), entry);
        return out;
    }

    private JsonObject query(Env env, String type, Map<String, String> q) {
        String locale = q.getOrDefault("locale", defaultLocale(env));
        // The requested locale, or the default one, must be known unless it is "*". With no locale
        // known at all, locale is null and the check is skipped.
        if (locale != null && !locale.equals("*") && !locales(env).containsKey(locale)) {
            throw new CmsError(400, "BadRequest", "Unknown locale: " + locale);
        }
        // With locale "*", filtering and ordering still use single-locale values, those of the
        // default locale, so fields.title=x compares plain values and not locale maps.
        String filterLocale = "*".equals(locale) ? defaultLocale(env) : locale;
        String contentType = q.get("content_type");
        List<JsonObject> found = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : env.of(type).entrySet()) {
            JsonObject stored = e.getValue().getAsJsonObject();
            // The content_type parameter keeps only resources whose sys.contentType link names
            // that id.
            if (contentType != null && !contentType.equals(Http.str(stored.getAsJsonObject("sys").getAsJsonObject("contentType")
                    .getAsJsonObject("sys"), "id"))) {
                continue;
            }
            found.add(render(stored, filterLocale, env));
        }
        List<JsonObject> hits = filter(found, q);
        JsonObject out = array(hits, q);
        JsonArray items = new JsonArray();
        Set<String> seen = new HashSet<>();
        List<JsonObject> frontier = new ArrayList<>();
        // Filtering only decides which ids and in which order. Each hit is rendered again in the
        // requested locale, which may be "*", and then trimmed by select.
        for (JsonElement hit : out.getAsJsonArray("items")) {
            String id = Http.str(hit.getAsJsonObject().getAsJsonObject("sys"), "id");
            JsonObject item = select(render(env.of(type).getAsJsonObject(id), locale, env), q.get("select"));
            items.add(item);
            // Includes follow the trimmed items, so links in fields that select dropped are not
            // followed.
            frontier.add(item);
            // Keys look like "Entry:id", so a resource already among the items is not repeated in
            // includes.
            seen.add(type + ":" + id);
        }
        out.add("items", items);
        // The include parameter defaults to 1, so linked resources one level deep are returned
        // unless include says otherwise.
        out.add("includes", includes(env, frontier, seen, locale, Integer.parseInt(q.getOrDefault("include", "1"))));
        return out;
    }

    /** Linked entries and assets, level by level, that are not among the items already. */
    private JsonObject includes(Env env, List<JsonObject> frontier, Set<String> seen, String locale, int levels) {
        JsonObject includes = new JsonObject();
        for (int level = 0; level < Math.min(levels, 10); level++) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject item : frontier) {
                for (String[] link : links(item.get("fields"), new ArrayList<>())) {
                    // A link to a resource that is not stored is skipped.
                    JsonObject target = env.of(link[0]).getAsJsonObject(link[1]);
                    if (target == null || !seen.add(link[0] + ":" + link[1])) continue;
                    JsonObject rendered = render(target, locale, env);
                    if (!includes.has(link[0])) includes.add(link[0], new JsonArray());
                    includes.getAsJsonArray(link[0]).add(rendered);
                    next.add(rendered);
                }
            }
            frontier = next;
        }
        return includes;
    }

    /** Every link (linkType, id) found in a value. */
    private static List<String[]> links(JsonElement v, List<String[]> out) {
        if (v == null) return out;
        if (v.isJsonArray()) v.getAsJsonArray().forEach(x -> links(x, out));
        if (v.isJsonObject()) {
            JsonObject sys = v.getAsJsonObject().getAsJsonObject("sys");
            if (sys != null && "Link".equals(Http.str(sys, "type"))) {
                out.add(new String[]{Http.str(sys, "linkType"), Http.str(sys, "id")});
            } else {
                v.getAsJsonObject().entrySet().forEach(e -> links(e.getValue(), out));
            }
        }
        return out;
    }

    /** A stored entry or asset as delivered: fields for one locale (with fallbacks), or all for "*". */
    private JsonObject render(JsonObject stored, String locale, Env env) {
        // sys is deep-copied so that adding space and environment links does not change the stored
        // resource.
        JsonObject sys = stored.getAsJsonObject("sys").deepCopy();
        sys.add("space", link("Space", env.space));
        sys.add("environment", link("Environment", env.env));
        JsonObject fields = stored.getAsJsonObject("fields");
        JsonObject out = new JsonObject();
        out.add("sys", sys);
        // "*" and null both deliver every locale's values unchanged.
        if ("*".equals(locale) || locale == null) {
            out.add("fields", fields.deepCopy());
            return out;
        }
        sys.addProperty("locale", locale);
        JsonObject localized = new JsonObject();
        Map<String, JsonObject> locales = locales(env);
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            if (!f.getValue().isJsonObject()) continue;
            String l = locale;
            // Follows the fallback chain for up to 10 hops. Example: for "de-AT" falling back to
            // "de-DE", a field that holds only "de-DE" delivers that value. A field with no value
            // anywhere on the chain is left out.
            for (int hops = 0; l != null && hops < 10; hops++) {
                if (f.getValue().getAsJsonObject().has(l)) {
                    localized.add(f.getKey(), f.getValue().getAsJsonObject().get(l).deepCopy());
                    break;
                }
                l = locales.containsKey(l) ? Http.str(locales.get(l), "fallbackCode") : null;
            }
        }
        out.add("fields", localized);
        return out;
    }

    /**
     * Only fields are trimmed, and sys is kept whatever is listed. "fields" keeps them all;
     * otherwise only the listed "fields.x" names stay, so select=sys.id,fields.title keeps only
     * title.
     */
    private static JsonObject select(JsonObject item, String select) {
        if (select == null) return item;
        List<String> keep = Arrays.asList(select.split(","));
        if (keep.contains("fields")) return item;
        JsonObject fields = item.getAsJsonObject("fields");
        for (String f : new ArrayList<>(fields.keySet())) if (!keep.contains("fields." + f)) fields.remove(f);
        return item;
    }

    private static JsonObject link(String type, String id) {
        JsonObject o = new JsonObject();
        o.add("sys", Http.object("type", "Link", "linkType", type, "id", id));
        return o;
    }

    /** The resources that pass every sys.* / fields.* / metadata.* filter, in the asked order. */
    private static List<JsonObject> filter(List<JsonObject> all, Map<String, String> q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) {
            boolean ok = true;
            for (Map.Entry<String, String> p : q.entrySet()) {
                Matcher m = FILTER.matcher(p.getKey());
                if (m.matches()) ok &= test(values(o, m.group(1)), m.group(2) == null ? "" : m.group(2), p.getValue());
            }
            if (ok) out.add(o);
        }
        String order = q.get("order");
        // order is a comma list with "-" for descending, for example "-fields.date,sys.id". Each
        // key compares the first value at its path, and later keys break ties. Reversing a key
        // also moves missing values from last to first.
        if (order != null) {
            Comparator<JsonObject> c = (a, b) -> 0;
            for (String key : order.split(",")) {
                boolean desc = key.startsWith("-");
                String path = desc ? key.substring(1) : key;
                Comparator<JsonObject> byKey = (a, b) -> compare(first(values(a, path)), first(values(b, path)));
                c = c.thenComparing(desc ? byKey.reversed() : byKey);
            }
            out.sort(c);
        }
        return out;
    }

    /** The values at a dotted path; arrays on the way are flattened. */
    private static List<JsonElement> values(JsonElement v, String path) {
        List<JsonElement> current = List.of(v);
        for (String part : path.split("\\.")) {
            List<JsonElement> next = new ArrayList<>();
            for (JsonElement x : current) {
                JsonElement child = x.isJsonObject() ? x.getAsJsonObject().get(part) : null;
                if (child == null || child.isJsonNull()) continue;
                if (child.isJsonArray()) child.getAsJsonArray().forEach(next::add);
                else next.add(child);
            }
            current = next;
        }
        return current;
    }

    private static JsonElement first(List<JsonElement> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    /**
     * The equality and comparison operators pass if any value matches, so an array field matches
     * on any of its elements. ne and nin pass only if none matches, and all needs each listed
     * argument to be matched by some value. Example: fields.tags[all]=a,b passes for
     * ["a","b","c"].
     */
    private static boolean test(List<JsonElement> values, String op, String arg) {
        List<String> args = List.of(arg.split(","));
        return switch (op) {
            case "" -> values.stream().anyMatch(v -> compare(v, new JsonPrimitive(arg)) == 0);
            case "ne" -> values.stream().noneMatch(v -> compare(v, new JsonPrimitive(arg)) == 0);
            case "in" -> values.stream().anyMatch(v -> args.stream().anyMatch(a -> compare(v, new JsonPrimitive(a)) == 0));
            case "nin" -> values.stream().noneMatch(v -> args.stream().anyMatch(a -> compare(v, new JsonPrimitive(a)) == 0));
            case "all" -> args.stream().allMatch(a -> values.stream().anyMatch(v -> compare(v, new JsonPrimitive(a)) == 0));
            // exists=true passes when values exist and exists=false passes when there are none.
            case "exists" -> values.isEmpty() != Boolean.parseBoolean(arg);
            case "lt" -> values.stream().anyMatch(v -> compare(v, new JsonPrimitive(arg)) < 0);
            case "lte" -> values.stream().anyMatch(v -> compare(v, new JsonPrimitive(arg)) <= 0);
            case "gt" -> values.stream().anyMatch(v -> compare(v, new JsonPrimitive(arg)) > 0);
            case "gte" -> values.stream().anyMatch(v -> compare(v, new JsonPrimitive(arg)) >= 0);
            // match is a case-insensitive substring test on primitive values only.
            case "match" -> values.stream().anyMatch(v -> v.isJsonPrimitive()
                    && v.getAsString().toLowerCase(Locale.ROOT).contains(arg.toLowerCase(Locale.ROOT)));
            default -> throw new CmsError(400, "InvalidQuery", "Unknown operator [" + op + "]");
        };
    }

    /** Numbers by value, everything else by text (ISO dates sort by time); missing values last. */
    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : 1) : -1;
        String x = a.isJsonPrimitive() ? a.getAsString() : a.toString();
        String y = b.isJsonPrimitive() ? b.getAsString() : b.toString();
        try {
            return new BigDecimal(x).compareTo(new BigDecimal(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }

    /**
     * total counts all matches before paging. Example: 250 matches with skip=200 and limit=100
     * return items 200 to 249 and total 250. A skip past the end gives no items, and limit is
     * capped at 1000.
     */
    private static JsonObject array(List<JsonObject> all, Map<String, String> q) {
        int skip = Integer.parseInt(q.getOrDefault("skip", "0"));
        int limit = Math.min(Integer.parseInt(q.getOrDefault("limit", "100")), 1000);
        JsonArray items = new JsonArray();
        all.subList(Math.min(skip, all.size()), Math.min(all.size(), skip + limit)).forEach(items::add);
        JsonObject out = new JsonObject();
        out.add("sys", Http.object("type", "Array"));
        out.addProperty("total", all.size());
        out.addProperty("skip", skip);
        out.addProperty("limit", limit);
        out.add("items", items);
        return out;
    }

    /**
     * An initial sync returns every entry and asset, and a later one returns those written after
     * the token's seq. Deletions are reported only on later syncs. type can be "all", "Entry",
     * "Asset", "Deletion" or a deleted type such as "DeletedEntry".
     */
    private JsonObject sync(Env env, Map<String, String> q) {
        boolean initial = "true".equals(q.get("initial"));
        long since;
        try {
            since = initial ? 0 : Long.parseLong(q.getOrDefault("sync_token", ""));
        } catch (NumberFormatException e) {
            throw new CmsError(400, "BadRequest", "Invalid sync token");
        }
        String type = q.getOrDefault("type", "all");
        JsonArray items = new JsonArray();
        for (String t : List.of("Entry", "Asset")) {
            if (!type.equals("all") && !type.equals(t)) continue;
            for (Map.Entry<String, JsonElement> e : env.of(t).entrySet()) {
                JsonObject stored = e.getValue().getAsJsonObject();
                String contentType = t.equals("Entry") ? Http.str(stored.getAsJsonObject("sys").getAsJsonObject("contentType")
                        .getAsJsonObject("sys"), "id") : null;
                // With content_type set, only entries of that type are kept; assets carry no
                // content type, so they are left out.
                if (stored.get("seq").getAsLong() > since && (q.get("content_type") == null || q.get("content_type").equals(contentType))) {
                    items.add(render(stored, "*", env));
                }
            }
        }
        if (!initial && env.data.has("deleted")) {
            for (JsonElement d : env.data.getAsJsonArray("deleted")) {
                String deletedType = Http.str(d.getAsJsonObject().getAsJsonObject("sys"), "type");
                if (d.getAsJsonObject().get("seq").getAsLong() > since
                        && (type.equals("all") || type.equals("Deletion") || type.equals(deletedType))) {
                    JsonObject deleted = new JsonObject();
                    deleted.add("sys", d.getAsJsonObject().get("sys"));
                    items.add(deleted);
                }
            }
        }
        JsonObject out = new JsonObject();
        out.add("sys", Http.object("type", "Array"));
        out.add("items", items);
        // The next token is the environment's current seq, so a later sync returns only writes
        // made after this one.
        out.addProperty("nextSyncUrl", env.base + "spaces/" + env.space + "/environments/" + env.env
                + "/sync?sync_token=" + (env.data.has("seq") ? env.data.get("seq").getAsLong() : 0));
        return out;
    }

    // ---- locales and content types: put in, or derived from the entries ----

    private static Map<String, JsonObject> locales(Env env) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : env.of("Locale").entrySet()) out.put(e.getKey(), locale(e.getValue().getAsJsonObject()));
        if (!out.isEmpty()) return out;
        for (String type : List.of("Entry", "Asset")) {
            for (Map.Entry<String, JsonElement> e : env.of(type).entrySet()) {
                for (Map.Entry<String, JsonElement> f : e.getValue().getAsJsonObject().getAsJsonObject("fields").entrySet()) {
                    if (!f.getValue().isJsonObject()) continue;
                    for (String code : f.getValue().getAsJsonObject().keySet()) {
                        JsonObject def = Http.object("code", code, "name", code);
                        def.addProperty("default", out.isEmpty());
                        out.putIfAbsent(code, locale(def));
                    }
                }
            }
        }
        return out;
    }

    /**
     * Normalises a definition: name falls back to code, default is false unless it is true, and
     * fallbackCode is JSON null when absent.
     */
    private static JsonObject locale(JsonObject def) {
        JsonObject out = new JsonObject();
        JsonObject sys = Http.object("id", Http.str(def, "code"), "type", "Locale");
        sys.addProperty("version", 1);
        out.add("sys", sys);
        out.addProperty("code", Http.str(def, "code"));
        out.addProperty("name", Http.str(def, "name") != null ? Http.str(def, "name") : Http.str(def, "code"));
        out.addProperty("default", def.has("default") && def.get("default").getAsBoolean());
        out.add("fallbackCode", def.has("fallbackCode") ? def.get("fallbackCode") : JsonNull.INSTANCE);
        return out;
    }

    /**
     * Returns the locale flagged as default, else the first one, else null when no locale is
     * stored or found in any field.
     */
    private static String defaultLocale(Env env) {
        for (JsonObject l : locales(env).values()) if (l.get("default").getAsBoolean()) return Http.str(l, "code");
        return locales(env).keySet().stream().findFirst().orElse(null);
    }

    /**
     * Stored content types come first and unchanged. Each other type an entry names is built from
     * its entries' fields: the first non-null value seen for a field decides its type.
     * displayField is the first Symbol field, or null. Only the returned copies get space and
     * environment links.
     */
    private static List<JsonObject> contentTypes(Env env) {
        Map<String, JsonObject> types = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : env.of("ContentType").entrySet()) types.put(e.getKey(), e.getValue().getAsJsonObject());
        Map<String, Map<String, JsonObject>> derived = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : env.of("Entry").entrySet()) {
            JsonObject entry = e.getValue().getAsJsonObject();
            String id = Http.str(entry.getAsJsonObject("sys").getAsJsonObject("contentType").getAsJsonObject("sys"), "id");
            if (types.containsKey(id)) continue;
            Map<String, JsonObject> fields = derived.computeIfAbsent(id, k -> new LinkedHashMap<>());
            for (Map.Entry<String, JsonElement> f : entry.getAsJsonObject("fields").entrySet()) {
                if (!f.getValue().isJsonObject()) continue;
                for (Map.Entry<String, JsonElement> value : f.getValue().getAsJsonObject().entrySet()) {
                    if (!fields.containsKey(f.getKey()) && !value.getValue().isJsonNull()) {
                        fields.put(f.getKey(), fieldType(f.getKey(), value.getValue()));
                    }
                }
            }
        }
        derived.forEach((id, fields) -> {
            JsonObject type = Http.object("name", id);
            JsonArray list = new JsonArray();
            fields.values().forEach(list::add);
            type.add("fields", list);
            type.addProperty("displayField", fields.values().stream().filter(f -> "Symbol".equals(Http.str(f, "type")))
                    .map(f -> Http.str(f, "id")).findFirst().orElse(null));
            type.add("sys", Http.object("id", id, "type", "ContentType"));
            types.put(id, type);
        });
        List<JsonObject> out = new ArrayList<>();
        types.values().forEach(t -> {
            JsonObject copy = t.deepCopy();
            copy.getAsJsonObject("sys").add("space", link("Space", env.space));
            copy.getAsJsonObject("sys").add("environment", link("Environment", env.env));
            out.add(copy);
        });
        return out;
    }

    /** A field definition whose type fits the value. */
    private static JsonObject fieldType(String id, JsonElement v) {
        JsonObject def = Http.object("id", id, "name", id);
        JsonObject sys = v.isJsonObject() ? v.getAsJsonObject().getAsJsonObject("sys") : null;
        JsonElement first = v.isJsonArray() && !v.getAsJsonArray().isEmpty() ? v.getAsJsonArray().get(0) : null;
        JsonObject firstSys = first != null && first.isJsonObject() ? first.getAsJsonObject().getAsJsonObject("sys") : null;
        if (v.isJsonPrimitive()) {
            JsonPrimitive p = v.getAsJsonPrimitive();
            def.addProperty("type", p.isBoolean() ? "Boolean" : p.isString() ? "Symbol"
                    : p.getAsBigDecimal().stripTrailingZeros().scale() <= 0 ? "Integer" : "Number");
        } else if (sys != null && "Link".equals(Http.str(sys, "type"))) {
            def.addProperty("type", "Link");
            def.addProperty("linkType", Http.str(sys, "linkType"));
        } else if (v.isJsonArray()) {
            def.addProperty("type", "Array");
            def.add("items", firstSys != null && "Link".equals(Http.str(firstSys, "type"))
                    ? Http.object("type", "Link", "linkType", Http.str(firstSys, "linkType")) : Http.object("type", "Symbol"));
        } else {
            def.addProperty("type", "Object");
        }
        def.addProperty("localized", true);
        def.addProperty("required", false);
        def.addProperty("disabled", false);
        def.addProperty("omitted", false);
        return def;
    }
}
