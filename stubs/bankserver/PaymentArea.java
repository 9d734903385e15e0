// Stand-in for the bank's server (payments area): the payment form of each catalogue service
// (services/{id}, read by the legacy PaymentRepository), creating a payment (transactions/create),
// confirming it with the SMS code (transactions/confirm, resend .../retry/{id}) and the limits note
// of the form. The customer's cards and accounts with their balances are kept here: a payment moves
// money out of the chosen account and is written to the payment history.
package bankserver;

import bankserver.Bank.Item;
import bankserver.Bank.Session;
import bankserver.Bank.User;
import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bankserver.Http.obj;

final class PaymentArea {
    static final int BAD_FIELD = 16;          // shown to the user as is
    static final int NO_MONEY = 17;
    static final int WRONG_CODE = 18;

    private final Bank bank;
    private final AuthArea auth;
    private final Map<String, List<Account>> accounts = new HashMap<>();     // by user id
    private final Map<String, Payment> payments = new LinkedHashMap<>();    // by transaction id

    PaymentArea(Bank bank, AuthArea auth) {
        this.bank = bank;
        this.auth = auth;
    }

    void register(BankServer.Router router) {
        router.on("POST", "services/{id}", this::form);
        router.on("POST", "transactions/create", this::create);
        router.on("POST", "transactions/confirm", this::confirm);
        router.on("GET", "transactions/confirm/retry/{id}", this::retry);
        router.on("GET", "services/{service_id}/limit/{account_id}", this::limit);
    }

    static final class Account {
        final String id = java.util.UUID.randomUUID().toString();
        final String name, number, type;
        BigDecimal balance;

        Account(String name, String number, String type, BigDecimal balance) {
            this.name = name;
            this.number = number;
            this.type = type;
            this.balance = balance;
        }
    }

    static final class Payment {
        final String id = java.util.UUID.randomUUID().toString();
        final User user;
        final Item service;
        final Account from;
        final BigDecimal amount, commission;
        final Map<String, String> params;
        String code;
        long codeExpiresAt;
        int triesLeft = 3;
        String status = "new";

        Payment(User user, Item service, Account from, BigDecimal amount, BigDecimal commission, Map<String, String> params) {
            this.user = user;
            this.service = service;
            this.from = from;
            this.amount = amount;
            this.commission = commission;
            this.params = params;
        }
    }

    /** The payment history (newest last), for other areas that show it. */
    List<Payment> history(User u) {
        List<Payment> out = new ArrayList<>();
        for (Payment p : payments.values()) if (p.user == u && p.status.equals("done")) out.add(p);
        return out;
    }

    /** The user's cards and accounts; a new customer starts with a card and a current account. */
    List<Account> accounts(User u) {
        return accounts.computeIfAbsent(u.id, id -> {
            List<Account> list = new ArrayList<>();
            String tail = u.msisdn.substring(Math.max(0, u.msisdn.length() - 4));
            list.add(new Account("Card", "**** " + tail, "card", new BigDecimal(Bank.setting("cardBalance", "5000.00"))));
            list.add(new Account("Current account", "2020" + u.msisdn, "account", new BigDecimal(Bank.setting("accountBalance", "1000.00"))));
            return list;
        });
    }

    // ---- the service's form ----

    /** Limits and commission (percent) of a service, by its catalogue code. */
    private static double[] rules(Item s) {
        switch (s.code) {
            case "card_to_card": return new double[]{10, 15000, 1.0};
            case "transfer_to_other_countries": return new double[]{10, 15000, 1.5};
            case "electricity":
            case "water": return new double[]{1, 10000, 0};
            default: return new double[]{1, 5000, 0};
        }
    }

