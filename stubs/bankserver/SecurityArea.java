// Stand-in for the bank's server (security settings area): the security menu (settings/security),
// attaching and detaching an e-mail, changing the login PIN (settings/pin/change) and changing the
// phone number (change_number/...), each confirmed with a code the server sends. Codes come back as
// sha256("token:code:deviceId:secret") made with the caller's access token.
package bankserver;

import bankserver.Bank.Session;
import bankserver.Bank.User;
import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import static bankserver.Http.obj;

final class SecurityArea {
    private final Bank bank;
    private final AuthArea auth;
    /** The change each user has asked for and the code that confirms it, by user id and kind. */
    private final Map<String, Pending> pending = new HashMap<>();

    private static final class Pending {
        final String value;     // the new PIN, e-mail or phone number (null for a detach)
        final String sentTo;    // the phone digits the code went to
        String code;
        long expiresAt;
        int triesLeft = 3;

        Pending(String value, String sentTo) {
            this.value = value;
            this.sentTo = sentTo;
        }
    }

    SecurityArea(Bank bank, AuthArea auth) {
        this.bank = bank;
        this.auth = auth;
    }

    void register(BankServer.Router router) {
        router.on("GET", "settings/security", this::menu);
        router.on("POST", "settings/pin/change", this::pinChange);
        router.on("POST", "settings/pin/change/confirm", this::pinChangeConfirm);
        router.on("POST", "settings/email/attach", this::emailAttach);
        router.on("POST", "settings/email/attach/confirm", this::emailAttachConfirm);
        router.on("POST", "settings/email/detach", this::emailDetach);
        router.on("POST", "settings/email/detach/confirm", this::emailDetachConfirm);
        router.on("POST", "change_number/send/sms_code/old_number", this::oldNumberCode);
        router.on("POST", "change_number/retry/sms_code/old_number", this::oldNumberCode);
        router.on("POST", "change_number/confirm/old_number", this::oldNumberConfirm);
        router.on("POST", "change_number/send/sms_code/new_number", this::newNumberCode);
        router.on("POST", "change_number/retry/sms_code/new_number", this::newNumberResend);
        router.on("POST", "change_number/confirm", this::newNumberConfirm);
    }

    /** Action rows have no is_active; switches carry their state. */
    private Reply menu(Request r) {
        User u = auth.user(r);
        JsonArray list = new JsonArray();
        list.add(obj("name", "Change PIN code", "code", "change_pin", "comment", "The code you log in with", "is_active", null));
        if (u.email == null) {
            list.add(obj("name", "Attach an e-mail", "code", "add_email", "comment", "To receive statements and reset the PIN", "is_active", null));
        } else {
            list.add(obj("name", "Detach the e-mail", "code", "delete_email", "comment", u.email, "is_active", null));
        }
        list.add(obj("name", "Log in by fingerprint", "code", "biometric_scanner", "comment", null, "is_active", false));
        list.add(obj("name", "Hide balances", "code", "hide_balance", "comment", "Balances show as dots", "is_active", u.hideBalance));
        return Http.ok(list, null, null);
    }

    // ---- the login PIN ----

    /** Asks for a new PIN: the current PIN proves it is the customer; the code goes to their phone. */
    private Reply pinChange(Request r) {
        Session s = auth.access(r);
        auth.checkPin(s.user, s, r.str("old_hash_code"));
        String pin = auth.pin(r.str("new_code"));
        if (pin.equals(s.user.pin)) throw new ApiError(400, AuthArea.REFUSED, "The new PIN code must differ from the current one");
        Pending p = send(s.user, "pin", new Pending(pin, s.user.msisdn));
        return Http.ok(null, obj("wait_settings", Bank.setting("resendSeconds", 60), "timeout_confirm_code", codeSeconds(),
                "is_active_splash_screen", "false"), "The code was sent to +" + p.sentTo);
    }

    private Reply pinChangeConfirm(Request r) {
        Session s = auth.access(r);
        Pending p = confirm(s, "pin", r.str("hash_code"));
        s.user.pin = p.value;
        s.user.pinFailures = 0;
        return Http.ok(null, null, "Your PIN code has been changed");
    }

    // ---- e-mail ----

