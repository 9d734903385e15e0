// Stand-in for the bank's server (services and information area): the ATM and branch map
// (coordinates, their types, schedules and details), exchange rates (for the rates screen, the
// calculator and the widgets), news and notifications, the settings screen's switches and dialogs,
// the profile (users, users/delete/photo), cashback merchants, coupons (synchronised through a
// background job), FAQ, the referral programme and the AR calendar's media. Answers are computed
// from the area's reference data, the customer's state and the request.
package bankserver;

import bankserver.Bank.User;
import bankserver.Http.ApiError;
import bankserver.Http.Reply;
import bankserver.Http.Request;
import bankserver.UserData.Job;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static bankserver.Http.obj;

final class ServicesArea {
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final int PAGE = 10;

    private final Bank bank;
    private final AuthArea auth;

    private final List<Point> points = new ArrayList<>();
    private final Map<String, String> pointTypes = new LinkedHashMap<>();   // code -> name
    private final List<Currency> currencies = new ArrayList<>();
    private final List<News> news = new ArrayList<>();
    private final List<Faq> faqs = new ArrayList<>();
    private final List<Merchant> merchants = new ArrayList<>();
    private final Map<String, Customer> customers = new HashMap<>();        // by user id

    ServicesArea(Bank bank, AuthArea auth) {
        this.bank = bank;
        this.auth = auth;

        pointTypes.put("branch", "Branches");
        pointTypes.put("atm", "ATMs");
        pointTypes.put("terminal", "Payment terminals");
        String office = "09:00-18:00", mall = "10:00-22:00", allDay = "00:00-23:00";
        points.add(new Point("branch", "Central branch", "38.5598", "68.7870", "12 Central Avenue",
                week(office, office, office, office, office, "10:00-15:00", "Closed"), "Cards", "Deposits", "Credits", "Currency exchange"));
        points.add(new Point("branch", "River branch", "38.5731", "68.7764", "25 River Embankment",
                week(office, office, office, office, office, "Closed", "Closed"), "Cards", "Transfers"));
        points.add(new Point("atm", "ATM at City Market", "38.5650", "68.7950", "12 Central Avenue",
                week(allDay, allDay, allDay, allDay, allDay, allDay, allDay), "Cash withdrawal", "Cash deposit"));
        points.add(new Point("atm", "ATM at Star Cinema", "38.5512", "68.8021", "1 Square of Friendship",
                week(mall, mall, mall, mall, mall, mall, mall), "Cash withdrawal"));
        points.add(new Point("terminal", "Terminal at Health Pharmacy", "38.5806", "68.7712", "4 Garden Street",
                week(mall, mall, mall, mall, mall, mall, "Closed"), "Payments", "E-wallet top-up"));

        currencies.add(new Currency("TJS", "Somoni", "SM", 1, 1.0));
        currencies.add(new Currency("USD", "US dollar", "$", 1, Double.parseDouble(Bank.setting("usdRate", "10.95"))));
        currencies.add(new Currency("RUB", "Russian rouble", "₽", 100, Double.parseDouble(Bank.setting("rubRate", "12.10"))));
        currencies.add(new Currency("EUR", "Euro", "€", 1, Double.parseDouble(Bank.setting("eurRate", "11.90"))));

        LocalDate today = LocalDate.now();
        String[][] items = {
                {"New version of the application", "Faster payments and a redesigned home screen.",
                        "The new version brings faster payments, a redesigned home screen and home-screen widgets with exchange rates."},
                {"Cashback at partner shops", "Get up to 10% back when you pay by card.",
                        "Pay with your card at partner shops and cafes and get part of the amount back to your e-wallet."},
                {"Working hours on holidays", "Branches work shorter hours on public holidays.",
                        "On public holidays branches are open from 10:00 to 15:00; ATMs and the application work as usual."},
                {"Transfers abroad", "Send money abroad from the application.",
                        "Transfers abroad are available in the Transfers section for identified customers."},
                {"Deposit rates", "Open a deposit in the application.",
                        "Deposits in somoni and dollars can be opened in the application without visiting a branch."},
        };
        for (int i = 0; i < items.length; i++) {
            news.add(new News(items[i][0], items[i][1], items[i][2], "news_" + (i + 1) + ".png", today.minusDays(i * 9L)));
        }

        faqs.add(new Faq("Cards", new String[][]{
                {"How do I attach a card?", "Open Cards, press Add and enter the card number and expiry date; confirm with the SMS code."},
                {"What if my card is lost?", "Block the card at once in the card's menu and call the contact centre."}}));
        faqs.add(new Faq("Payments", new String[][]{
                {"Where can I see my payments?", "Every payment is listed in History with its status and receipt."},
                {"Can I repeat a payment?", "Save a payment as a template and repeat it from Templates."}}));
        faqs.add(new Faq("Security", new String[][]{
                {"How do I change my PIN?", "Open Settings, then Security, and enter the old and the new PIN."}}));

        merchants.add(new Merchant("market", "City Market", 5, "12 Central Avenue", "Groceries", "38.5650", "68.7950", "08:00-22:00"));
        merchants.add(new Merchant("pharmacy", "Health Pharmacy", 3, "4 Garden Street", "Pharmacies", "38.5806", "68.7712", "00:00-23:00"));
        merchants.add(new Merchant("cinema", "Star Cinema", 10, "1 Square of Friendship", "Entertainment", "38.5512", "68.8021", "10:00-23:00"));
        merchants.add(new Merchant("cafe", "Morning Cafe", 7, "25 River Embankment", "Cafes and restaurants", "38.5731", "68.7764", "07:00-20:00"));
    }

