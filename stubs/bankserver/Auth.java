// The stand-in bank server's other ways in: registration by card or by account and password recovery by card or by
// account (each confirmed by an SMS code that the server makes and prints), the first password that a login must set
// (after a registration the server sends a one-time password by SMS), the SMS factor that a PIN login asks for where
// the data file's "pinLoginFactors" says so, and the remember-me state kept per customer.
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static bankserver.BankServer.*;

public final class Auth {

    /** Registrations and recoveries waiting for their SMS code, by the user id handed to the app. */
    private static final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private static volatile String lastSms;

    private static final class Pending {
        final JsonObject customer;
        final String purpose;
        volatile String code;

        Pending(JsonObject customer, String purpose) {
            this.customer = customer;
            this.purpose = purpose;
        }
    }

    private Auth() {
    }

    static void register() {
        open("POST", "/api/management/registration", req -> {
            JsonObject posted = req.json();
            String card = decrypt(posted, "cartNumber");
            String expiry = str(posted, "expDate");
            JsonObject customer = client(decrypt(posted, "taxCode"), decrypt(posted, "phoneNumber"));
            return begin(customer == null || byCard(customer, card, expiry) == null ? null : customer, "register", req);
        });
        open("POST", "/api/management/registrationByAccount", req -> {
            JsonObject posted = req.json();
            JsonObject customer = client(decrypt(posted, "taxCode"), decrypt(posted, "phoneNumber"));
            return begin(customer == null || byAccountTail(customer, decrypt(posted, "accountNumber")) == null ? null : customer,
                    "register", req);
        });
        open("POST", "/api/management/sms-request", req -> {
            Pending waiting = pending.get(String.valueOf(str(req.json(), "userId")));
            if (waiting == null) return described(400, "request.invalid", req.language);
            sendCode(waiting);
            return ok();
        });
        open("POST", "/api/management/confirmation/{id}", req -> {
            Pending waiting = pending.get(req.param(0));
            if (waiting == null || !"register".equals(waiting.purpose)) return described(400, "request.invalid", req.language);
            if (waiting.code == null || !waiting.code.equals(str(req.json(), "smsCode"))) {
                return described(400, "login.IncorrectSMSPassword", req.language);
            }
            pending.remove(req.param(0));
            // The new customer signs in with a one-time password from an SMS and sets a password of their own.
            String password = "Start" + (10000 + random.nextInt(90000)) + "a";
            synchronized (waiting.customer) {
                waiting.customer.addProperty("password", password);
                waiting.customer.addProperty("registered", true);
                waiting.customer.addProperty("forcePasswordChange", true);
            }
            sms(waiting.customer, password);
            return ok();
        });
        open("POST", "/api/management/restore/pwd", req -> {
            JsonObject posted = req.json();
            String phone = decrypt(posted, "phoneNumber");
            String number = decrypt(posted, "cartNumber");
            JsonObject customer = null;
            for (JsonObject candidate : rows(data.getAsJsonArray("customers"))) {
                if (phone == null || !phoneDigits(str(candidate, "phone")).equals(phoneDigits(phone)) || !registered(candidate)) continue;
                boolean byAccount = posted.has("isRestoringWithAccount") && posted.get("isRestoringWithAccount").getAsBoolean();
                if (byAccount ? byAccountTail(candidate, number) != null : byCard(candidate, number, str(posted, "expDate")) != null) {
                    customer = candidate;
                }
            }
            if (customer == null) return described(400, "client.notFound", req.language);
            return start(customer, "restorePwd");
        });
        open("POST", "/api/management/restore/pwd/confirmation", req -> {
            JsonObject posted = req.json();
            Pending waiting = recovery(posted);
            if (waiting == null || waiting.code == null || !waiting.code.equals(str(posted, "smsCode"))) {
                return described(400, "login.IncorrectSMSPassword", req.language);
            }
            return ok();
        });
        open("POST", "/api/management/restore/pwd/change", req -> {
            JsonObject posted = req.json();
            Pending waiting = recovery(posted);
            if (waiting == null || waiting.code == null || !waiting.code.equals(str(posted, "smsCode"))) {
                return described(400, "login.IncorrectSMSPassword", req.language);
            }
            String password = str(posted, "newPassword");
            String plain = decrypt(posted, "newPassword");
            if (plain != null) password = plain;
            Reply refused = refusedPassword(waiting.customer, password, req.language);
            if (refused != null) return refused;
            pending.remove(str(posted, "userId") != null ? str(posted, "userId") : str(posted, "customerId"));
            synchronized (waiting.customer) {
                waiting.customer.addProperty("password", password);
            }
            return ok();
        });
    }

    /**
     * The login's first-password step, once the login and password were right: a login that brings a new password sets
     * it (null: the login goes on); a customer who must set one gets "setPassword" in place of a token.
     */
    static Reply firstPassword(JsonObject customer, JsonObject body, String language) {
        String newPassword = decrypt(body, "newPassword");
        if (newPassword != null) {
            Reply refused = refusedPassword(customer, newPassword, language);
            if (refused != null) return refused;
            synchronized (customer) {
                customer.addProperty("password", newPassword);
                customer.addProperty("forcePasswordChange", false);
            }
            return null;
        }
        return customer.has("forcePasswordChange") && customer.get("forcePasswordChange").getAsBoolean()
                ? json(value("value", "setPassword")) : null;
    }

