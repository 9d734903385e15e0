// Stand-in for the bank's server (deposits and credits area): the deposit and credit products,
// the customer's deposits and credits with their balances, opening a deposit and closing it (or
// repaying a credit early) by order plus SMS confirmation, the credit statements (fact and plan,
// as pages, jobs and PDF), the repayment schedule, the online credit application (steps, order,
// confirmation, review, apply, refusal) and the credit-line offers (offer page, steps, cities,
// branches, order). All state lives in this area; the Bank is only read (users, sessions, the SMS
// gateway), and money comes from and goes to the customer's e-wallet and cards (UserData), booked
// through AccountsArea.post and written to the history (HistoryArea.record).
//
// Paths this area shares with others (accounts?type=DEPOSITS|CREDITS, accounts/{id}/actions_menu(/v2),
// accounts/{id}/edit, accounts/{id}/contract(/pdf) of a deposit or credit, services/{id} of a
// deposit or credit form) are routed here by BankServer when isMine, mine or ownsService says so.
// Jobs (statements, schedule) are started with UserData.startJob, which jobs/check answers.
package bankserver;

import bankserver.Bank.Session;
import bankserver.Bank.User;
import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;
import bankserver.UserData.Account;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static bankserver.Http.obj;

final class DepositsArea {
    static final int REFUSED = 24, WRONG_CODE = 18, EXPIRED = 16;
    static final String DEPOSITS = "DEPOSITS", CREDITS = "CREDITS";
    /** Credit application states as the app compares them. */
    static final String UNDER_CONSIDERATION = "under_consideration", APPROVED = "approved", DENIED = "denied";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    private static final int PAGE = 10;

    private final Bank bank;
    private final AuthArea auth;
    private final AccountsArea accounts;
    private final HistoryArea history;
    private final Map<String, Product> products = new LinkedHashMap<>();          // by id
    private final Map<String, List<Holding>> holdings = new HashMap<>();          // user id -> deposits, credits
    private final Map<String, List<Application>> applications = new HashMap<>();  // user id -> online credit requests
    private final Map<String, Order> orders = new HashMap<>();                    // order id -> waiting for a code
    private final Map<String, Offer> offers = new LinkedHashMap<>();              // credit-line offers by id
    private final Map<String, String> offerRequests = new HashMap<>();             // user id -> credit-line request waiting for review
    private final Map<String, List<Branch>> branches = new LinkedHashMap<>();     // city id -> branches
    private final Map<String, String> cities = new LinkedHashMap<>();             // city id -> name
    private final String closeService = id("service:deposit_close");

    DepositsArea(Bank bank, AuthArea auth, AccountsArea accounts, HistoryArea history) {
        this.bank = bank;
        this.auth = auth;
        this.accounts = accounts;
        this.history = history;
        add(new Product("savings", Product.DEPOSIT, "Savings deposit", "TJS", 14, 12, 100, false, false));
        add(new Product("flexible", Product.DEPOSIT, "Flexible deposit", "TJS", 9, 6, 50, true, true));
        add(new Product("dollar", Product.DEPOSIT, "Dollar deposit", "USD", 3, 12, 50, true, false));
        add(new Product("online_credit", Product.ONLINE_CREDIT, "Online credit", "TJS", 24, 12, 500, false, false));
        cities.put("dushanbe", "Dushanbe");
        cities.put("khujand", "Khujand");
        branches.put("dushanbe", new ArrayList<>(List.of(
                new Branch("Central office", "Rudaki avenue 1", 38.5598, 68.7870),
                new Branch("Branch Sino", "Sino district, 12", 38.5762, 68.7452))));
        branches.put("khujand", new ArrayList<>(List.of(new Branch("Branch Khujand", "Lenin street 5", 40.2826, 69.6222))));
        Offer line = new Offer("credit_line", "Credit line", 5000, "TJS");
        offers.put(line.id, line);
    }

    private void add(Product p) {
        products.put(p.id, p);
    }

    /** Registers this area's own paths; the shared ones (see the header) are routed by BankServer. */
    void register(BankServer.Router router) {
        router.on("GET", "orders/deposits/types", this::depositTypes);
        router.on("GET", "orders/deposits/types/{id}", this::depositPage);
        router.on("GET", "orders/deposits/types/{id}/terms", this::productTerms);
        router.on("GET", "orders/credit/types", this::creditTypes);
        router.on("POST", "orders/deposit/create", this::openOrder);
        router.on("POST", "orders/deposit/confirm", this::openConfirm);
        router.on("GET", "orders/deposit/retry/{order_id}", r -> retry(r, "open"));
        router.on("POST", "orders/deposit/close", this::closeOrder);
        router.on("POST", "orders/deposit/close/confirm", this::closeConfirm);
        router.on("GET", "orders/deposit/close/retry/{order_id}", r -> retry(r, "close"));
        router.on("POST", "deposits/{id}/toggle/hide_balance", this::hideBalance);
        router.on("POST", "orders/credits/transactions", this::statementOrder);
        router.on("GET", "orders/credits/{id}/transactions", this::statementPage);
        router.on("GET", "orders/credits/{id}/transactions/v2", this::scheduleJob);
        router.on("POST", "orders/credits/transactions/v2", this::schedulePage);
        router.on("GET", "orders/credit/{id}/plan/file", r -> statementPdf(r, false));
        router.on("GET", "orders/credit/{id}/fact/file", r -> statementPdf(r, true));
        router.on("GET", "credits/{id}/banners", this::repayBanners);
        // online credit
        router.on("GET", "services/online/credit", this::creditSteps);
        router.on("POST", "orders/online_credits/create", this::applicationOrder);
        router.on("POST", "orders/online_credits/confirm", this::applicationConfirm);
        router.on("GET", "orders/online_credits/retry/{id}", r -> retry(r, "application"));
        router.on("GET", "credit/{id}/info", this::applicationInfo);
        router.on("POST", "credit/{id}/apply", this::apply);
        router.on("POST", "credit/apply/confirm", this::applyConfirm);
        router.on("GET", "credit/{id}/denied/text", this::deniedText);
        router.on("POST", "credit/{id}/delete", this::deleteApplication);
        router.on("POST", "credit/{id}/user/reject/info", this::rejectInfo);
        router.on("POST", "credit/{id}/refusal", this::refusal);
        // credit-line offers
        router.on("GET", "offers/{offer_id}/info", this::offerInfo);
        router.on("GET", "offers/{offer_id}/service", this::offerSteps);
        router.on("GET", "offers/{offer_id}/cities", this::offerCities);
        router.on("GET", "offers/{offer_id}/terms", this::offerTerms);
        router.on("GET", "coordinates/{city_id}/branches", this::offerBranches);
        router.on("POST", "orders/credit_line/create", this::offerOrder);
        router.on("POST", "orders/credit_line/confirm", this::offerConfirm);
        router.on("POST", "orders/credit_line/retry/{id}", r -> retry(r, "offer"));
    }

    // ---- products ----

    private Reply depositTypes(Request r) {
        auth.user(r);
        JsonArray list = new JsonArray();
        for (Product p : products.values()) {
            if (!p.kind.equals(Product.DEPOSIT)) continue;
            list.add(obj("id", p.id, "service_id", p.serviceId, "icon", p.code + ".png", "name", p.name,
                    "percentage", p.rate + "% a year", "is_fillable", p.fillable,
                    "fill_text", p.fillable ? "Can be topped up" : "Cannot be topped up", "is_withdrawable", p.withdrawable,
                    "withdraw_text", p.withdrawable ? "Partial withdrawal" : "No partial withdrawal"));
        }
        return Http.ok(list, obj("icons_url", bank.host() + "imgs/deposits/"), null);
    }

