// Stands in for the remote backends the app calls, which can't be had here: one small HTTP server
// bound to 127.0.0.1 that serves the Parse backend (/parse/), the CMS delivery API (/cms/), the
// journey popup API (/journey/), the CRM audience and consent API (/crm/), the IP geolocation
// service (/geo/), purchase verification (/purchase/), the identity service (/udi/, sign-in not
// available), the Lambda functions (the content search over the CMS content) and, at the root, the
// S3 object store with AWS Cognito identity and Pinpoint.
// Every API answers from what it was sent and holds; nothing is preset. State lives in memory, or in
// a folder given at start.
package stubs.server;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LocalServer {
    private static HttpServer server;
    private static ExecutorService executor;

    private LocalServer() {
    }

    /** Starts with state in memory; see {@link #start(int, File)}. */
    public static synchronized int start(int port) {
        return start(port, null);
    }

    /**
     * Starts the server on 127.0.0.1:port (0 picks a free port) and returns the bound port. A
     * server started before is stopped first, so every start begins with the state in dataDir, or
     * with nothing when dataDir is null.
     */
    public static synchronized int start(int port, File dataDir) {
        stop();
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        route("/parse/", new ParseApi(new Store(dataDir, "parse")));
        Store cmsStore = new Store(dataDir, "cms");
        CmsApi cms = new CmsApi(cmsStore);
        route("/cms/", cms);
        route("/2015-03-31/functions/", new LambdaApi(cms, cmsStore));
        route("/journey/", new JourneyApi(new Store(dataDir, "journey")));
        route("/crm/", new CrmApi(new Store(dataDir, "crm")));
        route("/geo/", new GeoApi(new Store(dataDir, "geo")));
        route("/purchase/", new PurchaseApi());
        route("/udi/", new UdiApi());
        route("/", new AwsApi(new Store(dataDir, "aws"), new S3Api(new Store(dataDir, "s3"))));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "local-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The bound port, or -1 when not running. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** Port from the first argument or -Dstubs.server.port (default 0), folder from the second or -Dstubs.server.dir. */
    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubs.server.port", "0"));
        String dir = args.length > 1 ? args[1] : System.getProperty("stubs.server.dir");
        int bound = start(port, dir == null ? null : new File(dir));
        System.out.println("LocalServer listening on http://127.0.0.1:" + bound + "/");
    }

    /** Each API handles one request at a time; a failure answers 500 with its message. */
    private static void route(String path, HttpHandler api) {
        server.createContext(path, ex -> {
            try {
                synchronized (api) {
                    api.handle(ex);
                }
            } catch (Exception e) {
                System.err.println("LocalServer " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
                if (ex.getResponseCode() == -1) {
                    Http.json(ex, 500, Http.object("error", String.valueOf(e.getMessage())));
                }
            } finally {
                ex.close();
            }
        });
    }
}