    void register(BankServer.Router router) {
        router.on("GET", "coordinates", this::coordinates);
        router.on("GET", "coordinates/types", this::coordinateTypes);
        router.on("GET", "coordinates/schedules", this::schedules);
        router.on("GET", "coordinates/{id}", this::coordinate);
        router.on("GET", "currencies", this::currencies);
        router.on("GET", "currencies/all", this::ratesByCategory);
        router.on("GET", "currencies/v2", this::calculatorRates);
        router.on("GET", "news", this::newsPage);
        router.on("GET", "news/{id}", this::newsItem);
        router.on("GET", "notifications", this::notifications);
        router.on("GET", "settings", this::settings);
        router.on("POST", "settings/dialog", this::settingsDialog);
        router.on("POST", "users", this::updateProfile);
        router.on("POST", "users/delete/photo", this::deletePhoto);
        router.on("POST", "merchants", this::merchantsPage);
        router.on("GET", "merchants/{id}", this::merchant);
        router.on("GET", "coupons", this::coupons);
        router.on("GET", "faqs", this::faqList);
        router.on("GET", "faqs/{id}", this::faqAnswer);
        router.on("GET", "referrals/active", this::referrals);
        router.on("GET", "ar/calendar", this::arCalendar);
        router.on("GET", "ar/media/{name}", this::arMedia);
    }

    // ---- map ----

    private Reply coordinates(Request r) {
        JsonArray list = new JsonArray();
        for (Point p : points) {
            list.add(obj("id", p.id, "name", p.name, "lat", p.lat, "lon", p.lon, "addr", p.address,
                    "objt", new ArrayList<>(pointTypes.keySet()).indexOf(p.type), "city_id", "1",
                    "coordinate_type_code", p.type, "marker_icon", p.type + ".png", "list_icon", p.type + ".png",
                    "cashback", null, "work_days", p.week));
        }
        JsonArray cities = new JsonArray();
        cities.add(obj("city_id", "1", "version", points.size()));
        return Http.ok(obj("cities", cities, "data", list), obj("icons_url", bank.host() + "imgs/maps/",
                "interval_update", Bank.setting("mapUpdateMinutes", 60), "maps_icon_way", bank.host() + "imgs/maps/markers/"), null);
    }

