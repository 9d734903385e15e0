// Stand-in for the bank's server (main-screen area): app config, push token, settings toggles and
// hidden balances, reminders, re-identification, the customer's cards and accounts with the balance
// sync job (jobs/check), the add-card button, offers and popup banners, frequently paid services,
// popular cashback merchants, the home layout, the profile menu, log out and invoice links.
package bankserver;

import bankserver.Bank.Item;
import bankserver.Bank.Session;
import bankserver.Bank.User;
import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;
import bankserver.UserData.Account;
import bankserver.UserData.Job;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static bankserver.Http.obj;

final class HomeArea {
    /** Home blocks the user can arrange, in their default order. */
    private static final List<String> BLOCKS = List.of("top_services", "cashbacks");

    private final Bank bank;
    private final AuthArea auth;
    private final List<Merchant> merchants = new ArrayList<>();
    /** Reminders other areas add (the online credit requests), set by BankServer. */
    java.util.function.Function<User, JsonArray> moreReminders = u -> new JsonArray();
    /** Offer cards other areas add (the credit-line offer), set by BankServer. */
    java.util.function.Function<User, JsonArray> moreOffers = u -> new JsonArray();

    HomeArea(Bank bank, AuthArea auth) {
        this.bank = bank;
        this.auth = auth;
        merchants.add(new Merchant("market", "City Market", 5, "12 Central Avenue", "Groceries"));
        merchants.add(new Merchant("pharmacy", "Health Pharmacy", 3, "4 Garden Street", "Pharmacies"));
        merchants.add(new Merchant("cinema", "Star Cinema", 10, "1 Square of Friendship", "Entertainment"));
        merchants.add(new Merchant("cafe", "Morning Cafe", 7, "25 River Embankment", "Cafes and restaurants"));
    }

    /** GET accounts (the e-wallet, cards and accounts) is routed here by BankServer. */
    void register(BankServer.Router router) {
        router.on("GET", "app/config", this::appConfig);
        router.on("POST", "push_token", this::pushToken);
        router.on("POST", "settings/notifications", this::notifications);
        router.on("POST", "settings/hide-balance", this::hideBalance);
        router.on("GET", "reminders", this::reminders);
        router.on("GET", "user/reidentification/info", this::reidentificationInfo);
        router.on("GET", "attestations/reidentification", this::reidentify);
        router.on("GET", "accounts/add_button", r -> Http.ok(addButtons(auth.user(r)), null, null));
        router.on("POST", "jobs/check", this::jobsCheck);
        router.on("GET", "offers", this::offers);
        router.on("GET", "banners", r -> Http.ok(banners(auth.user(r)), null, null));
        router.on("GET", "banners/{id}", this::banner);
        router.on("GET", "user_top_services", this::topServices);
        router.on("POST", "user_top_services/delete/{service_id}", this::deleteTopService);
        router.on("GET", "merchants/popular", this::popularMerchants);
        router.on("POST", "settings/update_user_main_screen", this::updateMainScreen);
        router.on("POST", "settings/reset_user_main_screen", this::resetMainScreen);
        router.on("GET", "get-menu-more-items", this::menu);
        router.on("POST", "logOut", this::logOut);
        router.on("POST", "invoices/create", this::createInvoice);
    }

    // ---- config, push, settings ----

    private Reply appConfig(Request r) {
        JsonObject splash = obj("morning", Bank.setting("splashMorning", "morning.png"),
                "day", Bank.setting("splashDay", "day.png"), "night", Bank.setting("splashNight", "night.png"),
                "is_show_logo", Boolean.parseBoolean(Bank.setting("splashLogo", "true")),
                "greetings", Boolean.parseBoolean(Bank.setting("splashGreetings", "true")));
        return Http.ok(obj("dynamic_splash", splash), obj("icons_url_host", bank.host() + "imgs/splash_screens/"), null);
    }

    private Reply pushToken(Request r) {
        User u = auth.user(r);
        String token = r.str("token");
        if (token == null || token.isBlank()) throw new ApiError(400, 400, "The push token is missing");
        u.data.pushToken = token;
        return Http.ok(null, null, "The device is subscribed to notifications");
    }