    /** Whether a PIN login of the customer asks for an SMS code too (the data file's "pinLoginFactors"). */
    static boolean pinAsksSms(JsonObject customer) {
        JsonObject factors = obj(data, "pinLoginFactors");
        JsonArray asked = factors == null || !factors.has(str(customer, "phone")) ? null : factors.getAsJsonArray(str(customer, "phone"));
        return asked != null && asked.contains(new com.google.gson.JsonPrimitive("SMS"));
    }

    static Reply rememberMe(JsonObject customer, JsonObject body) {
        synchronized (customer) {
            customer.addProperty("rememberMe", body != null && body.has("rememberMe") && body.get("rememberMe").getAsBoolean());
        }
        return ok();
    }

    /** The remember-me state the app last sent for the customer of this phone. */
    public static boolean rememberMe(String phone) {
        for (JsonObject customer : rows(data.getAsJsonArray("customers"))) {
            if (phoneDigits(str(customer, "phone")).equals(phoneDigits(phone))) {
                return customer.has("rememberMe") && customer.get("rememberMe").getAsBoolean();
            }
        }
        return false;
    }

    /** The text of the last SMS the server sent for a registration or recovery (its code, or a one-time password). */
    public static String lastSms() {
        return lastSms;
    }

    /* ---------------------------------------------------------------- helpers */

    private static Reply begin(JsonObject customer, String purpose, Req req) {
        if (customer == null) return described(400, "client.notFound", req.language);
        if (registered(customer)) return described(400, "client.registered", req.language);
        return start(customer, purpose);
    }

    /** A new user id for the step, its first code sent: {"value": id}. */
    private static Reply start(JsonObject customer, String purpose) {
        String userId = newId();
        Pending waiting = new Pending(customer, purpose);
        pending.put(userId, waiting);
        sendCode(waiting);
        return json(value("value", userId));
    }

    private static Pending recovery(JsonObject posted) {
        String userId = str(posted, "userId") != null ? str(posted, "userId") : str(posted, "customerId");
        Pending waiting = userId == null ? null : pending.get(userId);
        return waiting != null && "restorePwd".equals(waiting.purpose) ? waiting : null;
    }

    private static void sendCode(Pending waiting) {
        int length = Integer.parseInt(data.getAsJsonObject("constants").get("SMS_PASSWORD_LENGTH").getAsString());
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        waiting.code = code.toString();
        sms(waiting.customer, waiting.code);
    }

    private static void sms(JsonObject customer, String text) {
        lastSms = text;
        System.out.println("SMS for " + str(customer, "phone") + ": " + text);
    }

    /** A customer without online access yet has "registered": false in the data file. */
    private static boolean registered(JsonObject customer) {
        return !customer.has("registered") || customer.get("registered").getAsBoolean();
    }

    /** The bank's client of this tax code and phone, or null. */
    private static JsonObject client(String taxCode, String phone) {
        if (taxCode == null || phone == null) return null;
        for (JsonObject customer : rows(data.getAsJsonArray("customers"))) {
            if (taxCode.equals(str(customer, "taxCode")) && phoneDigits(str(customer, "phone")).equals(phoneDigits(phone))) return customer;
        }
        return null;
    }

    /** The customer's card whose first six and last four digits and expiry (MMYY) are those given, or null. */
    private static JsonObject byCard(JsonObject customer, String number, String expiry) {
        if (number == null || expiry == null || number.length() != 16) return null;
        for (JsonObject card : rows(customer.getAsJsonArray("cards"))) {
            String digits = str(card, "number").replaceAll("\\s", "");
            if (digits.substring(0, 6).equals(number.substring(0, 6)) && digits.substring(12).equals(number.substring(12))
                    && str(card, "finishDate").replace("/", "").equals(expiry)) return card;
        }
        return null;
    }

    /** The customer's account whose number ends with the digits at the end of the masked number given, or null. */
    private static JsonObject byAccountTail(JsonObject customer, String masked) {
        if (masked == null || masked.length() < 3) return null;
        String tail = masked.substring(masked.length() - 3);
        for (JsonObject account : rows(customer.getAsJsonArray("accounts"))) {
            if (str(account, "number").endsWith(tail)) return account;
        }
        return null;
    }

    /** The password policy of the configuration; the error reply when the password breaks it or is the current one. */
    private static Reply refusedPassword(JsonObject customer, String password, String language) {
        String policy = str(data.getAsJsonObject("configuration").getAsJsonObject("settings"), "passRegExp");
        if (password == null || !password.matches(policy)) return described(400, "password.policy", language);
        if (password.equals(str(customer, "password"))) return described(400, "password.used", language);
        return null;
    }

    /** An error as the registration and recovery screens read it too: the text also under "description". */
    private static Reply described(int status, String code, String language) {
        Reply reply = error(status, code, language);
        JsonObject body = com.google.gson.JsonParser.parseString(new String(reply.body, java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject texts = obj(data, "authMessages");
        JsonObject own = texts == null ? null : obj(texts, language) != null ? obj(texts, language) : obj(texts, "ru");
        if (own != null && own.has(code)) body.addProperty("value", str(own, code));
        body.addProperty("description", str(body, "value"));
        return new Reply(status, gson.toJson(body));
    }
}