    private Reply depositPage(Request r) {
        auth.user(r);
        Product p = product(r.param("id"));
        String html = "<html><body><h2>" + p.name + "</h2><p>" + p.rate + "% a year for " + p.months + " months in "
                + p.currency + ".</p><p>From " + money(p.min) + " " + p.currency + ". "
                + (p.fillable ? "Top up at any time. " : "") + (p.withdrawable ? "Withdraw part of it when you need. " : "")
                + "Interest is paid at the end of the term.</p></body></html>";
        return Http.ok(obj("html", html), null, null);
    }

    /** The terms of a product as PDF (the contract link of the order confirmation). */
    private Reply productTerms(Request r) {
        auth.user(r);
        Product p = product(r.param("id"));
        return AccountsArea.pdf("Terms: " + p.name, List.of(
                p.name + ", " + p.rate + "% a year, " + p.months + " months, in " + p.currency,
                "Minimum amount: " + money(p.min) + " " + p.currency,
                p.kind.equals(Product.DEPOSIT) ? "Closed before the end of the term, a tenth of the rate is paid."
                        : "Repaid in equal monthly payments; early repayment at any time without a fee.",
                "Date: " + DAY.format(LocalDate.now())));
    }

    private Reply creditTypes(Request r) {
        auth.user(r);
        JsonArray list = new JsonArray();
        for (Product p : products.values()) {
            if (p.kind.equals(Product.DEPOSIT)) continue;
            list.add(obj("service_id", p.serviceId, "service_code", p.code, "icon", p.code + ".png", "name", p.name,
                    "credit_amount_text", "Up to " + money(creditLimit()) + " " + p.currency,
                    "fill_text", "Up to " + p.months + " months", "withdraw_text", p.rate + "% a year"));
        }
        return Http.ok(list, obj("icons_url", bank.host() + "imgs/credits/"), null);
    }

    // ---- shared paths (see the header) ----

    static boolean isMine(String type) {
        return DEPOSITS.equalsIgnoreCase(type) || CREDITS.equalsIgnoreCase(type);
    }

    boolean mine(Request r) {
        return ownsAccount(auth.user(r), r.param("id"));
    }

    boolean ownsAccount(User u, String id) {
        for (Holding h : holdingsOf(u)) if (h.id.equals(id)) return true;
        return false;
    }

    boolean ownsService(String id) {
        if (closeService.equals(id)) return true;
        for (Product p : products.values()) if (p.serviceId.equals(id)) return true;
        return false;
    }