    /** Only the types some point has. */
    private Reply coordinateTypes(Request r) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> t : pointTypes.entrySet()) {
            if (points.stream().anyMatch(p -> p.type.equals(t.getKey()))) list.add(obj("code", t.getKey(), "name", t.getValue()));
        }
        return Http.ok(list, null, null);
    }

    /** The schedule filters the app applies to a point's hours of today: "1" working now, "2" around the clock. */
    private Reply schedules(Request r) {
        JsonArray list = new JsonArray();
        list.add(obj("code", "1", "name", "Working now"));
        if (points.stream().anyMatch(p -> p.week.stream().anyMatch(ServicesArea::aroundTheClock))) {
            list.add(obj("code", "2", "name", "Around the clock"));
        }
        return Http.ok(list, null, null);
    }

    /** A point's card: address, hours by weekday (Monday first), services and type. */
    private Reply coordinate(Request r) {
        Point p = points.stream().filter(x -> x.id.equals(r.param("id"))).findFirst()
                .orElseThrow(() -> new ApiError(404, 404, "The point is not found"));
        JsonArray days = new JsonArray();
        int today = LocalDate.now().getDayOfWeek().getValue() - 1;
        for (int i = 0; i < 7; i++) {
            String hours = p.week.get(i);
            days.add(obj("day", DayOfWeek.of(i + 1).getDisplayName(TextStyle.FULL, Locale.ENGLISH), "hours", hours,
                    "is_current", i == today, "is_close", !hours.contains("-")));
        }
        JsonArray services = new JsonArray();
        for (String s : p.services) services.add(obj("title", s));
        JsonArray category = new JsonArray();
        category.add(pointTypes.get(p.type));
        return Http.ok(obj("id", p.id, "name", p.name, "lat", p.lat, "lon", p.lon, "cashback", null,
                "address", obj("title", p.address, "icon", "address.png"),
                "schedule", obj("title", "Working hours", "icon", "schedule.png"),
                "services", obj("title", "Services", "icon", "services.png", "items", services),
                "workdays", obj("icon", "schedule.png", "items", days),
                "category", obj("icon", p.type + ".png", "items", category, "title", "Type")),
                obj("icons_url", bank.host() + "imgs/maps/"), null);
    }

    // ---- exchange rates ----

    /** Buy and sell rates of the foreign currencies (per currency unit), as the widgets show them. */
    private Reply currencies(Request r) {
        JsonArray list = new JsonArray();
        for (Currency c : foreign()) {
            list.add(obj("icon", c.iso.toLowerCase(Locale.ROOT) + ".png", "id", c.iso, "iso_name", c.iso, "name", c.name,
                    "rate_buy", round(c.buy(0.005) / c.units), "rate_sell", round(c.sell(0.005) / c.units)));
        }
        return Http.ok(list, null, null);
    }

    /** Rates by kind of operation; each kind has its own margin around the bank's mid rate. */
    private Reply ratesByCategory(Request r) {
        Object[][] kinds = {{"Cash", 0.005}, {"Cards", 0.01}, {"Transfers", 0.007}};
        JsonArray categories = new JsonArray();
        for (Object[] kind : kinds) {
            double margin = (Double) kind[1];
            JsonArray rates = new JsonArray();
            for (Currency c : foreign()) {
                rates.add(obj("icon", c.iso.toLowerCase(Locale.ROOT) + ".png", "id", c.iso, "iso_name", c.iso,
                        "name", c.units + " " + c.name, "rate_buy", round(c.buy(margin)), "rate_sell", round(c.sell(margin))));
            }
            categories.add(obj("category_name", kind[0], "currency_rate", rates, "title_buy", "Buy",
                    "title_currency", "Currency", "title_sell", "Sell", "service_id", null, "category_id", null,
                    "button_text", null, "is_category", false));
        }
        JsonArray info = new JsonArray();
        info.add(obj("title", "Rates of " + LocalDate.now().format(DAY),
                "description", "Rates are given in somoni per the number of units shown next to the currency."));
        info.add(obj("title", "Card payments", "description", "Card payments in another currency are converted at the Cards rate."));
        return Http.ok(obj("currency_rate_by_categories", categories, "informations", info), null, null);
    }

    /**
     * The calculator's pairs: somoni against each foreign currency at the bank's selling rate, each
     * foreign currency against somoni at its buying rate (courses per the currency's units).
     */
    private Reply calculatorRates(Request r) {
        Currency base = currencies.get(0);
        JsonArray list = new JsonArray();
        JsonArray baseData = new JsonArray();
        for (Currency c : foreign()) {
            baseData.add(obj("course", round(c.sell(0.005)), "currency_code", c.iso, "icon", icon(c), "is_base_currency", false,
                    "name", c.name, "symbol", c.symbol, "to_base_currency_units", c.units));
        }
        list.add(obj("currency_code", base.iso, "data", baseData, "icon", icon(base), "symbol", base.symbol,
                "name", base.name, "from_base_currency_units", 1));
        for (Currency c : foreign()) {
            JsonArray data = new JsonArray();
            data.add(obj("course", round(c.buy(0.005)), "currency_code", base.iso, "icon", icon(base), "is_base_currency", true,
                    "name", base.name, "symbol", base.symbol, "to_base_currency_units", 1));
            list.add(obj("currency_code", c.iso, "data", data, "icon", icon(c), "symbol", c.symbol, "name", c.name,
                    "from_base_currency_units", c.units));
        }
        return Http.ok(obj("currency_rates", list, "info", "Rates of " + LocalDate.now().format(DAY)
                + " for exchange in the application.", "service_id", null), null, null);
    }

    private List<Currency> foreign() {
        return currencies.subList(1, currencies.size());
    }

    private static String icon(Currency c) {
        return c.iso.toLowerCase(Locale.ROOT) + ".png";
    }

    // ---- news and notifications ----

    private Reply newsPage(Request r) {
        int page = page(r);
        List<News> slice = slice(news, page);
        JsonArray list = new JsonArray();
        for (News n : slice) {
            list.add(obj("Id", n.id, "title", n.title, "short_description", n.shortText, "image", n.image, "date", n.date.format(DAY)));
        }
        return paged(list, obj("news_icons_url_host", bank.host() + "imgs/news/"), page, news.size());
    }

    private Reply newsItem(Request r) {
        News n = news.stream().filter(x -> x.id.equals(r.param("id"))).findFirst()
                .orElseThrow(() -> new ApiError(404, 404, "The news item is not found"));
        return Http.ok(obj("title", n.title, "description", n.text, "image", n.image), null, null);
    }

    /**
     * The customer's notifications, newest first and grouped by date: the welcome message of the
     * first visit, the request to identify (while the customer has no tax number on file), the news
     * of the last 30 days and today's dollar rate.
     */
    private Reply notifications(Request r) {
        User u = auth.user(r);
        Customer c = customer(u);
        List<JsonObject> all = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        Currency usd = currencies.get(1);
        all.add(notice("Exchange rates", "Today 1 USD: buy " + round(usd.buy(0.005)) + ", sell " + round(usd.sell(0.005)) + " TJS.",
                "rates.png", now.withHour(9).withMinute(0), null));
        if (u.inn == null) {
            all.add(notice("Identify yourself", "Identification opens transfers abroad and higher limits.", "identification.png",
                    c.firstSeen.plusMinutes(1), obj("name", "identification", "title", "Identify", "type", "action", "id", null)));
        }
        // The news come without a button: a notice's button opens only what the app's navigators know
        // (a service, a category, identification), and no news item is one; the News tab opens them in full.
        for (News n : news) {
            if (!n.date.isBefore(LocalDate.now().minusDays(30))) {
                all.add(notice(n.title, n.shortText, "news.png", n.date.atTime(12, 0), null));
            }
        }
        all.add(notice("Welcome", "Your account is ready. Pay, transfer and follow your cards in the application.", "welcome.png",
                c.firstSeen, null));
        all.sort(Comparator.comparing((JsonObject o) -> o.get("at").getAsString()).reversed());
        int page = page(r);
        JsonArray list = new JsonArray();
        for (JsonObject o : slice(all, page)) {
            o.remove("at");
            list.add(o);
        }
        JsonObject payloads = obj("identification_order_id", u.inn == null ? c.identificationOrder : null);
        return paged(list, obj("notification_icons_url_host", bank.host() + "imgs/notifications/", "payloads", payloads),
                page, all.size());
    }

    private static JsonObject notice(String title, String text, String icon, LocalDateTime at, JsonObject action) {
        return obj("title", title, "description", text, "icon", icon, "time", at.format(TIME), "date", at.toLocalDate().format(DAY),
                "action", action, "at", at.toString());
    }

    // ---- settings ----

    /**
     * The settings screen: the notification switches (as saved by settings/notifications; the
     * e-mail switch is off while no e-mail is on file) and the dialogs with the customer's choice.
     */
    private Reply settings(Request r) {
        User u = auth.user(r);
        Customer c = customer(u);
        String[][] switches = {{"push", "Push notifications", "Operations and news"}, {"sms", "SMS notifications", "Codes and operations"},
                {"email", "E-mail notifications", "Statements and receipts"}, {"splash_screen", "Greeting screen", "Shown when the application opens"}};
        JsonArray list = new JsonArray();
        for (String[] s : switches) {
            boolean fallback = !s[0].equals("email");
            boolean on = u.data.setting(s[0], fallback) && (!s[0].equals("email") || u.email != null);
            list.add(obj("name", s[1], "code", s[0], "comment", s[2], "is_active", on));
        }
        JsonArray dialogs = new JsonArray();
        for (Map.Entry<String, String[][]> d : dialogs().entrySet()) {
            String chosen = c.dialogs.getOrDefault(d.getKey(), d.getValue()[0][1]);
            JsonArray items = new JsonArray();
            for (String[] item : d.getValue()) {
                items.add(obj("name", item[0], "code", item[1], "action", item[2], "id", null, "is_selected", item[1].equals(chosen)));
            }
            dialogs.add(obj("code", d.getKey(), "title", d.getKey().equals("shake") ? "Shake the phone" : "Language", "items", items));
        }
        return Http.ok(obj("switches", list, "dialogs", dialogs), null, null);
    }

    private Reply settingsDialog(Request r) {
        User u = auth.user(r);
        String code = r.str("code"), value = r.str("value");
        String[][] items = dialogs().get(code);
        if (items == null) throw new ApiError(400, 400, "The setting is not specified");
        for (String[] item : items) {
            if (item[1].equals(value)) {
                customer(u).dialogs.put(code, value);
                return Http.ok(null, null, "The setting is saved");
            }
        }
        throw new ApiError(400, 400, "This option is not available");
    }

    /** Dialog code -> options {name, code, action}; the first option is the default. */
    private static Map<String, String[][]> dialogs() {
        Map<String, String[][]> out = new LinkedHashMap<>();
        out.put("shake", new String[][]{{"Disabled", "disable", "disable"}, {"Hide balances", "hide_balance", "hide_balance"},
                {"Pay by QR", "qr_pay", "qr_pay"}});
        out.put("language", new String[][]{{"Русский", "ru", "ru"}, {"English", "en", "en"}, {"Тоҷикӣ", "tg", "tg"}});
        return out;
    }

    // ---- profile ----

    /** Saves the filled fields of the profile form (multipart or JSON) and answers the updated user. */
    private Reply updateProfile(Request r) {
        User u = auth.user(r);
        if (u.isEditable() == 0 && (r.str("first_name") != null || r.str("last_name") != null)) {
            throw new ApiError(400, 400, "The personal data of an identified customer can't be changed");
        }
        Customer c = customer(u);
        if (r.str("first_name") != null) c.firstName = r.str("first_name");
        if (r.str("last_name") != null) c.lastName = r.str("last_name");
        if (r.str("middle_name") != null) c.middleName = r.str("middle_name");
        if (r.str("date_birth") != null) c.dateBirth = r.str("date_birth");
        if (r.str("gender") != null) c.gender = Integer.parseInt(r.str("gender").trim());
        if (r.body.has("photo")) c.photo = "users/" + u.id + "_" + System.currentTimeMillis() + ".jpg";
        return Http.ok(profile(u), null, "The profile is saved");
    }

    private Reply deletePhoto(Request r) {
        User u = auth.user(r);
        Customer c = customer(u);
        if (c.photo == null) throw new ApiError(400, 400, "There is no photo to delete");
        c.photo = null;
        return Http.ok("The photo is deleted", null, null);
    }

    private JsonObject profile(User u) {
        Customer c = customer(u);
        JsonObject o = AuthArea.userJson(u);
        if (c.firstName != null) o.addProperty("first_name", c.firstName);
        if (c.lastName != null) o.addProperty("last_name", c.lastName);
        if (c.middleName != null) o.addProperty("middle_name", c.middleName);
        if (c.dateBirth != null) o.addProperty("date_birth", c.dateBirth);
        if (c.gender != null) o.addProperty("gender", c.gender);
        if (c.photo != null) o.addProperty("photo_url", bank.host() + "imgs/" + c.photo);
        return o;
    }

    // ---- cashback ----

    /** A page of merchants matching the search text and the chosen categories, in the chosen order. */
    private Reply merchantsPage(Request r) {
        auth.user(r);
        String order = r.str("order") == null || r.str("order").isEmpty() ? "percent" : r.str("order");
        String search = r.str("search") == null ? "" : r.str("search").trim().toLowerCase(Locale.ROOT);
        List<String> tags = new ArrayList<>();
        JsonElement filters = r.body.get("filters");
        if (filters != null && filters.isJsonArray()) {
            for (JsonElement f : filters.getAsJsonArray()) {
                JsonObject filter = f.getAsJsonObject();
                if (!"category".equals(filter.get("key").getAsString())) continue;
                for (JsonElement v : filter.getAsJsonArray("values")) tags.add(v.getAsString());
            }
        }
        List<Merchant> found = new ArrayList<>();
        for (Merchant m : merchants) {
            if (!search.isEmpty() && !m.name.toLowerCase(Locale.ROOT).contains(search)) continue;
            if (!tags.isEmpty() && !tags.contains(m.tag)) continue;
            found.add(m);
        }
        found.sort(order.equals("name") ? Comparator.comparing((Merchant m) -> m.name)
                : Comparator.comparingInt((Merchant m) -> m.percent).reversed());
        int page = page(r);
        JsonArray body = new JsonArray();
        for (Merchant m : slice(found, page)) {
            JsonArray mt = new JsonArray();
            mt.add(m.tag);
            body.add(obj("id", m.id, "name", m.name, "percentage", m.percent + "%", "exp_date", "until " + monthEnd(),
                    "img", "/" + m.code + ".png", "address", m.address, "tags", mt));
        }
        JsonArray orders = new JsonArray();
        orders.add(obj("name", "By cashback", "key", "percent", "selected", order.equals("percent")));
        orders.add(obj("name", "By name", "key", "name", "selected", order.equals("name")));
        JsonArray values = new JsonArray();
        merchants.stream().map(m -> m.tag).distinct().forEach(t -> values.add(obj("id", t, "name", t)));
        JsonArray filterList = new JsonArray();
        filterList.add(obj("name", "Category", "key", "category", "type", "list", "multi", true, "values", values));
        JsonObject data = obj("account_bonus", "Cashback up to " + merchants.stream().mapToInt(m -> m.percent).max().orElse(0) + "%",
                "search", "Search among " + merchants.size() + " partners", "orders", orders, "filters", filterList, "body", body);
        return paged(data, obj("cashback_icons_url_host", bank.host() + "imgs/cashback/"), page, found.size());
    }

    /** A merchant's card: hours (a dialog), location (opens the map), the offer's end and the description. */
    private Reply merchant(Request r) {
        auth.user(r);
        Merchant m = merchants.stream().filter(x -> x.id.equals(r.param("id"))).findFirst()
                .orElseThrow(() -> new ApiError(404, 404, "The partner is not found"));
        JsonArray hours = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            hours.add(obj("left", DayOfWeek.of(i).getDisplayName(TextStyle.SHORT, Locale.ENGLISH), "right", m.hours));
        }
        JsonArray place = new JsonArray();
        place.add(obj("latitude", m.lat, "longitude", m.lon));
        JsonArray about = new JsonArray();
        about.add(obj("description", "Pay with your card at " + m.name + " and get " + m.percent
                + "% of the amount back to your e-wallet."));
        JsonArray attributes = new JsonArray();
        attributes.add(obj("name", "Open " + m.hours, "icon", "/clock.png", "type", "DIALOG_WORKDAY",
                "child", obj("title", "Working hours", "body", hours)));
        attributes.add(obj("name", m.address, "icon", "/location.png", "type", "LOCATION", "child", obj("title", m.address, "body", place)));
        attributes.add(obj("name", "Valid until " + monthEnd(), "icon", "/calendar.png", "type", "EXP_DATE", "child", null));
        attributes.add(obj("name", "About the offer", "icon", "/info.png", "type", "DESCRIPTION", "child", obj("title", m.name, "body", about)));
        JsonArray mt = new JsonArray();
        mt.add(m.tag);
        return Http.ok(obj("title", m.name, "percentage", m.percent + "%", "img", "/" + m.code + ".png", "tags", mt,
                "attributes", attributes), obj("cashback_icons_url_host", bank.host() + "imgs/cashback/"), null);
    }

    private static String monthEnd() {
        LocalDate now = LocalDate.now();
        return now.withDayOfMonth(now.lengthOfMonth()).format(DAY);
    }

    // ---- coupons ----

    /**
     * Without a page: starts the synchronisation of the customer's coupons (a job the app checks
     * through jobs/check) and answers what the coupons are. With a page: the synchronised coupons,
     * one for each partner's offer, none before the job has finished.
     */
    private Reply coupons(Request r) {
        User u = auth.user(r);
        Customer c = customer(u);
        JsonObject info = obj("title", "Coupons", "description", "Coupons of partner shops appear here after you pay by card.",
                "link", bank.host() + "coupons/terms", "isShow", false);
        if (r.query.get("page") == null) {
            Job job = u.data.startJob(Bank.setting("couponSyncMillis", 1500), () -> null, "The coupons are synchronised");
            c.couponSync = job;
            return Http.ok(obj("coupons", null, "info", info),
                    obj("sync_params", obj("try_interval", 1, "job_id", job.id)), null);
        }
        List<JsonObject> all = new ArrayList<>();
        if (c.couponSync != null && c.couponSync.status() == Job.DONE) {
            String created = LocalDate.now().format(DAY);
            for (int i = 0; i < merchants.size(); i++) {
                Merchant m = merchants.get(i);
                all.add(obj("listId", i + 1, "name", m.percent + "% at " + m.name, "createdAt", created));
            }
        }
        int page = page(r);
        JsonArray list = new JsonArray();
        slice(all, page).forEach(list::add);
        return paged(obj("coupons", list, "info", info), null, page, all.size());
    }

    // ---- help ----

    private Reply faqList(Request r) {
        JsonArray list = new JsonArray();
        for (Faq f : faqs) {
            JsonArray child = new JsonArray();
            for (String[] q : f.questions) child.add(obj("id", q[0], "parent_id", f.id, "title", q[1]));
            list.add(obj("id", f.id, "title", f.title, "child", child));
        }
        return Http.ok(list, null, null);
    }

    /** The answer to a question as an HTML page inside the envelope's data. */
    private Reply faqAnswer(Request r) {
        for (Faq f : faqs) {
            for (String[] q : f.questions) {
                if (q[0].equals(r.param("id"))) {
                    return Http.ok("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><h3>" + q[1]
                            + "</h3><p>" + q[2] + "</p></body></html>", null, null);
                }
            }
        }
        throw new ApiError(404, 404, "The question is not found");
    }

    // ---- referral ----

    /** The products a customer can recommend, each with the QR text that carries the customer's code. */
    private Reply referrals(Request r) {
        User u = auth.user(r);
        String code = UUID.nameUUIDFromBytes(("referral:" + u.msisdn).getBytes(StandardCharsets.UTF_8)).toString().substring(0, 8);
        String[][][] products = {{{"Cards"}, {"Local card", "card", "local_card"}, {"International card", "card", "international_card"}},
                {{"E-wallet"}, {"E-wallet", "wallet", "ewallet"}}};
        JsonArray list = new JsonArray();
        for (String[][] p : products) {
            JsonArray child = new JsonArray();
            for (int i = 1; i < p.length; i++) {
                child.add(obj("title", p[i][0], "icon", p[i][1] + ".png",
                        "qr_text", bank.host() + "referral?code=" + code + "&product=" + p[i][2]));
            }
            list.add(obj("title", p[0][0], "child", child));
        }
        return Http.ok(obj("title", "Invite friends", "products", list, "meta", obj("icons_url", bank.host() + "imgs/referral/")),
                null, null);
    }

    // ---- AR calendar ----

    /** One picture (the marker) and one video for every month; the files are served by ar/media. */
    private Reply arCalendar(Request r) {
        auth.user(r);
        JsonArray list = new JsonArray();
        for (int month = 1; month <= 12; month++) {
            String name = String.format("month_%02d", month);
            list.add(obj("pic", name + ".bmp", "vid", name + ".mp4", "width", 0.087));
        }
        return Http.ok(list, obj("url", bank.baseUrl + "ar/media/"), null);
    }

    /** A month's marker picture (a small bitmap in the month's colour) or its video track header. */
    private Reply arMedia(Request r) {
        String name = r.param("name");
        if (!name.matches("month_(0[1-9]|1[0-2])\\.(bmp|mp4)")) throw new ApiError(404, 404, "Not found");
        int month = Integer.parseInt(name.substring(6, 8));
        if (name.endsWith(".bmp")) return new Reply(200, "image/bmp", bitmap(month * 9, 127 - month * 9, 64));
        // An "ftyp" box of an MP4 file naming the month; every byte of it is below 0x80.
        String brand = "isom";
        String box = "\0\0\0\u0018ftyp" + brand + "\0\0\0\u0001" + brand + String.format("m%03d", month).substring(0, 4);
        return new Reply(200, "video/mp4", box);
    }

    /**
     * A 4 x 4 24-bit BMP in one colour; every byte of it is below 0x80, so it passes through the
     * server's text replies unchanged.
     */
    private static String bitmap(int red, int green, int blue) {
        StringBuilder s = new StringBuilder("BM");
        int[] header = {102, 0, 54, 40, 4, 4};
        le(s, header[0], 4);
        le(s, header[1], 4);
        le(s, header[2], 4);
        le(s, header[3], 4);
        le(s, header[4], 4);
        le(s, header[5], 4);
        le(s, 1, 2);
        le(s, 24, 2);
        le(s, 0, 4);
        le(s, 48, 4);
        le(s, 0, 16);
        for (int i = 0; i < 16; i++) s.append((char) blue).append((char) green).append((char) red);
        return s.toString();
    }

    private static void le(StringBuilder s, int value, int bytes) {
        for (int i = 0; i < bytes; i++) s.append((char) (i < 4 ? (value >> (8 * i)) & 0x7f : 0));
    }

    // ---- helpers ----

    private Customer customer(User u) {
        return customers.computeIfAbsent(u.id, id -> new Customer());
    }

    private static int page(Request r) {
        try {
            return Math.max(1, Integer.parseInt(r.query.getOrDefault("page", "1")));
        } catch (NumberFormatException e) {
            throw new ApiError(400, 400, "The page is not a number");
        }
    }

    private static <T> List<T> slice(List<T> all, int page) {
        int from = Math.min(all.size(), (page - 1) * PAGE);
        return all.subList(from, Math.min(all.size(), from + PAGE));
    }

    /** The envelope with its pagination block (current, last page, page size, total, first and last item). */
    private static Reply paged(Object data, Object meta, int page, int total) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.add("message", JsonNull.INSTANCE);
        o.add("data", Http.GSON.toJsonTree(data));
        o.add("meta", meta == null ? new JsonObject() : Http.GSON.toJsonTree(meta));
        int first = Math.min(total, (page - 1) * PAGE + 1), last = Math.min(total, page * PAGE);
        o.add("pagination", obj("current_page", page, "last_page", Math.max(1, (total + PAGE - 1) / PAGE), "per_page", PAGE,
                "total", total, "first_item", first, "last_item", last));
        return new Reply(200, "application/json; charset=utf-8", Http.GSON.toJson(o));
    }

    private static double round(double v) {
        return Math.round(v * 10000) / 10000.0;
    }

    private static List<String> week(String... days) {
        return List.of(days);
    }

    static boolean aroundTheClock(String hours) {
        return hours.equals("00:00-23:00") || hours.equals("00-23");
    }

    // ---- reference data ----

    private static final class Point {
        final String id, type, name, lat, lon, address;
        final List<String> week;    // Monday first: "HH:mm-HH:mm" or "Closed"
        final List<String> services;

        Point(String type, String name, String lat, String lon, String address, List<String> week, String... services) {
            this.id = UUID.nameUUIDFromBytes(("point:" + name).getBytes(StandardCharsets.UTF_8)).toString();
            this.type = type;
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.address = address;
            this.week = week;
            this.services = List.of(services);
        }
    }

    /** A currency with the bank's mid rate in somoni per units of it. */
    private static final class Currency {
        final String iso, name, symbol;
        final int units;
        final double mid;

        Currency(String iso, String name, String symbol, int units, double mid) {
            this.iso = iso;
            this.name = name;
            this.symbol = symbol;
            this.units = units;
            this.mid = mid;
        }

        double buy(double margin) {
            return mid * (1 - margin);
        }

        double sell(double margin) {
            return mid * (1 + margin);
        }
    }

    private static final class News {
        final String id, title, shortText, text, image;
        final LocalDate date;

        News(String title, String shortText, String text, String image, LocalDate date) {
            this.id = UUID.nameUUIDFromBytes(("news:" + title).getBytes(StandardCharsets.UTF_8)).toString();
            this.title = title;
            this.shortText = shortText;
            this.text = text;
            this.image = image;
            this.date = date;
        }
    }

    private static final class Faq {
        final String id, title;
        final List<String[]> questions = new ArrayList<>();   // {id, question, answer}

        Faq(String title, String[][] items) {
            this.id = UUID.nameUUIDFromBytes(("faq:" + title).getBytes(StandardCharsets.UTF_8)).toString();
            this.title = title;
            for (String[] q : items) {
                questions.add(new String[]{UUID.nameUUIDFromBytes(("faq:" + q[0]).getBytes(StandardCharsets.UTF_8)).toString(), q[0], q[1]});
            }
        }
    }

    /** A cashback partner; its id is derived from its code as the home screen's popular merchants' ids are. */
    private static final class Merchant {
        final String id, code, name, address, tag, lat, lon, hours;
        final int percent;

        Merchant(String code, String name, int percent, String address, String tag, String lat, String lon, String hours) {
            this.id = UUID.nameUUIDFromBytes(("merchant:" + code).getBytes(StandardCharsets.UTF_8)).toString();
            this.code = code;
            this.name = name;
            this.percent = percent;
            this.address = address;
            this.tag = tag;
            this.lat = lat;
            this.lon = lon;
            this.hours = hours;
        }
    }

    /** What this area keeps per customer. */
    private static final class Customer {
        final LocalDateTime firstSeen = LocalDateTime.now();
        final String identificationOrder = UUID.randomUUID().toString();
        final Map<String, String> dialogs = new HashMap<>();
        String firstName, lastName, middleName, dateBirth, photo;
        Integer gender;
        Job couponSync;
    }
}
