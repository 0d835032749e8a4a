// Stands in for the AWS Lambda functions the app invokes (POST /2015-03-31/functions/{name}/invocations,
// the call of the Lambda client): the content search ("search_lambda", "search_lambda_test") looks
// through the content the CMS stand-in holds. Every entry whose texts, in the locale asked for (else
// its language, else the first one stored), hold each word of the phrase is answered with its title,
// image and deep link (its own, or the content-card link of its id), entries matching on the title
// first. Other functions answer 404, as Lambda does for a function it doesn't know.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class LambdaApi implements HttpHandler {
    private static final int MAX_RESULTS = 20;
    private final CmsApi cms;
    private final Store cmsStore;

    LambdaApi(CmsApi cms, Store cmsStore) {
        this.cms = cms;
        this.cmsStore = cmsStore;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String[] s = Http.subPath(ex).split("/");
        String name = Http.decode(s[0]);
        if (!ex.getRequestMethod().equals("POST") || s.length != 2 || !s[1].equals("invocations")
                || !(name.equals("search_lambda") || name.equals("search_lambda_test"))) {
            ex.getResponseHeaders().add("X-Amzn-ErrorType", "ResourceNotFoundException");
            Http.json(ex, 404, Http.object("Type", "User", "message", "Function not found: " + name));
            return;
        }
        JsonObject in = Http.jsonObject(Http.body(ex));
        JsonArray results;
        synchronized (cms) {
            results = search(String.valueOf(Http.str(in, "search_phrase")), Http.str(in, "locale"));
        }
        JsonObject body = new JsonObject();
        body.add("SearchResult", results);
        JsonObject out = new JsonObject();
        out.addProperty("statusCode", 200);
        out.add("body", body);
        Http.json(ex, 200, out);
    }

    private JsonArray search(String phrase, String locale) {
        String[] words = phrase.replace("\"", " ").trim().toLowerCase(Locale.ROOT).split("\\s+");
        List<JsonObject> byTitle = new ArrayList<>();
        List<JsonObject> byText = new ArrayList<>();
        for (Map.Entry<String, JsonElement> env : cmsStore.data.entrySet()) {
            JsonObject entries = env.getValue().isJsonObject() ? env.getValue().getAsJsonObject().getAsJsonObject("Entry") : null;
            if (entries == null) continue;
            for (Map.Entry<String, JsonElement> e : entries.entrySet()) {
                JsonObject fields = localized(e.getValue().getAsJsonObject().getAsJsonObject("fields"), locale);
                String title = find(fields, "Title", "title");
                if (title == null) continue;
                StringBuilder text = new StringBuilder();
                texts(fields, text);
                if (!containsAll(text.toString(), words)) continue;
                String deeplink = find(fields, "DestinationDeeplink", "deeplink");
                JsonObject link = fields.has("unbakedEntry") && fields.get("unbakedEntry").isJsonObject()
                        ? fields.getAsJsonObject("unbakedEntry").getAsJsonObject("sys") : null;
                String id = link != null && Http.str(link, "id") != null ? Http.str(link, "id") : e.getKey();
                JsonObject result = Http.object("title", title, "image", find(fields, "Image", "image", "Icon"),
                        "deeplink", deeplink != null ? deeplink : "action://pregnancy/show/content/Card?cmsId=" + id);
                (containsAll(title, words) ? byTitle : byText).add(result);
            }
        }
        JsonArray out = new JsonArray();
        byTitle.addAll(byText);
        byTitle.stream().limit(MAX_RESULTS).forEach(out::add);
        return out;
    }

    /** Each field's value in the locale, else in its language, else the first one stored. */
    private static JsonObject localized(JsonObject fields, String locale) {
        JsonObject out = new JsonObject();
        String language = locale == null ? null : locale.split("[-_]")[0];
        for (Map.Entry<String, JsonElement> f : fields.entrySet()) {
            if (!f.getValue().isJsonObject() || f.getValue().getAsJsonObject().isEmpty()) continue;
            JsonObject values = f.getValue().getAsJsonObject();
            JsonElement v = locale != null && values.has(locale) ? values.get(locale)
                    : language != null && values.has(language) ? values.get(language)
                    : values.entrySet().iterator().next().getValue();
            out.add(f.getKey(), v);
        }
        return out;
    }

    /** The first text under one of the keys, nearest the top first. */
    private static String find(JsonObject root, String... keys) {
        Deque<JsonElement> queue = new ArrayDeque<>(List.of(root));
        while (!queue.isEmpty()) {
            JsonElement v = queue.poll();
            if (v.isJsonArray()) v.getAsJsonArray().forEach(queue::add);
            if (!v.isJsonObject()) continue;
            for (String key : keys) {
                JsonElement x = v.getAsJsonObject().get(key);
                if (x != null && x.isJsonPrimitive() && !x.getAsString().isBlank()) return x.getAsString();
            }
            v.getAsJsonObject().entrySet().forEach(c -> queue.add(c.getValue()));
        }
        return null;
    }

    /** Every text in the value, links left out. */
    private static void texts(JsonElement v, StringBuilder out) {
        if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString()) out.append(v.getAsString()).append('\n');
        if (v.isJsonArray()) v.getAsJsonArray().forEach(x -> texts(x, out));
        if (v.isJsonObject() && !v.getAsJsonObject().has("sys")) v.getAsJsonObject().entrySet().forEach(x -> texts(x.getValue(), out));
    }

    private static boolean containsAll(String text, String[] words) {
        String lower = text.toLowerCase(Locale.ROOT);
        for (String w : words) if (!w.isEmpty() && !lower.contains(w)) return false;
        return true;
    }
}
