// Stands in for the remote backends the app calls, which can't be had here: one small HTTP server
// bound to 127.0.0.1 that serves the Parse backend (/parse/), the CMS delivery API (/cms/), the
// journey popup API (/journey/), the CRM audience and consent API (/crm/), the IP geolocation
// service (/geo/), purchase verification (/purchase/), the identity service (/udi/, sign-in not
// available), the Lambda functions (the content search over the CMS content) and, at the root, the
// S3 object store with AWS Cognito identity and Pinpoint. Branch's link service (/branch/), whose
// SDK takes only https, is served on a second, TLS listener (see securePort).
// Every API answers from what it was sent and holds; nothing is preset. State lives in memory, or in
// a folder given at start.
package stubs.server;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class LocalServer {
    private static HttpServer server;
    private static HttpsServer secureServer;
    private static SSLContext tls;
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
            secureServer = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            secureServer.setHttpsConfigurator(new HttpsConfigurator(tls()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        route(secureServer, "/branch/", new BranchApi());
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
        secureServer.setExecutor(executor);
        secureServer.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        secureServer.stop(0);
        executor.shutdownNow();
        server = null;
    }

    /** The bound port, or -1 when not running. */
    public static synchronized int port() {
        return server == null ? -1 : server.getAddress().getPort();
    }

    /** The bound port of the TLS listener, or -1 when not running. */
    public static synchronized int securePort() {
        return server == null ? -1 : secureServer.getAddress().getPort();
    }

    /**
     * The TLS set-up: a key pair and certificate for 127.0.0.1, made once by the JDK's keytool. HTTPS
     * clients in this JVM (the app under test) trust this certificate and no other.
     */
    private static SSLContext tls() throws Exception {
        if (tls != null) return tls;
        File store = File.createTempFile("local-server", ".p12");
        store.delete();
        char[] password = "local-server".toCharArray();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", store.getPath(), "-storepass", new String(password), "-alias", "local",
                "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2").inheritIO().start();
        if (keytool.waitFor() != 0) throw new IOException("keytool failed");
        KeyStore keys = KeyStore.getInstance(store, password);
        store.delete();
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        // Sets the JDK's TLS classes up now: set up first on a thread of the app under test (with the
        // sandbox's security providers in place), their static set-up failed.
        tls.createSSLEngine();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        return tls;
    }

    /** Port from the first argument or -Dstubs.server.port (default 0), folder from the second or -Dstubs.server.dir. */
    public static void main(String[] args) {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stubs.server.port", "0"));
        String dir = args.length > 1 ? args[1] : System.getProperty("stubs.server.dir");
        int bound = start(port, dir == null ? null : new File(dir));
        System.out.println("LocalServer listening on http://127.0.0.1:" + bound + "/ and https://127.0.0.1:" + securePort() + "/");
    }

    /** Each API handles one request at a time; a failure answers 500 with its message. */
    private static void route(String path, HttpHandler api) {
        route(server, path, api);
    }

    private static void route(HttpServer server, String path, HttpHandler api) {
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