    private Reply emailAttach(Request r) {
        User u = auth.user(r);
        String email = r.str("email");
        if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, 400, "Enter a valid e-mail address");
        }
        Pending p = send(u, "email", new Pending(email.trim(), u.msisdn));
        return Http.ok(null, codeMeta(), "The code was sent to +" + p.sentTo);
    }

    private Reply emailAttachConfirm(Request r) {
        Session s = auth.access(r);
        s.user.email = confirm(s, "email", r.str("hash_code")).value;
        return Http.ok(null, null, "The e-mail " + s.user.email + " is attached");
    }

    private Reply emailDetach(Request r) {
        User u = auth.user(r);
        if (u.email == null) throw new ApiError(400, AuthArea.REFUSED, "No e-mail is attached to your account");
        Pending p = send(u, "detach", new Pending(null, u.msisdn));
        return Http.ok(null, codeMeta(), "The code was sent to +" + p.sentTo);
    }

    private Reply emailDetachConfirm(Request r) {
        Session s = auth.access(r);
        confirm(s, "detach", r.str("hash_code"));
        s.user.email = null;
        return Http.ok(null, null, "The e-mail is detached");
    }

    // ---- the phone number: a code to the old number, then the new number and a code sent to it ----

    private Reply oldNumberCode(Request r) {
        User u = auth.user(r);
        Pending p = send(u, "old_number", new Pending(null, u.msisdn));
        return Http.ok(null, phoneMeta("The code was sent to +" + p.sentTo), null);
    }

    /** The old number is confirmed: the answer lists the countries a new number may belong to. */
    private Reply oldNumberConfirm(Request r) {
        Session s = auth.access(r);
        confirm(s, "old_number", r.str("hash_code"));
        pending.put(s.user.id + ":old_number_ok", new Pending(null, s.user.msisdn));
        JsonArray countries = new JsonArray();
        for (Bank.Country c : bank.countries) {
            countries.add(obj("code", c.code, "is_default", c.isDefault, "name", c.name, "regexp", c.regexp,
                    "chars_mask", c.charsMask, "icon", c.iconName, "icon_name", c.iconName));
        }
        JsonObject meta = phoneMeta(null);
        meta.addProperty("icons_url", bank.host() + "imgs/flags/");
        meta.add("international_phone_codes", countries);
        return Http.ok(null, meta, null);
    }

    private Reply newNumberCode(Request r) {
        User u = auth.user(r);
        if (!pending.containsKey(u.id + ":old_number_ok")) throw new ApiError(400, AuthArea.REFUSED, "Confirm your current number first");
        String msisdn = r.str("phone_number") == null ? "" : r.str("phone_number").replaceAll("[^0-9]", "");
        if (bank.countryOf(msisdn) == null) throw new ApiError(400, AuthArea.BAD_PHONE, "Enter a valid phone number");
        if (bank.users.containsKey(msisdn)) throw new ApiError(400, AuthArea.REFUSED, "This phone number already belongs to an account");
        Pending p = send(u, "new_number", new Pending(msisdn, msisdn));
        return Http.ok(null, phoneMeta("The code was sent to +" + p.sentTo), null);
    }

    private Reply newNumberResend(Request r) {
        User u = auth.user(r);
        Pending last = pending.get(u.id + ":new_number");
        if (last == null) throw new ApiError(400, AuthArea.REFUSED, "Enter the new number first");
        Pending p = send(u, "new_number", new Pending(last.value, last.sentTo));
        return Http.ok(null, phoneMeta("The code was sent to +" + p.sentTo), null);
    }

    /** The code that reached the new number moves the account to it. */
    private Reply newNumberConfirm(Request r) {
        Session s = auth.access(r);
        Pending p = confirm(s, "new_number", r.str("hash_code"));
        if (bank.users.containsKey(p.value)) throw new ApiError(400, AuthArea.REFUSED, "This phone number already belongs to an account");
        pending.remove(s.user.id + ":old_number_ok");
        bank.users.remove(s.user.msisdn);
        s.user.msisdn = p.value;
        bank.users.put(p.value, s.user);
        JsonObject data = phoneMeta(null);
        data.addProperty("title", "The phone number is changed");
        data.addProperty("subtitle", "Log in with +" + p.value + " from now on");
        return Http.ok(data, null, "The phone number is changed");
    }

    private static JsonObject phoneMeta(String message) {
        JsonObject meta = codeMeta();
        meta.addProperty("message", message);
        return meta;
    }

    // ---- codes ----

    private Pending send(User u, String kind, Pending p) {
        p.code = bank.sendCode(p.sentTo, null);
        p.expiresAt = System.currentTimeMillis() + codeSeconds() * 1000L;
        pending.put(u.id + ":" + kind, p);
        return p;
    }

    /** The pending change the hashed code confirms; three wrong codes drop it. */
    private Pending confirm(Session s, String kind, String hash) {
        String key = s.user.id + ":" + kind;
        Pending p = pending.get(key);
        if (p == null) throw new ApiError(400, AuthArea.REFUSED, "Request a code first");
        if (System.currentTimeMillis() > p.expiresAt) {
            pending.remove(key);
            throw new ApiError(400, AuthArea.EXPIRED, "The code has expired. Request a new one.");
        }
        if (!Crypto.matches(hash, s.token, p.code, s.deviceId, Bank.secretKey())) {
            if (--p.triesLeft <= 0) {
                pending.remove(key);
                throw new ApiError(400, AuthArea.BLOCKED, "Wrong code. No attempts left, please start again.",
                        obj("sms_confirm_try_count", 0));
            }
            throw new ApiError(400, PaymentArea.WRONG_CODE, "Wrong code. Attempts left: " + p.triesLeft,
                    obj("sms_confirm_try_count", p.triesLeft));
        }
        pending.remove(key);
        return p;
    }

    private static JsonObject codeMeta() {
        return obj("wait_settings", Bank.setting("resendSeconds", 60), "timeout_confirm_code", codeSeconds());
    }

    private static int codeSeconds() {
        return Bank.setting("codeSeconds", 120);
    }
}
