// Stands in for Branch's link service (the API the served io.branch SDK posts its session requests
// to; the SDK takes only an https base URL, so it is served on the local server's TLS listener).
// An install or open request is answered with a new session, the user's own link, and the data of the link it carries
// (the app link or URI the app was opened with): the link was clicked, and it is the "DeepLink" that
// the app's link data names. Without a link the session has no link data. Other calls (close,
// events) are taken and answered empty.
package stubs.server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class BranchApi implements HttpHandler {
    @Override
    public void handle(HttpExchange ex) throws IOException {
        JsonObject request = Http.jsonObject(Http.body(ex));
        String path = Http.subPath(ex);
        if (!path.equals("v1/install") && !path.equals("v1/open")) {
            Http.json(ex, 200, new JsonObject());
            return;
        }
        String link = Http.str(request, "android_app_link_url");
        if (link == null) link = Http.str(request, "external_intent_uri");
        JsonObject data = new JsonObject();
        data.addProperty("+is_first_session", path.equals("v1/install"));
        data.addProperty("+clicked_branch_link", link != null);
        if (link != null) {
            data.addProperty("~referring_link", link);
            data.addProperty("DeepLink", link);
        }
        String user = Http.randomId(18);
        JsonObject session = Http.object("session_id", Http.randomId(18), "randomized_bundle_token", user,
                "randomized_device_token", Http.randomId(18), "link", "https://" + ex.getRequestHeaders().getFirst("Host") + "/branch/a/" + user);
        session.addProperty("data", data.toString());
        Http.json(ex, 200, session);
    }
}
