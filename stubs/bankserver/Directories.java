// The stand-in bank server's directories (counterparties, foreign counterparties, employees, payment purposes, banks,
// local banks, countries, rates), mail, news, chat, branches and ATMs, settings (password, e-mail, phone, PIN, push,
// trusted device, organizations, events, notification settings), push delivery, and the card-to-card calls of CardApi
// with the payment page the app opens in its web view (links to approve.html, cancel.html, decline.html).
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static bankserver.BankServer.*;

final class Directories {

    /** Card-to-card orders by document id, with their customer: the payment page has no session. */
    private static final Map<String, JsonObject[]> orders = new ConcurrentHashMap<>();

    private Directories() {
    }

    static void register() {
        // bank-wide directories (also before sign-in: rates, news, branches)
        on("GET", "/api/local-banks", req -> {
            // the banks of this country: each carries the bank's own country
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bank : dataList("localBanks")) {
                JsonObject row = bank.deepCopy();
                if (!row.has("country")) row.add("country", data.getAsJsonObject("bank").get("country"));
                rows.add(row);
            }
            return json(page(rows, req));
        });
        on("GET", "/api/country", req -> json(page(dataList("countries"), req)));
        on("GET", "/api/banks", req -> {
            // a foreign bank's name is its international name
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bank : dataList("banks")) {
                JsonObject row = bank.deepCopy();
                if (!row.has("bankName")) row.add("bankName", row.get("internationalBankName"));
                rows.add(row);
            }
            return json(page(rows, req));
        });
        on("GET", "/api/exchange-rate", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rate : dataList("rates")) {
                JsonObject row = rate.deepCopy();
                row.addProperty("validFrom", now(DATE));
                rows.add(row);
            }
            return json(page(rows, req));
        });
        open("GET", "/api/news/customer-news", req -> {
            List<JsonObject> rows = dataList("news");
            rows.sort(Comparator.comparing((JsonObject row) -> date(str(row, "newsDate"))).reversed());
            return json(page(rows, req));
        });
        open("GET", "/api/exchange-rate/by-currencyMob", req -> json(data.get("rates")));
        open("GET", "/api/city/service-points", req -> json(data.get("cities")));
        open("GET", "/api/city/nearest", req -> {
            double lat = Double.parseDouble(req.q("lat"));
            double lng = Double.parseDouble(req.q("lng"));
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonObject city : dataList("cities")) {
                for (JsonObject point : rows(city.getAsJsonArray("servicePoints"))) {
                    double distance = Math.pow(point.get("lat").getAsDouble() - lat, 2) + Math.pow(point.get("lng").getAsDouble() - lng, 2);
                    if (distance < best) {
                        best = distance;
                        nearest = city;
                    }
                }
            }
            return json(nearest);
        });
        open("GET", "/api/service-point/mob", req -> {
            JsonArray points = new JsonArray();
            for (JsonObject city : dataList("cities")) {
                for (JsonObject point : rows(city.getAsJsonArray("servicePoints"))) {
                    JsonObject atm = point.deepCopy();
                    atm.add("city", city.get("name"));
                    points.add(atm);
                }
            }
            return json(points);
        });

        // the customer's directories
        on("GET", "/api/counterparty", req -> json(page(rows(list(req.customer, "false".equals(req.q("national")) ? "foreignCounterparties" : "counterparties")), req)));
        on("GET", "/api/counterparty/find-one-national/{id}", req -> found(req, byId(list(req.customer, "counterparties"), req.param(0))));
        on("GET", "/api/counterparty/find-one-int/{id}", req -> internationalCustomer(req, byId(list(req.customer, "foreignCounterparties"), req.param(0))));
        on("POST", "/api/counterparty/payment", req -> saveCounterparty(req, "counterparties"));
        on("POST", "/api/counterparty/international-payment", req -> saveCounterparty(req, "foreignCounterparties"));
        on("GET", "/api/employee", req -> json(page(rows(list(req.customer, "employees")), req)));
        on("GET", "/api/employee/get-all-by-customer", req -> json(list(req.customer, "employees")));
        on("POST", "/api/employee/save-employee", Directories::saveEmployee);
        on("PUT", "/api/employee/save-employee", Directories::saveEmployee);
        on("DELETE", "/api/employee/{id}", req -> removeById(list(req.customer, "employees"), req.param(0)) ? text("ok") : error(400, "notFound", req.language));
        on("GET", "/api/payment-purpose", req -> json(page(rows(list(req.customer, "paymentPurposes")), req)));
        on("GET", "/api/payment-purpose/create", req -> {
            if (req.q("purpose") == null) return error(400, "purpose.empty", req.language);
            JsonObject purpose = new JsonObject();
            purpose.addProperty("id", newId());
            purpose.addProperty("purpose", req.q("purpose"));
            list(req.customer, "paymentPurposes").add(purpose);
            return json(page(rows(list(req.customer, "paymentPurposes")), req));
        });
        on("PUT", "/api/payment-purpose", req -> {
            JsonObject posted = req.json();
            JsonObject purpose = byId(list(req.customer, "paymentPurposes"), str(posted, "id"));
            if (purpose == null || str(posted, "purpose") == null || str(posted, "purpose").trim().isEmpty()) return error(400, "purpose.empty", req.language);
            purpose.addProperty("purpose", str(posted, "purpose"));
            return json(page(rows(list(req.customer, "paymentPurposes")), req));
        });
        on("DELETE", "/api/payment-purpose/{id}", req -> removeById(list(req.customer, "paymentPurposes"), req.param(0)) ? ok() : error(400, "notFound", req.language));

        // mail
        on("GET", "/api/letter/customer", Directories::letters);
        on("GET", "/api/letter/customer/chain/{id}", req -> {
            JsonObject letter = byId(list(req.customer, "letters"), req.param(0));
            if (letter == null) return error(400, "notFound", req.language);
            JsonArray chain = new JsonArray();
            String manager = null;
            for (JsonObject row : rows(list(req.customer, "letters"))) {
                if (!chainOf(letter).equals(chainOf(row)) || "Draft".equals(str(row, "documentStatus"))) continue;
                JsonObject item = copy(row, "id", "date", "desc", "isFromCustomer");
                JsonArray files = new JsonArray();
                for (JsonObject file : rows(list(row, "attachments"))) files.add(copy(file, "id", "name"));
                item.add("attachmentFiles", files);
                chain.add(item);
                if (str(row, "managerName") != null) manager = str(row, "managerName");
            }
            JsonObject base = new JsonObject();
            base.addProperty("managerName", manager);
            JsonObject answer = new JsonObject();
            answer.add("baseLetter", base);
            answer.add("chain", chain);
            return json(answer);
        });
        on("GET", "/api/letter/customer/{id}", req -> {
            JsonObject letter = byId(list(req.customer, "letters"), req.param(0));
            if (letter == null) return error(400, "notFound", req.language);
            JsonObject draft = copy(letter, "id", "subject", "desc", "documentStatus", "reply");
            draft.addProperty("isFromCustomer", str(letter, "isFromCustomer"));
            draft.addProperty("person", str(req.customer, "fullName"));
            draft.addProperty("companyId", str(req.customer.getAsJsonObject("company"), "id"));
            JsonArray files = new JsonArray();
            for (JsonObject file : rows(list(letter, "attachments"))) files.add(copy(file, "id", "name"));
            draft.add("messageFiles", files);
            return json(draft);
        });
        on("PUT", "/api/letter/customer/read/{id}", req -> {
            JsonObject letter = byId(list(req.customer, "letters"), req.param(0));
            if (letter == null) return error(400, "notFound", req.language);
            letter.addProperty("isRead", true);
            if ("Signed".equals(str(letter, "documentStatus")) && !letter.get("isFromCustomer").getAsBoolean()) letter.addProperty("documentStatus", "Read");
            return ok();
        });
        on("POST", "/api/letter/download/{id}", req -> {
            for (JsonObject letter : rows(list(req.customer, "letters"))) {
                JsonObject file = byId(list(letter, "attachments"), req.param(0));
                if (file != null) return new Reply(200, Base64.getDecoder().decode(str(file, "content")), str(file, "contentType"));
            }
            return error(400, "notFound", req.language);
        });
        on("POST", "/api/letter", req -> text(str(letter(req, null, null), "id")));
        on("POST", "/api/letter/customer/reply", req -> {
            List<Part> parts = multipart(req);
            JsonObject repliedTo = byId(list(req.customer, "letters"), field(parts, "reply"));
            letter(req, repliedTo, null);
            return ok();
        });
        on("PUT", "/api/letter/customer/send/{id}", req -> {
            JsonObject before = byId(list(req.customer, "letters"), req.param(0));
            if (before == null) return error(400, "notFound", req.language);
            letter(req, null, before);
            return ok();
        });
        on("PUT", "/api/letter/change-desc/{id}", req -> {
            JsonObject letter = byId(list(req.customer, "letters"), req.param(0));
            if (letter == null) return error(400, "notFound", req.language);
            letter.addProperty("desc", req.q("desc"));
            return ok();
        });

        // chat
        on("GET", "/api/chat/customer/unread-messages-count", req -> {
            int unread = 0;
            for (JsonObject message : rows(list(req.customer, "chat"))) if (!message.get("isFromCustomer").getAsBoolean() && !message.get("isRead").getAsBoolean()) unread++;
            return text(String.valueOf(unread));
        });
        on("GET", "/api/chat/customer/active-messages", req -> {
            JsonArray active = new JsonArray();
            for (JsonObject message : rows(list(req.customer, "chat"))) if (!flag(message, "closed")) active.add(message);
            return json(active);
        });
        on("GET", "/api/chat/customer/messages", req -> json(list(req.customer, "chat")));

        // settings
        on("PUT", "/api/personal/pass", Directories::changePassword);
        on("PUT", "/api/personal/update", req -> {
            JsonObject posted = req.json();
            if (!req.customer.get("password").getAsString().equals(str(posted, "password"))) return error(400, "login.IncorrectPassword", req.language);
            if (posted.has("email")) {
                if (!str(posted, "email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(400, "email.invalid", req.language);
                req.customer.addProperty("email", str(posted, "email"));
            }
            if (posted.has("phone")) {
                if (phoneDigits(str(posted, "phone")).length() != 10) return error(400, "phone.invalid", req.language);
                req.customer.addProperty("phone", phoneDigits(str(posted, "phone")));
            }
            return text("ok");
        });
        on("POST", "/api/pin", req -> {
            JsonObject posted = req.json();
            String pin = decrypt(posted, "pin");
            String deviceId = decrypt(posted, "deviceId");
            if (pin == null || deviceId == null) return error(400, "request.invalid", req.language);
            if (!BankServer.pinIs(deviceId, decrypt(posted, "oldPin"))) return error(400, "611", req.language);
            if (!BankServer.updatePin(req.customer, deviceId, pin)) return error(400, "609", req.language);
            return ok();
        });
        on("DELETE", "/api/pin/byDevice", req -> {
            String deviceId = decrypt(req.json(), "deviceId");
            BankServer.updatePin(req.customer, deviceId, null);
            return ok();
        });
        on("GET", "/api/notifications/properties/get-approve-code-channel", req -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("isPush", flag(req.customer, "pushConfirmation"));
            answer.addProperty("isTrustedDevice", flag(req.customer, "trustedDevice"));
            return json(answer);
        });
        on("POST", "/api/notifications/properties/set-approve-code-channel", req -> {
            // A trusted device changes the channel at once; any other gets an operation to confirm by SMS code
            // (confirm-product-operation), which makes the device trusted.
            JsonObject operation = new JsonObject();
            operation.addProperty("isPush", Boolean.parseBoolean(req.q("isPush")));
            JsonObject answer = new JsonObject();
            if (flag(req.customer, "trustedDevice")) {
                applyPushChannel(req.customer, operation);
                return json(answer);
            }
            String id = newId();
            operation.addProperty("id", id);
            list(req.customer, "operations").add(operation);
            sendSmsCode(req);
            answer.addProperty("value", id);
            return json(answer);
        });
        on("GET", "/api/customer/is-current-device-trusted", req -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("value", flag(req.customer, "trustedDevice"));
            return json(answer);
        });
        on("POST", "/api/customer/set-trusted-device", req -> {
            String form = req.text();
            req.customer.addProperty("trustedDevice", form.contains("isPush=true"));
            return ok();
        });
        on("GET", "/api/personal/by-auth-person", req -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject persons = req.customer.getAsJsonObject("organizations").getAsJsonObject("persons");
            for (String id : persons.keySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("id", id);
                row.add("name", persons.get(id));
                row.addProperty("bin", str(req.customer.getAsJsonObject("company"), "taxCode"));
                row.addProperty("isBlocked", false);
                if (matches(row, req.q("searchText"), "name", "bin")) rows.add(row);
            }
            return json(page(rows, req));
        });
        on("PUT", "/api/personal/authPerson", req -> {
            String id = str(req.json(), "authPersonId");
            JsonObject organizations = req.customer.getAsJsonObject("organizations");
            if (id == null || !organizations.getAsJsonObject("persons").has(id)) return error(400, "notFound", req.language);
            organizations.addProperty("currentAuthPerson", id);
            JsonObject answer = organizations.deepCopy();
            answer.add("privileges", req.customer.get("privileges"));
            answer.add("addfactors", new JsonArray());
            return json(answer);
        });
        on("PUT", "/api/personal/change-default", req -> {
            JsonObject posted = req.json();
            for (String key : posted.keySet()) {
                String id = str(posted, key);
                JsonObject persons = req.customer.getAsJsonObject("organizations").getAsJsonObject("persons");
                if (persons.has(id)) req.customer.add("defaultOrgName", persons.get(id));
            }
            return ok();
        });
        on("GET", "/api/events/current", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject event : rows(list(req.customer, "events"))) {
                if (req.q("action") != null && !req.q("action").equals(str(event, "action"))) continue;
                if (req.q("channel") != null && !req.q("channel").equals(str(event, "channel"))) continue;
                if (inPeriod(str(event, "date"), req.q("periodFrom"), req.q("periodTo"), null)) rows.add(event);
            }
            return json(page(rows, req));
        });
        on("GET", "/api/notifications/properties", req -> json(page(rows(list(req.customer, "notificationSettings")), req)));
        on("GET", "/api/notifications/properties/{id}", req -> found(req, byId(list(req.customer, "notificationSettings"), req.param(0))));
        on("PUT", "/api/notifications/properties", req -> {
            JsonObject posted = req.json();
            JsonObject setting = byId(list(req.customer, "notificationSettings"), str(posted, "id"));
            if (setting == null) return error(400, "notFound", req.language);
            for (String key : posted.keySet()) setting.add(key, posted.get(key));
            return json(setting);
        });
        on("GET", "/api/signing/certificate", req -> json(new JsonObject()));
        on("POST", "/api/customer/confirm-push-delivering", req -> {
            JsonObject delivered = new JsonObject();
            delivered.addProperty("notificationId", req.q("notificationId"));
            delivered.addProperty("date", now(DATE_TIME));
            list(req.customer, "deliveredPushes").add(delivered);
            return ok();
        });

        // card to card (CardApi) and its payment page
        on("GET", "/api/multi-carta/get-my-cards", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject card : Products.active(req.customer, "cards")) {
                JsonObject view = new JsonObject();
                view.addProperty("id", Integer.parseInt(str(card, "id")));
                view.add("alias", card.get("alias"));
                view.addProperty("balance", money(card, "balance").doubleValue());
                view.add("currency", card.get("currency"));
                view.add("maskedCardNumber", card.get("cardNumber"));
                view.add("cardProductType", card.get("productName"));
                view.add("finishDate", card.get("finishDate"));
                view.addProperty("displayOrder", str(card, "displayOrder"));
                rows.add(view);
            }
            return json(page(rows, req));
        });
        on("GET", "/api/multi-carta/get-other-banks-cards", req -> json(page(rows(list(req.customer, "otherBankCards")), req)));
        on("PUT", "/api/multi-carta/update-card-alias", req -> {
            JsonObject posted = req.json();
            JsonObject card = byId(list(req.customer, "otherBankCards"), String.valueOf(posted.get("id").getAsInt()));
            if (card == null) return error(400, "notFound", req.language);
            card.addProperty("alias", str(posted, "tittleValue"));
            return ok();
        });
        on("DELETE", "/api/multi-carta/delete-card", req -> removeById(list(req.customer, "otherBankCards"), req.q("cardId")) ? ok() : error(400, "notFound", req.language));
        on("POST", "/api/multi-carta/create-order", req -> {
            JsonObject order = new JsonObject();
            String id = newId();
            order.addProperty("documentId", Integer.parseInt(id));
            order.addProperty("senderCardId", req.q("senderCardId"));
            order.addProperty("recipientCardId", req.q("recipientCardId"));
            order.addProperty("state", "New");
            order.addProperty("created", now(DATE_TIME));
            list(req.customer, "cardOrders").add(order);
            orders.put(id, new JsonObject[]{req.customer, order});
            JsonObject answer = new JsonObject();
            answer.addProperty("documentId", Integer.parseInt(id));
            answer.addProperty("url", "https://mobile.bank.example:8080/p2p/pay/" + id);
            return json(answer);
        });
        on("GET", "/api/multi-carta/get-order-information", req -> {
            JsonObject[] order = orders.get(String.valueOf(req.q("documentId")));
            return order == null ? error(400, "notFound", req.language) : json(orderInformation(order[0], order[1]));
        });
        on("GET", "/api/multi-carta/get-card-2-card-transfer", req -> {
            JsonObject[] order = orders.get(String.valueOf(req.q("documentId")));
            if (order == null) return error(400, "notFound", req.language);
            JsonObject detail = orderInformation(order[0], order[1]);
            detail.add("created", order[1].get("created"));
            detail.add("state", order[1].get("state"));
            detail.addProperty("documentNumber", str(order[1], "documentId"));
            detail.addProperty("rrn", str(order[1], "rrn"));
            detail.addProperty("approval", str(order[1], "approval"));
            return json(detail);
        });
        on("GET", "/api/multi-carta/get-receipt-report", req -> {
            JsonObject[] order = orders.get(String.valueOf(req.q("documentId")));
            if (order == null) return error(400, "notFound", req.language);
            JsonObject info = orderInformation(order[0], order[1]);
            return pdf(str(data.getAsJsonObject("bank"), "bankNameLatin") + " - card to card transfer receipt",
                    "Transfer No " + str(order[1], "documentId") + " of " + str(order[1], "created"),
                    "State: " + str(order[1], "state"), "From card: " + str(info, "senderCardNumber"),
                    "To card: " + str(info, "recipientCardNumber"), "Amount: " + str(info, "amount") + " " + str(info, "currency"),
                    "Commission: " + str(info, "commission"), "RRN: " + str(order[1], "rrn"), "Approval code: " + str(order[1], "approval"));
        });
        on("PUT", "/api/multi-carta/save-cards-and-transfer-as-favourite", req -> {
            JsonObject posted = req.json();
            JsonObject[] order = orders.get(String.valueOf(posted.get("documentId").getAsInt()));
            if (order == null) return error(400, "notFound", req.language);
            saveCard(order[0], order[1], "sender", str(posted, "senderCardAlias"));
            saveCard(order[0], order[1], "recipient", str(posted, "recipientCardAlias"));
            order[1].addProperty("favourite", posted.has("isTransferFavourite") && posted.get("isTransferFavourite").getAsBoolean());
            JsonObject doc = Documents.document(order[0], str(order[1], "documentId"));
            if (doc != null) doc.add("_favourite", order[1].get("favourite"));
            return ok();
        });
        open("GET", "/p2p/pay/{id}", req -> paymentPage(req.param(0), null));
        open("GET", "/p2p/confirm/{id}", Directories::confirmOrder);
        open("GET", "/p2p/cancel/{id}", req -> {
            JsonObject[] order = orders.get(req.param(0));
            if (order != null) order[1].addProperty("state", "Canceled");
            return redirect("/p2p/cancel.html?documentId=" + req.param(0));
        });
        open("GET", "/p2p/approve.html", req -> resultPage("Перевод выполнен"));
        open("GET", "/p2p/cancel.html", req -> resultPage("Перевод отменён"));
        open("GET", "/p2p/decline.html", req -> resultPage("Перевод отклонён"));
    }

    /* ---------------------------------------------------------------- helpers */

    private static Reply found(Req req, JsonObject row) {
        return row == null ? error(400, "notFound", req.language) : json(row);
    }

    /** A foreign counterparty as InternationalCustomerDetail reads it: the counterparty, its accounts and its contracts. */
    private static Reply internationalCustomer(Req req, JsonObject row) {
        if (row == null) return error(400, "notFound", req.language);
        JsonObject counterparty = copy(row, "id", "name", "internationalName", "bin", "beneficiaryCode", "address", "city", "kpp", "notes");
        JsonObject country = byKey(dataList("countries"), "countryCode", str(row, "countryCode"));
        if (country != null) {
            counterparty.add("countryName", country.get("countryName"));
            counterparty.add("countryTwoLetterCode", country.get("twoLetterCode"));
        }
        JsonArray accounts = new JsonArray();
        for (JsonObject account : rows(list(row, "accounts"))) {
            JsonObject view = copy(account, "id", "bankCode", "bankName", "bankCity");
            view.add("iban", account.get("account"));
            accounts.add(view);
        }
        JsonObject detail = new JsonObject();
        detail.add("counterparty", counterparty);
        detail.add("accounts", accounts);
        detail.add("contracts", list(row, "contracts"));
        return json(detail);
    }

    /** The push confirmation channel of a set-approve-code-channel operation, on the device it trusts. */
    static void applyPushChannel(JsonObject customer, JsonObject operation) {
        customer.add("pushConfirmation", operation.get("isPush"));
        customer.addProperty("trustedDevice", true);
    }

    private static boolean flag(JsonObject customer, String key) {
        return customer.has(key) && customer.get(key).getAsBoolean();
    }

    private static Reply saveCounterparty(Req req, String key) throws Exception {
        JsonObject posted = req.json();
        if (str(posted, "name") == null && str(posted, "internationalName") == null || str(posted, "account") == null) {
            return error(400, "counterparty.invalid", req.language);
        }
        posted.addProperty("id", newId());
        if (str(posted, "name") == null) posted.add("name", posted.get("internationalName"));
        JsonObject bank = byKey(dataList("localBanks"), "nationalBankBik", str(posted, "bankCode"));
        if (bank != null) posted.add("bankName", bank.get("bankName"));
        list(req.customer, key).add(posted);
        return json(posted);
    }

    /** Adds or changes an employee (the app's directory form); a real bank rejects a tax code that is not 12 digits. */
    private static Reply saveEmployee(Req req) throws Exception {
        JsonObject posted = req.json();
        if (str(posted, "taxCode") == null || !str(posted, "taxCode").matches("\\d{12}")) return error(400, "employee.taxCode", req.language);
        if (str(posted, "firstName") == null || str(posted, "lastName") == null) return error(400, "employee.name", req.language);
        JsonObject before = byId(list(req.customer, "employees"), str(posted, "id"));
        if (before != null) {
            for (String key : posted.keySet()) before.add(key, posted.get(key));
            return text(str(before, "id"));
        }
        posted.addProperty("id", newId());
        list(req.customer, "employees").add(posted);
        return text(str(posted, "id"));
    }

    private static Reply changePassword(Req req) throws Exception {
        JsonObject posted = req.json();
        String oldPass = decrypt(posted, "oldPass");
        String newPass = decrypt(posted, "newPass");
        if (oldPass == null || !oldPass.equals(req.customer.get("password").getAsString())) return error(400, "login.IncorrectPassword", req.language);
        String policy = str(data.getAsJsonObject("configuration").getAsJsonObject("settings"), "passRegExp");
        if (newPass == null || !newPass.matches(policy)) return error(400, "password.policy", req.language);
        JsonArray previous = list(req.customer, "previousPasswords");
        int deep = Integer.parseInt(str(data.getAsJsonObject("configuration").getAsJsonObject("constants"), "PWD_HISTORY_DEEP"));
        if (newPass.equals(oldPass) || previous.contains(new com.google.gson.JsonPrimitive(newPass))) return error(400, "password.used", req.language);
        previous.add(oldPass);
        while (previous.size() > deep) previous.remove(0);
        req.customer.addProperty("password", newPass);
        return json(value("value", "ok"));
    }

    private static String chainOf(JsonObject letter) {
        return str(letter, "chainId") != null ? str(letter, "chainId") : str(letter, "id");
    }

    /** The mailbox: direction (in/out/all), period (today/week/all or dates) and text; only the newest letter of a thread. */
    private static Reply letters(Req req) {
        List<JsonObject> rows = new ArrayList<>();
        List<String> chains = new ArrayList<>();
        List<JsonObject> letters = rows(list(req.customer, "letters"));
        letters.sort(Comparator.comparing((JsonObject row) -> date(str(row, "date"))).reversed());
        for (JsonObject letter : letters) {
            boolean mine = letter.get("isFromCustomer").getAsBoolean();
            if ("in".equals(req.q("type")) && mine || "out".equals(req.q("type")) && !mine) continue;
            String period = "all".equals(req.q("selectedPeriod")) ? null : req.q("selectedPeriod");
            if (!inPeriod(str(letter, "date"), req.q("dateFrom"), req.q("dateTo"), period)) continue;
            if (!matches(letter, req.q("text"), "subject", "desc")) continue;
            if (chains.contains(chainOf(letter))) continue;
            chains.add(chainOf(letter));
            JsonObject row = copy(letter, "id", "date", "managerName", "subject", "isRead", "documentStatus", "desc");
            row.addProperty("customerName", str(req.customer.getAsJsonObject("company"), "name"));
            row.addProperty("companyPersonName", str(req.customer, "fullName"));
            row.addProperty("sendStatus", mine);
            JsonObject status = byKey(dataList("letterStates"), "value", str(letter, "documentStatus"));
            row.addProperty("statusLabel", status == null ? str(letter, "documentStatus") : str(status, "label"));
            rows.add(row);
        }
        return json(page(rows, req));
    }

    /** A letter the app writes (multipart: subject, desc, documentStatus, files): new, a reply in a thread, or a change of a draft. */
    private static JsonObject letter(Req req, JsonObject repliedTo, JsonObject before) throws Exception {
        List<Part> parts = multipart(req);
        JsonObject letter = before != null ? before : new JsonObject();
        if (before == null) {
            letter.addProperty("id", newId());
            letter.addProperty("isFromCustomer", true);
            letter.addProperty("isRead", true);
            if (repliedTo != null) {
                letter.addProperty("chainId", chainOf(repliedTo));
                letter.addProperty("reply", str(repliedTo, "id"));
            }
            list(req.customer, "letters").add(letter);
        }
        String subject = field(parts, "subject");
        if (subject != null) letter.addProperty("subject", subject);
        else if (repliedTo != null) letter.addProperty("subject", "Re: " + str(repliedTo, "subject"));
        if (field(parts, "desc") != null) letter.addProperty("desc", field(parts, "desc"));
        String status = field(parts, "documentStatus");
        letter.addProperty("documentStatus", status != null ? status : "Signed");
        letter.addProperty("date", now(DATE_TIME));
        String kept = field(parts, "messageAttachmentIds");
        if (before != null && kept != null) {
            JsonArray files = new JsonArray();
            for (JsonObject file : rows(list(letter, "attachments"))) if (kept.contains(str(file, "id"))) files.add(file);
            letter.add("attachments", files);
        }
        for (Part part : parts) {
            if (part.fileName == null) continue;
            JsonObject file = new JsonObject();
            file.addProperty("id", newId());
            file.addProperty("name", part.fileName);
            file.addProperty("contentType", part.contentType == null ? "application/octet-stream" : part.contentType);
            file.addProperty("content", Base64.getEncoder().encodeToString(part.bytes));
            list(letter, "attachments").add(file);
        }
        return letter;
    }

    /* ---------------------------------------------------------------- card to card */

    /** Takes the customer's card-to-card transfers of the data file into the orders, the executed ones into the history. */
    static void load(JsonObject customer) {
        for (JsonObject kept : dataList("cardOrders")) {
            if (!str(customer, "phone").equals(str(kept, "customer"))) continue;
            JsonObject order = kept.deepCopy();
            order.remove("customer");
            list(customer, "cardOrders").add(order);
            orders.put(str(order, "documentId"), new JsonObject[]{customer, order});
            if ("Executed".equals(str(order, "state"))) toHistory(customer, order);
        }
    }

    /** An executed card-to-card transfer among the work documents, which the app opens as a Card2CardTransfer by its id. */
    private static void toHistory(JsonObject customer, JsonObject order) {
        JsonObject info = orderInformation(customer, order);
        JsonObject doc = new JsonObject();
        doc.addProperty("id", str(order, "documentId"));
        doc.addProperty("number", str(order, "documentId"));
        doc.addProperty("_kind", "Card2CardTransfer");
        doc.addProperty("_state", "Executed");
        doc.addProperty("_created", str(order, "created"));
        doc.addProperty("amount", str(order, "amount"));
        JsonObject account = new JsonObject();
        account.addProperty("number", str(info, "senderCardNumber"));
        account.addProperty("currency", str(info, "currency"));
        doc.add("account", account);
        doc.addProperty("benefName", str(info, "recipientName") != null ? str(info, "recipientName") : str(info, "recipientCardNumber"));
        doc.addProperty("benefAccount", str(info, "recipientCardNumber"));
        doc.addProperty("_favourite", false);
        doc.add("_history", new JsonArray());
        list(customer, "documents").add(doc);
    }

    private static JsonObject card(JsonObject customer, String id) {
        if (id == null) return null;
        JsonObject mine = Products.product(customer, "cards", id);
        if (mine != null) {
            JsonObject view = new JsonObject();
            view.add("maskedCardNumber", mine.get("cardNumber"));
            view.add("alias", mine.get("alias"));
            view.addProperty("own", true);
            return view;
        }
        return byId(list(customer, "otherBankCards"), id);
    }

    static String masked(String number) {
        String digits = number == null ? "" : number.replaceAll("\\D", "");
        return digits.length() < 10 ? number : digits.substring(0, 4) + " " + digits.substring(4, 6) + "** **** " + digits.substring(digits.length() - 4);
    }

    private static JsonObject orderInformation(JsonObject customer, JsonObject order) {
        JsonObject sender = card(customer, str(order, "senderCardId"));
        JsonObject recipient = card(customer, str(order, "recipientCardId"));
        JsonObject info = new JsonObject();
        info.addProperty("documentId", order.get("documentId").getAsLong());
        info.addProperty("amount", money(order, "amount").doubleValue());
        info.addProperty("commission", money(order, "commission").doubleValue());
        info.addProperty("currency", str(order, "currency") == null ? "KZT" : str(order, "currency"));
        info.addProperty("senderCardId", str(order, "senderCardId"));
        info.addProperty("recipientCardId", str(order, "recipientCardId"));
        info.addProperty("senderCardNumber", sender != null ? str(sender, "maskedCardNumber") : masked(str(order, "senderCardNumber")));
        info.addProperty("recipientCardNumber", recipient != null ? str(recipient, "maskedCardNumber") : masked(str(order, "recipientCardNumber")));
        info.addProperty("senderName", str(customer, "fullName"));
        info.addProperty("recipientName", recipient != null && str(recipient, "alias") != null ? str(recipient, "alias") : str(order, "recipientName"));
        info.addProperty("senderCardSaveable", sender == null && str(order, "senderCardNumber") != null);
        info.addProperty("recipientCardSaveable", recipient == null && str(order, "recipientCardNumber") != null);
        info.addProperty("markableAsFavourite", "Executed".equals(str(order, "state")));
        return info;
    }

    private static void saveCard(JsonObject customer, JsonObject order, String side, String alias) {
        String number = str(order, side + "CardNumber");
        if (number == null || str(order, side + "CardId") != null) return;
        JsonObject card = new JsonObject();
        String id = newId();
        card.addProperty("id", Integer.parseInt(id));
        card.addProperty("alias", alias == null || alias.isEmpty() ? masked(number) : alias);
        card.addProperty("maskedCardNumber", masked(number));
        card.addProperty("currency", "KZT");
        list(customer, "otherBankCards").add(card);
        order.addProperty(side + "CardId", id);
    }

    private static Reply html(String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + str(data.getAsJsonObject("bank"), "bankName") + "</title></head><body style=\"font-family:sans-serif\">" + body + "</body></html>";
        return new Reply(200, page.getBytes(StandardCharsets.UTF_8), "text/html; charset=UTF-8");
    }

    /** The payment page: the card numbers it lacks (new cards), the amount, and links to pay (a form) or cancel. */
    private static Reply paymentPage(String id, String message) {
        JsonObject[] order = orders.get(id);
        if (order == null) return html("<p>Заказ не найден</p>");
        JsonObject info = orderInformation(order[0], order[1]);
        StringBuilder body = new StringBuilder("<h3>Перевод с карты на карту</h3>");
        if (message != null) body.append("<p style=\"color:#c00\">").append(message).append("</p>");
        body.append("<form method=\"get\" action=\"/p2p/confirm/").append(id).append("\">");
        if (str(order[1], "senderCardId") == null) {
            body.append("<p>Карта отправителя <input name=\"senderCardNumber\" inputmode=\"numeric\"></p><p>Срок (ММ/ГГ) <input name=\"expiry\"></p><p>CVV <input name=\"cvv\" type=\"password\"></p>");
        } else {
            body.append("<p>С карты: ").append(str(info, "senderCardNumber")).append("</p>");
        }
        if (str(order[1], "recipientCardId") == null) {
            body.append("<p>Карта получателя <input name=\"recipientCardNumber\" inputmode=\"numeric\"></p>");
        } else {
            body.append("<p>На карту: ").append(str(info, "recipientCardNumber")).append("</p>");
        }
        body.append("<p>Сумма, KZT <input name=\"amount\" inputmode=\"decimal\"></p>");
        body.append("<p><button type=\"submit\" id=\"pay\">Оплатить</button></p></form>");
        body.append("<p><a id=\"cancel\" href=\"/p2p/cancel/").append(id).append("\">Отменить</a></p>");
        return html(body.toString());
    }

    /** The form of the payment page: a sender card of the customer is debited (decline when its balance is short), a card of this bank credited. */
    private static Reply confirmOrder(Req req) {
        String id = req.param(0);
        JsonObject[] order = orders.get(id);
        if (order == null) return html("<p>Заказ не найден</p>");
        JsonObject customer = order[0];
        JsonObject transfer = order[1];
        if (!"New".equals(str(transfer, "state"))) return redirect("/p2p/decline.html?documentId=" + id);
        for (String side : new String[]{"sender", "recipient"}) {
            String number = req.q(side + "CardNumber");
            if (number != null && !number.replaceAll("\\s", "").matches("\\d{16}")) return paymentPage(id, "Неверный номер карты");
            if (number != null) transfer.addProperty(side + "CardNumber", number.replaceAll("\\s", ""));
        }
        BigDecimal amount = money(req.q("amount"));
        if (amount.signum() <= 0) return paymentPage(id, "Укажите сумму");
        JsonObject request = new JsonObject();
        request.addProperty("type", "Card2Card");
        request.addProperty("amount", amount.toPlainString());
        BigDecimal commission = Documents.commission(request);
        transfer.addProperty("amount", amount.toPlainString());
        transfer.addProperty("commission", commission.toPlainString());
        transfer.addProperty("currency", "KZT");
        JsonObject sender = Products.product(customer, "cards", str(transfer, "senderCardId"));
        if (sender != null && amount.add(commission).compareTo(money(sender, "balance")) > 0) {
            transfer.addProperty("state", "Declined");
            return redirect("/p2p/decline.html?documentId=" + id);
        }
        String number = str(transfer, "documentId");
        JsonObject recipient = Products.product(customer, "cards", str(transfer, "recipientCardId"));
        if (recipient == null) recipient = byKey(rows(list(customer, "cards")), "cardNumber", masked(str(transfer, "recipientCardNumber")));
        Products.transaction(customer, sender, amount.add(commission), false, "Перевод с карты на карту", number, str(orderInformation(customer, transfer), "recipientCardNumber"));
        if (recipient != null) Products.transaction(customer, recipient, amount, true, "Перевод с карты на карту", number, str(customer, "fullName"));
        transfer.addProperty("state", "Executed");
        transfer.addProperty("rrn", String.format("%012d", Math.abs(random.nextLong()) % 1000000000000L));
        transfer.addProperty("approval", String.format("%06d", random.nextInt(1000000)));
        toHistory(customer, transfer);
        return redirect("/p2p/approve.html?documentId=" + id);
    }

    private static Reply resultPage(String text) {
        return html("<h3>" + text + "</h3>");
    }
}
