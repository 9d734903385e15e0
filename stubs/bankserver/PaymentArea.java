// Stand-in for the bank's server (payments area): the payment form of each catalogue service
// (services/{id}, routed here by BankServer; read by the legacy PaymentRepository) and of an invoice
// link (services/invoice/{key}, or services/order/{number} for a link naming its number), creating a payment (transactions/create), confirming it with the
// SMS code (transactions/confirm, resend .../retry/{id}) and the limits note of the form. A payment
// moves money out of the customer's chosen account (UserData, booked through AccountsArea.post),
// is written to the history and counted for the frequently used services; a transfer by phone
// number to a customer of the bank goes into that customer's e-wallet.
package bankserver;

import bankserver.Bank.Item;
import bankserver.Bank.Session;
import bankserver.Bank.User;
import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;
import bankserver.UserData.Account;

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
    static final int BAD_FIELD = 24;          // shown to the user as is (the app logs out on 16)
    static final int NO_MONEY = 17;
    static final int WRONG_CODE = 18;

    private final Bank bank;
    private final AuthArea auth;
    private final AccountsArea accounts;
    private final HistoryArea history;
    private final Map<String, Payment> payments = new LinkedHashMap<>();    // by transaction id

    PaymentArea(Bank bank, AuthArea auth, AccountsArea accounts, HistoryArea history) {
        this.bank = bank;
        this.auth = auth;
        this.accounts = accounts;
        this.history = history;
    }

    void register(BankServer.Router router) {
        router.on("GET", "services/invoice/{key}", this::invoice);
        router.on("GET", "services/order/{key}", this::invoice);
        router.on("POST", "transactions/create", this::create);
        router.on("POST", "transactions/confirm", this::confirm);
        router.on("GET", "transactions/confirm/retry/{id}", this::retry);
        router.on("GET", "services/{service_id}/limit/{account_id}", this::limit);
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

    /** The accounts that can pay a service (payments are in TJS): the user's unblocked TJS accounts. */
    private static List<Account> payable(User u) {
        List<Account> out = new ArrayList<>();
        for (Account a : u.data.accounts) if (a.currency.equals("TJS") && !a.blocked) out.add(a);
        if (out.isEmpty()) throw new ApiError(400, BAD_FIELD, "You have no account in TJS to pay from");
        return out;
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

    Reply form(Request r) {
        return form(auth.user(r), service(r.param("id")), given(r.body.get("params")));
    }

    /** The payer's form of an invoice link (examplebank://pay/<key>): its service with the payee and amount filled in. */
    private Reply invoice(Request r) {
        User u = auth.user(r);
        for (User payee : bank.users.values()) {
            UserData.Invoice invoice = payee.data.invoices.get(r.param("key"));
            if (invoice == null) continue;
            Map<String, String> given = new HashMap<>();
            given.put("to_account", invoice.toAccount);
            given.put("amount", BigDecimal.valueOf(invoice.amount).setScale(2, RoundingMode.HALF_UP).toPlainString());
            return form(u, service(invoice.serviceId), given);
        }
        throw new ApiError(404, 404, "The invoice was not found");
    }

    Reply form(User u, Item s, Map<String, String> given) {
        double[] rules = rules(s);
        JsonArray params = new JsonArray();
        params.add(number(s, given));
        params.add(field("amount", "amount", "Amount", "decimal", "^[0-9]+([.,][0-9]{1,2})?$", given.get("amount")));
        JsonObject from = field("select_accounts", "from_account_id", "Pay from", null, null, null);
        JsonArray list = new JsonArray();
        List<Account> payable = payable(u);
        for (Account a : payable) list.add(accountJson(a));
        Account first = payable.stream().filter(a -> a.cents > 0).findFirst().orElse(payable.get(0));
        from.getAsJsonObject("value").add("accounts", list);
        from.getAsJsonObject("value").addProperty("default_id", given.getOrDefault("from_account_id", first.id));
        params.add(from);
        params.add(field("total", "total", "Total", null, null, null));
        JsonArray commissions = new JsonArray();
        if (rules[2] > 0) commissions.add(obj("min", 0, "max", 1_000_000_000, "value", rules[2], "is_percentage", 1));
        return Http.ok(obj("id", s.id, "service_id", s.id, "name", s.name, "code", s.code, "type", s.code,
                "currency_iso", "TJS", "min_amount", rules[0], "max_amount", rules[1], "commissions", commissions,
                "add_to_favorite", true, "params", params), obj("icons_url", bank.host() + "imgs/services/"), null);
    }

    /**
     * The service's number field: a phone for mobile services and transfers by phone, else an account or card number.
     * A transfer by phone takes a number of any of the bank's countries: its rules give each country's code, mask (the
     * number in one run, as the form shows it) and pattern of the whole number (the code and the digits after it, with
     * or without "+", as a tel: link gives it).
     */
    private JsonObject number(Item s, Map<String, String> given) {
        boolean toPhone = s.code.equals("to_phone");   // 9 digits, or 12 with the country code
        if (s.code.startsWith("mobile") || toPhone) {
            JsonObject f = field("number_contacts", "to_account", "Phone number", "phone", toPhone ? "^[0-9]{9,12}$" : "^[0-9]{9}$",
                    given.get("to_account"));
            f.addProperty("min_length", 9);
            f.addProperty("max_length", toPhone ? 12 : 9);
            if (toPhone) {
                JsonArray rules = new JsonArray();
                for (Bank.Country c : bank.countries) {
                    rules.add(obj("code", c.code, "name", c.name, "regexp", "^\\+?" + c.code + c.regexp.substring(1),
                            "chars_mask", c.charsMask.replace(" ", ""), "icon", c.iconName, "icon_name", c.iconName, "is_default", c.isDefault));
                }
                f.add("validation_rules", rules);
            }
            return f;
        }
        boolean card = s.code.equals("card_to_card");
        JsonObject f = field("text", "to_account", card ? "Card number" : "Account number", "number",
                card ? "^[0-9]{16}$" : "^[0-9]{6,20}$", given.get("to_account"));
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
        return obj("id", a.id, "name", a.name, "number", a.shownNumber(), "balance", a.cents / 100.0, "currency_iso_name", a.currency,
                "account_type_code", a.type, "account_type_name", a.name, "is_own", true, "img", "cards/" + a.type.toLowerCase() + ".png",
                "header", a.name, "percentage", null, "key", a.currency, "is_hide_balance", false);
    }

    // ---- creating and confirming a payment ----

    private Reply create(Request r) {
        User u = auth.user(r);
        Item s = service(r.str("service_id"));
        Map<String, String> params = given(r.body.get("params"));
        String number = params.get("to_account");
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
        if (from.cents < cents(amount.add(commission))) {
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
        if (p.from.cents < cents(total)) throw new ApiError(400, NO_MONEY, "There is not enough money on the chosen account");
        String number = p.params.get("to_account");
        accounts.post(p.from, -total.doubleValue(), p.service.name, number);
        p.status = "done";
        Map<String, String> shown = new LinkedHashMap<>(p.params);
        shown.keySet().removeAll(List.of("amount", "from_account_id"));
        if (p.commission.signum() > 0) shown.put("commission", p.commission.toPlainString());
        history.record(u, p.service.id, shown, p.amount.doubleValue(), p.from.id, false, HistoryArea.COMPLETED);
        u.data.paid(p.service.id);
        User payee = p.service.code.equals("to_phone") ? customer(number) : null;
        if (payee != null) {
            Account wallet = payee.data.account(UserData.id(payee.msisdn, "ewallet"));
            accounts.post(wallet, p.amount.doubleValue(), "Transfer from +" + u.msisdn, p.service.name);
            history.record(payee, p.service.id, Map.of("sender", "+" + u.msisdn), p.amount.doubleValue(), wallet.id, true,
                    HistoryArea.COMPLETED);
        }
        return Http.ok(obj("account_id", p.from.id, "balance", p.from.cents / 100.0), null, "The payment is done");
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
        BigDecimal most = BigDecimal.valueOf(a.cents, 2).min(BigDecimal.valueOf(rules[1]));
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
        for (Account a : payable(u)) if (a.id.equals(id)) return a;
        throw new ApiError(400, BAD_FIELD, "Choose the account to pay from");
    }

    /** The customer of the bank with the phone number (with or without the default country code), or null. */
    private User customer(String number) {
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        for (Bank.Country c : bank.countries) {
            if (c.isDefault && bank.users.containsKey(c.code + digits)) return bank.users.get(c.code + digits);
        }
        return bank.users.get(digits);
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).longValue();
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