    private Reply notifications(Request r) {
        User u = auth.user(r);
        String code = r.str("code");
        if (code == null || code.isBlank() || r.str("is_active") == null) throw new ApiError(400, 400, "The setting is not specified");
        u.data.settings.put(code, r.bool("is_active"));
        return Http.ok(null, null, "The setting is saved");
    }

    private Reply hideBalance(Request r) {
        User u = auth.user(r);
        if (!"hide_balance".equals(r.str("code")) || r.str("is_active") == null) {
            throw new ApiError(400, 400, "The setting is not specified");
        }
        u.hideBalance = r.bool("is_active");
        return Http.ok(null, null, u.hideBalance ? "Balances are hidden" : "Balances are shown");
    }

    // ---- reminders and re-identification ----

    private Reply reminders(Request r) {
        User u = auth.user(r);
        JsonArray list = new JsonArray();
        if (u.inn == null) {
            list.add(reminder("Identify yourself", "Get access to all transfers and payments", "identification"));
        } else if (!u.data.reidentified) {
            list.add(reminder("Check your personal data", "Confirm that your details are up to date", "reidentification"));
        }
        if (!u.data.setting("push", true)) {
            list.add(reminder("Notifications are off", "Turn them on so as not to miss a payment", "notifications"));
        }
        list.addAll(moreReminders.apply(u));
        return Http.ok(list, null, null);
    }

    private static JsonObject reminder(String title, String subTitle, String action) {
        return obj("background_color", "#FFF4E5", "title", title, "title_color", "#1F1F1F", "sub_title", subTitle,
                "sub_title_color", "#6B6B6B", "status", null,
                "navigation", obj("action", action, "id", null, "params", new JsonArray()));
    }

    private Reply reidentificationInfo(Request r) {
        User u = identified(r);
        JsonArray info = new JsonArray();
        info.add(obj("key", "Phone number", "value", "+" + u.msisdn));
        if (u.lastName != null) info.add(obj("key", "Last name", "value", u.lastName));
        if (u.firstName != null) info.add(obj("key", "First name", "value", u.firstName));
        info.add(obj("key", "Tax number", "value", u.inn));
        if (u.email != null) info.add(obj("key", "E-mail", "value", u.email));
        return Http.ok(obj("description", "Check that your details are correct", "user_info", info,
                "next_page_info", "If your details have changed, visit a branch of " + Bank.setting("name", "Example Bank")
                        + " with your passport to update them"), null, null);
    }

    private Reply reidentify(Request r) {
        User u = identified(r);
        u.data.reidentified = true;
        return Http.ok(null, null, "Thank you, your details are confirmed");
    }

    private User identified(Request r) {
        User u = auth.user(r);
        if (u.inn == null) throw new ApiError(400, AuthArea.REFUSED, "Identify yourself first");
        return u;
    }

    // ---- accounts and jobs ----

    /** type=ACCOUNTS: e-wallet, cards and accounts; another type: that category. sync=true starts a balance sync. */
    Reply accounts(Request r) {
        User u = auth.user(r);
        String type = r.query.getOrDefault("type", "ACCOUNTS");
        boolean sync = Boolean.parseBoolean(r.query.get("sync"));
        List<Account> list = new ArrayList<>();
        for (Account a : u.data.accounts) if (ofType(a, type)) list.add(a);
        JsonObject syncParams = null;
        if (sync && list.stream().anyMatch(a -> a.fromProcessing)) {
            Job job = u.data.balanceSync;
            if (job == null || job.status() != Job.RUNNING) {
                job = u.data.startJob(Bank.setting("syncMillis", 1000), () -> accountList(u, type, true),
                        "Balances are up to date");
                u.data.balanceSync = job;
            }
            syncParams = obj("try_interval", Bank.setting("syncTryInterval", 1), "job_id", job.id);
        }
        boolean syncing = u.data.balanceSync != null && u.data.balanceSync.status() == Job.RUNNING;
        JsonArray data = new JsonArray();
        for (Account a : list) data.add(accountJson(u, a, !syncing));
        return Http.ok(data, obj("is_has_notification", u.data.unreadNotifications > 0, "sync_params", syncParams,
                "add_button", addButtons(u)), null);
    }

