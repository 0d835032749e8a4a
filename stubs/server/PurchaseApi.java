// Stands in for the purchase verification service the app posts a store purchase token to
// (header purchase_token). Billing can't be had here, so it verifies no purchase: every token is
// answered as unknown, and the user stays unpaid.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class PurchaseApi implements HttpHandler {
    @Override
    public void handle(HttpExchange ex) throws IOException {
        Http.body(ex);
        String token = ex.getRequestHeaders().getFirst("purchase_token");
        JsonObject error = Http.object("status", "INVALID_ARGUMENT", "message", "No purchase is known for token " + token);
        error.addProperty("code", 400);
        JsonObject body = new JsonObject();
        body.add("error", error);
        Http.json(ex, 400, body);
    }
}
