// The stand-in bank server's product calls: requisites, transaction history (period, direction, paging), blocked
// amounts, renaming, display order and view state, card limits confirmed by SMS, and spending analytics (PFM).
// Transactions come from the customer's "transactions" of the data file and from the documents the app signs.
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import static bankserver.BankServer.*;

final class Products {

    /** The customer's product lists, the product type the app names each by, its path and the field a
     * rename keeps the name in beside alias (a credit's creditName is its type). */
    static final String[][] KINDS = {{"accounts", "ACCOUNT", "account", "alias"}, {"cards", "CARD", "card", "productName"},
            {"credits", "CREDIT", "credits", "alias"}, {"deposits", "DEPOSIT", "deposits", "nameDeposit"}};

    private Products() {
    }

    static void register() {
        on("GET", "/api/account/by-customer-for-mobile", req -> json(accountViews(req.customer)));
        on("GET", "/api/account/get-accounts-for-payment", req -> json(accountViews(req.customer)));
        on("GET", "/api/account/get-accounts-currencies", req -> {
            JsonArray currencies = new JsonArray();
            for (JsonObject account : active(req.customer, "accounts")) {
                if (!currencies.contains(account.get("currency"))) currencies.add(account.get("currency"));
            }
            return json(currencies);
        });
        on("GET", "/api/account/send-requisites", req -> json(requisitesForSend(req.customer)));
        on("GET", "/api/account/transaction-history/{id}", req -> json(history(req, req.param(0))));
        on("GET", "/api/card/transaction-history/{id}", req -> json(history(req, req.param(0))));
        on("GET", "/api/credits/schedule", req -> {
            JsonObject credit = product(req.customer, "credits", req.q("creditId"));
            List<JsonObject> rows = new ArrayList<>();
            if (credit != null) {
                for (JsonObject row : rows(list(credit, "schedule"))) {
                    if (inPeriod(str(row, "date"), req.q("dateFrom"), req.q("dateTo"), null)) rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((JsonObject row) -> date(str(row, "date"))).reversed());
            return json(page(rows, req));
        });
        on("GET", "/api/card/get-blocked-sum/{id}", req -> text(formatMoney(blocked(req.customer, req.param(0)))));
        on("GET", "/api/card/get-total-blocked-sum", req -> {
            Map<String, BigDecimal> sums = new TreeMap<>();
            for (JsonObject card : active(req.customer, "cards")) {
                sums.merge(str(card, "currency"), blocked(req.customer, str(card, "id")), BigDecimal::add);
            }
            return json(amounts(sums));
        });
        on("GET", "/api/account/{id}", req -> json(product(req.customer, "accounts", req.param(0))));
        on("GET", "/api/card/customers", req -> {
            JsonArray cards = new JsonArray();
            for (JsonObject card : active(req.customer, "cards")) {
                JsonObject view = copy(card, "id", "cardNumber", "currency", "balance");
                view.addProperty("type", str(card, "productName"));
                cards.add(view);
            }
            return json(cards);
        });
        on("GET", "/api/card/block-unblock/{id}", req -> {
            JsonObject card = product(req.customer, "cards", req.param(0));
            JsonObject state = new JsonObject();
            state.addProperty("blocked", "Blocked".equals(str(card, "status")));
            state.addProperty("blockUnblockReason", str(card, "blockReason"));
            state.addProperty("maskedCardNumber", str(card, "cardNumber"));
            return json(state);
        });
        on("PUT", "/api/card/block-unblock/{id}", req -> {
            JsonObject card = product(req.customer, "cards", req.param(0));
            JsonObject body = req.json();
            boolean blocked = body.has("blocked") && body.get("blocked").getAsBoolean();
            card.addProperty("status", blocked ? "Blocked" : "Active");
            card.addProperty("statusTranslation", blocked ? "Заблокирована" : "Активна");
            card.addProperty("blockReason", str(body, "blockUnblockReason"));
            return ok();
        });
        on("GET", "/api/card/{id}", req -> json(product(req.customer, "cards", req.param(0))));
        for (String[] kind : KINDS) {
            on("PUT", "/api/" + kind[2] + "/display-order", req -> {
                JsonElement ids = req.jsonElement();
                int order = 1;
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject row = product(req.customer, kind[0], id.getAsString());
                    if (row != null) row.addProperty("displayOrder", order++);
                }
                return ok();
            });
        }
        on("PUT", "/api/personal/products-view-state", req -> {
            JsonObject showAll = req.customer.getAsJsonObject("showAll");
            showAll.addProperty(req.q("type"), Boolean.parseBoolean(req.q("showAll")));
            return ok();
        });
        on("PUT", "/api/product/tittle", req -> {
            JsonObject body = req.json();
            for (String[] kind : KINDS) {
                JsonObject row = product(req.customer, kind[0], str(body, "id"));
                if (row == null) continue;
                row.addProperty("alias", str(body, "tittleValue"));
                row.addProperty(kind[3], str(body, "tittleValue"));
                return new Reply(201, (String) null);
            }
            return error(400, "notFound", req.language);
        });
        on("GET", "/api/card-limit/get-card-limits", req -> {
            JsonObject card = product(req.customer, "cards", req.q("cardId"));
            return card == null ? error(400, "notFound", req.language) : json(list(card, "limits"));
        });
        on("POST", "/api/card-limit/set-card-limits", req -> {
            JsonObject card = product(req.customer, "cards", req.q("cardId"));
            if (card == null) return error(400, "notFound", req.language);
            JsonObject operation = req.json();
            String id = newId();
            operation.addProperty("cardId", str(card, "id"));
            operation.addProperty("id", id);
            list(req.customer, "operations").add(operation);
            sendSmsCode(req);
            JsonObject answer = new JsonObject();
            answer.addProperty("value", Integer.parseInt(id));
            return json(answer);
        });
        on("POST", "/api/product-operation/confirm-product-operation", req -> {
            JsonObject operation = byId(list(req.customer, "operations"), req.q("operationId"));
            if (operation == null) return error(400, "notFound", req.language);
            Reply wrong = checkCode(req, req.q("smsCode"));
            if (wrong != null) return wrong;
            applyLimits(product(req.customer, "cards", str(operation, "cardId")), operation);
            if (operation.has("isPush")) Directories.applyPushChannel(req.customer, operation);
            removeById(list(req.customer, "operations"), str(operation, "id"));
            return ok();
        });
        on("GET", "/api/pfm/load/{id}", req -> json(spending(req.customer, req.param(0))));
    }

