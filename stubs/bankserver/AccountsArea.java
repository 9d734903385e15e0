// Stand-in for the bank's server (accounts and cards area): the user's accounts and cards with
// their balances and operations; the card screen's action menu and its actions (rename, block,
// default, SMS notices, 3-D Secure, hide, detach, contract, CVV, PIN change); requisites,
// statements (extracted per period, as rows and PDF), limits, incoming transfers, attaching a
// local or foreign card (SMS confirmation, card frame), ordering a new card (its form and order)
// and receiving a transfer (its form and orders/transfers). Accounts are the customer's UserData
// accounts (listed by HomeArea, which also answers the jobs started here through jobs/check); what
// only cards and statements need (expiry, CVV, PIN, holder, the extracted period, the operations
// booked) is kept in this area. Every area that moves money books it through post(), so balances
// and statements agree; completed operations go to the history (HistoryArea.record).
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
import com.google.gson.JsonParser;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

import static bankserver.Http.obj;

final class AccountsArea {
    static final int REFUSED = 24, WRONG_CODE = 18, EXPIRED = 16;
    /** The service the app opens to order a card (its order-card constant). */
    static final String ORDER_CARD_SERVICE = "7e693482-11bd-11ea-8f22-309c2326bc93";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Bank bank;
    private final AuthArea auth;
    private final HistoryArea history;
    private final Map<String, Extra> extras = new HashMap<>();              // account id -> card data
    private final Map<String, List<Transfer>> transfers = new HashMap<>();   // user id -> incoming
    private final Map<String, String> jobAccounts = new HashMap<>();        // job id -> account id (documents)
    private final Map<String, Pending> pending = new HashMap<>();           // job/order id -> waiting for a code
    private final Map<String, User> frames = new HashMap<>();               // foreign-card frame id -> user
    private final Map<String, String> defaults = new HashMap<>();           // user id -> main account id
    private final List<CardType> orderable = new ArrayList<>();
    private final List<CardForm> forms = new ArrayList<>();

    AccountsArea(Bank bank, AuthArea auth, HistoryArea history) {
        this.bank = bank;
        this.auth = auth;
        this.history = history;
        orderable.add(new CardType("korti_milli_classic", "Korti Milli Classic", "Local payment card", "9762",
                "Debit card of the national payment system for payments and cash in the country.", 25, 0, "TJS", 0));
        orderable.add(new CardType("visa_classic", "Visa Classic", "International card", "4026",
                "International debit card for payments abroad and on the Internet.", 60, 10, "TJS", 0));
        orderable.add(new CardType("mastercard_standard", "Mastercard Standard", "International card", "5211",
                "International debit card with contactless payments.", 60, 10, "TJS", 0));
        // Card numbers each attach form accepts: the bank's own cards and the national system's.
        forms.add(new CardForm("VELDEVO", "^4026[0-9]{12}$", "Visa card of the bank", "visa.png"));
        forms.add(new CardForm("VELDEVO", "^5211[0-9]{12}$", "Mastercard card of the bank", "mastercard.png"));
        forms.add(new CardForm("KORTI_MILLI", "^9762[0-9]{12}$", "Korti Milli card", "korti_milli.png"));
    }

    /** The account menu, rename and contract paths and services/{id} are routed here by BankServer. */
    void register(BankServer.Router router) {
        router.on("GET", "accounts/cards/detach/{id}", this::detach);
        router.on("POST", "accounts/{id}/toggle/{key}", this::toggle);
        router.on("GET", "accounts/{id}/toggle/{key}", this::toggle);
        router.on("GET", "accounts/{id}/info", this::info);
        router.on("GET", "accounts/{id}/requisites", this::requisites);
        router.on("GET", "accounts/files/{id}/pdf", this::requisitesPdf);
        router.on("POST", "accounts/{id}/cvv", this::cvvModulus);
        router.on("POST", "accounts/cards/{id}/cvv/rsa_pem", this::cvvPem);
        router.on("GET", "accounts/limit/info/{id}", this::limits);
        router.on("GET", "accounts/cards/change_pin/get_info", this::pinInfo);
        router.on("POST", "accounts/cards/change_pin/send/sms_code/confirm", this::pinCodeConfirm);
        router.on("POST", "accounts/cards/change_pin/send/sms_code/{id}", this::pinSendCode);
        router.on("POST", "accounts/cards/change_pin/confirm", this::pinConfirm);
        router.on("GET", "orders/accounts/{id}/transactions", this::statement);
        router.on("POST", "orders/accounts/transactions", this::extract);
        router.on("GET", "orders/accounts/{id}/statement", this::statementPdf);
        router.on("GET", "orders/transfers", this::transferList);
        router.on("GET", "orders/transfers/{id}", this::transferDetail);
        router.on("POST", "orders/transfers", this::receive);
        router.on("GET", "accounts/cards/form", r -> form(r, "VELDEVO"));
        router.on("GET", "accounts/cards/korti_milli/form", r -> form(r, "KORTI_MILLI"));
        router.on("POST", "accounts/cards/attach", r -> attach(r, "VELDEVO"));
        router.on("POST", "accounts/cards/korti_milli/attach", r -> attach(r, "KORTI_MILLI"));
        router.on("POST", "accounts/cards/korti_milli/confirm", this::attachConfirm);
        router.on("POST", "accounts/cards/korti_milli/retry", this::attachRetry);
        router.on("GET", "accounts/cards/foreign/form", this::frame);
        router.on("POST", "accounts/cards/foreign/{frame}", this::frameSubmit);
        router.on("GET", "orders/cards/types", this::cardTypes);
        router.on("GET", "orders/cards/types/{id}/html", this::cardTypePage);
        router.on("POST", "orders/cards", this::orderCard);
        router.on("POST", "orders/cards/confirm", this::orderCardConfirm);
        router.on("GET", "orders/cards/retry/{id}", this::orderCardRetry);
    }

    // ---- state ----

    /** What the area keeps besides the UserData account: card details, PIN, statement period, operations. */
    static final class Extra {
        boolean own = true;           // issued by this bank (full card actions)
        boolean attached;             // linked by the user, may be detached
        String kind;
        String expiry;                // MM/YY
        String cvv;
        String holder;
        String pin;
        boolean sms, hideBalance;
        LocalDate periodStart, periodEnd;   // the last extracted statement period
        final List<Txn> history = new ArrayList<>();
    }

    static final class Txn {
        final String id = UUID.randomUUID().toString();
        final LocalDateTime at;
        final double amount;          // + money in, - money out
        final String name;
        final String details;

        Txn(LocalDateTime at, double amount, String name, String details) {
            this.at = at;
            this.amount = amount;
            this.name = name;
            this.details = details;
        }
    }

