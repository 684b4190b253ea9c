// A stand-in for the bank's server, which cannot be had: a plain HTTPS server on this machine that answers the app's
// calls (interfaces/IRetrofitService, app/network/ApiService, mvvm/base/CardApi) from the data file stubs/bank-data.json
// and from what the app posts, which it keeps in memory. This file holds the server, the sign-in and the helpers; the
// other endpoint groups are in Products, Documents, Payments and Directories of this package.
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

    static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom random = new SecureRandom();
    static final Map<String, Session> sessions = new ConcurrentHashMap<>();
    /** PINs set from the app, by the device id it sends with them. */
    private static final Map<String, PinEntry> pins = new ConcurrentHashMap<>();

    private static HttpsServer server;
    private static ExecutorService executor;
    static JsonObject data;
    private static KeyPair keyPair;
    private static volatile String lastSmsCode;

    /** A signed-in customer: the password (or PIN) was right; confirmed once the SMS code was right too. */
    static final class Session {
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

    /** A reply: status, body and its type; a null body sends none. */
    static final class Reply {
        final int status;
        final byte[] body;
        final String contentType;
        String location;

        Reply(int status, String body) {
            this(status, body == null ? null : body.getBytes(StandardCharsets.UTF_8), body == null ? null
                    : body.startsWith("{") || body.startsWith("[") ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8");
        }

        Reply(int status, byte[] body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }
    }

    /** A request as the route handlers see it: path parameters, query, body, language and the signed-in customer. */
    static final class Req {
        final HttpExchange exchange;
        final String[] params;
        final Map<String, List<String>> query;
        final String language;
        final Session session;
        final JsonObject customer;
        private byte[] body;

        Req(HttpExchange exchange, String[] params, Map<String, List<String>> query, String language, Session session) {
            this.exchange = exchange;
            this.params = params;
            this.query = query;
            this.language = language;
            this.session = session;
            this.customer = session == null ? null : session.customer;
        }

        String param(int index) {
            return params[index];
        }

        /** A query value (a repeated key's last), null when absent or empty. */
        String q(String key) {
            List<String> values = query.get(key);
            String last = values == null || values.isEmpty() ? null : values.get(values.size() - 1);
            return last == null || last.isEmpty() ? null : last;
        }

        List<String> qAll(String key) {
            return query.getOrDefault(key, new ArrayList<>());
        }

        int intQ(String key, int otherwise) {
            String value = q(key);
            return value == null ? otherwise : Integer.parseInt(value);
        }

        byte[] bytes() throws IOException {
            if (body == null) body = exchange.getRequestBody().readAllBytes();
            return body;
        }

        String text() throws IOException {
            return new String(bytes(), StandardCharsets.UTF_8);
        }

        /** The JSON body (an empty object when there is none). */
        JsonObject json() throws IOException {
            JsonElement element = jsonElement();
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        JsonElement jsonElement() throws IOException {
            try {
                return JsonParser.parseString(text());
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** Routes answered before sign-in, and those answered to a confirmed session. */
    private static final List<Route> openRoutes = new ArrayList<>();
    private static final List<Route> routes = new ArrayList<>();

    /** Registers a route for a path such as /api/account/{id}; each {..} is a path parameter. */
    static void on(String method, String path, Handler handler) {
        routes.add(route(method, path, handler));
    }

    static void open(String method, String path, Handler handler) {
        openRoutes.add(route(method, path, handler));
    }

    private static Route route(String method, String path, Handler handler) {
        return new Route(method, Pattern.compile(Pattern.quote(path).replaceAll("\\{\\w+}", "\\\\E([^/]+)\\\\Q")), handler);
    }

    private static Reply dispatch(List<Route> table, HttpExchange exchange, String method, String path, String language,
                                  Session session) throws Exception {
        for (Route route : table) {
            if (!route.method.equals(method)) continue;
            Matcher matcher = route.pattern.matcher(path);
            if (!matcher.matches()) continue;
            String[] params = new String[matcher.groupCount()];
            for (int i = 0; i < params.length; i++) params[i] = URLDecoder.decode(matcher.group(i + 1), StandardCharsets.UTF_8);
            return route.handler.handle(new Req(exchange, params, parseQuery(exchange.getRequestURI().getRawQuery()), language, session));
        }
        return null;
    }

    static {
        Products.register();
        Documents.register();
        Payments.register();
        Directories.register();
        Auth.register();
        Chat.register();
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

        // It listens where the hosts file sends the app's host name (127.0.0.1 in stubs/hosts).
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("api.example"), PORT), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        server.createContext("/", BankServer::handle);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "bankserver");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        Chat.start(sslContext);
        nextId.set(data.has("firstDocumentId") ? data.get("firstDocumentId").getAsInt() : 5001);
        for (JsonElement customer : data.getAsJsonArray("customers")) {
            Documents.load(customer.getAsJsonObject());
            Directories.load(customer.getAsJsonObject());
        }
        System.out.println("Bank server: https://127.0.0.1:" + PORT + "/ with data from " + dataFile);
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        Chat.stop();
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
        byte[] body = reply.body == null ? new byte[0] : reply.body;
        if (reply.contentType != null) exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            exchange.getResponseBody().write(body);
        }
        exchange.close();
    }

    private static Reply route(HttpExchange exchange) throws Exception {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().trim().replaceAll("/+", "/");
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        String query = exchange.getRequestURI().getRawQuery();
        String sort = query == null ? null : parseQuery(query).getOrDefault("sort", List.of("")).get(0);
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
        Reply openReply = dispatch(openRoutes, exchange, method, path, language, session(exchange));
        if (openReply != null) return openReply;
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
                return Auth.rememberMe(customer, readJson(exchange));
            case "GET /api/constants/protected":
                return json(data.get("protectedConstants"));
            case "GET /api/personal":
                return json(person(customer));
            case "GET /api/personal/userAuthPersons":
                return json(organizations(customer));
            case "GET /api/account/get-accounts-for-web":
                return json(products(customer, "accounts", "ACCOUNT", sort));
            case "GET /api/card/get-cards-by-customer":
                return json(products(customer, "cards", "CARD", sort));
            case "GET /api/credits/get-credits-by-customer":
                return json(products(customer, "credits", "CREDIT", sort));
            case "GET /api/deposits/get-deposits-by-customer":
                return json(products(customer, "deposits", "DEPOSIT", sort));
            case "GET /api/product/get-total-balance-mob":
                return json(totals(customer));
            default:
                Reply reply = dispatch(routes, exchange, method, path, language, session);
                if (reply != null) return reply;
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
            session.confirmed = !Auth.pinAsksSms(entry.customer);
            return json(loginResponse(session, !session.confirmed));
        }
        String login = decrypt(body, "login");
        String password = decrypt(body, "password");
        JsonObject customer = login == null ? null : customerByPhone(login);
        if (customer == null || !customer.get("password").getAsString().equals(password)) {
            return error(400, "login.IncorrectLoginOrPassword", language);
        }
        Reply firstPassword = Auth.firstPassword(customer, body, language);
        if (firstPassword != null) return firstPassword;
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
    static void sendSmsCode(Session session) {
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

    static JsonObject person(JsonObject customer) {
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
    static JsonObject products(JsonObject customer, String key, String type, String sort) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : customer.getAsJsonArray(key)) rows.add(row.getAsJsonObject());
        if ("display_order".equals(sort)) {
            rows.sort(Comparator.comparingDouble(row -> row.has("displayOrder") ? row.get("displayOrder").getAsDouble() : 0));
        }
        JsonArray rowArray = new JsonArray();
        for (JsonObject row : rows) rowArray.add(Products.withActions(row, type));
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
    static JsonObject totals(JsonObject customer) {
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

    static Map<String, BigDecimal> sum(JsonObject customer, String key, String amountKey) {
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

    static JsonObject amounts(Map<String, BigDecimal> sums) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator('.');
        DecimalFormat format = new DecimalFormat("#,##0.00", symbols);
        JsonObject answer = new JsonObject();
        sums.forEach((currency, amount) -> answer.addProperty(currency, format.format(amount)));
        return answer;
    }


    /* ---------------------------------------------------------------- helpers of the endpoint groups */

    private static final java.util.concurrent.atomic.AtomicInteger nextId = new java.util.concurrent.atomic.AtomicInteger();
    static final String DATE = "dd.MM.yyyy";
    static final String DATE_TIME = "dd.MM.yyyy HH:mm:ss";

    /** A new numeric id, unique in this run (the app parses some ids as numbers). */
    static String newId() {
        return String.valueOf(nextId.getAndIncrement());
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** A date of the app or the data file (dd.MM.yyyy or yyyy-MM-dd, a time may follow); null if there is none. */
    static Date date(String text) {
        if (text == null || text.isEmpty()) return null;
        for (String pattern : new String[]{"dd.MM.yyyy HH:mm:ss", "dd.MM.yyyy HH:mm", "yyyy-MM-dd'T'HH:mm:ss", "dd.MM.yyyy", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                return format.parse(text.length() > pattern.replace("'", "").length() ? text.substring(0, pattern.replace("'", "").length()) : text);
            } catch (java.text.ParseException e) {
                // the next pattern
            }
        }
        return null;
    }

    /** Whether a row's date lies in [from, to] of the query (either may be absent; "to" counts the whole day). */
    static boolean inPeriod(String rowDate, String from, String to, String selectedPeriod) {
        Date when = date(rowDate);
        if (when == null) return from == null && to == null && selectedPeriod == null;
        Date start = date(from);
        Date end = date(to);
        if (selectedPeriod != null && start == null) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            switch (selectedPeriod.toLowerCase()) {
                case "today": case "day": calendar.add(java.util.Calendar.DAY_OF_MONTH, 0); break;
                case "week": calendar.add(java.util.Calendar.DAY_OF_MONTH, -7); break;
                case "month": calendar.add(java.util.Calendar.MONTH, -1); break;
                default: calendar = null;
            }
            if (calendar != null) {
                calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
                calendar.set(java.util.Calendar.MINUTE, 0);
                calendar.set(java.util.Calendar.SECOND, 0);
                start = calendar.getTime();
            }
        }
        if (start != null && when.before(start)) return false;
        return end == null || when.before(new Date(end.getTime() + 24L * 3600 * 1000));
    }

    /** An amount as the app or the data file writes it ("1 250 000.00", "1250000,5"); zero if there is none. */
    static BigDecimal money(String text) {
        if (text == null) return BigDecimal.ZERO;
        String plain = text.replaceAll("[\\s\\u00a0]", "").replace(',', '.');
        return plain.isEmpty() ? BigDecimal.ZERO : new BigDecimal(plain);
    }

    static BigDecimal money(JsonObject object, String key) {
        return money(str(object, key));
    }

    /** An amount written as the data file writes it: "1 250 000.00". */
    static String formatMoney(BigDecimal amount) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(' ');
        symbols.setDecimalSeparator('.');
        return new DecimalFormat("#,##0.00", symbols).format(amount);
    }

    /** A member as text (null when absent or null; objects with a "value" give that). */
    static String str(JsonObject object, String key) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) return null;
        JsonElement element = object.get(key);
        if (element.isJsonObject()) return str(element.getAsJsonObject(), element.getAsJsonObject().has("value") ? "value" : "id");
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    static JsonObject obj(JsonObject object, String key) {
        return object != null && object.has(key) && object.get(key).isJsonObject() ? object.getAsJsonObject(key) : null;
    }

    /** The array under key in owner, made empty there when absent: what the app posts is kept in such arrays. */
    static JsonArray list(JsonObject owner, String key) {
        synchronized (owner) {
            if (!owner.has(key) || !owner.get(key).isJsonArray()) owner.add(key, new JsonArray());
            return owner.getAsJsonArray(key);
        }
    }

    /** The data file's bank-wide list under key (empty when absent). */
    static List<JsonObject> dataList(String key) {
        return rows(data.has(key) ? data.getAsJsonArray(key) : new JsonArray());
    }

    static List<JsonObject> rows(JsonArray array) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (array) {
            for (JsonElement element : array) rows.add(element.getAsJsonObject());
        }
        return rows;
    }

    static JsonObject byId(JsonArray array, String id) {
        return byKey(rows(array), "id", id);
    }

    static JsonObject byKey(List<JsonObject> rows, String key, String value) {
        if (value == null) return null;
        for (JsonObject row : rows) if (value.equals(str(row, key))) return row;
        return null;
    }

    static boolean removeById(JsonArray array, String id) {
        synchronized (array) {
            for (int i = 0; i < array.size(); i++) {
                if (id.equals(str(array.get(i).getAsJsonObject(), "id"))) {
                    array.remove(i);
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether any of the keys' values holds the text (case-insensitive); a null text matches all. */
    static boolean matches(JsonObject row, String text, String... keys) {
        if (text == null) return true;
        String needle = text.toLowerCase();
        for (String key : keys) {
            String value = str(row, key);
            if (value != null && value.toLowerCase().contains(needle)) return true;
        }
        return false;
    }

    /** One page of rows as the app's grid models read it: {"rows": [...], "total": {"count": n}}; pages count from 0. */
    static JsonObject page(List<JsonObject> rows, Req req) {
        int size = req.intQ("size", rows.size() == 0 ? 1 : rows.size());
        int from = Math.min(rows.size(), Math.max(0, req.intQ("page", 0)) * Math.max(size, 1));
        JsonArray array = new JsonArray();
        for (JsonObject row : rows.subList(from, Math.min(rows.size(), from + Math.max(size, 1)))) array.add(row);
        JsonObject total = new JsonObject();
        total.addProperty("count", rows.size());
        JsonObject answer = new JsonObject();
        answer.add("rows", array);
        answer.add("total", total);
        return answer;
    }

    static JsonArray array(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    static JsonObject copy(JsonObject object, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) if (object.has(key)) copy.add(key, object.get(key));
        return copy;
    }

    static Reply redirect(String location) {
        Reply reply = new Reply(302, ("<a href=\"" + location + "\">" + location + "</a>").getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
        reply.location = location;
        return reply;
    }

    /** Whether the device's PIN is the given one (a PIN change names the current PIN). */
    static boolean pinIs(String deviceId, String pin) {
        PinEntry entry = pins.get(deviceId);
        return entry != null && entry.pin.equals(pin);
    }

    /** Sets (or, with a null pin, removes) the PIN of a device of the customer; false when the device has none of the customer's. */
    static boolean updatePin(JsonObject customer, String deviceId, String pin) {
        PinEntry entry = deviceId == null ? null : pins.get(deviceId);
        if (entry == null || entry.customer != customer) return false;
        if (pin == null) pins.remove(deviceId);
        else pins.put(deviceId, new PinEntry(customer, pin));
        return true;
    }

    static Reply ok() {
        return new Reply(200, (String) null);
    }

    static Reply text(String text) {
        return new Reply(200, text == null ? "" : text);
    }

    /** A small valid one-page PDF whose page shows the lines given. */
    static Reply pdf(String... lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 790 Td 14 TL\n");
        for (String line : lines) {
            content.append('(').append(line == null ? "" : line.replaceAll("[^\\x20-\\x7e]", "?").replace("\\", "\\\\")
                    .replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        content.append("ET\n");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "endstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Reply(200, pdf.toString().getBytes(StandardCharsets.ISO_8859_1), "application/pdf");
    }

    /** A part of a multipart body: its name, file name (null for a field), type and bytes. */
    static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] bytes;

        String text() {
            return new String(bytes, StandardCharsets.UTF_8);
        }
    }

    static List<Part> multipart(Req req) throws IOException {
        List<Part> parts = new ArrayList<>();
        String type = req.exchange.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) return parts;
        byte[] body = req.bytes();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "").split(";")[0].trim();
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String chunk : raw.split(Pattern.quote(boundary))) {
            int headerEnd = chunk.indexOf("\r\n\r\n");
            if (headerEnd < 0) continue;
            Part part = new Part();
            for (String header : chunk.substring(0, headerEnd).trim().split("\r\n")) {
                Matcher name = Pattern.compile("(?i)name=\"([^\"]*)\"").matcher(header);
                if (header.toLowerCase().startsWith("content-disposition") && name.find()) part.name = name.group(1);
                Matcher fileName = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(header);
                if (fileName.find()) part.fileName = new String(fileName.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                if (header.toLowerCase().startsWith("content-type:")) part.contentType = header.substring(13).trim();
            }
            String content = chunk.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            part.bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            parts.add(part);
        }
        return parts;
    }

    /** The text of a field of a multipart body (null when absent), without the quotes Retrofit puts around a @Part String. */
    static String field(List<Part> parts, String name) {
        for (Part part : parts) {
            if (name.equals(part.name) && part.fileName == null) {
                String text = part.text();
                return text.length() > 1 && text.startsWith("\"") && text.endsWith("\"") ? text.substring(1, text.length() - 1) : text;
            }
        }
        return null;
    }

    /** The SMS code of the session: checks it and spends it; the error reply when it is wrong, else null. */
    static Reply checkCode(Req req, String code) {
        if (req.session.smsCode == null || !req.session.smsCode.equals(code)) return error(400, "login.IncorrectSMSPassword", req.language);
        req.session.smsCode = null;
        return null;
    }

    static void sendSmsCode(Req req) {
        sendSmsCode(req.session);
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
    static String phoneDigits(String phone) {
        String digits = phone.replaceAll("\\D", "");
        if (digits.length() == 11 && (digits.startsWith("7") || digits.startsWith("8"))) digits = digits.substring(1);
        return digits;
    }

    /** Decrypts a field the app encrypted with our public key (RsaCipher: RSA, PKCS#1 v1.5, Base64); null if it can't. */
    static String decrypt(JsonObject body, String key) {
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

    static JsonElement localization(String language) {
        JsonObject localization = data.getAsJsonObject("localization");
        return localization.has(language) ? localization.get(language) : localization.get("ru");
    }

    /** An error as the app's handlers read it: {"code": ..., "value": text of the data file's messages}. */
    static Reply error(int status, String code, String language) {
        JsonObject messages = data.getAsJsonObject("messages");
        JsonObject texts = messages.has(language) ? messages.getAsJsonObject(language) : messages.getAsJsonObject("ru");
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("value", texts.has(code) ? texts.get(code).getAsString() : code);
        return new Reply(status, gson.toJson(body));
    }

    static JsonObject value(String key, String value) {
        JsonObject object = new JsonObject();
        object.addProperty(key, value);
        return object;
    }

    static Reply json(JsonElement element) {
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

    private static Map<String, List<String>> parseQuery(String rawQuery) {
        Map<String, List<String>> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String part : rawQuery.split("&")) {
            String[] pair = part.split("=", 2);
            query.computeIfAbsent(URLDecoder.decode(pair[0], StandardCharsets.UTF_8), key -> new ArrayList<>())
                    .add(pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }
}
