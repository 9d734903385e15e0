// Stand-in for the bank's server, which can't be had: a small in-memory bank on the JDK HTTP
// server that answers the app's calls under http://127.0.0.1:<port>/api/v2.6/ with answers
// computed from its state. Started by tests and by the app's start command:
//   BankServer server = BankServer.start(0); ... server.baseUrl(); server.lastSmsCode(phone); server.stop();
// Each area (AuthArea, InfoArea, ...) registers its endpoints on the Router.
package bankserver;

import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BankServer {
    /** The API root the app's base-URL setting points at (the code strips "/api/v2.6" for image hosts). */
    public static final String API_PATH = "/api/v2.6/";
    private static final Pattern API = Pattern.compile("/api/v[0-9]+(?:\\.[0-9]+)?/(.*)");

    private final HttpServer http;
    private final ExecutorService pool;
    private final Bank bank = new Bank();
    private final Router router = new Router();

    private BankServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "bank-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        AuthArea auth = new AuthArea(bank);
        auth.register(router);
        new InfoArea(bank, auth).register(router);
        new HomeArea(bank, auth).register(router);
        new PaymentArea(bank, auth).register(router);
        new AccountsArea(bank, auth).register(router);
    }

    /** Starts a server on the port (0 = any free port). */
    public static BankServer start(int port) {
        try {
            BankServer server = new BankServer(port);
            server.bank.baseUrl = server.baseUrl();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** e.g. http://127.0.0.1:40123/api/v2.6/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API_PATH;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code sent by SMS (or e-mail) to a phone number, given with or without "+"; null if none. */
    public String lastSmsCode(String phone) {
        synchronized (bank) {
            return bank.lastSms.get(phone.replaceAll("[^0-9]", ""));
        }
    }

    /** Adds a customer who already has a PIN (and, when inn is not null, a tax number on file). */
    public void addUser(String phone, String pin, String inn) {
        synchronized (bank) {
            Bank.User u = new Bank.User(phone.replaceAll("[^0-9]", ""));
            u.pin = pin;
            u.inn = inn;
            bank.users.put(u.msisdn, u);
        }
    }

    /** Runs the server until the process ends: port from args[0] or -Dbankserver.port (default 8080). */
    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Bank.setting("port", 8080);
        BankServer server = start(port);
        System.out.println("Bank server listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Matcher m = API.matcher(ex.getRequestURI().getPath());
            if (!m.matches()) throw new ApiError(404, 404, "Not found");
            String path = m.group(1).replaceAll("/+$", "");
            Request request = new Request(ex, path);
            synchronized (bank) {
                reply = router.dispatch(request);
            }
        } catch (ApiError e) {
            reply = e.reply();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new ApiError(500, 500, "Internal server error").reply();
        }
        System.out.println("[bank] " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + reply.status);
        ex.getResponseHeaders().set("Content-Type", reply.contentType);
        ex.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    /** Endpoint table: "METHOD path" with {name} segments for path parameters. */
    static final class Router {
        interface Handler {
            Reply handle(Request r);
        }

        private final List<Object[]> routes = new ArrayList<>();
        private int literal;

        /** Literal paths are tried before paths with {parameters}. */
        void on(String method, String pattern, Handler handler) {
            Object[] route = {method, pattern.split("/"), handler};
            if (pattern.contains("{")) routes.add(route);
            else routes.add(literal++, route);
        }

        Reply dispatch(Request r) {
            String[] parts = r.path.split("/");
            boolean pathKnown = false;
            for (Object[] route : routes) {
                String[] pattern = (String[]) route[1];
                if (!matches(pattern, parts)) continue;
                pathKnown = true;
                if (!route[0].equals(r.method)) continue;
                for (int i = 0; i < pattern.length; i++) {
                    if (pattern[i].startsWith("{")) r.params.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                }
                return ((Handler) route[2]).handle(r);
            }
            if (pathKnown) throw new ApiError(405, 405, "Method not allowed");
            throw new ApiError(404, 404, "Not found");
        }

        private static boolean matches(String[] pattern, String[] parts) {
            if (pattern.length != parts.length) return false;
            for (int i = 0; i < pattern.length; i++) {
                if (!pattern[i].startsWith("{") && !pattern[i].equals(parts[i])) return false;
            }
            return true;
        }
    }
}
