// Stand-in for the bank's server (identification area): the identification levels and limits
// (attestations), the identification order a customer fills in step by step (a personal-data form
// and two photos), its sending with an SMS code, and the customer's confirmation of the data the
// bank took from the order (user/identification). The orders and levels live in this area.
package bankserver;

import bankserver.Bank.Session;
import bankserver.Bank.User;
import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import static bankserver.Http.obj;

final class IdentificationArea {
    static final String NEW = "new", FILLED = "filled", ACCEPTED = "accepted", REJECTED = "rejected";
    static final String NOT_IDENTIFIED = "NOT_IDENTIFIED", SIMPLE = "SIMPLE_IDENTIFIED", IDENTIFIED = "IDENTIFIED";
    private static final String[] LEVELS = {NOT_IDENTIFIED, SIMPLE, IDENTIFIED};
    private static final String[] LEVEL_NAMES = {"Not identified", "Simplified identification", "Full identification"};
    private static final int[][] LIMITS = {{1000, 1000, 3000, 5000}, {5000, 5000, 15000, 25000}, {50000, 50000, 150000, 250000}};
    private static final String[][] FIELDS = {   // name, type, title
            {"last_name", "text", "Last name"}, {"first_name", "text", "First name"},
            {"birth_date", "date", "Date of birth"}, {"passport_number", "text", "Passport number"}};
    private static final String[][] PHOTOS = {{"passport_photo", "passport", "Photo of the passport"},
            {"selfie_photo", "selfie", "Photo of yourself with the passport"}};

    private final Bank bank;
    private final AuthArea auth;
    private final Map<String, Order> orders = new HashMap<>();        // by id
    private final Map<String, Integer> levels = new HashMap<>();      // msisdn -> index in LEVELS

    /** One identification order: the answers so far, its state and the SMS code it waits for. */
    static final class Order {
        final String id = UUID.randomUUID().toString();
        final String msisdn;
        final Map<String, String> values = new LinkedHashMap<>();
        final Map<String, String> photos = new LinkedHashMap<>();
        String state = "draft";      // draft -> sending (code sent) -> sent -> confirmed | rejected
        String code;

        Order(String msisdn) {
            this.msisdn = msisdn;
        }
    }

    IdentificationArea(Bank bank, AuthArea auth) {
        this.bank = bank;
        this.auth = auth;
    }

    void register(BankServer.Router router) {
        router.on("GET", "attestations", this::levels);
        router.on("GET", "attestations/limits", this::limits);
        router.on("GET", "attestations/identification", r -> steps(r, null));
        router.on("GET", "attestations/identification/{order}", r -> steps(r, r.param("order")));
        router.on("POST", "order/identification/create", r -> answer(r, null));
        router.on("POST", "order/identification/{order}/change", r -> answer(r, r.param("order")));
        router.on("GET", "order/identification/send/{order}", this::send);
        router.on("GET", "order/identification/send/retry/{order}", this::send);
        router.on("POST", "order/identification/send/confirm", this::confirmSend);
        router.on("GET", "user/identification/info", this::info);
        router.on("POST", "user/identification/confirm", this::confirmData);
    }

    /** A customer with a tax number on file counts as fully identified. */
    private int level(User u) {
        return Math.max(u.inn == null ? 0 : 2, levels.getOrDefault(u.msisdn, 0));
    }

    private Order draft(User u) {
        for (Order o : orders.values()) {
            if (o.msisdn.equals(u.msisdn) && !o.state.equals("confirmed") && !o.state.equals("rejected")) return o;
        }
        return null;
    }

    private Order order(User u, String id) {
        Order o = orders.get(id);
        if (o == null || !o.msisdn.equals(u.msisdn)) throw new ApiError(404, 404, "Identification order not found");
        return o;
    }

    // ---- levels ----