    static final class Transfer {
        final String id = UUID.randomUUID().toString();
        final String code = Crypto.randomDigits(10);   // the transfer number the sender tells the receiver
        final LocalDateTime at = LocalDateTime.now();
        final String sender;
        final String country;
        final double amount;
        final String currency;
        String receivedTo;

        Transfer(String sender, String country, double amount, String currency) {
            this.sender = sender;
            this.country = country;
            this.amount = amount;
            this.currency = currency;
        }
    }

    /** An operation waiting for the SMS code sent to the user. */
    static final class Pending {
        final String kind;            // attach, pin, order
        final User user;
        final Map<String, String> values = new HashMap<>();
        String code;
        long codeExpiresAt;
        int triesLeft = 3;
        boolean confirmed;

        Pending(String kind, User user) {
            this.kind = kind;
            this.user = user;
        }
    }

    static final class CardType {
        final String id = UUID.randomUUID().toString();
        final String code, name, subName, bin, desc, currency;
        final double amount, insurance, percentage;

        CardType(String code, String name, String subName, String bin, String desc, double amount, double insurance,
                 String currency, double percentage) {
            this.code = code;
            this.name = name;
            this.subName = subName;
            this.bin = bin;
            this.desc = desc;
            this.amount = amount;
            this.insurance = insurance;
            this.currency = currency;
            this.percentage = percentage;
        }
    }

    static final class CardForm {
        final String kind, regex, message, icon;

        CardForm(String kind, String regex, String message, String icon) {
            this.kind = kind;
            this.regex = regex;
            this.message = message;
            this.icon = icon;
        }
    }

    /** The customer's accounts (UserData: an e-wallet and cards seeded with the customer). */
    static List<Account> accountsOf(User u) {
        return u.data.accounts;
    }

    static boolean isCard(Account a) {
        return UserData.CARDS.equals(a.category);
    }

    /** The card data of an account; a card the bank issued before gets its own on first use. */
    Extra x(Account a) {
        return extras.computeIfAbsent(a.id, k -> {
            Extra e = new Extra();
            e.kind = a.type;
            if (isCard(a)) {
                e.expiry = LocalDate.now().plusYears(3).format(DateTimeFormatter.ofPattern("MM/yy"));
                e.cvv = Crypto.randomDigits(3);
                e.pin = Crypto.randomDigits(4);
            }
            return e;
        });
    }

    static double balance(Account a) {
        return a.cents / 100.0;
    }

    static void book(Account a, double amount) {
        a.cents += Math.round(amount * 100);
    }

    /** Moves money on an account (+ in, - out) and writes the row of its statement. */
    void post(Account a, double amount, String name, String details) {
        book(a, amount);
        x(a).history.add(new Txn(LocalDateTime.now(), amount, name, details));
    }

    // ---- for tests and other areas: money arriving from outside this area ----

    /** Credits an account of the user (the default one when accountId is null) and writes its history. */
    Account deposit(String msisdn, String accountId, double amount, String from) {
        User u = userByPhone(msisdn);
        Account a = accountId == null ? defaultAccount(u) : find(u, accountId);
        post(a, amount, from, "Incoming payment");
        history.record(u, "incoming_payment", Map.of("sender", from), amount, a.id, true, HistoryArea.COMPLETED);
        return a;
    }

    /** A transfer sent to the user's phone number that waits until the user receives it. */
    String incomingTransfer(String msisdn, String sender, String country, double amount, String currency) {
        User u = userByPhone(msisdn);
        Transfer t = new Transfer(sender, country, amount, currency);
        transfers.computeIfAbsent(u.id, k -> new ArrayList<>()).add(t);
        return t.id;
    }

    /** Pays a waiting transfer into one of the user's accounts (the receiving service calls this). */
    Account receiveTransfer(User u, String transferId, String accountId) {
        Transfer t = null;
        for (Transfer x : transfers.getOrDefault(u.id, List.of())) if (x.id.equals(transferId) || x.code.equals(transferId)) t = x;
        if (t == null) throw new ApiError(404, 404, "The transfer was not found");
        if (t.receivedTo != null) throw new ApiError(400, REFUSED, "The transfer has already been received");
        Account a = accountId == null ? defaultAccount(u) : find(u, accountId);
        if (!a.currency.equals(t.currency)) throw new ApiError(400, REFUSED, "Choose an account in " + t.currency);
        t.receivedTo = a.id;
        post(a, t.amount, "Transfer from " + t.sender, "Transfer from " + t.country);
        history.record(u, Bank.RECEIVE_TRANSFER, Map.of("sender", t.sender, "country", t.country), t.amount, a.id, true,
                HistoryArea.COMPLETED);
        return a;
    }

    // ---- accounts list and the card screen ----

    /** AccountsData, in the form the accounts list (HomeArea) gives it. */
    JsonObject accountJson(User u, Account a) {
        boolean card = isCard(a);
        return obj("id", a.id, "name", a.name, "sub_name", card ? a.currency + " card" : null, "balance", balance(a),
                "min_limit_balance", 0.0, "number", a.shownNumber(), "currency_iso_name", a.currency,
                "account_type_code", a.type, "account_type_name", card ? "Card" : "E-wallet",
                "account_category_type_code", a.category, "account_category_type_name", card ? "Cards" : "E-wallet",
                "account_status_name", a.blocked ? "Blocked" : "Working", "account_status_code", a.blocked ? "BLOCKED" : "WORKING",
                "is_own", true, "is_sync", a.fromProcessing, "is_enabled_3d_secure", card ? a.secure3d : null,
                "is_synced", true, "back_color", card ? "#1E3A8A" : "#0F766E", "font_color", "#FFFFFF",
                "img", "cards/" + a.type.toLowerCase(Locale.ROOT) + ".png", "header", null, "percentage", null,
                "show_in_slider", a.showInSlider, "related_account", null, "key", null, "min_amount", 0.0,
                "max_amount", 0.0, "grade", new JsonArray(), "is_balance_checkable", false,
                "last_balance_updated_at", null, "is_hide_balance", u.hideBalance);
    }

