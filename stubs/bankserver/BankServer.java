// A stand-in for the bank's server, which cannot be had: a plain HTTPS server on this machine that answers the app's
// sign-in calls (interfaces/IRetrofitService) from the data file stubs/bank-data.json and from what the app posts.
// It listens on 127.0.0.1:8080 with the key of stubs/bankserver/server.p12, whose certificate the app ships as
// res/raw/prod; the app's host names reach it through the hosts file stubs/hosts (-Djdk.net.hosts.file=stubs/hosts).
// Start it alone: java -cp <classes>:<gson jar> bankserver.BankServer [data-file]; tests call start()/stop().
package bankserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BankServer {

    public static final int PORT = 8080;
    public static final String DEFAULT_DATA_FILE = "stubs/bank-data.json";
    /** The keystore is read from the file system (stubs/ is a source root, its files are not copied to classes). */
    public static final String KEYSTORE_FILE = System.getProperty("bankserver.keystore", "stubs/bankserver/server.p12");
    private static final char[] KEYSTORE_PASSWORD = "bankserver".toCharArray();

    private static final Pattern CONSTANT_PATH = Pattern.compile("/api/constants/name/([^/]+)");
    private static final Pattern SMS_REQUEST_PATH = Pattern.compile("/api/([^/]+)/sms-request");
    /** The keys of models.retrofit_models.personal_information.PersonMain that a customer of the data file may hold. */
    private static final String[] PERSON_KEYS = {"id", "login", "phone", "email", "blocked", "isBlock", "deleted",
            "fullName", "position", "sms", "passwordId", "forcePasswordChange", "maxIncorrectPasswordCount",
            "incorrectPasswordCount", "passwordExpiry", "sessionsLimit", "incorrectOTPCount", "maxIncorrectOTPCount",
            "lastLogin", "locale", "defaultOrgName"};

    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom random = new SecureRandom();
    private static final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** PINs set from the app, by the device id it sends with them. */
    private static final Map<String, PinEntry> pins = new ConcurrentHashMap<>();

    private static HttpsServer server;
    private static ExecutorService executor;
    private static JsonObject data;
    private static KeyPair keyPair;
    private static volatile String lastSmsCode;

    /** A signed-in customer: the password (or PIN) was right; confirmed once the SMS code was right too. */
    private static final class Session {
        final JsonObject customer;
        volatile boolean confirmed;
        volatile String smsCode;

        Session(JsonObject customer) {
            this.customer = customer;
        }
    }

    private static final class PinEntry {
        final JsonObject customer;
        final String pin;

        PinEntry(JsonObject customer, String pin) {
            this.customer = customer;
            this.pin = pin;
        }
    }

    /** A reply: status and JSON (or plain) body; a null body sends none. */
    private static final class Reply {
        final int status;
        final String body;

        Reply(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private BankServer() {
    }

    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? args[0] : DEFAULT_DATA_FILE);
    }

    public static synchronized void start() throws Exception {
        start(DEFAULT_DATA_FILE);
    }

    public static synchronized void start(String dataFile) throws Exception {
        if (server != null) return;
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(KEYSTORE_FILE))) {
            keyStore.load(in, KEYSTORE_PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, KEYSTORE_PASSWORD);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(keyManagers.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", BankServer::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "bankserver");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        System.out.println("Bank server: https://127.0.0.1:" + PORT + "/ with data from " + dataFile);
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
        sessions.clear();
        pins.clear();
        lastSmsCode = null;
        System.out.println("Bank server stopped");
    }

    /** The last SMS code the server made (null before the first one). */
    public static String lastSmsCode() {
        return lastSmsCode;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (Exception e) {
            e.printStackTrace();
            reply = new Reply(500, null);
        }
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status);
        byte[] body = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.body != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.body.startsWith("{") || reply.body.startsWith("[")
                    ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
        }
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private static Reply route(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String language = language(exchange);

        // Start-up chain and other calls made before sign-in
        switch (method + " " + path) {
            case "GET /api/translate/preload":
                return json(data.get("preLocalization"));
            case "GET /api/translate":
                return json(localization(language));
            case "GET /api/exchange-rate/by-currencyMob":
                return json(data.get("rates"));
            case "GET /api/common/configuration":
                return json(data.get("configuration"));
            case "GET /api/customer/key":
                return json(value("key", Base64.getEncoder().encodeToString(keyPair.getPublic().getEncoded())));
            case "GET /api/backgroundProperty/backgroundImage":
                // The app reads the file name of the splash background; with none in the data file there is none.
                return data.has("backgroundImage") ? new Reply(200, data.get("backgroundImage").getAsString()) : new Reply(204, null);
            case "POST /api/customer/login":
                return login(readJson(exchange), language);
            default:
                break;
        }
        Matcher constant = CONSTANT_PATH.matcher(path);
        if (method.equals("GET") && constant.matches()) {
            JsonElement constantValue = data.getAsJsonObject("constants").get(constant.group(1));
            return constantValue == null ? error(404, "notFound", language) : json(value("value", constantValue.getAsString()));
        }

        // Calls made with the session token the login returned
        Session session = session(exchange);
        if (session == null) return error(420, "session.expired", language);
        Matcher smsRequest = SMS_REQUEST_PATH.matcher(path);
        if (method.equals("POST") && smsRequest.matches()) {
            sendSmsCode(session);
            return new Reply(200, null);
        }
        if (method.equals("POST") && path.equals("/api/customer/sms")) {
            return checkSmsCode(session, readJson(exchange), language);
        }

        // Calls made once the SMS code was confirmed
        if (!session.confirmed) return error(420, "session.expired", language);
        JsonObject customer = session.customer;
        switch (method + " " + path) {
            case "PUT /api/pin":
                return setPin(session, readJson(exchange), language);
            case "POST /api/customer/logout":
                sessions.remove(token(exchange));
                return json(new JsonObject());
            case "POST /api/customer/save-remember-me-state":
                return new Reply(200, null);
            case "GET /api/constants/protected":
                return json(data.get("protectedConstants"));
            case "GET /api/personal":
                return json(person(customer));
            case "GET /api/personal/userAuthPersons":
                return json(organizations(customer));
            case "GET /api/account/get-accounts-for-web":
                return json(products(customer, "accounts", "ACCOUNT", query.get("sort")));
            case "GET /api/card/get-cards-by-customer":
                return json(products(customer, "cards", "CARD", query.get("sort")));
            case "GET /api/credits/get-credits-by-customer":
                return json(products(customer, "credits", "CREDIT", query.get("sort")));
            case "GET /api/deposits/get-deposits-by-customer":
                return json(products(customer, "deposits", "DEPOSIT", query.get("sort")));
            case "GET /api/product/get-total-balance-mob":
                return json(totals(customer));
            default:
                System.out.println("Bank server: no answer for " + method + " " + path);
                return error(404, "notFound", language);
        }
    }

    /* ---------------------------------------------------------------- sign-in */

    /** The app posts either the login and password or a PIN and the device id, each RSA-encrypted with our public key. */
    private static Reply login(JsonObject body, String language) {
        if (body == null) return error(400, "request.invalid", language);
        if (body.has("pinCode")) {
            PinEntry entry = pins.get(String.valueOf(decrypt(body, "deviceId")));
            if (entry == null) return error(400, "609", language);
            if (!entry.pin.equals(decrypt(body, "pinCode"))) return error(400, "611", language);
            Session session = new Session(entry.customer);
            session.confirmed = true;
            return json(loginResponse(session, false));
        }
        String login = decrypt(body, "login");
        String password = decrypt(body, "password");
        JsonObject customer = login == null ? null : customerByPhone(login);
        if (customer == null || !customer.get("password").getAsString().equals(password)) {
            return error(400, "login.IncorrectLoginOrPassword", language);
        }
        Session session = new Session(customer);
        JsonObject response = loginResponse(session, true);
        sendSmsCode(session);
        return json(response);
    }

    private static JsonObject loginResponse(Session session, boolean smsFactor) {
        String token = newToken();
        sessions.put(token, session);
        JsonObject customer = session.customer;
        JsonObject response = new JsonObject();
        response.addProperty("value", token);
        synchronized (customer) {
            if (customer.has("lastLogin")) response.add("lastLogin", customer.get("lastLogin"));
            customer.addProperty("lastLogin", new SimpleDateFormat("dd.MM.yyyy HH:mm:ss").format(new Date()));
        }
        response.add("privileges", customer.get("privileges"));
        response.add("addFactors", new JsonArray());
        JsonArray factors = new JsonArray();
        if (smsFactor) {
            JsonObject sms = new JsonObject();
            sms.addProperty("id", "1");
            sms.addProperty("factorType", "SMS");
            sms.addProperty("deleted", false);
            factors.add(sms);
        }
        response.add("factorsChain", factors);
        return response;
    }

    /** Makes a new code of the configured length for the session, replacing the one before, and prints it. */
    private static void sendSmsCode(Session session) {
        int length = Integer.parseInt(data.getAsJsonObject("constants").get("SMS_PASSWORD_LENGTH").getAsString());
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(random.nextInt(10));
        session.smsCode = code.toString();
        lastSmsCode = session.smsCode;
        System.out.println("SMS code for " + session.customer.get("phone").getAsString() + ": " + session.smsCode);
    }

    private static Reply checkSmsCode(Session session, JsonObject body, String language) {
        String code = body == null || !body.has("code") ? null : body.get("code").getAsString();
        if (session.smsCode == null || !session.smsCode.equals(code)) {
            return error(400, "login.IncorrectSMSPassword", language);
        }
        session.smsCode = null;
        session.confirmed = true;
        JsonObject response = new JsonObject();
        response.add("privileges", session.customer.get("privileges"));
        response.add("addFactors", new JsonArray());
        return json(response);
    }

    private static Reply setPin(Session session, JsonObject body, String language) {
        String pin = body == null ? null : decrypt(body, "pin");
        String deviceId = body == null ? null : decrypt(body, "deviceId");
        if (pin == null || deviceId == null) return error(400, "request.invalid", language);
        pins.put(deviceId, new PinEntry(session.customer, pin));
        return new Reply(200, null);
    }

    /* ---------------------------------------------------------------- customer and products */

    private static JsonObject person(JsonObject customer) {
        JsonObject person = new JsonObject();
        synchronized (customer) {
            for (String key : PERSON_KEYS) {
                if (customer.has(key)) person.add(key, customer.get(key));
            }
        }
        return person;
    }

    private static JsonObject organizations(JsonObject customer) {
        JsonObject organizations = customer.getAsJsonObject("organizations").deepCopy();
        organizations.add("privileges", customer.get("privileges"));
        organizations.add("addfactors", new JsonArray());
        return organizations;
    }

    /** The list answer of accounts, cards, credits and deposits: rows, the customer's showAll flag and the count. */
    private static JsonObject products(JsonObject customer, String key, String type, String sort) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : customer.getAsJsonArray(key)) rows.add(row.getAsJsonObject());
        if ("display_order".equals(sort)) {
            rows.sort(Comparator.comparingDouble(row -> row.has("displayOrder") ? row.get("displayOrder").getAsDouble() : 0));
        }
        JsonArray rowArray = new JsonArray();
        for (JsonObject row : rows) rowArray.add(row);
        JsonObject showAll = customer.getAsJsonObject("showAll");
        JsonObject total = new JsonObject();
        total.addProperty("count", rows.size());
        JsonObject answer = new JsonObject();
        answer.add("rows", rowArray);
        answer.addProperty("showAll", showAll != null && showAll.has(type) && showAll.get(type).getAsBoolean());
        answer.add("total", total);
        return answer;
    }

    /** Sums per currency of the products that are not closed; the total balance is that of accounts and deposits. */
    private static JsonObject totals(JsonObject customer) {
        Map<String, BigDecimal> accounts = sum(customer, "accounts", "balance");
        Map<String, BigDecimal> cards = sum(customer, "cards", "balance");
        Map<String, BigDecimal> credits = sum(customer, "credits", "currencyBalance");
        Map<String, BigDecimal> deposits = sum(customer, "deposits", "currentAmount");
        Map<String, BigDecimal> total = new TreeMap<>(accounts);
        deposits.forEach((currency, amount) -> total.merge(currency, amount, BigDecimal::add));
        JsonObject answer = new JsonObject();
        answer.add("accountsBalance", amounts(accounts));
        answer.add("depositsBalance", amounts(deposits));
        answer.add("creditsBalance", amounts(credits));
        answer.add("cardsBalance", amounts(cards));
        answer.add("totalBalance", amounts(total));
        return answer;
    }

    private static Map<String, BigDecimal> sum(JsonObject customer, String key, String amountKey) {
        Map<String, BigDecimal> sums = new TreeMap<>();
        for (JsonElement element : customer.getAsJsonArray(key)) {
            JsonObject row = element.getAsJsonObject();
            if (row.has("status") && row.get("status").getAsString().equals("Closed")) continue;
            if (!row.has(amountKey) || !row.has("currency")) continue;
            BigDecimal amount = new BigDecimal(row.get(amountKey).getAsString().replaceAll("[\\s\\u00a0]", "").replace(',', '.'));
            sums.merge(row.get("currency").getAsString(), amount, BigDecimal::add);
        }
        return sums;
    }

    private static JsonObject amounts(Map<String, BigDecimal> sums) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("#,##0.00", symbols);
        JsonObject answer = new JsonObject();
        sums.forEach((currency, amount) -> answer.addProperty(currency, format.format(amount)));
        return answer;
    }

    /* ---------------------------------------------------------------- helpers */

    private static JsonObject customerByPhone(String login) {
        for (JsonElement element : data.getAsJsonArray("customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (phoneDigits(customer.get("phone").getAsString()).equals(phoneDigits(login))) return customer;
        }
        return null;
    }

    /** The ten digits of a phone number, without the country prefix 7 or 8. */
    private static String phoneDigits(String phone) {
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() == 11 && (digits.startsWith("7") || digits.startsWith("8"))) digits = digits.substring(1);
        return digits;
    }

    /** Decrypts a field the app encrypted with our public key (RsaCipher: RSA, PKCS#1 v1.5, Base64); null if it can't. */
    private static String decrypt(JsonObject body, String key) {
        if (!body.has(key) || body.get(key).isJsonNull()) return null;
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
            byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(body.get(key).getAsString()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** The session of the token the app's interceptors send: "authorization: Bearer <token>". */
    private static Session session(HttpExchange exchange) {
        String token = token(exchange);
        return token == null ? null : sessions.get(token);
    }

    private static String token(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        return authorization.substring("Bearer ".length()).trim();
    }

    /** The language of the TRANSLATE_LANGUAGE cookie (ru when absent). */
    private static String language(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals("TRANSLATE_LANGUAGE") && !pair[1].isEmpty()) return pair[1];
            }
        }
        return "ru";
    }

    private static JsonElement localization(String language) {
        JsonObject localization = data.getAsJsonObject("localization");
        return localization.has(language) ? localization.get(language) : localization.get("ru");
    }

    /** An error as the app's handlers read it: {"code": ..., "value": text of the data file's messages}. */
    private static Reply error(int status, String code, String language) {
        JsonObject messages = data.getAsJsonObject("messages");
        JsonObject texts = messages.has(language) ? messages.getAsJsonObject(language) : messages.getAsJsonObject("ru");
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("value", texts.has(code) ? texts.get(code).getAsString() : code);
        return new Reply(status, gson.toJson(body));
    }

    private static JsonObject value(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    private static Reply json(JsonElement element) {
        return new Reply(200, gson.toJson(element));
    }

    private static JsonObject readJson(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String part : rawQuery.split("&")) {
            String[] pair = part.split("=", 2);
            query.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                    pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }
}
