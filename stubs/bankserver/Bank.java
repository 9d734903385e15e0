// Stand-in for the bank's server (state): users, the tokens it issued, SMS codes it sent, and the
// reference data it serves (phone countries, service catalogue, contact channels). All in memory;
// callers hold the Bank's lock (BankServer serialises requests on it).
package bankserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Bank {
    final Crypto crypto = new Crypto();
    final Map<String, User> users = new LinkedHashMap<>();      // by msisdn digits
    final Map<String, Session> sessions = new HashMap<>();      // by token
    final Map<String, String> lastSms = new HashMap<>();        // msisdn digits -> last code
    final List<Country> countries = new ArrayList<>();
    final List<Item> catalog = new ArrayList<>();
    final List<Contact> contacts = new ArrayList<>();
    /**
     * Home's Utilities entry, which its offer opens: a category holding the catalogue's Utilities group (the app
     * reads an opened category's children as groups and theirs as the services).
     */
    final Item utilitiesMenu = new Item("menu_utilities", "Utilities", "category");
    int menuVersion = 1;
    /** Ids of the catalogue services the app has its own constants for. */
    static final String TO_PHONE = "96e8b785-b1b9-11e8-904b-b06ebfbfa715", RECEIVE_TRANSFER = "a1792a9c-61db-11e9-9404-b06ebfbfa715";
    String baseUrl = "";

    // Settings shared with the app (NativeRepository): the hash secrets.
    static String secretKey() {
        return System.getProperty("bank.secretKey", "");
    }

    static String firstTokenSecret() {
        return System.getProperty("bank.firstTokenSecret", "");
    }

    static int setting(String name, int fallback) {
        return Integer.getInteger("bankserver." + name, fallback);
    }

    static String setting(String name, String fallback) {
        return System.getProperty("bankserver." + name, fallback);
    }

    Bank() {
        countries.add(new Country("992", "Tajikistan", "^[0-9]{9}$", "+992 __ ___ ____", "tj.png", true));
        countries.add(new Country("7", "Russia", "^9[0-9]{9}$", "+7 ___ ___ __ __", "ru.png", false));
        countries.add(new Country("998", "Uzbekistan", "^[0-9]{9}$", "+998 __ ___ __ __", "uz.png", false));

        Item mobile = item("mobile", "Mobile operators", "category");
        mobile.child.add(item("mobile_one", "Mobile operator One", "service"));
        mobile.child.add(item("mobile_two", "Mobile operator Two", "service"));
        Item utilities = item("utilities", "Utilities", "category");
        utilities.child.add(item("electricity", "Electricity", "service"));
        utilities.child.add(item("water", "Water supply", "service"));
        Item transfers = item("transfers", "Transfers", "category");
        transfers.child.add(item("card_to_card", "Card to card", "service"));
        transfers.child.add(item("transfer_to_other_countries", "Transfer abroad", "service"));
        // The phone-number transfer (invoice links are paid through it) and receiving a transfer.
        transfers.child.add(new Item(TO_PHONE, "to_phone", "Transfer by phone number", "service"));
        transfers.child.add(new Item(RECEIVE_TRANSFER, "receive_transfer_v2", "Receive a transfer", "service"));
        catalog.add(mobile);
        catalog.add(utilities);
        catalog.add(transfers);
        utilitiesMenu.child.add(utilities);

        contacts.add(new Contact("messengers", "Chat", "https://chat.example.com/bank", null, "chat.png"));
        contacts.add(new Contact("messengers", "Support bot", "https://bot.example.com/bank", null, "bot.png"));
        contacts.add(new Contact("phones", "Call centre", "tel:+992000000000", "+992 00 000 0000", "phone.png"));
    }

    /** Host part of the base URL with a trailing slash, e.g. http://127.0.0.1:1234/ */
    String host() {
        int api = baseUrl.indexOf("/api/");
        return api < 0 ? baseUrl : baseUrl.substring(0, api + 1);
    }

    // ---- users and sessions ----

    static final class User {
        final String id = java.util.UUID.randomUUID().toString();
        String msisdn;   // changes with change_number
        String pin;
        String inn;
        String email;
        String firstName;
        String lastName;
        int pinFailures;
        boolean hideBalance;
        final String pushToken = Crypto.randomToken();
        final Map<String, Boolean> mainScreen = new LinkedHashMap<>();
        final UserData data;   // cards, accounts and other per-customer state

        User(String msisdn) {
            this.msisdn = msisdn;
            this.data = new UserData(msisdn);
            mainScreen.put("top_services", true);
            mainScreen.put("cashbacks", true);
        }

        boolean identificationToConfirm;   // sent identification data waits for the customer's word

        /**
         * 0 = identified (profile read-only), 1 = editable, 2 = identification data to confirm;
         * identified users are those with an INN.
         */
        int isEditable() {
            return identificationToConfirm ? 2 : inn == null ? 1 : 0;
        }
    }

    enum Kind { HELLO, PHONE, PHONE_OK, RESET, RESET_OK, INN_OK, ACCESS, REFRESH }

    static final class Session {
        final String token = Crypto.randomToken();
        final Kind kind;
        final String deviceId;
        final long expiresAt;
        String msisdn;
        User user;
        String code;       // SMS code waiting for confirmation
        long codeExpiresAt;
        int triesLeft = 3;
        boolean pinVerified;
        int nextStep;

        Session(Kind kind, String deviceId, int seconds) {
            this.kind = kind;
            this.deviceId = deviceId;
            this.expiresAt = System.currentTimeMillis() + seconds * 1000L;
        }

        boolean expired() {
            return System.currentTimeMillis() > expiresAt;
        }
    }

    Session open(Kind kind, String deviceId, int seconds) {
        Session s = new Session(kind, deviceId, seconds);
        sessions.put(s.token, s);
        return s;
    }

    void close(Session s) {
        sessions.remove(s.token);
    }

    /** Ends every token of a user (PIN reset, too many wrong PINs). */
    void closeAll(User u) {
        for (Iterator<Session> it = sessions.values().iterator(); it.hasNext(); ) {
            if (it.next().user == u) it.remove();
        }
    }

    /** Generates a code, "sends" it (the server's log is the phone/mailbox) and remembers it. */
    String sendCode(String msisdn, String email) {
        String code = Crypto.randomDigits(5);
        lastSms.put(msisdn, code);
        if (email != null) System.out.println("E-mail to " + email + ": " + code);
        else System.out.println("SMS to +" + msisdn + ": " + code);
        return code;
    }

    // ---- reference data ----

    static final class Country {
        final String code, name, regexp, charsMask, iconName;
        final boolean isDefault;

        Country(String code, String name, String regexp, String charsMask, String iconName, boolean isDefault) {
            this.code = code;
            this.name = name;
            this.regexp = regexp;
            this.charsMask = charsMask;
            this.iconName = iconName;
            this.isDefault = isDefault;
        }
    }

    /** The country whose code starts the msisdn and whose pattern the rest matches, or null. */
    Country countryOf(String msisdn) {
        for (Country c : countries) {
            if (msisdn.startsWith(c.code) && msisdn.substring(c.code.length()).matches(c.regexp)) return c;
        }
        return null;
    }

    /** A node of the service catalogue (categories hold services in child). */
    static final class Item {
        final String id;
        final String code, name, type;
        boolean enabled = true;
        final List<Item> child = new ArrayList<>();

        Item(String code, String name, String type) {
            this(java.util.UUID.randomUUID().toString(), code, name, type);
        }

        /** A node whose id the app knows (its screens compare service ids with their own constants). */
        Item(String id, String code, String name, String type) {
            this.id = id;
            this.code = code;
            this.name = name;
            this.type = type;
        }
    }

    private static Item item(String code, String name, String type) {
        return new Item(code, name, type);
    }

    static final class Contact {
        final String type, name, url, number, icon;

        Contact(String type, String name, String url, String number, String icon) {
            this.type = type;
            this.name = name;
            this.url = url;
            this.number = number;
            this.icon = icon;
        }
    }
}
