// Stand-in for the bank's server (information area): contacts, the service catalogue
// (categories), the user's home-screen settings, the upgrade note and the offer and privacy pages.
package bankserver;

import bankserver.Bank.Item;
import bankserver.Bank.User;
import bankserver.Http.Reply;
import bankserver.Http.Request;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import static bankserver.Http.obj;

final class InfoArea {
    private final Bank bank;
    private final AuthArea auth;

    InfoArea(Bank bank, AuthArea auth) {
        this.bank = bank;
        this.auth = auth;
    }

    void register(BankServer.Router router) {
        router.on("GET", "contacts", this::contacts);
        router.on("GET", "categories", this::categories);
        router.on("GET", "settings/get_user_main_screen", this::mainScreen);
        router.on("GET", "news/upgrade", this::upgrade);
        router.on("GET", "license/html", r -> page("Public offer", "These terms govern the use of the "
                + bankName() + " online banking application. By registering with your phone number you accept them."));
        router.on("GET", "privatePolicy/html", r -> page("Privacy policy", bankName()
                + " processes your phone number, device identifier and transactions only to provide its services."));
    }

    /** Contact channels of the given type (e.g. "messengers"); open before login. */
    private Reply contacts(Request r) {
        String type = r.query.get("type");
        JsonArray list = new JsonArray();
        for (Bank.Contact c : bank.contacts) {
            if (type == null || type.equals(c.type)) {
                list.add(obj("url", c.url, "number", c.number, "icon", c.icon, "name", c.name));
            }
        }
        return Http.ok(list, obj("tools_icons_url_host", bank.host() + "imgs/tools/"), null);
    }

    private Reply categories(Request r) {
        auth.user(r);
        String firstService = bank.catalog.isEmpty() || bank.catalog.get(0).child.isEmpty()
                ? null : bank.catalog.get(0).child.get(0).id;
        JsonObject settings = obj("external_qr", obj("qr_service_id", firstService, "qr_validations", new JsonArray()),
                "supported_qrs", new JsonArray());
        // The home menu's first entry (its main button) holds the catalogue's categories as its groups.
        Item payments = new Item("payments", "menu_payment_and_transfer", "Payments and transfers", "category");
        payments.child.addAll(bank.catalog);
        // The entries after it fill the home menu's grid: the exchange rates, the cards and accounts, the utilities.
        return Http.ok(items(List.of(payments, new Item("menu_currency_rate", "Exchange rates", "menu"),
                new Item("menu_card_and_account", "Cards and accounts", "menu"), bank.utilitiesMenu)), obj("service_icons_url_host", bank.host() + "imgs/services/",
                "settings", settings), null);
    }

    private Reply mainScreen(Request r) {
        User u = auth.user(r);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Boolean> e : u.mainScreen.entrySet()) {
            list.add(obj("code", e.getKey(), "is_active", e.getValue(),
                    "text", e.getKey().equals("top_services") ? "Frequently used services" : "Cashback"));
        }
        return Http.ok(obj("user_main_screen_settings", list, "info", "Choose the blocks of your home screen"), null, null);
    }

    private Reply upgrade(Request r) {
        String version = Bank.setting("appVersion", "3.23.2");
        return Http.ok(obj("information", "Version " + version + " of the application is available. "
                + "Update to get the latest services of " + bankName() + "."), null, null);
    }

    private static JsonArray items(List<Item> list) {
        JsonArray out = new JsonArray();
        for (Item i : list) {
            out.add(obj("id", i.id, "code", i.code, "name", i.name, "type", i.type, "icon", i.code + ".png",
                    "enabled", i.enabled, "hint", null, "cashback", null, "info", null, "child", items(i.child),
                    "has_autopayment", monthly(i)));
        }
        return out;
    }

    /** The services paid every month (mobile operators, utilities): an autopayment can pay them. */
    private static boolean monthly(Item i) {
        return i.code.startsWith("mobile_") || i.code.equals("electricity") || i.code.equals("water");
    }

    private static Reply page(String title, String text) {
        return Http.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>");
    }

    private static String bankName() {
        return Bank.setting("name", "Example Bank");
    }
}