    private Reply form(Request r) {
        User u = auth.user(r);
        Item s = service(r.param("id"));
        double[] rules = rules(s);
        Map<String, String> given = given(r.body.get("params"));
        JsonArray params = new JsonArray();
        params.add(number(s, given));
        params.add(field("amount", "amount", "Amount", "decimal", "^[0-9]+([.,][0-9]{1,2})?$", given.get("amount")));
        JsonObject from = field("select_accounts", "from_account_id", "Pay from", null, null, null);
        JsonArray list = new JsonArray();
        for (Account a : accounts(u)) list.add(accountJson(a));
        from.getAsJsonObject("value").add("accounts", list);
        from.getAsJsonObject("value").addProperty("default_id", given.getOrDefault("from_account_id", accounts(u).get(0).id));
        params.add(from);
        params.add(field("total", "total", "Total", null, null, null));
        JsonArray commissions = new JsonArray();
        if (rules[2] > 0) commissions.add(obj("min", 0, "max", 1_000_000_000, "value", rules[2], "is_percentage", 1));
        return Http.ok(obj("id", s.id, "service_id", s.id, "name", s.name, "code", s.code, "type", s.code,
                "currency_iso", "TJS", "min_amount", rules[0], "max_amount", rules[1], "commissions", commissions,
                "add_to_favorite", true, "params", params), obj("icons_url", bank.host() + "imgs/services/"), null);
    }

    /** The service's number field: a phone for mobile services, else an account or card number. */
    private static JsonObject number(Item s, Map<String, String> given) {
        if (s.code.startsWith("mobile")) {
            JsonObject f = field("number_contacts", "account", "Phone number", "phone", "^[0-9]{9}$", given.get("account"));
            f.addProperty("min_length", 9);
            f.addProperty("max_length", 9);
            return f;
        }
        boolean card = s.code.equals("card_to_card");
        JsonObject f = field("text", "account", card ? "Card number" : "Account number", "number",
                card ? "^[0-9]{16}$" : "^[0-9]{6,20}$", given.get("account"));
        f.addProperty("min_length", card ? 16 : 6);
        f.addProperty("max_length", card ? 16 : 20);
        return f;
    }

    private static JsonObject field(String type, String name, String placeholder, String keyboard, String regexp, String value) {
        return obj("id", name, "input_type", type, "input_name", name, "input_placeholder", placeholder,
                "icon_url", name + ".png", "keyboard_type", keyboard == null ? "text" : keyboard, "regexp", regexp,
                "is_readonly", false, "is_hidden", false, "optional", false,
                "value", obj("type", "default", "default_id", null, "default_value", value));
    }

    private static JsonObject accountJson(Account a) {
        return obj("id", a.id, "name", a.name, "number", a.number, "balance", a.balance, "currency_iso_name", "TJS",
                "account_type_code", a.type, "account_type_name", a.name, "is_own", true, "img", a.type + ".png",
                "header", a.name, "percentage", null, "key", "TJS", "is_hide_balance", false);
    }

    // ---- creating and confirming a payment ----

    private Reply create(Request r) {
        User u = auth.user(r);
        Item s = service(r.str("service_id"));
        Map<String, String> params = given(r.body.get("params"));
        String number = params.get("account");
        String regexp = number(s, params).get("regexp").getAsString();
        if (number == null || !number.replaceAll("[^0-9]", "").matches(regexp)) {
            throw new ApiError(400, BAD_FIELD, "Check the number: it does not fit this service");
        }
        BigDecimal amount = money(params.getOrDefault("amount", r.str("amount")));
        double[] rules = rules(s);
        if (amount == null || amount.doubleValue() < rules[0] || amount.doubleValue() > rules[1]) {
            throw new ApiError(400, BAD_FIELD, "The amount must be from " + (long) rules[0] + " to " + (long) rules[1] + " TJS");
        }
        Account from = account(u, params.getOrDefault("from_account_id", r.str("from_account_id")));
        BigDecimal commission = amount.multiply(BigDecimal.valueOf(rules[2])).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        if (from.balance.compareTo(amount.add(commission)) < 0) {
            throw new ApiError(400, NO_MONEY, "There is not enough money on the chosen account");
        }
        Payment p = new Payment(u, s, from, amount, commission, params);
        payments.put(p.id, p);
        sendCode(p);
        JsonArray shown = new JsonArray();
        shown.add(obj("key", "service", "name", "Service", "label", s.name));
        shown.add(obj("key", "account", "name", "Number", "label", number));
        shown.add(obj("key", "amount", "name", "Amount", "label", amount.toPlainString() + " TJS"));
        shown.add(obj("key", "commission", "name", "Commission", "label", commission.toPlainString() + " TJS"));
        shown.add(obj("key", "total", "name", "Total", "label", amount.add(commission).toPlainString() + " TJS"));
        return Http.ok(obj("service_name", s.name, "transaction_id", p.id, "params", shown, "is_otp", true,
                "is_frame", false, "code_title", "Enter the code sent to +" + u.msisdn), null, null);
    }