    private Reply levels(Request r) {
        User u = auth.user(r);
        int current = level(u);
        JsonArray list = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonArray header = new JsonArray();
            header.add(obj("title", "Balance limit", "content", LIMITS[i][0] + " TJS"));
            header.add(obj("title", "Monthly limit", "content", LIMITS[i][3] + " TJS"));
            JsonArray body = new JsonArray();
            body.add(obj("title", "Payments for services", "available", true));
            body.add(obj("title", "Transfers between cards", "available", i > 0));
            body.add(obj("title", "Transfers abroad", "available", i > 1));
            list.add(obj("code", LEVELS[i], "name", LEVEL_NAMES[i], "title", "Level " + (i + 1), "icon",
                    LEVELS[i].toLowerCase() + ".png", "is_active", i == current, "header", header, "body", body,
                    "footer", new JsonArray()));
        }
        Order o = draft(u);
        return Http.ok(list, obj("payloads", obj("attestation_icons_url", bank.host() + "imgs/attestations/",
                "identification_order_id", o == null ? null : o.id)), null);
    }

    private Reply limits(Request r) {
        User u = auth.user(r);
        int current = level(u);
        JsonArray list = new JsonArray();
        for (int i = 0; i < LEVELS.length; i++) {
            JsonObject used = obj("day", obj("limit", 0, "updated_at", LocalDate.now().toString()),
                    "week", obj("limit", 0, "updated_at", LocalDate.now().toString()),
                    "month", obj("limit", 0, "updated_at", LocalDate.now().toString()));
            list.add(obj("name", LEVEL_NAMES[i], "code", LEVELS[i], "balance_limit", LIMITS[i][0], "day_limit",
                    LIMITS[i][1], "week_limit", LIMITS[i][2], "month_limit", LIMITS[i][3], "is_active", i == current,
                    "used_limit", i == current ? used : null));
        }
        return Http.ok(list, null, null);
    }

    // ---- the steps of an order ----

    private Reply steps(Request r, String id) {
        User u = auth.user(r);
        Order o = id == null || id.isEmpty() ? draft(u) : order(u, id);
        JsonArray list = new JsonArray();
        JsonArray items = new JsonArray();
        boolean formFilled = o != null;
        for (String[] f : FIELDS) {
            String value = o == null ? null : o.values.get(f[0]);
            if (value == null) formFilled = false;
            items.add(obj("id", f[0], "input_type", f[1], "input_name", f[0], "input_placeholder", f[2],
                    "input_title", f[2], "optional", false, "value", value == null ? null : obj("default_value", value)));
        }
        list.add(obj("name", "personal_data", "type", "form", "title", "Personal data", "icon", "form.png",
                "status", status(o, formFilled), "comment", "", "items", items,
                "item", obj("img", "", "photo_type", "", "title", "")));
        for (String[] p : PHOTOS) {
            String file = o == null ? null : o.photos.get(p[0]);
            list.add(obj("name", p[0], "type", "photo", "title", p[2], "icon", p[1] + ".png",
                    "status", status(o, file != null), "comment", "", "items", new JsonArray(),
                    "item", obj("img", file == null ? "" : file, "photo_type", p[1], "title", p[2])));
        }
        return Http.ok(list, obj("payloads", obj("attestation_icons_url", bank.host() + "imgs/attestations/",
                "attestation_imgs_url", bank.host() + "imgs/identification/")), null);
    }

    private static String status(Order o, boolean filled) {
        if (!filled) return NEW;
        if (o.state.equals("confirmed")) return ACCEPTED;
        if (o.state.equals("rejected")) return REJECTED;
        return FILLED;
    }

    /**
     * Stores one answer: the form as profile[i][key] / profile[i][value] pairs, or a photo as a
     * file part named after its step. The first answer opens the order.
     */
    private Reply answer(Request r, String id) {
        User u = auth.user(r);
        Order o;
        if (id == null) {
            o = draft(u);
            if (o == null) {
                o = new Order(u.msisdn);
                orders.put(o.id, o);
            }
        } else {
            o = order(u, id);
        }
        if (!o.state.equals("draft") && !o.state.equals("sending")) throw new ApiError(400, 400, "The order has already been sent");
        Map<String, String> form = new LinkedHashMap<>();
        for (int i = 0; r.str("profile[" + i + "][key]") != null; i++) {
            form.put(r.str("profile[" + i + "][key]"), r.str("profile[" + i + "][value]"));
        }
        boolean any = !form.isEmpty();
        for (String[] f : FIELDS) {
            if (!form.containsKey(f[0])) continue;
            String value = form.get(f[0]) == null ? "" : form.get(f[0]).trim();
            if (value.isEmpty() || value.equals("null")) throw new ApiError(400, 400, "Fill in the field \"" + f[2] + "\"");
            if (f[1].equals("date")) checkDate(value, f[2]);
            o.values.put(f[0], value);
        }
        for (String[] p : PHOTOS) {
            String file = r.str(p[0]);
            if (file == null) continue;
            if (!file.toLowerCase().matches(".*\\.(jpe?g|png)$")) throw new ApiError(400, 400, "Attach a picture");
            o.photos.put(p[0], file);
            any = true;
        }
        if (!any) throw new ApiError(400, 400, "Nothing to save");
        o.state = "draft";
        o.code = null;
        return Http.ok(obj("identification_order_id", o.id), null, "Saved");
    }

    private static void checkDate(String value, String title) {
        String iso = value.matches("\\d{2}\\.\\d{2}\\.\\d{4}")
                ? value.substring(6) + "-" + value.substring(3, 5) + "-" + value.substring(0, 2) : value;
        try {
            LocalDate date = LocalDate.parse(iso.length() > 10 ? iso.substring(0, 10) : iso);
            if (date.isAfter(LocalDate.now().minusYears(18))) throw new ApiError(400, 400, "You must be at least 18 years old");
        } catch (DateTimeParseException e) {
            throw new ApiError(400, 400, "Wrong " + title.toLowerCase());
        }
    }

    // ---- sending with an SMS code ----

    private Reply send(Request r) {
        User u = auth.user(r);
        Order o = order(u, r.param("order"));
        if (!o.state.equals("draft") && !o.state.equals("sending")) throw new ApiError(400, 400, "The order has already been sent");
        if (o.values.size() < FIELDS.length || o.photos.size() < PHOTOS.length) throw new ApiError(400, 400, "Complete every step first");
        o.code = bank.sendCode(u.msisdn, null);
        o.state = "sending";
        return Http.ok(true, null, "The code has been sent to your phone");
    }

    /** The code comes as sha256("token:code:deviceId:secret") made with the caller's access token. */
    private Reply confirmSend(Request r) {
        User u = auth.user(r);
        Order o = order(u, r.str("identification_order_id"));
        if (!o.state.equals("sending") || o.code == null) throw new ApiError(400, 400, "Request a code first");
        Session s = session(r);
        if (!Crypto.matches(r.str("hash_code"), s.token, o.code, s.deviceId, Bank.secretKey())) throw new ApiError(400, 400, "Wrong code");
        o.state = "sent";
        o.code = null;
        u.identificationToConfirm = true;
        levels.put(u.msisdn, Math.max(levels.getOrDefault(u.msisdn, 0), 1));
        return Http.ok(null, null, "Your data has been sent for verification");
    }

    private Session session(Request r) {
        for (String value : r.bearers()) {
            int dot = value.indexOf('.');
            Session s = bank.sessions.get(dot > 0 ? value.substring(0, dot) : value);
            if (s != null && s.kind == Bank.Kind.ACCESS) return s;
        }
        throw new ApiError(401, 401, "Not authorised");
    }

    // ---- the customer confirms the data of the sent order ----

    private Order sent(User u) {
        for (Order o : orders.values()) if (o.msisdn.equals(u.msisdn) && o.state.equals("sent")) return o;
        return null;
    }

    private Reply info(Request r) {
        User u = auth.user(r);
        Order o = sent(u);
        if (o == null) throw new ApiError(400, 400, "There is no identification data to confirm");
        JsonArray docs = new JsonArray();
        for (String[] f : FIELDS) docs.add(obj("key", f[2], "value", o.values.get(f[0])));
        return Http.ok(obj("verify_id", o.id, "document", docs, "verify_by_system", "bank", "verify_date",
                LocalDate.now().toString(), "is_verified", 0), null, null);
    }

    private Reply confirmData(Request r) {
        User u = auth.user(r);
        Order o = sent(u);
        if (o == null || !o.id.equals(r.str("id"))) throw new ApiError(400, 400, "There is no identification data to confirm");
        u.identificationToConfirm = false;
        if ("1".equals(r.str("confirm"))) {
            o.state = "confirmed";
            levels.put(u.msisdn, 2);
            return Http.ok(null, null, "You have passed the identification");
        }
        o.state = "rejected";
        return Http.ok(null, null, "To pass the identification, please visit a branch of the bank");
    }
}
