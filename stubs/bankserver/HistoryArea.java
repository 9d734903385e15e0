// Stand-in for the bank's server (history area): each user's transactions with their filters and
// receipts, the spending analytics drawn from them, the templates (favorites) saved from them and
// the autopayments. Payments made elsewhere on the server come in through record(); everything
// served here is computed from that state and the request.
package bankserver;

import bankserver.Bank.Item;
import bankserver.Bank.User;
import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import static bankserver.Http.obj;

final class HistoryArea {
    static final String COMPLETED = "COMPLETED", REJECTED = "REJECTED", IN_PROCESSING = "IN_PROCESSING";
    static final String PAYMENT = "PAYMENT", AUTO_PAYMENT = "AUTO_PAYMENT", INCOME = "FILL";   // the app colours FILL (money received) green
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final int PAGE = 10;
    private static final String[] COLORS = {"#4E7CF6", "#F6A04E", "#3DBE8B", "#E25C5C", "#9B6BE0", "#5CC8E2"};

    private final Bank bank;
    private final AuthArea auth;
    private final Map<String, List<Txn>> history = new HashMap<>();          // by user id, oldest first
    private final Map<String, List<Template>> templates = new HashMap<>();
    private final Map<String, List<AutoPay>> autopayments = new HashMap<>();
    private final Map<String, Item> operations = new HashMap<>();           // by code, see OPERATIONS
    private int sessionNumber = 100000;

    /** What record() takes besides catalogue services: operations of other areas, code -> name. */
    private static final Map<String, String> OPERATIONS = Map.of("card_order", "Card order",
            "deposit_open", "Opening a deposit", "deposit_close", "Closing a deposit", "credit_issue", "Credit paid out",
            "credit_repay", "Credit repayment", "incoming_payment", "Incoming payment");

    HistoryArea(Bank bank, AuthArea auth) {
        this.bank = bank;
        this.auth = auth;
    }

    void register(BankServer.Router router) {
        router.on("POST", "transactions/histories", this::histories);
        router.on("GET", "transactions/{id}", this::detail);
        router.on("GET", "transactions/receipt/{id}", this::receipt);
        router.on("GET", "transactions/analytics", this::analytics);
        router.on("POST", "transactions/analytics/detail", this::analyticsDetail);
        router.on("POST", "favorites/add", this::addTemplate);
        router.on("GET", "favorites", this::templates);
        router.on("POST", "favorites/{template_id}/edit", this::editTemplate);
        router.on("POST", "favorites/{template_id}/delete", this::deleteTemplate);
        router.on("GET", "autopayments", this::autopayments);
        router.on("POST", "autopayments/create", r -> saveAutoPayment(r, null));
        router.on("POST", "autopayments/{id}/update", r -> saveAutoPayment(r, r.param("id")));
        router.on("POST", "autopayments/status", this::autoPaymentStatus);
        router.on("POST", "autopayments/{id}/delete", this::deleteAutoPayment);
    }

    // ---- state ----

    /** One money movement of a user: a payment to a catalogue service, or money received. */
    static final class Txn {
        final String id = UUID.randomUUID().toString();
        String sessionNumber;
        LocalDateTime time;
        Item service;
        String type;
        String status;
        double amount;
        String currency = "TJS";
        String accountId;
        String accountName;
        final Map<String, String> params = new LinkedHashMap<>();
    }

    static final class Template {
        final String id = UUID.randomUUID().toString();
        String name;
        Item service;
        String accountId;
        double amount;
        final Map<String, String> params = new LinkedHashMap<>();
    }

    static final class AutoPay {
        final String id = UUID.randomUUID().toString();
        Item service;
        String accountId;
        double amount;
        boolean active = true;
        LocalDate created = LocalDate.now();
        final Map<String, String> params = new LinkedHashMap<>();
    }