    private static boolean ofType(Account a, String type) {
        if (type.equals("ACCOUNTS")) return a.category.equals(UserData.EWALLET) || a.category.equals(UserData.CARDS)
                || a.category.equals("ACCOUNTS");
        return a.category.equals(type);
    }

    private JsonArray accountList(User u, String type, boolean synced) {
        JsonArray out = new JsonArray();
        for (Account a : u.data.accounts) if (ofType(a, type)) out.add(accountJson(u, a, synced));
        return out;
    }

    /** AccountsData; img is relative to the image host the app keeps (icons_url_host). */
    private static JsonObject accountJson(User u, Account a, boolean synced) {
        boolean card = a.category.equals(UserData.CARDS);
        return obj("id", a.id, "name", a.name, "sub_name", card ? a.currency + " card" : null, "balance", a.cents / 100.0,
                "min_limit_balance", 0.0, "number", a.shownNumber(), "currency_iso_name", a.currency,
                "account_type_code", a.type, "account_type_name", card ? "Card" : "E-wallet",
                "account_category_type_code", a.category, "account_category_type_name", card ? "Cards" : "E-wallet",
                "account_status_name", a.blocked ? "Blocked" : "Working", "account_status_code", a.blocked ? "BLOCKED" : "WORKING",
                "is_own", true, "is_sync", a.fromProcessing, "is_enabled_3d_secure", card ? a.secure3d : null,
                "is_synced", synced || !a.fromProcessing, "back_color", card ? "#1E3A8A" : "#0F766E", "font_color", "#FFFFFF",
                "img", "cards/" + a.type.toLowerCase() + ".png", "header", null, "percentage", null,
                "show_in_slider", a.showInSlider, "related_account", null, "key", null, "min_amount", 0.0,
                "max_amount", 0.0, "grade", new JsonArray(), "is_balance_checkable", false,
                "last_balance_updated_at", null, "is_hide_balance", u.hideBalance);
    }

    /** The catalogue service that orders a card (the app's order-card screen pays through it). */
    static final String ORDER_CARD_SERVICE = "7e693482-11bd-11ea-8f22-309c2326bc93";

    /** Attach buttons; attaching is refused past the card limit, foreign cards need identification. */
    private JsonArray addButtons(User u) {
        long cards = u.data.accounts.stream().filter(a -> a.category.equals(UserData.CARDS)).count();
        boolean room = cards < Bank.setting("maxCards", 10);
        String full = room ? null : "You can attach at most " + Bank.setting("maxCards", 10) + " cards";
        JsonArray out = new JsonArray();
        out.add(obj("service_id", null, "name", "Attach a card of our bank", "code", "add_card_button", "url", null,
                "is_enabled", room, "message", full));
        out.add(obj("service_id", null, "name", "Attach a national payment system card", "code", "add_card_korti_milli",
                "url", null, "is_enabled", room, "message", full));
        out.add(obj("service_id", null, "name", "Attach a card of another country", "code", "add_foreign_card_button",
                "url", "accounts/cards/foreign/form", "is_enabled", room && u.inn != null,
                "message", u.inn == null ? "Identify yourself to attach a foreign card" : full));
        out.add(obj("service_id", ORDER_CARD_SERVICE, "name", "Order a new card", "code", "order_card_button",
                "url", null, "is_enabled", true, "message", null));
        return out;
    }

    private Reply jobsCheck(Request r) {
        User u = auth.user(r);
        JsonElement ids = r.body.get("ids");
        if (ids == null || !ids.isJsonArray()) throw new ApiError(400, 400, "The job ids are missing");
        JsonArray out = new JsonArray();
        for (JsonElement e : ids.getAsJsonArray()) {
            String id = e.isJsonNull() ? null : e.getAsString();
            Job job = u.data.jobs.get(id);
            if (job == null) {
                out.add(obj("id", id, "status", Job.FAILED, "message", "The job was not found", "data", null));
                continue;
            }
            int status = job.status();
            out.add(obj("id", id, "status", status,
                    "message", status == Job.DONE ? job.doneMessage : status == Job.FAILED ? job.failure : null,
                    "data", status == Job.DONE ? job.result.get() : null));
        }
        return Http.ok(out, null, null);
    }

