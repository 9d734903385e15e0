// Stand-in for the bank's server (authentication area): auth/hello, auth/phone(+confirm),
// register/pin, auth/pin, refresh, users/main and the PIN reset (reset/pin/...). Tokens are issued
// and checked here; other areas ask user(request) for the logged-in user.
package bankserver;

import bankserver.Bank.Kind;
import bankserver.Bank.Session;
import bankserver.Bank.User;
import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

import static bankserver.Http.obj;

final class AuthArea {
    // Sub-codes in error bodies; the app treats 18 as "incorrect PIN" and 2 as "start again from the
    // hello screen" (19 would ask for an app update).
    static final int EXPIRED = 16, WRONG_CODE = 17, WRONG_PIN = 18, BLOCKED = 2, BAD_PHONE = 22, BAD_PIN = 23,
            REFUSED = 24;

    private final Bank bank;

    AuthArea(Bank bank) {
        this.bank = bank;
    }

    void register(BankServer.Router router) {
        router.on("POST", "auth/hello", this::hello);
        router.on("POST", "auth/phone", this::phone);
        router.on("POST", "auth/phone/confirm", this::phoneConfirm);
        router.on("POST", "register/pin", this::registerPin);
        router.on("POST", "auth/pin", this::authPin);
        router.on("POST", "refresh", this::refresh);
        router.on("GET", "users/main", this::usersMain);
        router.on("POST", "reset/pin/v2", this::resetPin);
        router.on("POST", "reset/pin/confirm", this::resetConfirm);
        router.on("POST", "reset/pin/confirm/inn", this::resetConfirmInn);
        router.on("POST", "reset/pin/register/v2", this::resetRegister);
    }

    // ---- endpoints ----

    /** The first token is base64(sha256hex("deviceId:ts:sha256hex(secret)")) + "." + base64(ts). */
    private Reply hello(Request r) {
        String deviceId = deviceId(r);
        boolean trusted = r.bearers().stream().anyMatch(t -> firstTokenOk(t, deviceId));
        if (!trusted) throw new ApiError(401, 401, "The application could not be verified");
        Session s = bank.open(Kind.HELLO, deviceId, Bank.setting("helloSeconds", 1800));
        JsonArray countries = new JsonArray();
        for (Bank.Country c : bank.countries) {
            countries.add(obj("code", c.code, "is_default", c.isDefault, "name", c.name, "regexp", c.regexp,
                    "chars_mask", c.charsMask, "icon", c.iconName, "icon_name", c.iconName));
        }
        return Http.ok(null, obj("rsa_public_key_base64", bank.crypto.publicKeyXmlBase64(),
                "temporary_token", s.token, "icons_url", bank.host() + "imgs/flags/",
                "international_phone_codes", countries), null);
    }

    private Reply phone(Request r) {
        Session hello = need(r, Kind.HELLO).s;
        String msisdn = digits(r.str("msisdn"));
        if (bank.countryOf(msisdn) == null) throw new ApiError(400, BAD_PHONE, "Enter a valid phone number");
        Session s = codeSession(Kind.PHONE, hello.deviceId, msisdn, null, null);
        return Http.ok(null, codeMeta(s), null);
    }

    private Reply phoneConfirm(Request r) {
        Session s = need(r, Kind.PHONE).s;
        check(s, r.str("hash_code"), s.code, s.codeExpiresAt, "sms_confirm_try_count", "Wrong code");
        bank.close(s);
        User u = bank.users.get(s.msisdn);
        Session next = bank.open(Kind.PHONE_OK, s.deviceId, Bank.setting("pinEntrySeconds", 600));
        next.msisdn = s.msisdn;
        next.user = u;
        next.nextStep = u != null ? 5 : 4;   // 4: create a PIN, 5: enter the PIN
        return Http.ok(null, obj("temporary_token", next.token, "next_step", next.nextStep), null);
    }

    private Reply registerPin(Request r) {
        Session s = need(r, Kind.PHONE_OK).s;
        if (s.nextStep != 4) throw new ApiError(400, REFUSED, "This phone number is already registered");
        String pin = pin(r);
        User u = new User(s.msisdn);
        u.pin = pin;
        bank.users.put(u.msisdn, u);
        bank.close(s);
        return login(u, s.deviceId, "Your PIN code has been created");
    }