    /**
     * Writes a transaction into the user's history (called by the areas that move money). The
     * service is a catalogue id or code, or one of OPERATIONS; income marks money received rather than paid.
     */
    Txn record(User u, String service, Map<String, String> params, double amount, String accountId,
               boolean income, String status) {
        Txn t = new Txn();
        t.sessionNumber = String.valueOf(++sessionNumber);
        t.time = LocalDateTime.now();
        t.service = OPERATIONS.containsKey(service)
                ? operations.computeIfAbsent(service, c -> new Item(c, OPERATIONS.get(c), "service")) : service(service);
        t.type = income ? INCOME : PAYMENT;
        t.status = status;
        t.amount = amount;
        UserData.Account account = accountId == null ? null : u.data.account(accountId);
        t.accountId = account == null ? accountId : account.id;
        t.accountName = account == null ? null : account.name + " " + account.shownNumber();
        if (account != null) t.currency = account.currency;
        if (params != null) t.params.putAll(params);
        history.computeIfAbsent(u.id, k -> new ArrayList<>()).add(t);
        return t;
    }

    private Item service(String idOrCode) {
        for (Item category : bank.catalog) {
            for (Item s : category.child) {
                if (s.id.equals(idOrCode) || s.code.equals(idOrCode)) return s;
            }
        }
        throw new ApiError(404, 404, "Unknown service");
    }

    private Item category(Item service) {
        for (Item category : bank.catalog) {
            if (category.child.contains(service)) return category;
        }
        return service;
    }