    // ---- offers, banners, services, merchants ----

    private Reply offers(Request r) {
        User u = auth.user(r);
        JsonArray out = new JsonArray();
        if (u.inn == null) {
            out.add(offer("identification", null, "identification.png", "Identify yourself",
                    "Get full access to transfers and payments", "Identify"));
        }
        Item abroad = find(bank.catalog, "transfer_to_other_countries");
        if (abroad != null && abroad.enabled) {
            out.add(offer("service", abroad.id, "transfer_abroad.png", abroad.name, "Send money abroad from your card", "Send"));
        }
        Item utilities = find(bank.catalog, "utilities");
        if (utilities != null && utilities.enabled) {
            out.add(offer("category", bank.utilitiesMenu.id, "utilities.png", utilities.name, "Pay your bills without commission", "Pay"));
        }
        out.add(offer("cashbacks", null, "cashback.png", "Cashback up to " + maxCashback() + "%",
                "Pay with your card at our partners", "Partners"));
        out.addAll(moreOffers.apply(u));
        return Http.ok(out, obj("offers_images_url", bank.host() + "imgs/offers/"), null);
    }

    static JsonObject offer(String action, String actionUrl, String img, String title, String subtitle, String button) {
        return obj("action", action, "action_url", actionUrl, "url", null, "img_banner_url", img, "title", title,
                "subtitle", subtitle, "button", button, "message", null);
    }

    /** Popup banners (HTML; the page calls Action.onClick(json) and Action.onClickClose()). */
    private JsonArray banners(User u) {
        JsonArray out = new JsonArray();
        Item abroad = find(bank.catalog, "transfer_to_other_countries");
        if (abroad != null && abroad.enabled) {
            out.add(banner("abroad", abroad.name, "Send money to your family abroad in a minute.", "Send",
                    obj("action", "service", "data", abroad.id, "params", new JsonArray()).toString()));
        }
        out.add(banner("cashback", "Cashback up to " + maxCashback() + "%", "Pay with your card at "
                + merchants.size() + " partners and get money back.", "Partners", obj("action", "cashbacks", "data", null).toString()));
        if (u.inn == null) {
            out.add(banner("identification", "Identify yourself", "Identified customers can use every service.",
                    "Identify", obj("action", "identification", "data", null).toString()));
        }
        return out;
    }

    private static JsonObject banner(String code, String title, String text, String button, String action) {
        String id = UUID.nameUUIDFromBytes(("banner:" + code).getBytes(StandardCharsets.UTF_8)).toString();
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head><body>"
                + "<h2>" + title + "</h2><p>" + text + "</p>"
                + "<button onclick=\"Action.onClick(JSON.stringify(" + action.replace("&", "&amp;").replace("\"", "&quot;")
                + "))\">" + button + "</button> <button onclick=\"Action.onClickClose()\">Close</button></body></html>";
        return obj("id", id, "content", html);
    }

