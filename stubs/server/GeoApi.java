// Stands in for the IP geolocation / app configuration service the app's ipgeolocationtool calls
// (GET with ?application=..&language=..). It answers the location it holds for the caller's address
// as {"data":{"matchByCountry":[..],"matchByLanguage":[..]},"meta":{"country":..,..}} with the
// x-user-city, x-user-region and x-system-date headers, or a 404 {"errors":[..]} when it knows none.
// What it holds is put in by a run: PUT location {"country","city","region"[,"ip"]} (the caller's
// address when no ip is given) and PUT configurations [{"application","country","language",..},..].
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;

final class GeoApi implements HttpHandler {
    private final Store store;

    GeoApi(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = Http.subPath(ex);
        String caller = ex.getRemoteAddress().getAddress().getHostAddress();
        try {
            if (ex.getRequestMethod().equals("PUT") && path.equals("location")) {
                JsonObject location = Http.jsonObject(Http.body(ex));
                String ip = Http.str(location, "ip");
                store.obj("locations").add(ip != null ? ip : caller, location);
                Http.json(ex, 200, location);
            } else if (ex.getRequestMethod().equals("PUT") && path.equals("configurations")) {
                JsonElement list = JsonParser.parseString(new String(Http.body(ex), StandardCharsets.UTF_8));
                store.data.add("configurations", list.getAsJsonArray());
                Http.json(ex, 200, list);
            } else if (ex.getRequestMethod().equals("GET")) {
                lookUp(ex, caller, Http.query(ex));
            } else {
                Http.json(ex, 405, Http.object("message", ex.getRequestMethod() + " " + path + " is not supported"));
            }
        } finally {
            store.save();
        }
    }

    private void lookUp(HttpExchange ex, String caller, Map<String, String> q) throws IOException {
        JsonObject location = store.obj("locations").getAsJsonObject(caller);
        if (location == null || Http.str(location, "country") == null) {
            JsonObject error = Http.object("code", "LOCATION_NOT_FOUND", "id", UUID.randomUUID().toString(), "status", "404",
                    "title", "No location is known for address " + caller);
            error.add("source", Http.object("parameter", "ip"));
            JsonArray errors = new JsonArray();
            errors.add(error);
            JsonObject body = new JsonObject();
            body.add("errors", errors);
            Http.json(ex, 404, body);
            return;
        }
        String country = Http.str(location, "country");
        JsonArray byCountry = new JsonArray();
        JsonArray byLanguage = new JsonArray();
        JsonArray configurations = store.data.has("configurations") ? store.data.getAsJsonArray("configurations") : new JsonArray();
        for (JsonElement c : configurations) {
            JsonObject config = c.getAsJsonObject();
            String application = Http.str(config, "application");
            if (application != null && q.get("application") != null && !application.equals(q.get("application"))) continue;
            if (country.equalsIgnoreCase(String.valueOf(Http.str(config, "country")))) byCountry.add(config);
            if (q.get("language") != null && q.get("language").equalsIgnoreCase(String.valueOf(Http.str(config, "language")))) {
                byLanguage.add(config);
            }
        }
        JsonObject data = new JsonObject();
        data.add("matchByCountry", byCountry);
        data.add("matchByLanguage", byLanguage);
        JsonObject meta = Http.object("country", country);
        meta.addProperty("matchByCountryCount", byCountry.size());
        meta.addProperty("matchByLanguageCount", byLanguage.size());
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.add("meta", meta);
        if (Http.str(location, "city") != null) ex.getResponseHeaders().set("x-user-city", Http.str(location, "city"));
        if (Http.str(location, "region") != null) ex.getResponseHeaders().set("x-user-region", Http.str(location, "region"));
        ex.getResponseHeaders().set("x-system-date", String.valueOf(System.currentTimeMillis() / 1000));
        Http.json(ex, 200, body);
    }
}