    /* ---------------------------------------------------------------- lists */

    static JsonObject product(JsonObject customer, String kind, String id) {
        return id == null ? null : byId(list(customer, kind), id);
    }

    static JsonObject anyProduct(JsonObject customer, String id) {
        for (String[] kind : KINDS) {
            JsonObject row = product(customer, kind[0], id);
            if (row != null) return row;
        }
        return null;
    }

    /** A copy of a product row for the lists, with the actions the data file offers on its type and status. */
    static JsonObject withActions(JsonObject row, String type) {
        JsonObject actions = data.getAsJsonObject("productActions");
        JsonElement offered = actions.has(type + "." + str(row, "status")) ? actions.get(type + "." + str(row, "status")) : actions.get(type);
        JsonObject copy = row.deepCopy();
        copy.add("actions", offered == null ? new JsonArray() : offered.deepCopy());
        return copy;
    }

    /** The product rows that are not closed. */
    static List<JsonObject> active(JsonObject customer, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(list(customer, kind))) if (!"Closed".equals(str(row, "status"))) rows.add(row);
        return rows;
    }

    /** Accounts as models.retrofit_models.___global.Account: the payer lists of the documents. */
    static JsonArray accountViews(JsonObject customer) {
        JsonArray accounts = new JsonArray();
        for (JsonObject account : active(customer, "accounts")) accounts.add(accountView(account));
        return accounts;
    }

    static JsonObject accountView(JsonObject account) {
        JsonObject view = copy(account, "id", "number", "currency", "alias", "type", "balance", "plannedBalance");
        view.addProperty("iban", str(account, "number"));
        view.add("bank", data.get("bank"));
        return view;
    }

    private static JsonObject requisitesForSend(JsonObject customer) {
        JsonObject bank = data.getAsJsonObject("bank");
        JsonObject answer = new JsonObject();
        answer.addProperty("bankName", str(bank, "bankName"));
        answer.addProperty("bik", str(bank, "bankCode"));
        answer.addProperty("bin", str(data.getAsJsonObject("configuration").getAsJsonObject("constants"), "BIN"));
        answer.addProperty("userBin", str(customer, "taxCode"));
        answer.add("bankCorrespondentInfos", data.has("correspondentBanks") ? data.get("correspondentBanks") : new JsonArray());
        return answer;
    }

    /* ---------------------------------------------------------------- history */

    /** The transactions of an account or card in the query's period and direction (in/out/all) and status, newest first. */
    private static JsonObject history(Req req, String productId) {
        String direction = req.q("type");
        String text = req.q("text");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(list(req.customer, "transactions"))) {
            if (!productId.equals(str(row, "accountId")) && !productId.equals(str(row, "cardId"))) continue;
            if (req.q("status") != null ? !req.q("status").equals(str(row, "status")) : "Blocked".equals(str(row, "status"))) continue;
            boolean income = row.has("income") && row.get("income").getAsBoolean();
            if ("in".equals(direction) && !income || "out".equals(direction) && income) continue;
            if (!inPeriod(str(row, "processingDate"), req.q("from"), req.q("to"), null)) continue;
            if (!matches(row, text, "detail", "paymentPurpose", "receiver", "payer", "documentNumber")) continue;
            JsonObject card = product(req.customer, "cards", str(row, "cardId"));
            if (card != null) {
                // A card's row names its card as an object, as the blocked-history list reads it (cards_history.Row).
                row = row.deepCopy();
                row.add("card", copy(card, "id", "cardNumber", "currency"));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject row) -> date(str(row, "processingDate"))).reversed());
        return page(rows, req);
    }

    /** Adds a transaction of a signed document to the product's history and moves its balance. */
    static void transaction(JsonObject customer, JsonObject product, BigDecimal amount, boolean income, String detail,
                            String documentNumber, String counterparty) {
        if (product == null) return;
        String balanceKey = product.has("currentAmount") ? "currentAmount" : "balance";
        BigDecimal before = money(product, balanceKey);
        BigDecimal after = income ? before.add(amount) : before.subtract(amount);
        synchronized (product) {
            product.addProperty(balanceKey, formatMoney(after));
            if (product.has("plannedBalance")) product.addProperty("plannedBalance", formatMoney(after));
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", newId());
        row.addProperty(product.has("cardNumber") ? "cardId" : "accountId", str(product, product.has("accountId") && !product.has("cardNumber") ? "accountId" : "id"));
        row.addProperty("amount", formatMoney(amount));
        row.addProperty("currency", str(product, "currency"));
        row.addProperty("transactionCurrency", str(product, "currency"));
        row.addProperty("income", income);
        row.addProperty("isCredit", income);
        row.addProperty("detail", detail);
        row.addProperty("paymentPurpose", detail);
        row.addProperty("documentNumber", documentNumber);
        row.addProperty(income ? "payer" : "receiver", counterparty);
        row.addProperty("inputBalance", formatMoney(before));
        row.addProperty("outputBalance", formatMoney(after));
        row.addProperty("creatingDate", now(DATE));
        row.addProperty("processingDate", now(DATE));
        row.addProperty("valueDate", now("yyyy-MM-dd"));
        row.addProperty("date", now("yyyy-MM-dd"));
        row.addProperty("status", "Executed");
        row.addProperty("type", income ? "Credit" : "Debit");
        row.addProperty("category", income ? "Поступления" : "Переводы");
        list(customer, "transactions").add(row);
    }

    private static BigDecimal blocked(JsonObject customer, String cardId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : rows(list(customer, "transactions"))) {
            if (cardId.equals(str(row, "cardId")) && "Blocked".equals(str(row, "status"))) sum = sum.add(money(row, "amount"));
        }
        return sum;
    }

    /* ---------------------------------------------------------------- card limits and spending */

    /** Copies the posted groups (limitIsOn, limits' limitAmount) onto the card's limits. */
    private static void applyLimits(JsonObject card, JsonObject operation) {
        if (card == null || !operation.has("cardLimitGroups")) return;
        for (JsonObject posted : rows(operation.getAsJsonArray("cardLimitGroups"))) {
            JsonObject group = byKey(rows(list(card, "limits")), "cardLimitGroup", str(posted, "cardLimitGroup"));
            if (group == null) continue;
            if (posted.has("limitIsOn")) group.add("limitIsOn", posted.get("limitIsOn"));
            if (!posted.has("limits")) continue;
            for (JsonObject limit : rows(posted.getAsJsonArray("limits"))) {
                JsonObject mine = byKey(rows(list(group, "limits")), "cardLimitCode", str(limit, "cardLimitCode"));
                if (mine != null && limit.has("limitAmount")) mine.add("limitAmount", limit.get("limitAmount"));
            }
        }
        if (operation.has("phoneNumberFor3dSecure")) card.add("phoneNumberFor3dSecure", operation.get("phoneNumberFor3dSecure"));
    }

    /** progress.model.ProgressItem: the outgoing sums of the product by the transactions' category. */
    private static JsonObject spending(JsonObject customer, String productId) {
        JsonObject product = anyProduct(customer, productId);
        Map<String, BigDecimal> byCategory = new TreeMap<>();
        for (JsonObject row : rows(list(customer, "transactions"))) {
            if (!productId.equals(str(row, "accountId")) && !productId.equals(str(row, "cardId"))) continue;
            if (row.has("income") && row.get("income").getAsBoolean() || "Blocked".equals(str(row, "status"))) continue;
            byCategory.merge(str(row, "category") == null ? "Прочее" : str(row, "category"), money(row, "amount"), BigDecimal::add);
        }
        JsonArray colours = data.has("pfmColours") ? data.getAsJsonArray("pfmColours") : new JsonArray();
        JsonArray children = new JsonArray();
        long total = 0;
        int index = 0;
        for (Map.Entry<String, BigDecimal> entry : byCategory.entrySet()) {
            JsonObject child = new JsonObject();
            child.addProperty("itemId", ++index);
            child.addProperty("title", entry.getKey());
            child.addProperty("value", entry.getValue().longValue());
            child.addProperty("unit", str(product, "currency"));
            child.addProperty("color", colours.size() == 0 ? "#1E88E5" : colours.get((index - 1) % colours.size()).getAsString());
            children.add(child);
            total += entry.getValue().longValue();
        }
        JsonObject item = new JsonObject();
        item.addProperty("itemId", 0);
        item.addProperty("title", product == null ? "" : str(product, "alias"));
        item.addProperty("value", total);
        item.addProperty("unit", product == null ? "" : str(product, "currency"));
        item.addProperty("color", "#000000");
        item.add("children", children);
        return item;
    }
}
