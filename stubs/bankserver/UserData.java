// Stand-in for the bank's server (per-customer state): the customer's e-wallet and cards with their
// balances (seeded when the customer is created, card numbers derived from the phone so tests can
// rely on them), settings toggles, the device's push token, the services the customer paid most,
// the invoices issued and the background jobs started for the customer (jobs/check).
package bankserver;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

final class UserData {
    static final String EWALLET = "EWALLET", CARDS = "CARDS";
    /** BINs of the two seeded cards: a local card in TJS and an international card in USD. */
    static final String LOCAL_BIN = "990101", INTERNATIONAL_BIN = "410101";

    final List<Account> accounts = new ArrayList<>();
    final Map<String, Boolean> settings = new LinkedHashMap<>();      // settings/notifications: code -> on
    final Map<String, Integer> paidServices = new LinkedHashMap<>();  // service id -> payments made
    final Map<String, Invoice> invoices = new LinkedHashMap<>();      // by key
    final Map<String, Job> jobs = new LinkedHashMap<>();              // by id
    String pushToken;          // the device's push-service token (push_token); null after logOut
    boolean reidentified;      // personal data re-confirmed (attestations/reidentification)
    int unreadNotifications;
    Job balanceSync;           // the last balance sync (accounts?sync=true)

    UserData(String msisdn) {
        accounts.add(new Account(id(msisdn, "ewallet"), EWALLET, EWALLET, "E-wallet", "+" + msisdn, "TJS",
                Bank.setting("ewalletBalance", 0) * 100L, false));
        accounts.add(new Account(id(msisdn, "card1"), CARDS, "LOCAL_CARD", "Local card", cardNumber(msisdn, 1), "TJS",
                Bank.setting("cardBalance", 1000) * 100L, true));
        accounts.add(new Account(id(msisdn, "card2"), CARDS, "INTERNATIONAL_CARD", "International card",
                cardNumber(msisdn, 2), "USD", Bank.setting("usdCardBalance", 100) * 100L, true));
    }

    /**
     * The full number of seeded card 1 or 2 of a phone (digits, with or without "+"): the card's BIN,
     * the last 9 digits of the phone and a Luhn check digit, e.g. 992900000001 -> 990101900000001x.
     */
    static String cardNumber(String msisdn, int card) {
        String digits = "000000000" + msisdn.replaceAll("[^0-9]", "");
        String body = (card == 1 ? LOCAL_BIN : INTERNATIONAL_BIN) + digits.substring(digits.length() - 9);
        int sum = 0;
        for (int i = body.length() - 1, k = 0; i >= 0; i--, k++) {
            int d = body.charAt(i) - '0';
            if (k % 2 == 0) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return body + (10 - sum % 10) % 10;
    }

    /** The id of a seeded account ("ewallet", "card1", "card2") of a phone. */
    static String id(String msisdn, String which) {
        return UUID.nameUUIDFromBytes((which + ":" + msisdn.replaceAll("[^0-9]", "")).getBytes(StandardCharsets.UTF_8)).toString();
    }

    Account account(String idOrNumber) {
        for (Account a : accounts) if (a.id.equals(idOrNumber) || a.number.equals(idOrNumber)) return a;
        return null;
    }

    /** Records a payment for a service (feeds user_top_services). */
    void paid(String serviceId) {
        paidServices.merge(serviceId, 1, Integer::sum);
    }

    boolean setting(String code, boolean fallback) {
        return settings.getOrDefault(code, fallback);
    }

    /** A job that runs for the given time, then answers the result computed at that moment. */
    Job startJob(long millis, Supplier<Object> result, String doneMessage) {
        Job job = new Job(System.currentTimeMillis() + millis, result, doneMessage);
        jobs.put(job.id, job);
        return job;
    }

    static final class Account {
        final String id, category, type, number, currency;
        String name;
        long cents;
        final boolean fromProcessing;   // the balance comes from the card processing (is_sync)
        boolean blocked, secure3d, showInSlider = true;

        Account(String id, String category, String type, String name, String number, String currency, long cents,
                boolean fromProcessing) {
            this.id = id;
            this.category = category;
            this.type = type;
            this.name = name;
            this.number = number;
            this.currency = currency;
            this.cents = cents;
            this.fromProcessing = fromProcessing;
        }

        /** Cards are shown as "990101******1234"; other accounts in full. */
        String shownNumber() {
            if (!CARDS.equals(category)) return number;
            return number.substring(0, 6) + "*".repeat(number.length() - 10) + number.substring(number.length() - 4);
        }
    }

    static final class Invoice {
        final String key = Crypto.randomToken();
        final double amount;
        final String toAccount, serviceId, description;
        final long createdAt = System.currentTimeMillis();

        Invoice(double amount, String toAccount, String serviceId, String description) {
            this.amount = amount;
            this.toAccount = toAccount;
            this.serviceId = serviceId;
            this.description = description;
        }
    }

    /** A background job: running (0) until its time is up, then done (1) or, when failed, -1. */
    static final class Job {
        static final int FAILED = -1, RUNNING = 0, DONE = 1;
        final String id = UUID.randomUUID().toString();
        final long doneAt;
        final Supplier<Object> result;
        final String doneMessage;
        String failure;

        Job(long doneAt, Supplier<Object> result, String doneMessage) {
            this.doneAt = doneAt;
            this.result = result;
            this.doneMessage = doneMessage;
        }

        int status() {
            return failure != null ? FAILED : System.currentTimeMillis() >= doneAt ? DONE : RUNNING;
        }
    }
}