    Reply menu(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        String base = "accounts/" + a.id + "/toggle/";
        JsonArray menu = new JsonArray();
        menu.add(item("Statement", "Operations for a period", "statement", "open", "default", null, null));
        menu.add(item("Limits", "Spending limits and what is left", "limits", "open", "default", null, null));
        menu.add(item(isCard(a) ? "Card details" : "Account details", "Requisites to receive money", "information",
                "open", "default", null, null));
        if (x(a).own && isCard(a)) {
            menu.add(item("Contract", "The card contract as PDF", "contract", "open", "default", null, null));
            if (!a.blocked) menu.add(item("Change PIN", "Set a new PIN for the card", "change_pin", "open", "default", null, null));
        }
        menu.add(item("Rename", "Give the " + (isCard(a) ? "card" : "account") + " your own name", "rename", "dialog",
                "default", null, null));
        if (x(a).attached) menu.add(item("Detach", "Remove the card from the application", "detach", "dialog", "default", null, null));
        if (x(a).own && isCard(a)) {
            menu.add(item("Block the card", "Temporarily block payments", "lock_unlock", "state", "toggle", a.blocked, base + "lock_unlock"));
            menu.add(item("3-D Secure", "Confirm Internet payments by SMS", "3d_secure", "state", "toggle", a.secure3d, base + "3d_secure"));
            menu.add(item("SMS notices", "An SMS for every operation", "sms_notification", "state", "toggle", x(a).sms, base + "sms_notification"));
        }
        menu.add(item("Show on the home screen", null, "show_hide", "state", "toggle", a.showInSlider, base + "show_hide"));
        menu.add(item("Main account", "Used first for payments", "default_account", "state", "toggle", defaultAccount(u) == a, base + "default_account"));
        menu.add(item("Hide the balance", null, "hide_balance", "state", "toggle", x(a).hideBalance, base + "hide_balance"));
        JsonObject info = obj("number", isCard(a) ? spaced(a.number) : a.number, "expiration_date", isCard(a) ? x(a).expiry : null,
                "has_cvv", x(a).own && isCard(a));
        return Http.ok(obj("menu", menu, "account_info", info),
                obj("payloads", obj("account_images_url", bank.host() + "imgs/actions/")), null);
    }

    private static JsonObject item(String title, String description, String key, String action, String type,
                                   Boolean status, String url) {
        JsonObject inputType = obj("action", action, "type", type, "status", status, "id", null, "params", new JsonArray());
        return obj("property", obj("title", title, "description", description, "key", key, "icon", key + ".png",
                "input_type", inputType), "request", url == null ? null : obj("method", "POST", "url", url));
    }

    Reply rename(Request r) {
        Account a = find(auth.user(r), r.param("id"));
        String name = r.str("name");
        if (name == null || name.trim().isEmpty()) throw new ApiError(400, REFUSED, "Enter a name");
        if (name.trim().length() > 30) throw new ApiError(400, REFUSED, "The name may have at most 30 characters");
        a.name = name.trim();
        return Http.ok(null, null, "The name is saved");
    }

    private Reply detach(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        if (!x(a).attached) throw new ApiError(400, REFUSED, "Only an attached card can be detached");
        accountsOf(u).remove(a);
        extras.remove(a.id);
        return Http.ok(null, null, "The card " + masked(a.number) + " is detached");
    }

    /** The switches of the menu; block, 3-D Secure and SMS notices are processed as jobs. */
    private Reply toggle(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        String key = r.param("key");
        switch (key) {
            case "show_hide":
                a.showInSlider = r.bool("show_in_slider");
                return Http.ok(null, null, a.showInSlider ? "Shown on the home screen" : "Hidden from the home screen");
            case "default_account":
                defaults.put(u.id, a.id);
                return Http.ok(null, null, "The main account is changed");
            case "hide_balance":
                x(a).hideBalance = r.bool("status");
                return Http.ok(null, null, x(a).hideBalance ? "The balance is hidden" : "The balance is shown");
            case "lock_unlock": {
                cardOnly(a);
                boolean block = r.bool("block");
                a.blocked = block;
                return jobReply(u, a, block ? "The card is blocked" : "The card is unblocked",
                        block ? "Payments with the card are stopped until you unblock it" : "The card can be used again");
            }
            case "3d_secure":
                cardOnly(a);
                a.secure3d = r.bool("status");
                return jobReply(u, a, a.secure3d ? "3-D Secure is on" : "3-D Secure is off",
                        a.secure3d ? "Internet payments will be confirmed by SMS" : "Internet payments need no SMS code");
            case "sms_notification":
                cardOnly(a);
                x(a).sms = r.bool("status");
                return jobReply(u, a, x(a).sms ? "SMS notices are on" : "SMS notices are off",
                        x(a).sms ? "An SMS will come for every operation" : "No SMS will come for operations");
            default:
                throw new ApiError(404, 404, "Not found");
        }
    }

    private Reply jobReply(User u, Account a, String title, String message) {
        JsonObject dialog = obj("icon", "done.png", "title", title, "message", message, "button_text", "Close");
        String job = job(u, a, title, dialog);
        return Http.ok(null, obj("sync_params", obj("try_interval", 1, "job_id", job)), null);
    }

    Reply contract(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        cardOnly(a);
        String job = job(u, a, "The contract of the card " + masked(a.number) + " is ready", JsonNull.INSTANCE);
        return Http.ok(new com.google.gson.JsonPrimitive(job), null, null);
    }

    Reply contractPdf(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        cardOnly(a);
        return pdf("Card contract", List.of(
                "Contract of the bank card " + masked(a.number),
                "Card: " + a.name + ", currency " + a.currency,
                "Holder: " + (x(a).holder == null ? "+" + u.msisdn : x(a).holder),
                "Valid until: " + x(a).expiry,
                "The bank keeps the card account and serves payments made with the card.",
                "Date: " + DAY.format(LocalDate.now())));
    }

    // ---- requisites and CVV ----

    private Reply info(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        JsonArray doc = new JsonArray();
        if (isCard(a)) {
            doc.add(infoRow("Card number", spaced(a.number), false, null));
            doc.add(infoRow("Valid until", x(a).expiry, false, null));
            if (x(a).own) doc.add(infoRow("CVV", "***", true, "accounts/" + a.id + "/cvv"));
            doc.add(infoRow("Holder", x(a).holder == null ? "+" + u.msisdn : x(a).holder, false, null));
        }
        doc.add(infoRow("Account number", accountNumber(a), false, null));
        doc.add(infoRow("Currency", a.currency, false, null));
        doc.add(infoRow("Owner's phone", "+" + u.msisdn, false, null));
        doc.add(infoRow("Bank", Bank.setting("name", "Example Bank"), false, null));
        return Http.ok(obj("document", doc), obj("download_information", "accounts/{account_id}/requisites"), null);
    }

    private static JsonObject infoRow(String key, String value, boolean hidden, String actionUrl) {
        return obj("key", key, "value", value, "is_hidden", hidden, "action_url", actionUrl);
    }

    private Reply requisites(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        String job = job(u, a, "The requisites are ready", JsonNull.INSTANCE);
        return Http.ok(null, obj("sync_params", obj("try_interval", 1, "job_id", job)), null);
    }

