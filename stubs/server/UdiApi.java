// Stands in for the identity service (UDI) that the app signs in with: its OpenID discovery, sign-in
// pages and consumer identity users API (paths below /udi/). Sign-in with it can't be had here, so
// every call is answered as not available (503, OAuth error "temporarily_unavailable"), naming the
// call; the app then reports that sign-in failed.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;

final class UdiApi implements HttpHandler {
    @Override
    public void handle(HttpExchange ex) throws IOException {
        Http.body(ex);
        Http.json(ex, 503, Http.object("error", "temporarily_unavailable", "error_description",
                "Sign-in with the identity service is not available here (" + ex.getRequestMethod() + " " + Http.subPath(ex) + ")"));
    }
}
