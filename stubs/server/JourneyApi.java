// Stands in for the journey popup API that the app's journey module posts its request to
// ({"analytics_uuid","ExperimentValue","ApiVersion","user_data":{..}}). It answers with the held
// triggers and no-trigger messages whose "When" conditions the sent user_data meets (each key
// equal, or one of a list), under a JourneyVersion that grows with every change. The journey
// content is what a run puts in: PUT (any path) {"Triggers":[{"TriggerID","CallbackID","Data":{..},
// "When":{..}}],"NoTriggerMessages":[..],"AdvertTargetingJourneyVersion":n,"B2BPartnerResponse":{..}}.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

final class JourneyApi implements HttpHandler {
    private final Store store;

    JourneyApi(Store store) {
        this.store = store;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        JsonObject body = Http.jsonObject(Http.body(ex));
        JsonObject held = store.obj("journey");
        try {
            if (ex.getRequestMethod().equals("PUT")) {
                int version = held.has("JourneyVersion") ? held.get("JourneyVersion").getAsInt() + 1 : 1;
                body.addProperty("JourneyVersion", version);
                store.data.add("journey", body);
                Http.json(ex, 200, body);
            } else if (ex.getRequestMethod().equals("POST")) {
                Http.json(ex, 200, answer(held, body));
            } else {
                Http.json(ex, 405, Http.object("message", ex.getRequestMethod() + " is not supported"));
            }
        } finally {
            store.save();
        }
    }

    private static JsonObject answer(JsonObject held, JsonObject request) {
        JsonObject userData = request.has("user_data") ? request.getAsJsonObject("user_data") : new JsonObject();
        JsonObject metadata = Http.object("UUID", Http.str(request, "analytics_uuid"));
        metadata.add("ApiVersion", request.get("ApiVersion"));
        JsonObject journey = new JsonObject();
        journey.addProperty("JourneyVersion", held.has("JourneyVersion") ? held.get("JourneyVersion").getAsLong() : 0);
        journey.addProperty("AdvertTargetingJourneyVersion",
                held.has("AdvertTargetingJourneyVersion") ? held.get("AdvertTargetingJourneyVersion").getAsInt() : 0);
        journey.add("Triggers", meeting(held.getAsJsonArray("Triggers"), userData));
        journey.add("NoTriggerMessages", meeting(held.getAsJsonArray("NoTriggerMessages"), userData));
        JsonObject out = new JsonObject();
        out.add("Metadata", metadata);
        out.add("JourneyResponse", journey);
        if (held.has("B2BPartnerResponse")) out.add("B2BPartnerResponse", held.get("B2BPartnerResponse"));
        return out;
    }

    /** The items whose "When" conditions hold for the user data, without their conditions. */
    private static JsonArray meeting(JsonArray items, JsonObject userData) {
        JsonArray out = new JsonArray();
        if (items == null) return out;
        for (JsonElement item : items) {
            JsonObject copy = item.getAsJsonObject().deepCopy();
            JsonElement when = copy.remove("When");
            boolean ok = true;
            if (when != null && when.isJsonObject()) {
                for (Map.Entry<String, JsonElement> c : when.getAsJsonObject().entrySet()) {
                    String actual = Http.str(userData, c.getKey());
                    ok &= c.getValue().isJsonArray()
                            ? c.getValue().getAsJsonArray().asList().stream().anyMatch(v -> v.getAsString().equals(actual))
                            : c.getValue().getAsString().equals(actual);
                }
            }
            if (ok) out.add(copy);
        }
        return out;
    }
}