    /**
     * Deposits (or credits and the online credit requests) of the user. Sent without meta, which
     * the app reads as "no synchronisation job", so the list shows at once.
     */
    Reply accounts(Request r) {
        User u = auth.user(r);
        boolean credits = CREDITS.equalsIgnoreCase(r.query.get("type"));
        JsonArray list = new JsonArray();
        for (Holding h : holdingsOf(u)) {
            if (h.credit == credits) list.add(holdingJson(h));
        }
        if (credits) {
            for (Application a : applicationsOf(u)) {
                review(a);
                if (a.credit == null && !a.refused) list.add(applicationJson(a));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.add("message", JsonNull.INSTANCE);
        o.add("data", list);
        o.add("meta", JsonNull.INSTANCE);
        o.add("pagination", new JsonObject());
        return new Reply(200, "application/json; charset=utf-8", Http.GSON.toJson(o));
    }

    Reply accountMenu(Request r) {
        User u = auth.user(r);
        Holding h = holding(u, r.param("id"));
        JsonArray menu = new JsonArray();
        if (h.credit) {
            menu.add(item("Repayment schedule", "Payments by month", "repay_schedule", "open", null, null, null));
            JsonArray sheet = new JsonArray();
            sheet.add(obj("title", "Repay in full", "key", "close_early", "icon", "close_early.png", "request", null,
                    "id", closeService, "params", params("account_id", h.id)));
            sheet.add(obj("title", "Repay a part", "key", "repay_partially", "icon", "repay_partially.png",
                    "request", obj("method", "GET", "url", "credits/" + h.id + "/banners"), "id", null, "params", null));
            JsonObject early = item("Repay early", "In full or in part", "early_repayment", "open", null, null, null);
            early.getAsJsonObject("property").getAsJsonObject("input_type").addProperty("type", "bottom_sheet");
            early.add("bottom_sheets", sheet);
            menu.add(early);
        } else {
            menu.add(item("Close the deposit", "The money goes back to your account", "service", "service",
                    closeService, params("account_id", h.id), null));
            menu.add(item("Hide the balance", null, "hide_balance", "state", h.hideBalance, null,
                    "deposits/" + h.id + "/toggle/hide_balance"));
        }
        menu.add(item("Contract", "The contract as PDF", "contract", "open", null, null, null));
        menu.add(item("Rename", "Give it your own name", "rename", "dialog", null, null, null));
        return Http.ok(obj("menu", menu, "account_info", obj("number", h.number, "expiration_date", null, "has_cvv", false)),
                obj("payloads", obj("account_images_url", bank.host() + "imgs/actions/")), null);
    }

    /** A menu entry; status is the toggle state (Boolean) of "state" entries, or the service id. */
    private static JsonObject item(String title, String description, String key, String action, Object statusOrService,
                                   JsonArray serviceParams, String toggleUrl) {
        boolean toggle = "state".equals(action);
        JsonObject input = obj("action", action, "type", toggle ? "toggle" : "default",
                "status", toggle ? statusOrService : null, "id", toggle ? null : statusOrService, "params", serviceParams);
        return obj("property", obj("title", title, "description", description, "key", key, "icon", key + ".png",
                "input_type", input), "request", toggleUrl == null ? null : obj("method", "POST", "url", toggleUrl),
                "bottom_sheets", null);
    }

    private static JsonArray params(String key, String value) {
        JsonArray a = new JsonArray();
        a.add(obj("key", key, "value", value));
        return a;
    }

    Reply rename(Request r) {
        Holding h = holding(auth.user(r), r.param("id"));
        String name = r.str("name");
        if (name == null || name.trim().isEmpty()) throw new ApiError(400, REFUSED, "Enter a name");
        if (name.trim().length() > 30) throw new ApiError(400, REFUSED, "The name may have at most 30 characters");
        h.name = name.trim();
        return Http.ok(null, null, "The name is saved");
    }

    /** The contract is prepared by a job; the app then opens accounts/{id}/contract/pdf. */
    Reply contract(Request r) {
        User u = auth.user(r);
        Holding h = holding(u, r.param("id"));
        UserData.Job job = u.data.startJob(0, () -> JsonNull.INSTANCE, "The contract of " + h.name + " is ready");
        return Http.ok(new com.google.gson.JsonPrimitive(job.id), null, null);
    }

    Reply contractPdf(Request r) {
        User u = auth.user(r);
        Holding h = holding(u, r.param("id"));
        List<String> lines = new ArrayList<>();
        lines.add((h.credit ? "Credit" : "Deposit") + " contract No " + h.number + " of " + DAY.format(h.opened));
        lines.add("Customer: +" + u.msisdn);
        lines.add("Product: " + h.product.name + ", " + h.product.rate + "% a year, " + h.product.months + " months");
        lines.add((h.credit ? "Amount of the credit: " : "Amount placed: ") + money(h.principal) + " " + h.currency);
        if (h.credit) lines.add("Monthly payment: " + money(h.monthly) + " " + h.currency);
        lines.add("End of term: " + DAY.format(h.opened.plusMonths(h.product.months)));
        return AccountsArea.pdf(h.credit ? "Credit contract" : "Deposit contract", lines);
    }

    private Reply hideBalance(Request r) {
        Holding h = holding(auth.user(r), r.param("id"));
        h.hideBalance = r.body.has("status") ? r.bool("status") : !h.hideBalance;
        return Http.ok(null, null, h.hideBalance ? "The balance is hidden" : "The balance is shown");
    }

    /**
     * Payment form of a deposit product (type order_deposit), of an online credit product (type
     * order_online_credit) or of closing a deposit / repaying a credit (type deposit_close).
     */
    Reply service(Request r) {
        User u = auth.user(r);
        String id = r.param("id");
        JsonArray fields = new JsonArray();
        if (closeService.equals(id)) {
            // The deposit or credit comes in the form's params (account_id); a deposit is closed whole.
            String of = formValues(r).get("account_id");
            Holding h = of == null ? null : holdingsOf(u).stream().filter(x -> x.id.equals(of)).findFirst().orElse(null);
            fields.add(field("account_id", "text", "Deposit or credit", of, true));
            fields.add(accountsField(u, "to_account_id", "Account", h == null ? null : h.currency));
            if (h == null || h.credit) fields.add(field("amount", "amount", "Amount of a partial repayment", formValues(r).get("amount"), false));
            return Http.ok(form(id, "Close or repay", "deposit_close", "TJS", fields, 0, 0), null, null);
        }
        Product p = products.values().stream().filter(x -> x.serviceId.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(404, 404, "The service was not found"));
        if (p.kind.equals(Product.ONLINE_CREDIT)) {
            fields.add(field("amount", "amount", "Amount of the credit", null, false));
            return Http.ok(form(id, p.name, "order_online_credit", p.currency, fields, p.min, creditLimit()), null, null);
        }
        fields.add(field("deposit_type_id", "text", "Deposit", p.id, true));
        fields.add(accountsField(u, "from_account_id", "From", p.currency));
        fields.add(field("amount", "amount", "Amount to place", null, false));
        return Http.ok(form(id, p.name, "order_deposit", p.currency, fields, p.min, 1_000_000), null, null);
    }

    static JsonObject form(String id, String name, String type, String currency, JsonArray params, double min,
                                   double max) {
        return obj("id", id, "service_id", id, "name", name, "code", type, "type", type, "currency_iso", currency,
                "params", params, "min_amount", min, "max_amount", max, "commissions", new JsonArray(), "cashbacks", null,
                "currencies", null, "currency_rate", null, "add_to_favorite", false, "next_api", null,
                "dialog_params", null, "info", null, "next_info_page", null);
    }

    static JsonObject field(String name, String type, String title, String defaultValue, boolean hidden) {
        return obj("id", name, "input_type", type, "input_name", name, "input_placeholder", title, "input_title", title,
                "icon_url", null, "keyboard_type", "amount".equals(type) ? "decimal" : "text", "regexp", null,
                "char_mask", null, "hint", null, "case_format", null, "prefix", null, "min_length", 0,
                "max_length", hidden ? 64 : 20, "step", 1, "is_readonly", hidden, "is_hidden", hidden, "optional", false,
                "value", defaultValue == null ? null : obj("default_id", defaultValue, "default_value", defaultValue),
                "info", null, "validation_rules", null, "external_data", null);
    }

    static JsonObject accountsField(User u, String name, String title, String currency) {
        JsonArray accounts = new JsonArray();
        for (Account a : u.data.accounts) {
            if (currency != null && !currency.equals(a.currency)) continue;
            accounts.add(obj("id", a.id, "name", a.name, "balance", a.cents / 100.0, "number", a.shownNumber(),
                    "currency_iso_name", a.currency, "account_category_type_code", a.category, "header", null,
                    "percentage", null, "is_hide_balance", false));
        }
        JsonObject f = field(name, "select_accounts", title, null, false);
        f.add("value", obj("default_id", accounts.size() > 0 ? accounts.get(0).getAsJsonObject().get("id") : null,
                "accounts", accounts));
        return f;
    }

    // ---- opening and closing a deposit ----

    private Reply openOrder(Request r) {
        User u = auth.user(r);
        Map<String, String> p = formValues(r);
        Product product = p.containsKey("deposit_type_id") ? product(p.get("deposit_type_id")) : productOfService(r.str("service_id"));
        double amount = amount(p.get("amount"));
        Account from = account(u, p.get("from_account_id"));
        if (amount < product.min) throw new ApiError(400, REFUSED, "The minimum is " + money(product.min) + " " + product.currency);
        if (!from.currency.equals(product.currency)) throw new ApiError(400, REFUSED, "Pay from an account in " + product.currency);
        if (from.cents < cents(amount)) throw new ApiError(400, REFUSED, "Not enough money on the account");
        Order o = order(u, "open");
        o.values.put("product", product.id);
        o.values.put("from", from.id);
        o.values.put("amount", String.valueOf(amount));
        JsonArray shown = new JsonArray();
        shown.add(shown("deposit", "Deposit", product.name));
        shown.add(shown("rate", "Rate", product.rate + "% a year, " + product.months + " months"));
        shown.add(shown("from", "From", from.name));
        shown.add(shown("total", "Amount", money(amount) + " " + product.currency));
        JsonObject contract = obj("text", "I agree with the terms of the deposit", "link_text", "terms of the deposit",
                "url", bank.baseUrl + "orders/deposits/types/" + product.id + "/terms");
        return Http.ok(confirmData(o, "Open a deposit", shown, contract, "Open"), null, null);
    }

    private Reply openConfirm(Request r) {
        User u = auth.user(r);
        String id = r.str("order_id");
        Order o = order(u, id, "open");
        checkCode(r, o, r.str("hash"));
        orders.remove(id);
        Product product = product(o.values.get("product"));
        double amount = Double.parseDouble(o.values.get("amount"));
        Account from = account(u, o.values.get("from"));
        Holding h = new Holding(product, false, amount);
        debit(from, amount, "Deposit " + product.name, "Placed on the deposit " + h.number);
        h.history.add(new Move(LocalDateTime.now(), amount, "Deposit placed from " + from.name));
        holdingsOf(u).add(h);
        history.record(u, "deposit_open", Map.of("deposit", h.name, "number", h.number), amount, from.id, false,
                HistoryArea.COMPLETED);
        return Http.ok(null, null, "The deposit " + product.name + " is opened: " + money(amount) + " " + product.currency);
    }

    /** Closes a deposit (its balance goes to the account) or repays a credit in full or in part. */
    private Reply closeOrder(Request r) {
        User u = auth.user(r);
        Map<String, String> p = formValues(r);
        Holding h = holding(u, p.get("account_id"));
        Account to = account(u, p.containsKey("to_account_id") ? p.get("to_account_id") : p.get("from_account_id"));
        if (!to.currency.equals(h.currency)) throw new ApiError(400, REFUSED, "Choose an account in " + h.currency);
        Order o = order(u, "close");
        o.values.put("holding", h.id);
        o.values.put("account", to.id);
        JsonArray shown = new JsonArray();
        if (h.credit) {
            double amount = p.get("amount") == null || p.get("amount").isEmpty() ? h.balance : Math.min(amount(p.get("amount")), h.balance);
            if (to.cents < cents(amount)) throw new ApiError(400, REFUSED, "Not enough money on the account");
            o.values.put("amount", String.valueOf(amount));
            shown.add(shown("credit", "Credit", h.name));
            shown.add(shown("from", "From", to.name));
            shown.add(shown("total", "To repay", money(amount) + " " + h.currency));
            return Http.ok(confirmData(o, amount >= h.balance ? "Repay the credit" : "Repay a part", shown, null, "Repay"), null, null);
        }
        double payout = round(h.balance + earlyInterest(h));
        o.values.put("amount", String.valueOf(payout));
        shown.add(shown("deposit", "Deposit", h.name));
        shown.add(shown("to", "To", to.name));
        shown.add(shown("total", "You receive", money(payout) + " " + h.currency));
        return Http.ok(confirmData(o, "Close the deposit", shown, null, "Close"), null, null);
    }

    private Reply closeConfirm(Request r) {
        User u = auth.user(r);
        String id = r.str("order_id");
        Order o = order(u, id, "close");
        checkCode(r, o, r.str("hash"));
        orders.remove(id);
        Holding h = holding(u, o.values.get("holding"));
        Account a = account(u, o.values.get("account"));
        double amount = Double.parseDouble(o.values.get("amount"));
        if (h.credit) {
            debit(a, amount, "Credit " + h.name, "Repayment of the credit " + h.number);
            history.record(u, "credit_repay", Map.of("credit", h.name, "number", h.number), amount, a.id, false,
                    HistoryArea.COMPLETED);
            h.balance = round(h.balance - amount);
            h.history.add(new Move(LocalDateTime.now(), amount, "Early repayment from " + a.name));
            if (h.balance <= 0) {
                holdingsOf(u).remove(h);
                return Http.ok(null, null, "The credit " + h.name + " is repaid in full");
            }
            return Http.ok(null, null, "Repaid " + money(amount) + " " + h.currency + ". Still to repay: "
                    + money(h.balance) + " " + h.currency);
        }
        accounts.post(a, amount, "Deposit " + h.name, "The deposit " + h.number + " is closed");
        history.record(u, "deposit_close", Map.of("deposit", h.name, "number", h.number), amount, a.id, true,
                HistoryArea.COMPLETED);
        holdingsOf(u).remove(h);
        return Http.ok(null, null, "The deposit " + h.name + " is closed: " + money(amount) + " " + h.currency
                + " went to " + a.name);
    }

    /** Interest for the days the deposit was held, at a tenth of the rate when closed before the end. */
    private static double earlyInterest(Holding h) {
        long days = java.time.temporal.ChronoUnit.DAYS.between(h.opened, LocalDate.now());
        boolean done = !LocalDate.now().isBefore(h.opened.plusMonths(h.product.months));
        double rate = done ? h.product.rate : h.product.rate / 10.0;
        return round(h.balance * rate / 100.0 * days / 365.0);
    }

    /** A deposit or credit opened at a branch (BankServer.openHolding): a credit is paid out to the main account. */
    String open(User u, String productName, double amount) {
        Product p = products.values().stream().filter(x -> x.name.equals(productName)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No product " + productName));
        boolean credit = !p.kind.equals(Product.DEPOSIT);
        Holding h = new Holding(p, credit, round(amount));
        h.history.add(new Move(LocalDateTime.now(), h.principal, credit ? "Credit paid out at a branch" : "Deposit placed at a branch"));
        holdingsOf(u).add(h);
        if (credit) accounts.post(defaultAccount(u, p.currency), h.principal, "Credit " + h.name, "The credit " + h.number + " is paid out");
        return h.id;
    }

    // ---- credit statements and schedule ----

    private Reply statementOrder(Request r) {
        User u = auth.user(r);
        Holding h = holding(u, r.str("account_id"));
        UserData.Job job = u.data.startJob(0, () -> JsonNull.INSTANCE, "The statement of " + h.name + " is ready");
        return Http.ok(null, obj("sync_params", obj("try_interval", 1, "job_id", job.id)), null);
    }

    /** Fact: the payments made; plan: the payments still to come. */
    private Reply statementPage(Request r) {
        User u = auth.user(r);
        Holding h = holding(u, r.param("id"));
        boolean fact = !"plan".equalsIgnoreCase(r.query.get("type"));
        int page = Math.max(1, r.query.containsKey("page") ? Integer.parseInt(r.query.get("page")) : 1);
        List<JsonObject> rows = new ArrayList<>();
        if (fact) {
            for (int i = h.history.size() - 1; i >= 0; i--) {
                Move m = h.history.get(i);
                rows.add(statementRow(h, STAMP.format(m.at), m.amount, 0, m.description, "Paid"));
            }
        } else {
            for (Installment i : schedule(h)) {
                if (!i.paid) rows.add(statementRow(h, DAY.format(i.date), i.total(), i.interest, "Monthly payment", "Planned"));
            }
        }
        JsonArray data = new JsonArray();
        int from = (page - 1) * PAGE;
        for (int i = from; i < Math.min(rows.size(), from + PAGE); i++) data.add(rows.get(i));
        int last = Math.max(1, (rows.size() + PAGE - 1) / PAGE);
        return paged(obj("status", "ok", "message", rows.isEmpty() ? "No payments yet" : null, "data", data), null,
                obj("current_page", page, "last_page", last, "per_page", PAGE, "total", rows.size(),
                        "first_item", data.size() == 0 ? null : from + 1, "last_item", from + data.size()));
    }

    private JsonObject statementRow(Holding h, String date, double amount, double interest, String what, String state) {
        JsonArray details = new JsonArray();
        details.add(obj("key", "Operation", "value", what, "icon", null, "color_key", null, "color_value", null));
        details.add(obj("key", "State", "value", state, "icon", null, "color_key", null, "color_value", null));
        return obj("doc_datetime", date, "curr_iso_name", h.currency, "amount", money(amount - interest),
                "amount_percentage", money(interest), "icon", "credit.png", "amount_overdue", money(0),
                "amount_all", money(amount), "data", details, "balance_all", money(h.balance));
    }

    private Reply scheduleJob(Request r) {
        User u = auth.user(r);
        Holding h = holding(u, r.param("id"));
        UserData.Job job = u.data.startJob(0, () -> JsonNull.INSTANCE, null);
        return Http.ok(null, obj("sync_params", obj("try_interval", 1, "job_id", job.id)), "Schedule of " + h.name);
    }

    /** The schedule by year; the next unpaid month carries a button to repay early (deposit_close). */
    private Reply schedulePage(Request r) {
        User u = auth.user(r);
        Holding h = holding(u, r.str("account_id"));
        boolean fact = "fact".equalsIgnoreCase(r.str("type"));
        int page = Math.max(1, r.body.has("page") && !r.body.get("page").isJsonNull() ? r.body.get("page").getAsInt() : 1);
        Map<Integer, JsonArray> years = new LinkedHashMap<>();
        boolean nextMarked = false;
        for (Installment i : schedule(h)) {
            if (fact != i.paid) continue;
            String status = i.paid ? "completed" : !nextMarked ? "next_payment" : "default";
            JsonArray itemParams = new JsonArray();
            itemParams.add(obj("title", "Principal", "sub_title", money(i.principal) + " " + h.currency, "key", "principal"));
            itemParams.add(obj("title", "Interest", "sub_title", money(i.interest) + " " + h.currency, "key", "interest"));
            JsonObject button = null;
            if ("next_payment".equals(status)) {
                nextMarked = true;
                JsonArray body = new JsonArray();
                body.add(obj("key", "account_id", "value", h.id));
                body.add(obj("key", "amount", "value", money(i.total()).replace(',', '.')));
                button = obj("title", "Pay now", "request", obj("method", "POST", "service_id", closeService, "body", body));
            }
            years.computeIfAbsent(i.date.getYear(), y -> new JsonArray()).add(obj("date", DAY.format(i.date),
                    "amount", money(i.total()) + " " + h.currency, "status", status, "params", itemParams, "button", button));
        }
        JsonArray all = new JsonArray();
        years.forEach((year, items) -> all.add(obj("year", String.valueOf(year), "items", items)));
        JsonArray data = new JsonArray();
        if (page == 1) data = all;   // one page holds the whole schedule
        return paged(data, null, obj("current_page", page, "last_page", 1, "per_page", 20, "total", all.size(),
                "first_item", 1, "last_item", all.size()));
    }

    private Reply statementPdf(Request r, boolean fact) {
        User u = auth.user(r);
        Holding h = holding(u, r.param("id"));
        List<String> lines = new ArrayList<>();
        lines.add("Credit " + h.name + ", No " + h.number + ", +" + u.msisdn);
        for (Installment i : schedule(h)) {
            if (fact == i.paid) lines.add(DAY.format(i.date) + "  " + money(i.total()) + " " + h.currency
                    + (i.paid ? "  paid" : ""));
        }
        lines.add("Still to repay: " + money(h.balance) + " " + h.currency);
        return AccountsArea.pdf(fact ? "Payments made" : "Payment plan", lines);
    }

    /** Offers for a partial repayment: a third, a half, or the next payment. */
    private Reply repayBanners(Request r) {
        User u = auth.user(r);
        Holding h = holding(u, r.param("id"));
        JsonArray list = new JsonArray();
        for (double share : new double[]{1.0 / 3, 0.5}) {
            double amount = round(h.balance * share);
            JsonArray ps = new JsonArray();
            ps.add(obj("key", "account_id", "value", h.id));
            ps.add(obj("key", "amount", "value", String.valueOf(amount)));
            list.add(obj("button_text", "Repay", "color", "#2E5BFF", "id", closeService, "img", "repay.png", "params", ps,
                    "sub_title", "Pay " + money(amount) + " " + h.currency + " now", "title", "Repay a part of the credit"));
        }
        return Http.ok(list, obj("icons_url", bank.host() + "imgs/banners/"), null);
    }

    /** Equal monthly payments; the first paidMonths are paid. */
    private static List<Installment> schedule(Holding h) {
        List<Installment> out = new ArrayList<>();
        double monthlyRate = h.product.rate / 100.0 / 12;
        double rest = h.principal;
        for (int m = 1; m <= h.product.months; m++) {
            double interest = round(rest * monthlyRate);
            double principal = m == h.product.months ? rest : round(h.monthly - interest);
            rest = round(rest - principal);
            out.add(new Installment(h.opened.plusMonths(m), principal, interest, round(h.principal - h.balance) >= round(h.principal - rest) - 0.005));
        }
        return out;
    }

    // ---- online credit ----

    private Reply creditSteps(Request r) {
        auth.user(r);
        JsonArray steps = new JsonArray();
        steps.add(step("purpose", "What is the credit for?", null, answer("linear", null, null, null, variants(
                "goods", "Goods and appliances", "renovation", "Home renovation", "other", "Other needs"))));
        JsonObject income = answer("input", "Monthly income, TJS", "For example 3000", "number", null);
        income.add("validation", obj("regex", "^[0-9]{3,7}$", "second_regex", null, "message", "Enter your income in TJS"));
        steps.add(step("income", "What is your monthly income?", obj("title", "Income",
                "text", "The amount you may borrow depends on your income"), income));
        JsonObject experience = answer("double_input", "Years", "0", "number", null);
        experience.addProperty("second_title", "Months");
        experience.addProperty("second_placeholder", "0");
        experience.addProperty("second_keyboard_type", "number");
        experience.add("validation", obj("regex", "^[0-9]{1,2}$", "second_regex", "^([0-9]|1[01])$",
                "message", "Enter whole years and months (0-11)"));
        steps.add(step("work_experience", "How long have you worked at your current job?", null, experience));
        return Http.ok(steps, null, null);
    }

    private JsonObject step(String id, String question, JsonObject info, JsonObject answer) {
        JsonArray answers = new JsonArray();
        answers.add(answer);
        return obj("id", id, "icon", "step_" + id + ".png", "question", question, "step_info", info, "answers", answers);
    }

    private static JsonObject answer(String type, String title, String placeholder, String keyboard, JsonArray data) {
        return obj("type", type, "keyboard_type", keyboard == null ? "text" : keyboard, "second_keyboard_type", "text",
                "placeholder", placeholder == null ? "" : placeholder, "second_placeholder", "", "title",
                title == null ? "" : title, "second_title", "", "validation", null, "data", data);
    }

    private static JsonArray variants(String... idText) {
        JsonArray a = new JsonArray();
        for (int i = 0; i < idText.length; i += 2) a.add(obj("id", idText[i], "text", idText[i + 1], "next_page_question_text", null));
        return a;
    }

    /** The request made at the end of the steps: amount (from the form) and the answers. */
    private Reply applicationOrder(Request r) {
        User u = auth.user(r);
        Map<String, String> p = formValues(r);
        Product product = productOfService(r.str("service_id"));
        double amount = amount(p.get("amount"));
        if (amount < product.min) throw new ApiError(400, REFUSED, "The minimum is " + money(product.min) + " " + product.currency);
        Application a = new Application(product, amount, p);
        Order o = order(u, "application");
        o.values.put("application", a.id);
        applicationsOf(u).add(a);
        JsonArray shown = new JsonArray();
        shown.add(shown("credit", "Credit", product.name));
        shown.add(shown("term", "Term", product.months + " months, " + product.rate + "% a year"));
        shown.add(shown("total", "Amount", money(amount) + " " + product.currency));
        JsonObject contract = obj("text", "I agree to the processing of my data and the credit terms",
                "link_text", "credit terms", "url", bank.baseUrl + "orders/deposits/types/" + product.id + "/terms");
        return Http.ok(confirmData(o, "Online credit request", shown, contract, "Send the request"), null, null);
    }

    private Reply applicationConfirm(Request r) {
        User u = auth.user(r);
        String id = r.str("transaction_id");
        Order o = order(u, id, "application");
        checkCode(r, o, r.str("hash_code"));
        orders.remove(id);
        Application a = application(u, o.values.get("application"));
        a.sentAt = System.currentTimeMillis();
        return Http.ok(obj("account_id", null, "balance", 0), null,
                "The request is sent. We will answer within " + Bank.setting("creditReviewSeconds", 5) + " seconds.");
    }

    /** The request is reviewed once its time has passed: approved up to ten monthly incomes. */
    private void review(Application a) {
        if (!a.status.equals(UNDER_CONSIDERATION) || a.sentAt == 0) return;
        if (System.currentTimeMillis() < a.sentAt + Bank.setting("creditReviewSeconds", 5) * 1000L) return;
        double income = amountOr(a.answers.get("income"), 0);
        double years = amountOr(a.answers.get("work_experience"), 0) / 12.0;
        double limit = Math.min(creditLimit(), income * 10);
        if (income < 1000 || years < 0.5) {
            a.status = DENIED;
            a.deniedReason = income < 1000 ? "Your monthly income is below 1 000 TJS."
                    : "You have worked at your current job for less than six months.";
        } else {
            a.status = APPROVED;
            a.approved = Math.min(a.requested, round(limit));
        }
    }

    /**
     * Home reminders of the customer's sent online credit requests (not taken, not refused), each with
     * its review's status; the app opens the approved offer, the denial or the waiting notice from it.
     */
    JsonArray reminders(User u) {
        JsonArray list = new JsonArray();
        for (Application a : applicationsOf(u)) {
            if (a.sentAt == 0 || a.credit != null || a.refused) continue;
            review(a);
            JsonArray params = new JsonArray();
            String title = "Your credit request is under consideration", sub = "We will answer soon";
            if (a.status.equals(APPROVED)) {
                title = "Your credit is approved";
                sub = "Take it before " + DAY.format(LocalDate.now().plusDays(5));
                params.add(obj("key", "amount", "value", money(a.approved) + " " + a.product.currency));
            } else if (a.status.equals(DENIED)) {
                title = "Your credit request is denied";
                sub = "Tap to see why";
            }
            list.add(obj("background_color", "#E8F1FB", "title", title, "title_color", "#1F1F1F", "sub_title", sub,
                    "sub_title_color", "#6B6B6B", "status", a.status,
                    "navigation", obj("action", "online_credit", "id", a.id, "params", params)));
        }
        return list;
    }

    private JsonObject applicationJson(Application a) {
        String text = a.status.equals(APPROVED) ? "Approved" : a.status.equals(DENIED) ? "Denied" : "Under consideration";
        return obj("id", a.id, "icon", "online_credit.png", "header", "Online credit request", "account_type_name", "Online credit",
                "name", a.product.name, "currency_iso_name", a.product.currency, "balance", null,
                "account_category_type_code", CREDITS, "percentage", a.product.rate + "%", "is_hide_balance", false,
                "status", a.status, "status_text", text, "requested_amount", a.requested,
                "approved_amount", a.status.equals(APPROVED) ? a.approved : null,
                "decription", a.status.equals(APPROVED) ? "Take the credit before " + DAY.format(LocalDate.now().plusDays(5)) : null,
                "button_text", a.status.equals(APPROVED) ? "Take the credit" : null, "type", "online_credit");
    }

    /** The approved offer, shown for confirmation (CONFIRM_ONLINE_CREDIT). */
    private Reply applicationInfo(Request r) {
        User u = auth.user(r);
        Application a = approved(u, r.param("id"));
        JsonArray shown = new JsonArray();
        shown.add(shown("amount", "Amount", money(a.approved) + " " + a.product.currency));
        shown.add(shown("term", "Term", a.product.months + " months"));
        shown.add(shown("monthly", "Monthly payment", money(annuity(a.approved, a.product)) + " " + a.product.currency));
        JsonObject data = obj("service_name", a.product.name, "transaction_id", a.id, "params", shown, "is_otp", false,
                "is_frame", false, "frame_url", null, "code_title", "Enter the code we sent to +" + mask(u.msisdn),
                "is_sms_field_editable", true,
                "contract", obj("text", "I agree with the credit contract", "link_text", "credit contract",
                        "url", bank.baseUrl + "orders/deposits/types/" + a.product.id + "/terms"),
                "button_text", null, "contract_url", null);
        return Http.ok(data, null, null);
    }

    /** Taking the approved credit: sends the code that credit/apply/confirm checks. */
    private Reply apply(Request r) {
        User u = auth.user(r);
        Application a = approved(u, r.param("id"));
        Order o = orders.get(a.id);
        if (o == null || o.user != u) {
            o = new Order(u, "apply");
            orders.put(a.id, o);
        }
        sendCode(o);
        return Http.ok(null, null, "The code was sent to +" + mask(u.msisdn));
    }

    private Reply applyConfirm(Request r) {
        User u = auth.user(r);
        String id = r.str("order_id");
        Order o = order(u, id, "apply");
        checkCode(r, o, r.str("hash"));
        orders.remove(id);
        Application a = approved(u, id);
        Account to = defaultAccount(u, a.product.currency);
        Holding h = new Holding(a.product, true, a.approved);
        h.history.add(new Move(LocalDateTime.now(), a.approved, "Credit paid out to " + to.name));
        holdingsOf(u).add(h);
        a.credit = h.id;
        accounts.post(to, a.approved, "Credit " + h.name, "The credit " + h.number + " is paid out");
        history.record(u, "credit_issue", Map.of("credit", h.name, "number", h.number), a.approved, to.id, true,
                HistoryArea.COMPLETED);
        return Http.ok(null, null, "The credit is issued: " + money(a.approved) + " " + a.product.currency
                + " went to " + to.name);
    }

    private Reply deniedText(Request r) {
        Application a = application(auth.user(r), r.param("id"));
        review(a);
        if (!a.status.equals(DENIED)) throw new ApiError(400, REFUSED, "The request is not denied");
        return Http.ok(new com.google.gson.JsonPrimitive("The bank cannot give you the credit now. " + a.deniedReason), null, null);
    }

    private Reply deleteApplication(Request r) {
        User u = auth.user(r);
        Application a = application(u, r.param("id"));
        review(a);
        if (a.status.equals(UNDER_CONSIDERATION)) throw new ApiError(400, REFUSED, "The request is still being considered");
        applicationsOf(u).remove(a);
        return Http.ok(new com.google.gson.JsonPrimitive(a.id), null, "The request is deleted");
    }

    private Reply rejectInfo(Request r) {
        Application a = approved(auth.user(r), r.param("id"));
        return Http.ok(new com.google.gson.JsonPrimitive("Refuse the credit of " + money(a.approved) + " "
                + a.product.currency + "? The approved offer will be cancelled."), null, null);
    }

    private Reply refusal(Request r) {
        Application a = approved(auth.user(r), r.param("id"));
        a.refused = true;
        return Http.ok(new com.google.gson.JsonPrimitive(a.id), null, "You refused the credit");
    }

    // ---- credit-line offers ----

    /** Home's card of the credit-line offer: "offer_new" opens the offer page; once requested, "offer_wait" with its message. */
    JsonArray offerCards(User u) {
        JsonArray out = new JsonArray();
        Offer o = offers.get(id("offer:credit_line"));
        String waiting = offerRequests.get(u.id);
        out.add(waiting == null
                ? HomeArea.offer("offer_new", offerInfoUrl(), "credit_line.png", o.name, "Up to " + money(o.limit) + " " + o.currency + " on your card", "Learn more")
                : HomeArea.offer("offer_wait", null, "credit_line.png", o.name, "Your request is under review", "Status"));
        if (waiting != null) out.get(0).getAsJsonObject().addProperty("message", waiting);
        return out;
    }

    /** The address a home banner or stock card with action "offer_new" carries in action_url. */
    static String offerInfoUrl() {
        return "offers/" + id("offer:credit_line") + "/info";
    }

    private Reply offerInfo(Request r) {
        auth.user(r);
        Offer o = offer(r.param("offer_id"));
        String html = "<html><body><h2>" + o.name + "</h2><p>Up to " + money(o.limit) + " " + o.currency
                + " on your card, interest only on what you spend.</p></body></html>";
        return Http.ok(obj("html", html, "offer_id", o.id, "button", "Apply"), null, null);
    }

    private Reply offerSteps(Request r) {
        auth.user(r);
        Offer o = offer(r.param("offer_id"));
        JsonArray steps = new JsonArray();
        JsonArray first = new JsonArray();
        first.add(field("amount", "amount", "Limit you want, " + o.currency, null, false));
        steps.add(obj("title", "The limit", "button", "Next", "contract_text", null, "contract_link", null, "params", first, "step", 1));
        JsonArray second = new JsonArray();
        JsonObject city = field("city_id", "select_dictionary", "City to get the card", null, false);
        city.add("value", obj("link", "offers/" + o.id + "/cities"));
        second.add(city);
        second.add(field("coordinate_id", "select_branches", "Branch", null, false));
        steps.add(obj("title", "Where to get the card", "button", "Send", "contract_text",
                "I agree with the {terms of the credit line}", "contract_link", "/offers/" + o.id + "/terms",
                "params", second, "step", 2));
        return Http.ok(obj("service_id", o.id, "steps", steps), null, null);
    }

    private Reply offerCities(Request r) {
        auth.user(r);
        JsonArray list = new JsonArray();
        cities.forEach((id, name) -> list.add(obj("city_id", id, "city_name", name, "version", 1, "is_delivery", false)));
        return Http.ok(obj("cities", list, "delivery_title", "Pick up at a branch", "delivery_description",
                "Choose the branch where you will get the card"), null, null);
    }

    private Reply offerTerms(Request r) {
        auth.user(r);
        Offer o = offer(r.param("offer_id"));
        return AccountsArea.pdf("Terms: " + o.name, List.of("Limit up to " + money(o.limit) + " " + o.currency,
                "Interest is charged only on the money spent.", "Date: " + DAY.format(LocalDate.now())));
    }

    private Reply offerBranches(Request r) {
        auth.user(r);
        List<Branch> list = branches.get(r.param("city_id"));
        if (list == null) throw new ApiError(404, 404, "The city was not found");
        JsonArray out = new JsonArray();
        for (Branch b : list) {
            JsonArray days = new JsonArray();
            days.add("09:00 - 18:00");
            out.add(obj("id", b.id, "name", b.name, "addr", b.address, "lat", String.valueOf(b.lat), "lon", String.valueOf(b.lon),
                    "objt", 1, "coordinate_type_code", "branch", "marker_icon", "branch.png", "list_icon", "branch.png",
                    "cashback", 0, "work_days", days));
        }
        return Http.ok(out, null, null);
    }

    private Reply offerOrder(Request r) {
        User u = auth.user(r);
        Offer offer = offer(r.str("offer_id"));
        Map<String, String> p = formValues(r);
        double amount = amount(p.get("amount"));
        if (amount <= 0 || amount > offer.limit) throw new ApiError(400, REFUSED, "The limit is up to " + money(offer.limit) + " " + offer.currency);
        String branch = p.get("coordinate_id");
        boolean known = false;
        for (List<Branch> list : branches.values()) for (Branch b : list) known |= b.id.equals(branch);
        if (!known) throw new ApiError(400, REFUSED, "Choose a branch");
        Order o = order(u, "offer");
        o.values.put("amount", String.valueOf(amount));
        o.values.put("branch", branch);
        return Http.ok(obj("is_otp", true, "order_id", o.id), null, null);
    }

    private Reply offerConfirm(Request r) {
        User u = auth.user(r);
        String id = r.str("order_id");
        Order o = order(u, id, "offer");
        checkCode(r, o, r.str("hash"));
        orders.remove(id);
        String amount = money(Double.parseDouble(o.values.get("amount"))) + " TJS";
        offerRequests.put(u.id, "Your request for a credit line of " + amount + " is under review");
        return Http.ok(null, null, "The request for a credit line of " + amount + " is accepted");
    }

    // ---- orders and codes ----

    private Reply retry(Request r, String kind) {
        User u = auth.user(r);
        String id = r.param(r.params.containsKey("order_id") ? "order_id" : "id");
        Order o = order(u, id, kind);
        sendCode(o);
        return Http.ok(obj("order_id", id), null, "The code was sent to +" + mask(u.msisdn));
    }

    private Order order(User u, String kind) {
        Order o = new Order(u, kind);
        orders.put(o.id, o);
        sendCode(o);
        return o;
    }

    private Order order(User u, String id, String kind) {
        Order o = id == null ? null : orders.get(id);
        if (o == null || o.user != u || !o.kind.equals(kind)) throw new ApiError(400, EXPIRED, "The operation has expired. Please start again.");
        return o;
    }

    private void sendCode(Order o) {
        o.code = bank.sendCode(o.user.msisdn, null);
        o.codeExpiresAt = System.currentTimeMillis() + Bank.setting("codeSeconds", 120) * 1000L;
        o.triesLeft = 3;
    }

    /** The code hash the app makes with its access token: sha256("token:code:deviceId:secret"). */
    private void checkCode(Request r, Order o, String hash) {
        if (System.currentTimeMillis() > o.codeExpiresAt) throw new ApiError(400, EXPIRED, "The code has expired. Request a new one.");
        for (String bearer : r.bearers()) {
            int dot = bearer.indexOf('.');
            String token = dot > 0 ? bearer.substring(0, dot) : bearer;
            Session s = bank.sessions.get(token);
            if (s == null) continue;
            if (Crypto.matches(hash, token, o.code, s.deviceId, Bank.secretKey())
                    || Crypto.matches(hash, bearer, o.code, s.deviceId, Bank.secretKey())) return;
        }
        if (--o.triesLeft <= 0) {
            orders.values().removeIf(x -> x == o);
            throw new ApiError(400, REFUSED, "Wrong code. No attempts left, please start again.");
        }
        throw new ApiError(400, WRONG_CODE, "Wrong code. Attempts left: " + o.triesLeft);
    }

    private JsonObject confirmData(Order o, String name, JsonArray shown, JsonObject contract, String button) {
        return obj("service_name", name, "transaction_id", o.id, "params", shown, "is_otp", true, "is_frame", false,
                "frame_url", null, "code_title", "Enter the code we sent to +" + mask(o.user.msisdn),
                "is_sms_field_editable", true, "contract", contract, "button_text", button, "contract_url", null);
    }

    private static JsonObject shown(String key, String name, String label) {
        return obj("key", key, "name", name, "label", label);
    }

    /** Form values: the params list and the top-level from_account_id and amount of TransactionData. */
    static Map<String, String> formValues(Request r) {
        Map<String, String> out = new HashMap<>();
        JsonElement params = r.body.get("params");
        if (params != null && params.isJsonArray()) {
            for (JsonElement e : params.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject p = e.getAsJsonObject();
                if (!p.has("key") || p.get("key").isJsonNull() || !p.has("value") || p.get("value").isJsonNull()) continue;
                JsonElement v = p.get("value");
                out.put(p.get("key").getAsString(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
            }
        }
        String from = r.str("from_account_id");
        if (from != null && !from.isEmpty()) out.putIfAbsent("from_account_id", from);
        String amount = r.str("amount");
        if (amount != null && amountOr(amount, 0) > 0) out.putIfAbsent("amount", amount);
        return out;
    }

    // ---- lookups ----

    private List<Holding> holdingsOf(User u) {
        return holdings.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private List<Application> applicationsOf(User u) {
        return applications.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private Holding holding(User u, String id) {
        for (Holding h : holdingsOf(u)) if (h.id.equals(id)) return h;
        throw new ApiError(404, 404, "The deposit or credit was not found");
    }

    private Application application(User u, String id) {
        for (Application a : applicationsOf(u)) if (a.id.equals(id)) return a;
        throw new ApiError(404, 404, "The credit request was not found");
    }

    private Application approved(User u, String id) {
        Application a = application(u, id);
        review(a);
        if (!a.status.equals(APPROVED) || a.refused || a.credit != null) throw new ApiError(400, REFUSED, "The credit offer is no longer valid");
        return a;
    }

    private Product product(String id) {
        Product p = id == null ? null : products.get(id);
        if (p == null) throw new ApiError(404, 404, "The product was not found");
        return p;
    }

    private Product productOfService(String serviceId) {
        for (Product p : products.values()) if (p.serviceId.equals(serviceId)) return p;
        throw new ApiError(404, 404, "The product was not found");
    }

    private Offer offer(String id) {
        Offer o = id == null ? null : offers.get(id);
        if (o == null) throw new ApiError(404, 404, "The offer was not found");
        return o;
    }

    private static Account account(User u, String id) {
        Account a = id == null ? null : u.data.account(id);
        if (a == null) throw new ApiError(400, REFUSED, "Choose an account");
        return a;
    }

    private static Account defaultAccount(User u, String currency) {
        for (Account a : u.data.accounts) if (a.currency.equals(currency) && !a.blocked) return a;
        throw new ApiError(400, REFUSED, "You have no account in " + currency);
    }

    private void debit(Account a, double amount, String name, String details) {
        if (a.blocked) throw new ApiError(400, REFUSED, "The account is blocked");
        if (a.cents < cents(amount)) throw new ApiError(400, REFUSED, "Not enough money on the account");
        accounts.post(a, -amount, name, details);
    }

    private JsonObject holdingJson(Holding h) {
        return obj("id", h.id, "icon", h.product.code + ".png", "header", h.number,
                "account_type_name", h.product.name, "name", h.name, "currency_iso_name", h.currency, "balance", h.balance,
                "account_category_type_code", h.credit ? CREDITS : DEPOSITS, "percentage", String.valueOf(h.product.rate),
                "is_hide_balance", h.hideBalance, "status", null, "status_text", null, "requested_amount", null,
                "approved_amount", null, "decription", null, "button_text", null, "type", h.credit ? "credit" : "deposit");
    }

    /** Limit of the online credit: a setting, 20 000 by default. */
    private static double creditLimit() {
        return Bank.setting("creditLimit", 20000);
    }

    private static double annuity(double principal, Product p) {
        double i = p.rate / 100.0 / 12;
        return round(principal * i / (1 - Math.pow(1 + i, -p.months)));
    }

    // ---- helpers ----

    private static Reply paged(JsonElement data, JsonObject meta, JsonObject pagination) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.add("message", JsonNull.INSTANCE);
        o.add("data", data);
        o.add("meta", meta == null ? new JsonObject() : meta);
        o.add("pagination", pagination);
        return new Reply(200, "application/json; charset=utf-8", Http.GSON.toJson(o));
    }

    private static double amount(String text) {
        double v = amountOr(text, -1);
        if (v <= 0) throw new ApiError(400, REFUSED, "Enter the amount");
        return round(v);
    }

    private static double amountOr(String text, double fallback) {
        if (text == null) return fallback;
        try {
            return Double.parseDouble(text.trim().replace(',', '.').replace(" ", ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static long cents(double v) {
        return Math.round(v * 100);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v).replace('.', ',');
    }

    private static String mask(String msisdn) {
        return msisdn.length() <= 7 ? msisdn : msisdn.substring(0, 3) + "*".repeat(msisdn.length() - 7) + msisdn.substring(msisdn.length() - 4);
    }

    private static String id(String name) {
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }

    // ---- state ----

    /** A deposit or credit product; its service_id opens the payment form that orders it. */
    static final class Product {
        static final String DEPOSIT = "deposit", ONLINE_CREDIT = "online_credit";
        final String id, serviceId, code, kind, name, currency;
        final double rate, min;
        final int months;
        final boolean fillable, withdrawable;

        Product(String code, String kind, String name, String currency, double rate, int months, double min,
                boolean fillable, boolean withdrawable) {
            this.id = id("product:" + code);
            this.serviceId = id("service:" + code);
            this.code = code;
            this.kind = kind;
            this.name = name;
            this.currency = currency;
            this.rate = rate;
            this.months = months;
            this.min = min;
            this.fillable = fillable;
            this.withdrawable = withdrawable;
        }
    }

    /** A deposit the customer holds (balance = money placed) or a credit (balance = debt left). */
    static final class Holding {
        final String id = UUID.randomUUID().toString();
        final String number;
        final Product product;
        final boolean credit;
        final String currency;
        final double principal, monthly;
        final LocalDate opened = LocalDate.now();
        final List<Move> history = new ArrayList<>();
        String name;
        double balance;
        boolean hideBalance;

        Holding(Product product, boolean credit, double principal) {
            this.product = product;
            this.credit = credit;
            this.currency = product.currency;
            this.principal = principal;
            this.balance = principal;
            this.name = product.name;
            this.monthly = credit ? annuity(principal, product) : 0;
            this.number = (credit ? "CR" : "DP") + Crypto.randomDigits(10);
        }
    }

    static final class Move {
        final LocalDateTime at;
        final double amount;
        final String description;

        Move(LocalDateTime at, double amount, String description) {
            this.at = at;
            this.amount = amount;
            this.description = description;
        }
    }

    static final class Installment {
        final LocalDate date;
        final double principal, interest;
        final boolean paid;

        Installment(LocalDate date, double principal, double interest, boolean paid) {
            this.date = date;
            this.principal = principal;
            this.interest = interest;
            this.paid = paid;
        }

        double total() {
            return round(principal + interest);
        }
    }

    /** An online credit request: sent after its code is confirmed, then reviewed. */
    static final class Application {
        final String id = UUID.randomUUID().toString();
        final Product product;
        final double requested;
        final Map<String, String> answers;
        String status = UNDER_CONSIDERATION;
        String deniedReason;
        double approved;
        long sentAt;
        boolean refused;
        String credit;   // the id of the credit once taken

        Application(Product product, double requested, Map<String, String> answers) {
            this.product = product;
            this.requested = requested;
            this.answers = answers;
        }
    }

    /** An order waiting for its SMS code. */
    static final class Order {
        final String id = UUID.randomUUID().toString();
        final User user;
        final String kind;
        final Map<String, String> values = new HashMap<>();
        String code;
        long codeExpiresAt;
        int triesLeft = 3;

        Order(User user, String kind) {
            this.user = user;
            this.kind = kind;
        }
    }

    static final class Offer {
        final String id;
        final String name, currency;
        final double limit;

        Offer(String code, String name, double limit, String currency) {
            this.id = id("offer:" + code);
            this.name = name;
            this.limit = limit;
            this.currency = currency;
        }
    }

    static final class Branch {
        final String id = UUID.randomUUID().toString();
        final String name, address;
        final double lat, lon;

        Branch(String name, String address, double lat, double lon) {
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lon = lon;
        }
    }
}