    private Reply requisitesPdf(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        String job = r.query.get("joblog_id");
        if (job == null || !u.data.jobs.containsKey(job) || !a.id.equals(jobAccounts.get(job))) {
            throw new ApiError(404, 404, "The document was not found");
        }
        List<String> lines = new ArrayList<>();
        lines.add("Requisites of the " + (isCard(a) ? "card " + masked(a.number) : "account " + a.number));
        lines.add("Account number: " + accountNumber(a));
        lines.add("Currency: " + a.currency);
        lines.add("Owner's phone: +" + u.msisdn);
        lines.add("Bank: " + Bank.setting("name", "Example Bank"));
        return pdf("Requisites", lines);
    }

    /** CVV for the key pair whose public modulus and exponent the app sent (JSON sealed with our key). */
    private Reply cvvModulus(Request r) {
        Account a = find(auth.user(r), r.param("id"));
        ownCard(a);
        String json = bank.crypto.decrypt(String.valueOf(r.str("public_key")));
        if (json == null) throw new ApiError(400, REFUSED, "The key could not be read");
        try {
            JsonObject key = JsonParser.parseString(json).getAsJsonObject();
            BigInteger modulus = new BigInteger(1, Base64.getMimeDecoder().decode(key.get("modulus").getAsString()));
            BigInteger exponent = new BigInteger(1, Base64.getMimeDecoder().decode(key.get("exponent").getAsString()));
            PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new RSAPublicKeySpec(modulus, exponent));
            return Http.ok(new com.google.gson.JsonPrimitive(seal(x(a).cvv, pub, "RSA/ECB/PKCS1Padding")), null, null);
        } catch (ApiError e) {
            throw e;
        } catch (Exception e) {
            throw new ApiError(400, REFUSED, "The key could not be read");
        }
    }

    /** CVV for the PEM public key the app sent in two halves, each sealed with our key. */
    private Reply cvvPem(Request r) {
        Account a = find(auth.user(r), r.param("id"));
        ownCard(a);
        String p1 = bank.crypto.decrypt(String.valueOf(r.str("rsa_pem_p1")));
        String p2 = bank.crypto.decrypt(String.valueOf(r.str("rsa_pem_p2")));
        if (p1 == null || p2 == null) throw new ApiError(400, REFUSED, "The key could not be read");
        try {
            String body = (p1 + p2).replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "")
                    .replaceAll("\\s", "");
            PublicKey pub = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(body)));
            return Http.ok(new com.google.gson.JsonPrimitive(seal(x(a).cvv, pub, "RSA/ECB/OAEPPadding")), null, null);
        } catch (Exception e) {
            throw new ApiError(400, REFUSED, "The key could not be read");
        }
    }

    private static String seal(String text, PublicKey key, String transformation) throws Exception {
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    // ---- limits ----

    private Reply limits(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        LocalDate today = LocalDate.now();
        double spentToday = 0, spentMonth = 0, turnover = 0;
        for (Txn t : x(a).history) {
            LocalDate d = t.at.toLocalDate();
            boolean month = d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
            if (t.amount < 0 && d.equals(today)) spentToday -= t.amount;
            if (t.amount < 0 && month) spentMonth -= t.amount;
            if (month) turnover += Math.abs(t.amount);
        }
        JsonArray list = new JsonArray();
        if (isCard(a)) {
            list.add(limit("Payments per day", 10000, spentToday, a.currency));
            list.add(limit("Payments per month", 100000, spentMonth, a.currency));
        } else {
            list.add(limit("Balance of the wallet", 50000, Math.max(balance(a), 0), a.currency));
            list.add(limit("Turnover per month", 150000, turnover, a.currency));
        }
        return Http.ok(list, null, null);
    }

    private static JsonObject limit(String title, double total, double used, String currency) {
        double left = Math.max(total - used, 0);
        return obj("title", title, "sub_title", "Used " + money(used) + " of " + money(total) + " " + currency,
                "description", "Available: " + money(left) + " " + currency, "total_amount", total, "used_amount", round(used));
    }

    // ---- card PIN ----

    private Reply pinInfo(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.query.get("account_id"));
        ownCard(a);
        return Http.ok(obj("title", "Change the PIN of the card " + masked(a.number),
                "description", "We will send a code to +" + mask(u.msisdn) + ". Then enter the new PIN.", "order_id", ""), null, null);
    }

    private Reply pinSendCode(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        ownCard(a);
        if (a.blocked) throw new ApiError(400, REFUSED, "Unblock the card first");
        Pending p = new Pending("pin", u);
        p.values.put("account", a.id);
        String id = UUID.randomUUID().toString();
        sendCode(p);
        pending.put(id, p);
        return Http.ok(obj("order_id", id, "title", null, "description", null), codeMeta(),
                "The code was sent to +" + mask(u.msisdn));
    }

    private Reply pinCodeConfirm(Request r) {
        User u = auth.user(r);
        String id = r.str("order_id");
        Pending p = pending(u, id, "pin");
        checkCode(r, p, r.str("hash_code"));
        p.confirmed = true;
        return Http.ok(obj("order_id", id, "title", null, "description", null), null, "The code is confirmed");
    }

    private Reply pinConfirm(Request r) {
        User u = auth.user(r);
        String id = r.str("order_id");
        Pending p = pending(u, id, "pin");
        if (!p.confirmed) throw new ApiError(400, REFUSED, "Confirm the SMS code first");
        String pin = r.str("pin_code");
        if (pin == null || !pin.matches("[0-9]{4}")) throw new ApiError(400, REFUSED, "The PIN must have 4 digits");
        if (pin.matches("(\\d)\\1{3}")) throw new ApiError(400, REFUSED, "Choose a PIN that is not four equal digits");
        Account a = find(u, p.values.get("account"));
        x(a).pin = pin;
        pending.remove(id);
        return Http.ok(obj("order_id", id, "title", "The PIN is changed",
                "description", "Use the new PIN for the card " + masked(a.number) + " from now on"), null, null);
    }

    // ---- statement ----

    private Reply statement(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        int page = Math.max(1, intOr(r.query.get("page"), 1));
        int perPage = 10;
        List<Txn> rows = periodRows(a);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(rows.size(), page * perPage); i++) data.add(rowJson(a, rows.get(i)));
        JsonArray titles = new JsonArray();
        JsonArray totals = new JsonArray();
        if (x(a).periodStart != null) {
            double in = 0, out = 0;
            for (Txn t : rows) {
                if (t.amount > 0) in += t.amount;
                else out -= t.amount;
            }
            double closing = balanceAt(a, x(a).periodEnd.plusDays(1).atStartOfDay());
            titles.add(obj("key", "Period", "value", DAY.format(x(a).periodStart) + " - " + DAY.format(x(a).periodEnd)));
            titles.add(obj("key", isCard(a) ? "Card" : "Account", "value", isCard(a) ? masked(a.number) : a.number));
            totals.add(obj("key", "Opening balance", "value", amount(closing - in + out, a.currency, false)));
            totals.add(obj("key", "Income", "value", amount(in, a.currency, false)));
            totals.add(obj("key", "Expenses", "value", amount(out, a.currency, false)));
            totals.add(obj("key", "Closing balance", "value", amount(closing, a.currency, false)));
        }
        JsonArray periods = new JsonArray();
        String[][] keys = {{"today", "Today"}, {"yesterday", "Yesterday"}, {"last_7days", "Last 7 days"},
                {"last_14days", "Last 14 days"}, {"last_30days", "Last 30 days"}, {"current_month", "This month"},
                {"previous_month", "Previous month"}, {"custom", "Choose dates"}};
        for (String[] k : keys) periods.add(obj("name", k[1], "key", k[0]));
        JsonObject headers = obj("status", x(a).periodStart == null ? "not_generated" : "generated",
                "message", x(a).periodStart == null ? "Choose a period to make a statement" : null,
                "title", titles, "total", totals, "data", data, "date_period", obj("name", "Period", "values", periods));
        int last = Math.max(1, (rows.size() + perPage - 1) / perPage);
        JsonObject pagination = obj("current_page", page, "last_page", last, "per_page", perPage, "total", rows.size(),
                "first_item", data.size() == 0 ? 0 : (page - 1) * perPage + 1, "last_item", (page - 1) * perPage + data.size());
        return paged(headers, null, pagination);
    }

    private List<Txn> periodRows(Account a) {
        List<Txn> rows = new ArrayList<>();
        if (x(a).periodStart == null) return rows;
        for (Txn t : x(a).history) {
            LocalDate d = t.at.toLocalDate();
            if (!d.isBefore(x(a).periodStart) && !d.isAfter(x(a).periodEnd)) rows.add(t);
        }
        rows.sort((x, y) -> y.at.compareTo(x.at));
        return rows;
    }

    private JsonObject rowJson(Account a, Txn t) {
        JsonArray params = new JsonArray();
        params.add(obj("key", "Operation", "value", t.name, "icon", null, "color_key", null, "color_value", null));
        params.add(obj("key", "Details", "value", t.details, "icon", null, "color_key", null, "color_value", null));
        params.add(obj("key", "Amount", "value", amount(t.amount, a.currency, true), "icon", null, "color_key", null,
                "color_value", t.amount > 0 ? "#2E7D32" : null));
        params.add(obj("key", "Date", "value", STAMP.format(t.at), "icon", null, "color_key", null, "color_value", null));
        return obj("doc_datetime", DAY.format(t.at), "amount", amount(t.amount, a.currency, true),
                "icon", t.amount > 0 ? "income.png" : "expense.png", "cont_name", t.name, "type", t.amount > 0 ? "D" : "C",
                "data", params);
    }

    /** Extracts the statement of a period: from then on the rows and the PDF cover it. */
    private Reply extract(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.str("account_id"));
        LocalDate start, end;
        try {
            start = LocalDate.parse(String.valueOf(r.str("date_start")));
            end = LocalDate.parse(String.valueOf(r.str("date_end")));
        } catch (DateTimeParseException e) {
            throw new ApiError(400, REFUSED, "Choose the start and the end of the period");
        }
        if (end.isBefore(start)) throw new ApiError(400, REFUSED, "The period ends before it starts");
        if (end.isAfter(LocalDate.now())) throw new ApiError(400, REFUSED, "The period cannot end in the future");
        if (start.plusDays(Bank.setting("statementDays", 366)).isBefore(end)) {
            throw new ApiError(400, REFUSED, "The period may be at most a year");
        }
        x(a).periodStart = start;
        x(a).periodEnd = end;
        String job = job(u, a, "The statement for " + DAY.format(start) + " - " + DAY.format(end) + " is ready", JsonNull.INSTANCE);
        return Http.ok(null, obj("sync_params", obj("try_interval", 1, "job_id", job)), null);
    }

    private Reply statementPdf(Request r) {
        User u = auth.user(r);
        Account a = find(u, r.param("id"));
        if (x(a).periodStart == null) throw new ApiError(400, REFUSED, "Make a statement for a period first");
        List<String> lines = new ArrayList<>();
        lines.add("Statement of the " + (isCard(a) ? "card " + masked(a.number) : "account " + a.number));
        lines.add("Period: " + DAY.format(x(a).periodStart) + " - " + DAY.format(x(a).periodEnd));
        for (Txn t : periodRows(a)) lines.add(STAMP.format(t.at) + "  " + t.name + "  " + amount(t.amount, a.currency, true));
        lines.add("Closing balance: " + amount(balanceAt(a, x(a).periodEnd.plusDays(1).atStartOfDay()), a.currency, false));
        return pdf("Statement", lines);
    }

    /** The balance before a moment: today's balance less everything booked since. */
    private double balanceAt(Account a, LocalDateTime moment) {
        double b = balance(a);
        for (Txn t : x(a).history) if (!t.at.isBefore(moment)) b -= t.amount;
        return round(b);
    }

    // ---- incoming transfers ----

    private Reply transferList(Request r) {
        User u = auth.user(r);
        int page = Math.max(1, intOr(r.query.get("page"), 1));
        int perPage = 10;
        List<Transfer> waiting = new ArrayList<>();
        for (Transfer t : transfers.getOrDefault(u.id, List.of())) if (t.receivedTo == null) waiting.add(t);
        waiting.sort((x, y) -> y.at.compareTo(x.at));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(waiting.size(), page * perPage); i++) {
            Transfer t = waiting.get(i);
            data.add(obj("id", t.id, "doc_datetime", DAY.format(t.at), "name", t.sender, "image", "flags/" + t.country + ".png",
                    "icon", "transfer.png", "amount", amount(t.amount, t.currency, true)));
        }
        JsonObject pagination = obj("current_page", page, "last_page", Math.max(1, (waiting.size() + perPage - 1) / perPage),
                "per_page", perPage, "total", waiting.size(), "first_item", 0, "last_item", 0);
        return paged(data, null, pagination);
    }

    private Reply transferDetail(Request r) {
        User u = auth.user(r);
        for (Transfer t : transfers.getOrDefault(u.id, List.of())) {
            if (!t.id.equals(r.param("id"))) continue;
            JsonArray params = new JsonArray();
            params.add(obj("key", "Transfer number", "value", t.code, "icon", null, "color_key", null, "color_value", null));
            params.add(obj("key", "Sender", "value", t.sender, "icon", null, "color_key", null, "color_value", null));
            params.add(obj("key", "Country", "value", t.country, "icon", null, "color_key", null, "color_value", null));
            params.add(obj("key", "Amount", "value", amount(t.amount, t.currency, false), "icon", null, "color_key", null, "color_value", null));
            params.add(obj("key", "Sent", "value", STAMP.format(t.at), "icon", null, "color_key", null, "color_value", null));
            params.add(obj("key", "Status", "value", t.receivedTo == null ? "Waiting to be received" : "Received",
                    "icon", null, "color_key", null, "color_value", null));
            return Http.ok(params, null, null);
        }
        throw new ApiError(404, 404, "The transfer was not found");
    }

    /** Receiving a transfer from its form (the app posts it to orders/transfers/ and shows the message). */
    private Reply receive(Request r) {
        User u = auth.user(r);
        Map<String, String> p = DepositsArea.formValues(r);
        String to = p.containsKey("to_account_id") ? p.get("to_account_id") : p.get("from_account_id");
        if (p.get("transfer_id") == null) throw new ApiError(400, REFUSED, "Enter the transfer number");
        if (to == null) throw new ApiError(400, REFUSED, "Choose the account to receive to");
        Account a = receiveTransfer(u, p.get("transfer_id"), to);
        return Http.ok(obj("account_id", a.id, "balance", balance(a)), null, "The transfer is received to " + a.name);
    }

    // ---- the forms of this area's services (services/{id}) ----

    boolean ownsService(String id) {
        return ORDER_CARD_SERVICE.equals(id) || Bank.RECEIVE_TRANSFER.equals(id);
    }

    /** The card order form (type order_card, the card type comes in its params) or the receive-transfer form. */
    Reply serviceForm(Request r) {
        User u = auth.user(r);
        String id = r.param("id");
        Map<String, String> given = DepositsArea.formValues(r);
        JsonArray fields = new JsonArray();
        if (ORDER_CARD_SERVICE.equals(id)) {
            CardType t = cardType(given.get("order_card_type_id"));
            // The card type is a choice of the bank's cards (loaded from orders/cards/types), the one picked first.
            JsonObject card = DepositsArea.field("order_card_type_id", "select_order_cards", "Card", null, false);
            card.add("value", obj("type", "url", "link", "orders/cards/types", "default_id", t.id, "default_value", t.name));
            fields.add(card);
            fields.add(DepositsArea.accountsField(u, "from_account_id", "Pay from", t.currency));
            double price = t.amount + t.insurance;
            return Http.ok(DepositsArea.form(id, "Order a card: " + t.name, "order_card", t.currency, fields, price, price), null, null);
        }
        fields.add(DepositsArea.field("transfer_id", "text", "Transfer number", given.get("transfer_id"), false));
        fields.add(DepositsArea.accountsField(u, "to_account_id", "Receive to", null));
        return Http.ok(DepositsArea.form(id, "Receive a transfer", "receive_transfer", "TJS", fields, 0, 0), null, null);
    }

    // ---- attaching a card ----

    private Reply form(Request r, String kind) {
        auth.user(r);
        JsonArray types = new JsonArray();
        for (CardForm f : forms) {
            if (f.kind.equals(kind)) {
                types.add(obj("regex", f.regex, "chars_mask", "#### #### #### ####", "icon", f.icon, "message", f.message,
                        "is_enabled", true));
            }
        }
        return Http.ok(obj("card_types", types), obj("icons_url", bank.host() + "imgs/cards/"), null);
    }

    private Reply attach(Request r, String kind) {
        User u = auth.user(r);
        String pan = digits(r.str("pan"));
        CardForm form = null;
        for (CardForm f : forms) if (f.kind.equals(kind) && pan.matches(f.regex)) form = f;
        if (form == null || !luhn(pan)) throw new ApiError(400, REFUSED, "Check the card number");
        String exp = String.valueOf(r.str("date_exp")).trim();
        if (!validExpiry(exp)) throw new ApiError(400, REFUSED, "Check the card's validity date (MM/YY)");
        for (Account a : accountsOf(u)) if (pan.equals(a.number)) throw new ApiError(400, REFUSED, "This card is already attached");
        Pending p = new Pending("attach", u);
        p.values.put("kind", kind);
        p.values.put("pan", pan);
        p.values.put("exp", exp);
        if (kind.equals("KORTI_MILLI")) {
            String holder = r.str("card_holder_name");
            String cvv = r.str("cvv");
            if (holder == null || !holder.trim().matches("[A-Za-z ]+")) throw new ApiError(400, REFUSED, "Enter the holder's name in Latin letters");
            if (cvv == null || !cvv.matches("[0-9]{3}")) throw new ApiError(400, REFUSED, "Check the CVV code");
            p.values.put("holder", holder.trim().toUpperCase(Locale.ROOT));
        }
        sendCode(p);
        String job = job(u, null, "Enter the code we sent to +" + mask(u.msisdn), JsonNull.INSTANCE);
        pending.put(job, p);
        return Http.ok(null, obj("code", 200, "sync_params", obj("try_interval", 1, "job_id", job)), null);
    }

    private Reply attachConfirm(Request r) {
        User u = auth.user(r);
        String id = r.str("job_id");
        Pending p = pending(u, id, "attach");
        checkCode(r, p, r.str("hash_code"));
        pending.values().removeIf(x -> x == p);
        Account a = attachCard(u, p.values.get("kind"), p.values.get("pan"), p.values.get("exp"), p.values.get("holder"));
        return Http.ok(accountJson(u, a), null, "The card " + masked(a.number) + " is attached");
    }

    /** A card attached by its number (kind VELDEVO: one of the bank's own cards, KORTI_MILLI: a local card of another bank). */
    Account attachCard(User u, String kind, String pan, String exp, String holder) {
        boolean own = kind.equals("VELDEVO");
        Account a = new Account(UUID.randomUUID().toString(), UserData.CARDS, kind, own ? "Card of the bank" : "Korti Milli card",
                pan, "TJS", 0, own);
        x(a).own = own;
        x(a).attached = true;
        x(a).expiry = exp;
        x(a).holder = holder;
        if (own) x(a).cvv = Crypto.randomDigits(3);
        accountsOf(u).add(a);
        return a;
    }

    private Reply attachRetry(Request r) {
        User u = auth.user(r);
        String id = r.str("job_id");
        Pending p = pending(u, id, "attach");
        sendCode(p);
        String job = job(u, null, "Enter the code we sent to +" + mask(u.msisdn), JsonNull.INSTANCE);
        pending.remove(id);
        pending.put(job, p);
        return Http.ok(new com.google.gson.JsonPrimitive(job), codeMeta(), null);
    }

    /** The foreign-card frame: a form that posts the card to this server under a one-time frame id. */
    private Reply frame(Request r) {
        User u = auth.user(r);
        String id = Crypto.randomToken();
        frames.put(id, u);
        return Http.ok(new com.google.gson.JsonPrimitive(framePage(id, null)), null, null);
    }

    private String framePage(String frameId, String error) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Attach a card</title></head><body>"
                + "<h3>Attach a Visa, Mastercard or Mir card</h3>"
                + (error == null ? "" : "<p style=\"color:#c62828\">" + error + "</p>")
                + "<form method=\"post\" action=\"" + bank.baseUrl + "accounts/cards/foreign/" + frameId + "\">"
                + "<input name=\"pan\" placeholder=\"Card number\"><input name=\"exp\" placeholder=\"MM/YY\">"
                + "<input name=\"holder\" placeholder=\"Holder\"><button type=\"submit\">Attach</button></form></body></html>";
    }

    private Reply frameSubmit(Request r) {
        String frameId = r.param("frame");
        User u = frames.get(frameId);
        if (u == null) throw new ApiError(404, 404, "The page has expired");
        String pan = digits(r.str("pan"));
        String exp = String.valueOf(r.str("exp")).trim();
        String holder = r.str("holder");
        String error = null;
        if (!pan.matches("^(4[0-9]{15}|5[1-5][0-9]{14}|220[0-4][0-9]{12})$") || !luhn(pan)) error = "Check the card number";
        else if (!validExpiry(exp)) error = "Check the validity date (MM/YY)";
        else if (holder == null || !holder.trim().matches("[A-Za-z ]+")) error = "Enter the holder's name in Latin letters";
        else for (Account a : accountsOf(u)) if (pan.equals(a.number)) error = "This card is already attached";
        if (error != null) return Http.html(framePage(frameId, error));
        frames.remove(frameId);
        String system = pan.startsWith("4") ? "Visa" : pan.startsWith("5") ? "Mastercard" : "Mir";
        Account a = new Account(UUID.randomUUID().toString(), UserData.CARDS, "FOREIGN_CARD", system + " card", pan,
                pan.startsWith("220") ? "RUB" : "USD", 0, false);
        x(a).own = false;
        x(a).attached = true;
        x(a).expiry = exp;
        x(a).holder = holder.trim().toUpperCase(Locale.ROOT);
        accountsOf(u).add(a);
        // The application closes the frame when the page asks for this address.
        return Http.html("<!DOCTYPE html><html><body><p>The card " + masked(pan) + " is attached.</p>"
                + "<img src=\"veldevo_online://call_main\" width=\"1\" height=\"1\"></body></html>");
    }

    // ---- ordering a card ----

    private Reply cardTypes(Request r) {
        auth.user(r);
        JsonArray list = new JsonArray();
        for (CardType t : orderable) {
            list.add(obj("id", t.id, "name", t.name, "sub_name", t.subName, "desc", t.desc, "icon", t.code + ".png",
                    "amount", t.amount, "amount_insurance", t.insurance, "currency", t.currency, "percentage", t.percentage));
        }
        return Http.ok(list, obj("account_icons_url_host", bank.host() + "imgs/cards/"), null);
    }

    private Reply cardTypePage(Request r) {
        auth.user(r);
        CardType t = cardType(r.param("id"));
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h2>" + t.name + "</h2><p>" + t.desc
                + "</p><ul><li>Issue: " + money(t.amount) + " " + t.currency + "</li><li>Insurance: " + money(t.insurance) + " "
                + t.currency + "</li><li>Valid for 3 years</li></ul></body></html>";
        return Http.ok(new com.google.gson.JsonPrimitive(page), null, null);
    }

    /** The order from the payment form: the card type and the account that pays the issue fee. */
    private Reply orderCard(Request r) {
        User u = auth.user(r);
        String typeId = null;
        String fromId = r.str("from_account_id");
        JsonElement params = r.body.get("params");
        if (params != null && params.isJsonArray()) {
            for (JsonElement e : params.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject p = e.getAsJsonObject();
                String key = p.has("key") && !p.get("key").isJsonNull() ? p.get("key").getAsString() : "";
                String value = p.has("value") && !p.get("value").isJsonNull() ? p.get("value").getAsString() : null;
                if (key.equals("order_card_type_id")) typeId = value;
                if (key.equals("from_account_id") && fromId == null) fromId = value;
            }
        }
        CardType t = cardType(typeId);
        Account from = fromId == null ? defaultAccount(u) : find(u, fromId);
        double price = t.amount + t.insurance;
        if (!from.currency.equals(t.currency)) throw new ApiError(400, REFUSED, "Pay with an account in " + t.currency);
        if (from.blocked) throw new ApiError(400, REFUSED, "The card is blocked");
        if (balance(from) < price) throw new ApiError(400, REFUSED, "Not enough money: the card costs " + money(price) + " " + t.currency);
        Pending p = new Pending("order", u);
        p.values.put("type", t.id);
        p.values.put("from", from.id);
        sendCode(p);
        String id = UUID.randomUUID().toString();
        pending.put(id, p);
        JsonArray shown = new JsonArray();
        shown.add(obj("key", "card", "name", "Card", "label", t.name));
        shown.add(obj("key", "amount", "name", "To pay", "label", money(price) + " " + t.currency));
        shown.add(obj("key", "from", "name", "From", "label", isCard(from) ? masked(from.number) : from.number));
        return Http.ok(obj("service_name", "Order a card", "transaction_id", id, "params", shown, "is_otp", true,
                "is_frame", false, "frame_url", null, "code_title", "Enter the code we sent to +" + mask(u.msisdn),
                "is_sms_field_editable", true, "contract", null, "button_text", null, "contract_url", null), null, null);
    }

    private Reply orderCardConfirm(Request r) {
        User u = auth.user(r);
        String id = r.str("transaction_id");
        Pending p = pending(u, id, "order");
        checkCode(r, p, r.str("hash_code"));
        pending.remove(id);
        CardType t = cardType(p.values.get("type"));
        Account from = find(u, p.values.get("from"));
        double price = t.amount + t.insurance;
        if (balance(from) < price) throw new ApiError(400, REFUSED, "Not enough money on the account");
        post(from, -price, "Card order: " + t.name, "Issue and insurance of the card");
        history.record(u, "card_order", Map.of("card", t.name), price, from.id, false, HistoryArea.COMPLETED);
        Account card = new Account(UUID.randomUUID().toString(), UserData.CARDS,
                t.code.startsWith("korti") ? "LOCAL_CARD" : "INTERNATIONAL_CARD", t.name, newPan(t.bin), t.currency, 0, true);
        x(card).expiry = LocalDate.now().plusYears(3).format(DateTimeFormatter.ofPattern("MM/yy"));
        x(card).cvv = Crypto.randomDigits(3);
        x(card).pin = Crypto.randomDigits(4);
        accountsOf(u).add(card);
        return Http.ok(obj("account_id", from.id, "balance", balance(from)), null,
                "The card " + t.name + " is ordered. It will be ready in 5 working days.");
    }

    private Reply orderCardRetry(Request r) {
        User u = auth.user(r);
        String id = r.param("id");
        sendCode(pending(u, id, "order"));
        return Http.ok(obj("order_id", id), null, "The code was sent to +" + mask(u.msisdn));
    }

    // ---- jobs ----

    /** A job done at once: jobs/check (HomeArea) answers its message and data. */
    private String job(User u, Account a, String message, JsonElement data) {
        UserData.Job j = u.data.startJob(0, () -> data, message);
        if (a != null) jobAccounts.put(j.id, a.id);
        return j.id;
    }

    // ---- helpers ----

    private Account find(User u, String id) {
        for (Account a : accountsOf(u)) if (a.id.equals(id)) return a;
        throw new ApiError(404, 404, "The account was not found");
    }

    Account defaultAccount(User u) {
        List<Account> list = accountsOf(u);
        String id = defaults.get(u.id);
        for (Account a : list) if (a.id.equals(id)) return a;
        if (list.isEmpty()) throw new ApiError(400, REFUSED, "You have no account");
        return list.get(0);
    }

    private User userByPhone(String msisdn) {
        User u = bank.users.get(msisdn.replaceAll("[^0-9]", ""));
        if (u == null) throw new IllegalArgumentException("No customer with the phone " + msisdn);
        return u;
    }

    private CardType cardType(String id) {
        for (CardType t : orderable) if (t.id.equals(id)) return t;
        throw new ApiError(400, REFUSED, "Choose a card to order");
    }

    private void cardOnly(Account a) {
        if (!isCard(a)) throw new ApiError(400, REFUSED, "This is possible only for a card");
    }

    private void ownCard(Account a) {
        if (!isCard(a) || !x(a).own) throw new ApiError(400, REFUSED, "This is possible only for a card of the bank");
    }

    private Pending pending(User u, String id, String kind) {
        Pending p = id == null ? null : pending.get(id);
        if (p == null || p.user != u || !p.kind.equals(kind)) throw new ApiError(400, EXPIRED, "The operation has expired. Please start again.");
        return p;
    }

    private void sendCode(Pending p) {
        p.code = bank.sendCode(p.user.msisdn, null);
        p.codeExpiresAt = System.currentTimeMillis() + Bank.setting("codeSeconds", 120) * 1000L;
        p.triesLeft = 3;
    }

    private JsonObject codeMeta() {
        return obj("wait_settings", Bank.setting("resendSeconds", 60), "timeout_confirm_code", Bank.setting("codeSeconds", 120));
    }

    /** The code hash the app makes with its access token: sha256("token:code:deviceId:secret"). */
    private void checkCode(Request r, Pending p, String hash) {
        if (System.currentTimeMillis() > p.codeExpiresAt) throw new ApiError(400, EXPIRED, "The code has expired. Request a new one.");
        for (String bearer : r.bearers()) {
            int dot = bearer.indexOf('.');
            String token = dot > 0 ? bearer.substring(0, dot) : bearer;
            Session s = bank.sessions.get(token);
            if (s == null) continue;
            if (Crypto.matches(hash, token, p.code, s.deviceId, Bank.secretKey())
                    || Crypto.matches(hash, bearer, p.code, s.deviceId, Bank.secretKey())) return;
        }
        if (--p.triesLeft <= 0) {
            pending.values().removeIf(x -> x == p);
            throw new ApiError(400, REFUSED, "Wrong code. No attempts left, please start again.");
        }
        throw new ApiError(400, WRONG_CODE, "Wrong code. Attempts left: " + p.triesLeft);
    }

    /** Success envelope with a pagination block (Http.ok sends an empty one). */
    private static Reply paged(JsonElement data, JsonObject meta, JsonObject pagination) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.add("message", JsonNull.INSTANCE);
        o.add("data", data);
        o.add("meta", meta == null ? new JsonObject() : meta);
        o.add("pagination", pagination);
        return new Reply(200, "application/json; charset=utf-8", Http.GSON.toJson(o));
    }

    /** A one-page PDF with the lines in Helvetica (characters outside ASCII are replaced). */
    static Reply pdf(String title, List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 16 Tf 50 790 Td (").append(pdfText(title)).append(") Tj /F1 11 Tf");
        for (String line : lines) text.append(" 0 -22 Td (").append(pdfText(line)).append(") Tj");
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Reply(200, "application/pdf", pdf.toString());
    }

    private static String pdfText(String s) {
        StringBuilder out = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') out.append('\\').append(c);
            else out.append(c >= 32 && c < 127 ? c : '?');
        }
        return out.toString();
    }

    private static boolean luhn(String pan) {
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int d = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** A new card number with the BIN and a valid check digit. */
    private static String newPan(String bin) {
        StringBuilder pan = new StringBuilder(bin);
        while (pan.length() < 15) pan.append(RANDOM.nextInt(10));
        for (int d = 0; d < 10; d++) if (luhn(pan.toString() + d)) return pan.append(d).toString();
        throw new IllegalStateException();
    }

    private static boolean validExpiry(String exp) {
        if (!exp.matches("(0[1-9]|1[0-2])/[0-9]{2}")) return false;
        LocalDate last = LocalDate.of(2000 + Integer.parseInt(exp.substring(3)), Integer.parseInt(exp.substring(0, 2)), 1)
                .plusMonths(1).minusDays(1);
        return !last.isBefore(LocalDate.now());
    }

    private String accountNumber(Account a) {
        // The card account number follows from the card number; the wallet's is the phone number.
        String base = isCard(a) ? a.number.substring(a.number.length() - 10) : a.number;
        return "2020" + ("0000000000" + base).substring(("0000000000" + base).length() - 10) + "972";
    }

    private static String masked(String pan) {
        return pan.length() < 16 ? pan : pan.substring(0, 4) + " **** **** " + pan.substring(pan.length() - 4);
    }

    private static String spaced(String pan) {
        return pan.replaceAll("(.{4})(?!$)", "$1 ");
    }

    private static String mask(String msisdn) {
        return msisdn.length() <= 7 ? msisdn : msisdn.substring(0, 3) + "*".repeat(msisdn.length() - 7) + msisdn.substring(msisdn.length() - 4);
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private static int intOr(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v).replace('.', ',');
    }

    private static String amount(double v, String currency, boolean signed) {
        return (signed && v > 0 ? "+" : "") + money(v) + " " + currency;
    }
}