    private Reply confirm(Request r) {
        User u = auth.user(r);
        Payment p = payment(u, r.str("transaction_id"));
        Session s = session(r);
        if (System.currentTimeMillis() > p.codeExpiresAt) throw new ApiError(400, WRONG_CODE, "The code has expired, ask for a new one");
        if (!Crypto.matches(r.str("hash_code"), s.token, p.code, s.deviceId, Bank.secretKey())) {
            if (--p.triesLeft <= 0) {
                p.status = "cancelled";
                throw new ApiError(400, WRONG_CODE, "Too many wrong codes: the payment is cancelled");
            }
            throw new ApiError(400, WRONG_CODE, "Wrong code, " + p.triesLeft + " tries left");
        }
        BigDecimal total = p.amount.add(p.commission);
        if (p.from.balance.compareTo(total) < 0) throw new ApiError(400, NO_MONEY, "There is not enough money on the chosen account");
        p.from.balance = p.from.balance.subtract(total);
        p.status = "done";
        return Http.ok(obj("account_id", p.from.id, "balance", p.from.balance), null, "The payment is done");
    }

    private Reply retry(Request r) {
        User u = auth.user(r);
        Payment p = payment(u, r.param("id"));
        sendCode(p);
        return Http.ok(obj("message", "The code was sent again"), null, null);
    }

    /** What the chosen account may still pay to the service, shown under the form. */
    private Reply limit(Request r) {
        User u = auth.user(r);
        Item s = service(r.param("service_id"));
        Account a = account(u, r.param("account_id"));
        double[] rules = rules(s);
        BigDecimal most = a.balance.min(BigDecimal.valueOf(rules[1]));
        JsonArray list = new JsonArray();
        list.add(obj("value", "From " + (long) rules[0] + " to " + most.setScale(2, RoundingMode.DOWN).toPlainString() + " TJS"));
        return Http.ok(list, null, null);
    }

    // ---- helpers ----

    private void sendCode(Payment p) {
        if (!p.status.equals("new")) throw new ApiError(400, BAD_FIELD, "This payment can no longer be confirmed");
        p.code = bank.sendCode(p.user.msisdn, null);
        p.codeExpiresAt = System.currentTimeMillis() + Bank.setting("codeSeconds", 180) * 1000L;
        p.triesLeft = 3;
    }

    private Item service(String id) {
        for (Item category : bank.catalog) {
            for (Item s : category.child) if (s.id.equals(id) || s.code.equals(id)) return s;
        }
        throw new ApiError(404, 404, "There is no such service");
    }

    private Account account(User u, String id) {
        for (Account a : accounts(u)) if (a.id.equals(id)) return a;
        throw new ApiError(400, BAD_FIELD, "Choose the account to pay from");
    }

    private Payment payment(User u, String id) {
        Payment p = id == null ? null : payments.get(id);
        if (p == null || p.user != u) throw new ApiError(404, 404, "There is no such payment");
        return p;
    }

    /** The session of the request's bearer ("token" or "token.pinHash"). */
    private Session session(Request r) {
        for (String value : r.bearers()) {
            int dot = value.indexOf('.');
            Session s = bank.sessions.get(dot > 0 ? value.substring(0, dot) : value);
            if (s != null) return s;
        }
        throw new ApiError(401, 401, "Not authorised");
    }

    /** The [{key, value}] params of a request body as a map. */
    private static Map<String, String> given(JsonElement list) {
        Map<String, String> out = new HashMap<>();
        if (list == null || !list.isJsonArray()) return out;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            JsonElement key = o.get("key"), value = o.get("value");
            if (key != null && !key.isJsonNull() && value != null && !value.isJsonNull()) out.put(key.getAsString(), value.getAsString());
        }
        return out;
    }

    private static BigDecimal money(String text) {
        try {
            return text == null ? null : new BigDecimal(text.replace(',', '.').trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
