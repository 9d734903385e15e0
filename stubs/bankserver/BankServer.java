// Stand-in for the bank's server, which can't be had: a small in-memory bank on the JDK HTTP
// server that answers the app's calls under http://127.0.0.1:<port>/api/v2.6/ with answers
// computed from its state. Started by tests and by the app's start command:
//   BankServer server = BankServer.start(0); ... server.baseUrl(); server.lastSmsCode(phone); server.stop();
// Each area (AuthArea, InfoArea, ...) registers its endpoints on the Router; the few paths more than
// one area answers are registered here once and handed to the area that owns the account or service.
// Tests put money in from outside with depositMoney, sendIncomingTransfer and receiveTransfer, and give a
// customer a history with payService, saveTemplate and addAutoPayment.
package bankserver;

import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    private final AccountsArea accounts;
    private final HistoryArea history;
    private final DepositsArea deposits;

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
        history = new HistoryArea(bank, auth);
        HomeArea home = new HomeArea(bank, auth);
        accounts = new AccountsArea(bank, auth, history);
        PaymentArea payments = new PaymentArea(bank, auth, accounts, history);
        deposits = new DepositsArea(bank, auth, accounts, history);
        home.moreReminders = deposits::reminders;
        home.moreOffers = deposits::offerCards;
        auth.register(router);
        new InfoArea(bank, auth).register(router);
        home.register(router);
        payments.register(router);
        accounts.register(router);
        deposits.register(router);
        new ServicesArea(bank, auth).register(router);
        history.register(router);
        new IdentificationArea(bank, auth).register(router);
        new SecurityArea(bank, auth).register(router);
        // Shared paths: deposits and credits (and their product forms) belong to DepositsArea; the
        // card order and receive-transfer forms to AccountsArea; the catalogue's forms to PaymentArea.
        router.on("GET", "accounts", r -> DepositsArea.isMine(r.query.get("type")) ? deposits.accounts(r) : home.accounts(r));
        router.on("GET", "accounts/{id}/actions_menu/v2", r -> deposits.mine(r) ? deposits.accountMenu(r) : accounts.menu(r));
        router.on("GET", "accounts/{id}/actions_menu", r -> olderMenu(deposits.mine(r) ? deposits.accountMenu(r) : accounts.menu(r)));
        router.on("POST", "accounts/{id}/edit", r -> deposits.mine(r) ? deposits.rename(r) : accounts.rename(r));
        router.on("GET", "accounts/{id}/contract", r -> deposits.mine(r) ? deposits.contract(r) : accounts.contract(r));
        router.on("GET", "accounts/{id}/contract/pdf", r -> deposits.mine(r) ? deposits.contractPdf(r) : accounts.contractPdf(r));
        // A new autopayment's form is its service's form (or one filled from a payment); an edited one's is filled with what it pays.
        router.on("GET", "autopayments/{id}/service", payments::form);
        router.on("GET", "autopayments/{id}", r -> history.autoPaymentForm(r, payments));
        router.on("GET", "autopayments/{id}/transaction", r -> history.autoPaymentFormOfPayment(r, payments));
        router.on("POST", "services/{id}", r -> deposits.ownsService(r.param("id")) ? deposits.service(r)
                : accounts.ownsService(r.param("id")) ? accounts.serviceForm(r) : payments.form(r));
    }

    /** The menu in the shape the older screens read: each entry's name, description, key and icon at the top of the answer. */
    private static Reply olderMenu(Reply menu) {
        JsonObject answer = JsonParser.parseString(new String(menu.bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        JsonArray entries = new JsonArray();
        for (JsonElement e : answer.getAsJsonObject("data").getAsJsonArray("menu")) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("property");
            entries.add(Http.obj("name", p.get("title"), "description", p.get("description"), "key", p.get("key"), "icon", p.get("icon")));
        }
        answer.add("menu", entries);
        return new Reply(menu.status, menu.contentType, Http.GSON.toJson(answer));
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

    /** The push-service token the customer's device last sent (push_token); null if none. */
    public String pushToken(String phone) {
        synchronized (bank) {
            return customer(phone).data.pushToken;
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

    /**
     * Puts money on a customer's account from outside the app (a cash deposit, a salary): accountId
     * null means the customer's main account. Answers the account's new balance.
     */
    public double depositMoney(String phone, String accountId, double amount, String from) {
        synchronized (bank) {
            return accounts.deposit(phone, accountId, amount, from).cents / 100.0;
        }
    }

    /** Sends a transfer to a customer's phone number; it waits in orders/transfers until received. Answers its id. */
    public String sendIncomingTransfer(String phone, String sender, String country, double amount, String currency) {
        synchronized (bank) {
            return accounts.incomingTransfer(phone, sender, country, amount, currency);
        }
    }

    /** Receives a waiting transfer to an account (null: the main account), as the app's form does. Answers the new balance. */
    public double receiveTransfer(String phone, String transferId, String accountId) {
        synchronized (bank) {
            Bank.User u = bank.users.get(phone.replaceAll("[^0-9]", ""));
            if (u == null) throw new IllegalArgumentException("No customer with the phone " + phone);
            return accounts.receiveTransfer(u, transferId, accountId).cents / 100.0;
        }
    }

    /**
     * Pays a catalogue service (its id or code) to a number from the customer's first account, as a
     * confirmed payment does: the money leaves the account and the payment stands in the history. Answers its id.
     */
    public String payService(String phone, String service, String number, double amount) {
        synchronized (bank) {
            Bank.User u = customer(phone);
            UserData.Account from = AccountsArea.accountsOf(u).get(0);
            HistoryArea.Txn t = history.record(u, service, Map.of("to_account", number), amount, from.id, false, HistoryArea.COMPLETED);
            accounts.post(from, -amount, t.service.name, number);
            return t.id;
        }
    }

    /** Saves a customer's completed payment (its transaction id) as a template under a name, as the app's "add to templates" does. */
    public void saveTemplate(String phone, String transactionId, String name) {
        synchronized (bank) {
            history.saveTemplate(customer(phone), transactionId, name);
        }
    }

    /** Sets up a monthly autopayment of a catalogue service (its id or code) to a number from the customer's first account. Answers its id. */
    public String addAutoPayment(String phone, String service, String number, double amount) {
        synchronized (bank) {
            Bank.User u = customer(phone);
            return history.addAutoPayment(u, service, Map.of("to_account", number), amount, AccountsArea.accountsOf(u).get(0).id).id;
        }
    }

    /**
     * Opens a deposit of a product (its name) or gives a credit of a credit product, as the bank does
     * at a branch: the money comes from outside the app (a credit's goes to the main account). Answers its id.
     */
    public String openHolding(String phone, String product, double amount) {
        synchronized (bank) {
            return deposits.open(customer(phone), product, amount);
        }
    }

    private Bank.User customer(String phone) {
        Bank.User u = bank.users.get(phone.replaceAll("[^0-9]", ""));
        if (u == null) throw new IllegalArgumentException("No customer with the phone " + phone);
        return u;
    }

    /**
     * Attaches a local card of another bank (a Korti Milli number) to a customer, as the app's attach
     * form does once its SMS code is confirmed. Answers the new account's id.
     */
    public String attachLocalCard(String phone, String pan, String expiry, String holder) {
        synchronized (bank) {
            return accounts.attachCard(customer(phone), "KORTI_MILLI", pan, expiry, holder).id;
        }
    }

    /**
     * A customer's account as the accounts list gives it, found by the end of its number, with
     * "is_main" (the main account for payments) and, of a card, "sms_notices" (SMS for every
     * operation) and "cvv"; null when there is none.
     */
    public String account(String phone, String numberEnd) {
        synchronized (bank) {
            Bank.User u = bank.users.get(phone.replaceAll("[^0-9]", ""));
            if (u == null) throw new IllegalArgumentException("No customer with the phone " + phone);
            for (UserData.Account a : AccountsArea.accountsOf(u)) {
                if (!a.number.endsWith(numberEnd)) continue;
                com.google.gson.JsonObject o = accounts.accountJson(u, a);
                o.addProperty("is_main", accounts.defaultAccount(u) == a);
                o.addProperty("sms_notices", accounts.x(a).sms);
                o.addProperty("cvv", accounts.x(a).cvv);
                return o.toString();
            }
            return null;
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
            if (!m.matches()) {
                // The pictures the answers point at (card pictures, flags, icons) lie outside the API root.
                if (!ex.getRequestURI().getPath().startsWith(Pictures.PATH)) throw new ApiError(404, 404, "Not found");
                reply = Pictures.placeholder(ex.getRequestURI().getPath());
            } else {
                String path = m.group(1).replaceAll("/+$", "");
                Request request = new Request(ex, path);
                synchronized (bank) {
                    reply = router.dispatch(request);
                }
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
        private final Set<String> shapes = new HashSet<>();
        private int literal;

        /** Literal paths are tried before paths with {parameters}; a second route for a method and path is refused. */
        void on(String method, String pattern, Handler handler) {
            if (!shapes.add(method + " " + pattern.replaceAll("\\{[^}]*}", "{}"))) {
                throw new IllegalStateException("Two routes for " + method + " " + pattern);
            }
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