    private List<Txn> txns(User u) {
        return history.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    private Txn txn(User u, String id) {
        for (Txn t : txns(u)) if (t.id.equals(id)) return t;
        throw new ApiError(404, 404, "Transaction not found");
    }

    // ---- history ----

    private Reply histories(Request r) {
        User u = auth.user(r);
        int page = Math.max(1, intOf(r.query.get("page"), 1));
        String search = r.str("search");
        Predicate<Txn> matches = t -> search == null || search.isBlank() || matchesSearch(t, search);
        JsonElement filters = r.body.get("filters");
        if (filters != null && filters.isJsonArray()) {
            for (JsonElement f : filters.getAsJsonArray()) matches = matches.and(filter(f.getAsJsonObject()));
        }
        List<Txn> found = new ArrayList<>();
        List<Txn> all = txns(u);
        for (int i = all.size() - 1; i >= 0; i--) if (matches.test(all.get(i))) found.add(all.get(i));

        JsonArray body = new JsonArray();
        int from = (page - 1) * PAGE;
        for (int i = from; i < Math.min(found.size(), from + PAGE); i++) body.add(story(found.get(i)));
        boolean analytics = all.stream().anyMatch(t -> COMPLETED.equals(t.status));
        JsonObject data = obj("body", body, "search", "Search by service or details", "filters", filters(u));
        return envelope(data, obj("is_show_transaction_analytics", analytics), pagination(page, found.size()));
    }

    private static boolean matchesSearch(Txn t, String search) {
        String s = search.toLowerCase(Locale.ROOT);
        if (t.service.name.toLowerCase(Locale.ROOT).contains(s)) return true;
        for (String v : t.params.values()) if (v != null && v.toLowerCase(Locale.ROOT).contains(s)) return true;
        return false;
    }

    /** A filter of the request: "period" by its start/end days, the list filters by value ids. */
    private Predicate<Txn> filter(JsonObject f) {
        String key = f.has("key") ? f.get("key").getAsString() : "";
        JsonArray values = f.has("values") && f.get("values").isJsonArray() ? f.getAsJsonArray("values") : new JsonArray();
        if (values.isEmpty()) return t -> true;
        List<String> ids = new ArrayList<>();
        LocalDate start = null, end = null;
        for (JsonElement e : values) {
            JsonObject v = e.getAsJsonObject();
            if (v.has("id") && !v.get("id").isJsonNull()) ids.add(v.get("id").getAsString());
            if (v.has("start") && !v.get("start").isJsonNull()) start = LocalDate.parse(v.get("start").getAsString(), DAY);
            if (v.has("end") && !v.get("end").isJsonNull()) end = LocalDate.parse(v.get("end").getAsString(), DAY);
        }
        switch (key) {
            case "period": {
                LocalDate from = start, to = end;
                return t -> (from == null || !t.time.toLocalDate().isBefore(from)) && (to == null || !t.time.toLocalDate().isAfter(to));
            }
            case "type":
                return t -> ids.contains(t.type);
            case "account":
                return t -> ids.contains(t.accountId);
            case "status":
                return t -> ids.contains(t.status);
            default:
                throw new ApiError(400, 400, "Unknown filter " + key);
        }
    }

    /** The filters the screen offers, built from what the user's history holds. */
    private JsonArray filters(User u) {
        JsonArray out = new JsonArray();
        JsonArray periods = new JsonArray();
        String[][] p = {{"today", "Today"}, {"yesterday", "Yesterday"}, {"last_7days", "Last 7 days"},
                {"last_30days", "Last 30 days"}, {"current_month", "This month"}, {"previous_month", "Last month"},
                {"custom", "Choose dates"}};
        for (String[] v : p) periods.add(obj("key", v[0], "name", v[1], "selected", false));
        out.add(obj("key", "period", "name", "Period", "type", "date", "multi", false, "values", periods));

        Map<String, String> types = new LinkedHashMap<>(), statuses = new LinkedHashMap<>();
        for (Txn t : txns(u)) {
            types.put(t.type, typeName(t.type));
            statuses.put(t.status, statusName(t.status));
        }
        out.add(listFilter("type", "Operation", types));
        out.add(listFilter("status", "Status", statuses));
        JsonArray accountValues = new JsonArray();
        for (UserData.Account a : u.data.accounts) {
            accountValues.add(obj("id", a.id, "name", a.name, "account_type_name", a.name, "number", a.shownNumber(),
                    "balance", money(a.cents / 100.0), "currency_iso_name", a.currency, "is_own", true,
                    "is_active", !a.blocked, "selected", false));
        }
        out.add(obj("key", "account", "name", "Card or account", "type", "list", "multi", true, "values", accountValues));
        return out;
    }

    private static JsonObject listFilter(String key, String name, Map<String, String> values) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> v : values.entrySet()) list.add(obj("id", v.getKey(), "name", v.getValue(), "selected", false));
        return obj("key", key, "name", name, "type", "list", "multi", true, "values", list);
    }

    private JsonObject story(Txn t) {
        return obj("date", t.time.format(DAY), "header", t.service.name, "content", amountText(t),
                "footer", t.time.format(TIME) + " · " + statusName(t.status), "transaction_id", t.id,
                "session_number", t.sessionNumber, "service_icon", t.service.code + ".png",
                "transaction_type", obj("code", t.type), "transaction_status", obj("code", t.status, "name", statusName(t.status)));
    }

    private Reply detail(Request r) {
        User u = auth.user(r);
        Txn t = txn(u, r.param("id"));
        boolean payment = !INCOME.equals(t.type) && !operations.containsValue(t.service);   // a catalogue payment
        boolean done = COMPLETED.equals(t.status);
        JsonArray params = new JsonArray();
        for (Map.Entry<String, String> p : t.params.entrySet()) {
            params.add(obj("key", p.getKey(), "value", p.getValue(), "label", p.getValue(), "name", label(p.getKey()),
                    "icon_url", "params/" + p.getKey() + ".png"));
        }
        params.add(obj("key", "amount", "value", money(t.amount), "label", amountText(t), "name", "Amount", "icon_url", "params/amount.png"));
        if (t.accountName != null) {
            params.add(obj("key", "from_account_id", "value", t.accountId, "label", t.accountName, "name", "Card or account",
                    "icon_url", "params/account.png"));
        }
        return Http.ok(obj("is_reverse_payment", false, "date", t.time.format(DAY) + " " + t.time.format(TIME),
                "service_name", t.service.name, "service_id", t.service.id, "amount", t.amount,
                "session_number", t.sessionNumber, "transaction_type", obj("code", t.type),
                "transaction_status", obj("code", t.status, "name", statusName(t.status)),
                "add_to_favorite", payment && done && !hasTemplate(u, t),
                "is_autopayment", payment && done && !hasAutoPayment(u, t),
                "is_payment_repeatable", payment && done, "params", params), null, null);
    }

    /** The receipt as rows of [name, value]. */
    private Reply receipt(Request r) {
        User u = auth.user(r);
        Txn t = txn(u, r.param("id"));
        if (!COMPLETED.equals(t.status)) throw new ApiError(400, 400, "There is no receipt for an unfinished transaction");
        JsonArray rows = new JsonArray();
        rows.add(row("Receipt number", t.sessionNumber));
        rows.add(row("Date", t.time.format(DAY) + " " + t.time.format(TIME)));
        rows.add(row("Service", t.service.name));
        for (Map.Entry<String, String> p : t.params.entrySet()) rows.add(row(label(p.getKey()), p.getValue()));
        if (t.accountName != null) rows.add(row("Paid from", t.accountName));
        rows.add(row("Amount", money(t.amount) + " " + t.currency));
        rows.add(row("Status", statusName(t.status)));
        return Http.ok(rows, null, null);
    }

    private static JsonArray row(String name, String value) {
        JsonArray a = new JsonArray();
        a.add(name);
        a.add(value);
        return a;
    }

    // ---- analytics ----

    /** The last six months, each with spending and income split by catalogue category. */
    private Reply analytics(Request r) {
        User u = auth.user(r);
        JsonArray months = new JsonArray();
        LocalDate first = LocalDate.now().withDayOfMonth(1).minusMonths(5);
        for (int i = 0; i < 6; i++) {
            LocalDate month = first.plusMonths(i);
            String dateId = month.getYear() + "-" + String.format(Locale.ROOT, "%02d", month.getMonthValue());
            months.add(obj("date_id", dateId, "month_name", month.getMonth().getDisplayName(TextStyle.FULL_STANDALONE, Locale.ENGLISH),
                    "expenses", monthAnalytics(u, dateId, "expenses"), "incomes", monthAnalytics(u, dateId, "incomes")));
        }
        return Http.ok(months, obj("service_icons_url_host", bank.host() + "imgs/services/"), null);
    }

    private JsonObject monthAnalytics(User u, String dateId, String type) {
        Map<Item, List<Txn>> byCategory = new LinkedHashMap<>();
        double sum = 0;
        for (Txn t : monthTxns(u, dateId, type)) {
            byCategory.computeIfAbsent(category(t.service), k -> new ArrayList<>()).add(t);
            sum += t.amount;
        }
        JsonArray categories = new JsonArray();
        int color = 0;
        for (Map.Entry<Item, List<Txn>> e : byCategory.entrySet()) {
            Map<Item, Double> byService = new LinkedHashMap<>();
            for (Txn t : e.getValue()) byService.merge(t.service, t.amount, Double::sum);
            JsonArray subcategories = new JsonArray();
            for (Map.Entry<Item, Double> s : byService.entrySet()) {
                subcategories.add(category(s.getKey(), type, COLORS[color % COLORS.length], s.getValue(), null));
            }
            double categorySum = e.getValue().stream().mapToDouble(t -> t.amount).sum();
            categories.add(category(e.getKey(), type, COLORS[color++ % COLORS.length], categorySum,
                    byService.size() > 1 ? subcategories : null));
        }
        return obj("categories", categories, "sum", round(sum), "currency", "TJS", "type", type);
    }

    private static JsonObject category(Item item, String type, String color, double sum, JsonArray subcategories) {
        return obj("id", item.id, "category_type", type, "color", color, "icon", item.code + ".png",
                "subcategories", subcategories, "sum", round(sum), "title", item.name, "subtitle", null, "currency", "TJS");
    }

    private List<Txn> monthTxns(User u, String dateId, String type) {
        List<Txn> out = new ArrayList<>();
        for (Txn t : txns(u)) {
            String id = t.time.getYear() + "-" + String.format(Locale.ROOT, "%02d", t.time.getMonthValue());
            boolean income = INCOME.equals(t.type);
            if (COMPLETED.equals(t.status) && id.equals(dateId) && income == "incomes".equals(type)) out.add(t);
        }
        return out;
    }

    /** The transactions of one category (or service) in one month, newest first, a page at a time. */
    private Reply analyticsDetail(Request r) {
        User u = auth.user(r);
        String dateId = r.str("date_id"), categoryId = r.str("category_id");
        String type = r.str("category_type") != null ? r.str("category_type") : r.str("type");
        if (dateId == null || categoryId == null) throw new ApiError(400, 400, "date_id and category_id are required");
        int page = Math.max(1, intOf(r.str("page"), 1));
        List<Txn> found = new ArrayList<>();
        for (Txn t : monthTxns(u, dateId, "incomes".equals(type) ? "incomes" : "expenses")) {
            if (t.service.id.equals(categoryId) || category(t.service).id.equals(categoryId)) found.add(0, t);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(found.size(), page * PAGE); i++) {
            Txn t = found.get(i);
            list.add(obj("id", t.id, "category_type", type, "color", null, "icon", t.service.code + ".png",
                    "subcategories", null, "sum", round(t.amount), "title", t.service.name,
                    "subtitle", t.time.format(DAY) + " " + t.time.format(TIME), "currency", t.currency));
        }
        return envelope(list, obj("service_icons_url_host", bank.host() + "imgs/services/"), pagination(page, found.size()));
    }

    // ---- templates ----

    private boolean hasTemplate(User u, Txn t) {
        for (Template tp : templates.computeIfAbsent(u.id, k -> new ArrayList<>())) {
            if (tp.service == t.service && tp.params.equals(t.params)) return true;
        }
        return false;
    }

    private Reply addTemplate(Request r) {
        Template tp = saveTemplate(auth.user(r), r.str("transaction_id"), r.str("name"));
        return Http.ok(new JsonPrimitive("Template \"" + tp.name + "\" saved"), null, "Template saved");
    }

    /** Saves a completed payment of the user as a template under a name (the app's "add to templates"). */
    Template saveTemplate(User u, String transactionId, String name) {
        if (name == null || name.isBlank()) throw new ApiError(400, 400, "Enter a name for the template");
        Txn t = txn(u, transactionId);
        if (INCOME.equals(t.type) || operations.containsValue(t.service) || !COMPLETED.equals(t.status)) throw new ApiError(400, 400, "Only a completed payment can become a template");
        if (hasTemplate(u, t)) throw new ApiError(400, 400, "This payment is already saved as a template");
        Template tp = new Template();
        tp.name = name.trim();
        tp.service = t.service;
        tp.accountId = t.accountId;
        tp.amount = t.amount;
        tp.params.putAll(t.params);
        templates.computeIfAbsent(u.id, k -> new ArrayList<>()).add(tp);
        return tp;
    }

    private Reply templates(Request r) {
        User u = auth.user(r);
        int page = Math.max(1, intOf(r.query.get("page"), 1));
        List<Template> all = templates.computeIfAbsent(u.id, k -> new ArrayList<>());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(all.size(), page * PAGE); i++) {
            Template tp = all.get(i);
            JsonArray params = new JsonArray();
            for (Map.Entry<String, String> p : tp.params.entrySet()) params.add(obj("key", p.getKey(), "value", p.getValue()));
            list.add(obj("id", tp.id, "name", tp.name, "currency_iso", "TJS", "service_name", tp.service.name,
                    "service_id", tp.service.id, "service_icon", tp.service.code + ".png", "from_account_id", tp.accountId,
                    "value", round(tp.amount), "params", params));
        }
        return envelope(list, null, pagination(page, all.size()));
    }

    private Template template(User u, String id) {
        for (Template tp : templates.computeIfAbsent(u.id, k -> new ArrayList<>())) if (tp.id.equals(id)) return tp;
        throw new ApiError(404, 404, "Template not found");
    }

    private Reply editTemplate(Request r) {
        User u = auth.user(r);
        Template tp = template(u, r.param("template_id"));
        String name = r.str("name");
        if (name == null || name.isBlank()) throw new ApiError(400, 400, "Enter a name for the template");
        double amount = amountOf(r.str("amount"));
        tp.name = name.trim();
        tp.amount = amount;
        return Http.ok(new JsonPrimitive("Template \"" + tp.name + "\" updated"), null, "Template updated");
    }

    private Reply deleteTemplate(Request r) {
        User u = auth.user(r);
        Template tp = template(u, r.param("template_id"));
        templates.get(u.id).remove(tp);
        return Http.ok(new JsonPrimitive("Template \"" + tp.name + "\" deleted"), null, "Template deleted");
    }

    // ---- autopayments ----

    private boolean hasAutoPayment(User u, Txn t) {
        for (AutoPay a : autopayments.computeIfAbsent(u.id, k -> new ArrayList<>())) {
            if (a.service == t.service && a.params.equals(t.params)) return true;
        }
        return false;
    }

    private Reply autopayments(Request r) {
        User u = auth.user(r);
        JsonArray active = new JsonArray(), notActive = new JsonArray();
        for (AutoPay a : autopayments.computeIfAbsent(u.id, k -> new ArrayList<>())) {
            JsonObject item = obj("id", a.id, "title", a.service.name, "sub_title", subtitle(a), "amount", round(a.amount),
                    "iso", "TJS", "icon", a.service.code + ".png");
            (a.active ? active : notActive).add(item);
        }
        return Http.ok(obj("active", active, "not_active", notActive), null, null);
    }

    /** Monthly on the day it was created: the next date while active. */
    private static String subtitle(AutoPay a) {
        if (!a.active) return "Paused";
        LocalDate next = a.created.withDayOfMonth(Math.min(a.created.getDayOfMonth(), 28));
        while (!next.isAfter(LocalDate.now())) next = next.plusMonths(1);
        return "Next payment " + next.format(DAY);
    }

    private AutoPay autoPay(User u, String id) {
        for (AutoPay a : autopayments.computeIfAbsent(u.id, k -> new ArrayList<>())) if (a.id.equals(id)) return a;
        throw new ApiError(404, 404, "Autopayment not found");
    }

    /** A new monthly autopayment of a service (id or code) from an account of the user, active from today. */
    AutoPay addAutoPayment(User u, String service, Map<String, String> params, double amount, String accountId) {
        AutoPay a = new AutoPay();
        a.service = service(service);
        a.amount = amount;
        a.accountId = accountId;
        a.params.putAll(params);
        autopayments.computeIfAbsent(u.id, k -> new ArrayList<>()).add(a);
        return a;
    }

    /** Creates (id null) or changes an autopayment from the payment form's transaction body. */
    private Reply saveAutoPayment(Request r, String id) {
        User u = auth.user(r);
        AutoPay a = id == null ? new AutoPay() : autoPay(u, id);
        String serviceId = r.str("service_id");
        // An edit sends the autopayment's own id as service_id: its service stays.
        if (id == null) a.service = service(serviceId == null ? "" : serviceId);
        double amount = amountOf(r.str("amount"));
        a.amount = amount;
        a.accountId = r.str("from_account_id");
        a.params.clear();
        JsonElement params = r.body.get("params");
        if (params != null && params.isJsonArray()) {
            for (JsonElement p : params.getAsJsonArray()) {
                JsonObject o = p.getAsJsonObject();
                if (o.has("key") && o.has("value")) a.params.put(o.get("key").getAsString(), o.get("value").getAsString());
            }
        }
        if (id == null) autopayments.computeIfAbsent(u.id, k -> new ArrayList<>()).add(a);
        return Http.ok(obj("id", a.id), null, id == null ? "Autopayment created: " + subtitle(a) : "Autopayment updated");
    }

    /** The form to edit an autopayment (autopayments/{id}): its service's form filled with what it pays. */
    Reply autoPaymentForm(Request r, PaymentArea payments) {
        User u = auth.user(r);
        AutoPay a = autoPay(u, r.param("id"));
        return filledForm(payments, u, a.service, a.params, a.amount, a.accountId);
    }

    /** A new autopayment's form from a payment of the history (autopayments/{id}/transaction): its service's form filled with what it paid. */
    Reply autoPaymentFormOfPayment(Request r, PaymentArea payments) {
        User u = auth.user(r);
        Txn t = txn(u, r.param("id"));
        return filledForm(payments, u, t.service, t.params, t.amount, t.accountId);
    }

    private static Reply filledForm(PaymentArea payments, User u, Item service, Map<String, String> params, double amount, String accountId) {
        Map<String, String> given = new HashMap<>(params);
        given.put("amount", money(amount));
        if (accountId != null) given.put("from_account_id", accountId);
        return payments.form(u, service, given);
    }

    private Reply autoPaymentStatus(Request r) {
        User u = auth.user(r);
        AutoPay a = autoPay(u, r.str("id"));
        a.active = r.bool("status");
        if (a.active) a.created = LocalDate.now();
        return Http.ok(obj("subtitle", subtitle(a)), null, a.active ? "Autopayment resumed" : "Autopayment paused");
    }

    private Reply deleteAutoPayment(Request r) {
        User u = auth.user(r);
        AutoPay a = autoPay(u, r.param("id"));
        autopayments.get(u.id).remove(a);
        return Http.ok(obj("id", a.id), null, "Autopayment deleted");
    }

    // ---- helpers ----

    /** The envelope with a filled pagination block (Http.ok sends an empty one). */
    private static Reply envelope(Object data, Object meta, JsonObject pagination) {
        JsonObject o = obj("code", 200, "message", null, "data", data, "meta", meta == null ? new JsonObject() : meta,
                "pagination", pagination);
        return new Reply(200, "application/json; charset=utf-8", Http.GSON.toJson(o));
    }

    private static JsonObject pagination(int page, int total) {
        int last = Math.max(1, (total + PAGE - 1) / PAGE);
        int first = Math.min(total, (page - 1) * PAGE + 1);
        return obj("current_page", page, "last_page", last, "per_page", PAGE, "total", total,
                "first_item", first, "last_item", Math.min(total, page * PAGE));
    }

    private static String amountText(Txn t) {
        return (INCOME.equals(t.type) ? "+" : "-") + money(t.amount) + " " + t.currency;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static double amountOf(String s) {
        try {
            double v = Double.parseDouble(s == null ? "" : s.replace(',', '.').trim());
            if (v > 0) return v;
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new ApiError(400, 400, "Enter an amount greater than zero");
    }

    private static int intOf(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String typeName(String type) {
        return INCOME.equals(type) ? "Received" : AUTO_PAYMENT.equals(type) ? "Autopayments" : "Payments";
    }

    private static String statusName(String status) {
        return COMPLETED.equals(status) ? "Completed" : REJECTED.equals(status) ? "Rejected" : "In progress";
    }

    /** A field key as a heading: "to_account" becomes "To account". */
    private static String label(String key) {
        String s = key.replace('_', ' ');
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