    private Reply banner(Request r) {
        String id = r.param("id");
        for (JsonElement e : banners(auth.user(r))) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return Http.ok(e, null, null);
        }
        throw new ApiError(404, 404, "The banner was not found");
    }

    /** The services the user paid most, most paid first. */
    private Reply topServices(Request r) {
        User u = auth.user(r);
        List<Map.Entry<String, Integer>> paid = new ArrayList<>(u.data.paidServices.entrySet());
        paid.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        JsonArray out = new JsonArray();
        for (Map.Entry<String, Integer> e : paid) {
            Item item = find(bank.catalog, e.getKey());
            if (item != null && item.enabled) out.add(obj("service_id", item.id, "icon", item.code + ".png"));
        }
        return Http.ok(out, obj("service_icons_url_host", bank.host() + "imgs/services/"), null);
    }

    private Reply deleteTopService(Request r) {
        User u = auth.user(r);
        if (u.data.paidServices.remove(r.param("service_id")) == null) {
            throw new ApiError(404, 404, "The service is not among your frequent ones");
        }
        return Http.ok(null, null, "The service is removed from your frequent ones");
    }

    private Reply popularMerchants(Request r) {
        auth.user(r);
        List<Merchant> sorted = new ArrayList<>(merchants);
        sorted.sort(Comparator.comparingInt((Merchant m) -> m.percent).reversed());
        String until = "until " + LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth())
                .format(DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        JsonArray body = new JsonArray();
        for (Merchant m : sorted.subList(0, Math.min(sorted.size(), Bank.setting("popularMerchants", 3)))) {
            JsonArray tags = new JsonArray();
            tags.add(m.tag);
            // The app appends img to the icon host + density without a slash.
            body.add(obj("id", m.id, "name", m.name, "percentage", m.percent + "%", "exp_date", until,
                    "img", "/" + m.code + ".png", "address", m.address, "tags", tags));
        }
        return Http.ok(obj("title", "Cashback", "more_action", "cashbacks", "body", body),
                obj("cashback_icons_url_host", bank.host() + "imgs/cashbacks/"), null);
    }

    private int maxCashback() {
        return merchants.stream().mapToInt(m -> m.percent).max().orElse(0);
    }

    // ---- home layout, profile menu ----

    /** settings_screen: the blocks in the user's order with their visibility. */
    private Reply updateMainScreen(Request r) {
        User u = auth.user(r);
        JsonElement list = r.body.get("settings_screen");
        if (list == null || !list.isJsonArray()) throw new ApiError(400, 400, "The home screen settings are missing");
        Map<String, Boolean> screen = new java.util.LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String code = o.has("code") && !o.get("code").isJsonNull() ? o.get("code").getAsString() : null;
            if (!BLOCKS.contains(code)) throw new ApiError(400, 400, "Unknown home screen block: " + code);
            screen.put(code, o.has("is_active") && o.get("is_active").getAsBoolean());
        }
        for (String code : BLOCKS) screen.putIfAbsent(code, u.mainScreen.getOrDefault(code, true));
        u.mainScreen.clear();
        u.mainScreen.putAll(screen);
        return Http.ok(null, null, "The home screen is saved");
    }

    private Reply resetMainScreen(Request r) {
        User u = auth.user(r);
        u.mainScreen.clear();
        for (String code : BLOCKS) u.mainScreen.put(code, true);
        return Http.ok(null, null, "The home screen is reset");
    }

    /** The profile ("more") menu; identification and re-identification show only when they apply. */
    private Reply menu(Request r) {
        User u = auth.user(r);
        JsonArray out = new JsonArray();
        boolean reidentify = u.inn != null && !u.data.reidentified;
        out.add(menuItem("identification", "Identification", "Confirm your identity to use every service", u.inn == null, true, u.inn == null));
        out.add(menuItem("reidentification", "Check your data", "Confirm that your details are up to date", reidentify, true, reidentify));
        out.add(menuItem("qr", "My QR code", "Receive transfers to +" + u.msisdn, true, true, false));
        out.add(menuItem("support", "Support", "We answer around the clock", true, true, false));
        out.add(menuItem("profile", "Profile", "+" + u.msisdn, true, true, u.email == null));
        out.add(menuItem("security", "Security", "PIN code, e-mail, hidden balances", true, true, false));
        out.add(menuItem("settings", "Settings", "Notifications, language, shake", true, true, !u.data.setting("push", true)));
        out.add(menuItem("main_screen_settings", "Home screen", "Order and visibility of blocks", true, true, false));
        out.add(menuItem("menu_card_and_account", "Cards and accounts", u.data.accounts.size() + " accounts", true, true, false));
        out.add(menuItem("menu_invoice", "Request money", "Send a link to pay you", true, true, false));
        out.add(menuItem("menu_deposit", "Deposits", "Open a deposit", true, true, false));
        out.add(menuItem("menu_credit", "Credits", "Your loans", true, true, false));
        out.add(menuItem("menu_map", "ATMs and branches", "On the map", true, true, false));
        out.add(menuItem("menu_qr", "Pay by QR", "Scan a QR code", true, true, false));
        out.add(menuItem("cashbacks", "Cashback", merchants.size() + " partners", true, true, false));
        out.add(menuItem("coupons", "Coupons", "Your coupons", true, true, false));
        out.add(menuItem("referral", "Invite friends", "Recommend the bank's products", true, true, false));
        out.add(menuItem("ar_calendar", "AR calendar", "Bring the calendar to life", true, true, false));
        out.add(menuItem("offer", "Public offer", "Terms of service", true, true, false));
        out.add(menuItem("help", "Help", "Questions and answers", true, true, false));
        out.add(menuItem("share", "Share the app", "Tell your friends", true, false, false));
        out.add(menuItem("rate", "Rate the app", "Tell us what you think", true, false, false));
        out.add(menuItem("exit", "Log out", "", true, false, false));
        return Http.ok(out, obj("icons_url", bank.host() + "imgs/menu/"), null);
    }

    private static JsonObject menuItem(String key, String title, String subtitle, boolean show, boolean arrow, boolean indicator) {
        return obj("key", key, "title", title, "subtitle", subtitle, "icon", key + ".png", "show", show,
                "has_arrow", arrow, "has_indicator", indicator);
    }

    // ---- log out, invoices ----

    /** Ends the user's tokens on the calling device and forgets its push token. */
    private Reply logOut(Request r) {
        User u = auth.user(r);
        String deviceId = null;
        for (String value : r.bearers()) {
            int dot = value.indexOf('.');
            Session s = bank.sessions.get(dot > 0 ? value.substring(0, dot) : value);
            if (s != null && s.user == u) deviceId = s.deviceId;
        }
        for (Session s : new ArrayList<>(bank.sessions.values())) {
            if (s.user == u && s.deviceId.equals(deviceId)) bank.close(s);
        }
        u.data.pushToken = null;
        return Http.ok(null, null, "You have logged out");
    }

    /** A pay link for an invoice to the user's phone or one of their accounts. */
    private Reply createInvoice(Request r) {
        User u = auth.user(r);
        String to = r.str("to_account"), serviceId = r.str("service_id");
        double amount;
        try {
            amount = r.str("amount") == null ? 0 : Double.parseDouble(r.str("amount"));
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (amount <= 0) throw new ApiError(400, 400, "Enter the amount");
        if (serviceId == null || serviceId.isBlank()) throw new ApiError(400, 400, "The service is not specified");
        String digits = to == null ? "" : to.replaceAll("[^0-9]", "");
        if (to == null || !(digits.equals(u.msisdn) || u.data.account(to) != null)) {
            throw new ApiError(400, AuthArea.REFUSED, "You can only request money to your own phone number or account");
        }
        UserData.Invoice invoice = new UserData.Invoice(amount, to, serviceId, r.str("description"));
        u.data.invoices.put(invoice.key, invoice);
        return Http.ok(obj("link", Bank.setting("linkScheme", "examplebank") + "://pay/" + invoice.key), null, null);
    }

    // ---- helpers ----

    /** A catalogue node by id or code, searched through the children. */
    private static Item find(List<Item> items, String idOrCode) {
        for (Item i : items) {
            if (i.id.equals(idOrCode) || i.code.equals(idOrCode)) return i;
            Item child = find(i.child, idOrCode);
            if (child != null) return child;
        }
        return null;
    }

    private static final class Merchant {
        final String id, code, name, address, tag;
        final int percent;

        Merchant(String code, String name, int percent, String address, String tag) {
            this.id = UUID.nameUUIDFromBytes(("merchant:" + code).getBytes(StandardCharsets.UTF_8)).toString();
            this.code = code;
            this.name = name;
            this.percent = percent;
            this.address = address;
            this.tag = tag;
        }
    }
}