    private Reply authPin(Request r) {
        Session s = need(r, Kind.PHONE_OK).s;
        if (s.nextStep != 5) throw new ApiError(400, REFUSED, "Create a PIN code first");
        checkPin(s.user, s, r.str("hash_code"));
        bank.close(s);
        return login(s.user, s.deviceId, null);
    }

    /** Swaps a refresh token (sent as the bearer) for new tokens; the PIN is checked later by users/main. */
    private Reply refresh(Request r) {
        Session old = need(r, Kind.REFRESH).s;
        if (!old.deviceId.equals(deviceId(r))) throw new ApiError(401, 401, "This device is not registered for the account");
        bank.close(old);
        Session access = bank.open(Kind.ACCESS, old.deviceId, accessSeconds());
        Session refresh = bank.open(Kind.REFRESH, old.deviceId, refreshSeconds());
        access.user = refresh.user = old.user;
        return Http.ok(null, obj("access_token", access.token, "refresh_token", refresh.token,
                "push_token", old.user.pushToken, "icons_url_host", bank.host() + "imgs/", "splash_screen", null,
                "rsa_public_key_base64", bank.crypto.publicKeyXmlBase64(),
                "access_token_timout_in_second", accessSeconds()), null);
    }

    /** The PIN check of the quick login: the bearer is "accessToken.pinHash". */
    private Reply usersMain(Request r) {
        Auth a = need(r, Kind.ACCESS);
        checkPin(a.s.user, a.s, a.hash);
        a.s.pinVerified = true;
        return Http.ok(userJson(a.s.user), authMeta(a.s.user, a.s, null), null);
    }

    private Reply resetPin(Request r) {
        Session by = need(r, Kind.PHONE_OK, Kind.ACCESS, Kind.RESET).s;
        User u = by.user;
        if (u == null) throw new ApiError(400, REFUSED, "There is no account for this phone number");
        boolean byEmail = r.bool("is_email");
        if (byEmail && u.email == null) throw new ApiError(400, REFUSED, "No e-mail is attached to your account");
        Session s = codeSession(Kind.RESET, by.deviceId, u.msisdn, u, byEmail ? u.email : null);
        String to = byEmail ? mask(u.email) : "+" + mask(u.msisdn);
        JsonElement data = byEmail ? obj("email_text", "The code was sent to " + to) : JsonNull.INSTANCE;
        return Http.ok(data, codeMeta(s), "The code was sent to " + to);
    }

    private Reply resetConfirm(Request r) {
        Session s = need(r, Kind.RESET).s;
        check(s, r.str("hash_code"), s.code, s.codeExpiresAt, "sms_confirm_try_count", "Wrong code");
        bank.close(s);
        Session next = bank.open(Kind.RESET_OK, s.deviceId, Bank.setting("pinEntrySeconds", 600));
        next.user = s.user;
        next.nextStep = s.user.inn != null ? 12 : 7;   // 12: confirm the tax number, 7: new PIN
        return Http.ok(null, resetMeta(next), "The code is confirmed");
    }

    private Reply resetConfirmInn(Request r) {
        Session s = need(r, Kind.RESET_OK).s;
        if (s.nextStep != 12) throw new ApiError(400, REFUSED, "No tax number check is needed");
        check(s, r.str("hash_inn"), s.user.inn, Long.MAX_VALUE, "password_confirm_try_count", "Wrong tax number");
        bank.close(s);
        Session next = bank.open(Kind.INN_OK, s.deviceId, Bank.setting("pinEntrySeconds", 600));
        next.user = s.user;
        next.nextStep = 7;
        return Http.ok(null, resetMeta(next), "The tax number is confirmed");
    }

    private Reply resetRegister(Request r) {
        Session s = need(r, Kind.RESET_OK, Kind.INN_OK).s;
        if (s.nextStep != 7) throw new ApiError(400, REFUSED, "Confirm your tax number first");
        String pin = pin(r);
        s.user.pin = pin;
        s.user.pinFailures = 0;
        bank.closeAll(s.user);
        return login(s.user, s.deviceId, "Your PIN code has been changed");
    }

    // ---- for other areas ----

    /** The logged-in user of a request: a live access token whose PIN was checked (or whose ".hash" checks now). */
    User user(Request r) {
        return access(r).user;
    }

    /** The access session of a logged-in request (codes the app hashes are made with its token). */
    Session access(Request r) {
        Auth a = need(r, Kind.ACCESS);
        if (!a.s.pinVerified) {
            if (a.hash == null || !Crypto.matches(a.hash, a.s.token, a.s.user.pin, a.s.deviceId, Bank.secretKey())) {
                throw new ApiError(403, 403, "Confirm your PIN code first");
            }
            a.s.pinVerified = true;
        }
        return a.s;
    }

    static JsonObject userJson(User u) {
        return obj("id", u.id, "photo_url", null, "msisdn", u.msisdn, "first_name", u.firstName,
                "last_name", u.lastName, "middle_name", null, "date_birth", null, "gender", 0,
                "username", u.msisdn, "email", u.email, "qr_code", myQr(u),
                "online_credit_service_id", null, "attestation_name", null, "inform", null);
    }

    /** The customer's own code (My QR), as the app's QR reader takes a person's code: Base64 of the phone and the service that pays to it. */
    private static String myQr(User u) {
        String json = Http.GSON.toJson(obj("phone", u.msisdn, "service_id", Bank.TO_PHONE));
        return java.util.Base64.getEncoder().encodeToString(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- helpers ----

    private static final class Auth {
        final Session s;
        final String hash;

        Auth(Session s, String hash) {
            this.s = s;
            this.hash = hash;
        }
    }

    /** The session named by a bearer ("token" or "token.pinHash") of one of the kinds, live. */
    private Auth need(Request r, Kind... kinds) {
        List<Kind> wanted = Arrays.asList(kinds);
        for (String value : r.bearers()) {
            Session s = bank.sessions.get(value);
            String hash = null;
            int dot = value.indexOf('.');
            if (s == null && dot > 0) {
                s = bank.sessions.get(value.substring(0, dot));
                hash = value.substring(dot + 1);
            }
            if (s == null || !wanted.contains(s.kind)) continue;
            if (s.expired()) {
                bank.close(s);
                if (s.kind == Kind.ACCESS || s.kind == Kind.REFRESH) throw new ApiError(401, 401, "The session has expired");
                throw new ApiError(400, EXPIRED, "The time to confirm has run out. Please start again.");
            }
            return new Auth(s, hash);
        }
        throw new ApiError(401, 401, "Not authorised");
    }

    /** A session holding a fresh code; a live one for the same device and phone is reused (resend). */
    private Session codeSession(Kind kind, String deviceId, String msisdn, User u, String email) {
        Session s = null;
        for (Session o : bank.sessions.values()) {
            if (o.kind == kind && o.deviceId.equals(deviceId) && msisdn.equals(o.msisdn) && !o.expired()) s = o;
        }
        if (s == null) {
            s = bank.open(kind, deviceId, Bank.setting("sessionSeconds", 900));
            s.msisdn = msisdn;
            s.user = u;
        }
        s.code = bank.sendCode(msisdn, email);
        s.codeExpiresAt = System.currentTimeMillis() + codeSeconds() * 1000L;
        s.triesLeft = 3;
        return s;
    }

    /** Checks sha256("token:value:deviceId:secret"); three wrong tries end the session. */
    private void check(Session s, String hash, String value, long validUntil, String counter, String wrong) {
        if (System.currentTimeMillis() > validUntil) {
            throw new ApiError(400, EXPIRED, "The code has expired. Request a new one.", obj(counter, s.triesLeft));
        }
        if (Crypto.matches(hash, s.token, value, s.deviceId, Bank.secretKey())) return;
        if (--s.triesLeft <= 0) {
            bank.close(s);
            throw new ApiError(400, BLOCKED, wrong + ". No attempts left, please start again.", obj(counter, 0));
        }
        throw new ApiError(400, WRONG_CODE, wrong + ". Attempts left: " + s.triesLeft, obj(counter, s.triesLeft));
    }

    /** Checks the PIN hash made with the bearer token; too many wrong PINs end all the user's tokens. */
    void checkPin(User u, Session s, String hash) {
        if (hash == null) throw new ApiError(400, WRONG_PIN, "Enter your PIN code");
        if (Crypto.matches(hash, s.token, u.pin, s.deviceId, Bank.secretKey())) {
            u.pinFailures = 0;
            return;
        }
        int left = Bank.setting("pinTries", 5) - ++u.pinFailures;
        if (left <= 0) {
            u.pinFailures = 0;
            bank.closeAll(u);
            throw new ApiError(400, BLOCKED, "The PIN code was entered wrongly too many times. "
                    + "Log in with your phone number again.", obj("pin_confirm_try_count", 0));
        }
        throw new ApiError(400, WRONG_PIN, "Incorrect PIN code. Attempts left: " + left, obj("pin_confirm_try_count", left));
    }

    /** The new PIN, RSA-encrypted with our public key (CodeModel). */
    private String pin(Request r) {
        String sealed = r.str("hash_code");
        for (String key : new String[]{"pin_code", "code", "pin"}) if (sealed == null) sealed = r.str(key);
        return pin(sealed);
    }

    /** A new PIN sealed with our public key, checked for its form. */
    String pin(String sealed) {
        String pin = sealed == null ? null : bank.crypto.decrypt(sealed);
        if (pin == null) throw new ApiError(400, BAD_PIN, "The PIN code could not be read");
        if (!pin.matches("[0-9]{4,8}")) throw new ApiError(400, BAD_PIN, "The PIN code must have 4 to 8 digits");
        return pin;
    }

    private Reply login(User u, String deviceId, String message) {
        Session access = bank.open(Kind.ACCESS, deviceId, accessSeconds());
        Session refresh = bank.open(Kind.REFRESH, deviceId, refreshSeconds());
        access.user = refresh.user = u;
        access.pinVerified = true;
        return Http.ok(userJson(u), authMeta(u, access, refresh), message);
    }

    private JsonObject authMeta(User u, Session access, Session refresh) {
        return obj("app_version", Bank.setting("appVersion", "3.23.2"), "icons_url", bank.host() + "imgs/",
                "access_token", access.token, "refresh_token", refresh == null ? null : refresh.token,
                "is_editable", u.isEditable(), "menu_version", bank.menuVersion, "push_token", u.pushToken,
                "is_active_splash_screen", false, "is_show_widget", true, "is_hide_balance", u.hideBalance,
                "dialog_settings", new JsonArray(), "access_token_timout_in_second", accessSeconds(),
                "rsa_public_key_base64", bank.crypto.publicKeyXmlBase64(), "icons_url_host", bank.host() + "imgs/");
    }

    private JsonObject codeMeta(Session s) {
        return obj("temporary_token", s.token, "wait_settings", Bank.setting("resendSeconds", 60),
                "timeout_confirm_code", codeSeconds());
    }

    private static JsonObject resetMeta(Session s) {
        return obj("temporary_token", s.token, "timeout_to_enter_pin", Bank.setting("pinEntrySeconds", 600),
                "wait_settings", String.valueOf(Bank.setting("resendSeconds", 60)), "next_step", s.nextStep);
    }

    private static boolean firstTokenOk(String token, String deviceId) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) return false;
        String timeStamp = Crypto.unb64(parts[1]);
        if (timeStamp == null) return false;
        String hash = Crypto.sha256Hex(deviceId + ":" + timeStamp + ":" + Crypto.sha256Hex(Bank.firstTokenSecret()));
        return Crypto.b64(hash).equals(parts[0]);
    }

    private static String deviceId(Request r) {
        JsonElement device = r.body.get("device");
        JsonElement id = device != null && device.isJsonObject() ? device.getAsJsonObject().get("id") : null;
        if (id == null || id.isJsonNull() || id.getAsString().isEmpty()) throw new ApiError(400, 400, "The device is not specified");
        return id.getAsString();
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("[^0-9]", "");
    }

    private static String mask(String s) {
        int at = s.indexOf('@');
        if (at > 0) return s.charAt(0) + "***" + s.substring(at);
        return s.length() <= 7 ? s : s.substring(0, 3) + "*".repeat(s.length() - 7) + s.substring(s.length() - 4);
    }

    private static int accessSeconds() {
        return Bank.setting("accessTokenSeconds", 900);
    }

    private static int refreshSeconds() {
        return Bank.setting("refreshTokenSeconds", 30 * 24 * 3600);
    }

    private static int codeSeconds() {
        return Bank.setting("codeSeconds", 120);
    }
}
