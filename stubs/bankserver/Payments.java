// The stand-in bank server's service payments and applications: provider categories, providers (search, paging),
// their fields and bill types, the check and the payment signed by SMS code, the payment history and the regular
// payments; application types with their custom fields, applications sent with files, their history, and the
// deposit products and opening of a deposit. Providers, application types and deposit products come from the data file.
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static bankserver.BankServer.*;

final class Payments {

    private static final String PROVIDERS = "/api/v1/provider_services";

    private Payments() {
    }

    static void register() {
        on("GET", PROVIDERS + "/categories", req -> json(page(dataList("providerCategories"), req)));
        on("GET", PROVIDERS + "/by_category/{id}", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject provider : dataList("providers")) {
                for (JsonElement category : provider.getAsJsonArray("categoryId")) {
                    if (category.getAsString().equals(req.param(0))) rows.add(providerRow(provider));
                }
            }
            return json(page(rows, req));
        });
        on("GET", PROVIDERS + "/search/{name}", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject provider : dataList("providers")) if (matches(provider, req.param(0), "name", "fullName")) rows.add(providerRow(provider));
            return json(page(rows, req));
        });
        on("GET", PROVIDERS + "/favorite", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject favourite : favourites(req.customer)) {
                JsonObject row = providerRow(provider(str(favourite, "serviceId")));
                row.add("id", favourite.get("id"));
                row.add("name", favourite.get("name"));
                row.add("paymentIdentifier", favourite.get("paymentIdentifier"));
                rows.add(row);
            }
            return json(page(rows, req));
        });
        on("GET", PROVIDERS + "/favorite/{id}", req -> {
            JsonObject favourite = byKey(favourites(req.customer), "id", req.param(0));
            return favourite == null ? error(400, "notFound", req.language) : json(fields(provider(str(favourite, "serviceId")), favourite));
        });
        on("DELETE", PROVIDERS + "/favorite/{id}", req -> {
            JsonObject favourite = byKey(favourites(req.customer), "id", req.param(0));
            return favourite != null && data.getAsJsonArray("providerFavourites").remove(favourite) ? ok() : error(400, "notFound", req.language);
        });
        on("GET", PROVIDERS + "/fields/by_service/{id}", req -> json(fields(provider(req.param(0)), null)));
        on("POST", PROVIDERS + "/check", Payments::check);
        on("POST", PROVIDERS + "/pay", Payments::pay);
        on("GET", PROVIDERS + "/payments", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject payment : rows(list(req.customer, "providerPayments"))) {
                if (matches(payment, req.q("text"), "serviceName", "documentNumber", "accountNumber")) rows.add(payment);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> Integer.parseInt(str(row, "id"))));
            if (!"asc".equals(req.q("order"))) java.util.Collections.reverse(rows);
            return json(page(rows, req));
        });
        on("GET", PROVIDERS + "/payment_schedules", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject scheduled : rows(list(req.customer, "providerSchedules"))) {
                JsonObject schedule = scheduled.getAsJsonObject("schedule");
                schedule.add("actions", Documents.actions("StandingOrder", schedule.get("isActive").getAsBoolean() ? "Active" : "Inactive"));
                rows.add(scheduled);
            }
            return json(page(rows, req));
        });
        on("PUT", PROVIDERS + "/payment_schedules", req -> {
            JsonObject posted = req.json();
            JsonObject scheduled = schedule(req.customer, str(posted, "id"));
            if (scheduled == null) return error(400, "notFound", req.language);
            if (posted.has("acceptCode")) {
                Reply wrong = checkCode(req, str(posted, "acceptCode"));
                if (wrong != null) return wrong;
            }
            JsonObject schedule = scheduled.getAsJsonObject("schedule");
            for (String key : new String[]{"isActive", "startDate", "stopDate", "scheduleType"}) if (posted.has(key)) schedule.add(key, posted.get(key));
            scheduleLabels(schedule);
            return ok();
        });
        on("DELETE", PROVIDERS + "/payment_schedules/{id}", req -> {
            for (JsonObject scheduled : rows(list(req.customer, "providerSchedules"))) {
                if (req.param(0).equals(str(scheduled.getAsJsonObject("schedule"), "id"))) {
                    list(req.customer, "providerSchedules").remove(scheduled);
                    return ok();
                }
            }
            return error(400, "notFound", req.language);
        });
        on("GET", PROVIDERS + "/{id}", req -> {
            JsonObject provider = provider(req.param(0));
            return provider == null ? error(400, "notFound", req.language) : json(provider);
        });

        // applications (demands) and deposits
        on("GET", "/api/customer/demands/getCustomRequestTypeView", req -> json(categories(req.language)));
        on("GET", "/api/customRequestTypes/view/getListTypes", req -> json(categories(req.language)));
        on("GET", "/api/customRequestTypes/view/{id}", req -> {
            JsonObject type = byId(data.getAsJsonArray("demandTypes"), req.param(0));
            if (type == null) return error(400, "notFound", req.language);
            JsonObject view = type.deepCopy();
            view.addProperty("id", Long.parseLong(str(type, "id")));
            return json(view);
        });
        on("GET", "/api/customer/demands/dataForDemand", req -> json(demandData(req)));
        on("POST", "/api/customer/demands", Payments::saveDemand);
        on("PUT", "/api/customer/demands", Payments::saveDemand);
        on("GET", "/api/customer/demands", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject demand : rows(list(req.customer, "demands"))) {
                if ("Deleted".equals(str(demand, "_state"))) continue;
                if (req.q("status") != null && !java.util.Arrays.asList(req.q("status").split(",")).contains(str(demand, "_state"))) continue;
                if (!inPeriod(str(demand, "_created"), req.q("from"), req.q("to"), req.q("selectedPeriod"))) continue;
                JsonObject row = new JsonObject();
                row.add("id", demand.get("id"));
                row.add("number", demand.get("number"));
                row.add("created", demand.get("_created"));
                row.add("state", demand.get("_state"));
                row.addProperty("documentType", demandTypeName(demand, req.language));
                if (!matches(row, req.q("searchText"), "number", "documentType")) continue;
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> Integer.parseInt(str(row, "id"))).reversed());
            return json(page(rows, req));
        });
        on("GET", "/api/customer/demands/view/{id}", req -> {
            JsonObject demand = demand(req.customer, req.param(0));
            return demand == null ? error(400, "notFound", req.language) : json(filledDemand(req.customer, demand));
        });
        on("POST", "/api/customer/demands/upload-files", req -> {
            List<Part> parts = multipart(req);
            JsonObject demand = demand(req.customer, field(parts, "id"));
            if (demand == null) return error(400, "notFound", req.language);
            for (Part part : parts) {
                if (part.fileName == null) continue;
                JsonObject file = new JsonObject();
                file.addProperty("fileId", newId());
                file.addProperty("fileName", part.fileName);
                file.addProperty("size", part.bytes.length);
                list(demand, "_files").add(file);
            }
            return ok();
        });
        on("POST", "/api/customer/demands/get-data-for-complex-demand", Payments::depositOptions);
        on("GET", "/api/customer/demands/complex-demand/get-constraints-for-field", req -> json(depositLimits(new JsonObject())));
        on("POST", "/api/customer/demands/complex-demand/get-constraints-for-field", req -> json(depositLimits(req.json())));
        on("POST", "/api/customer/demands/create-complex-demand", Payments::openDeposit);
    }

    /* ---------------------------------------------------------------- providers */

    static JsonObject provider(String id) {
        return byId(data.getAsJsonArray("providers"), id);
    }

    private static JsonObject providerRow(JsonObject provider) {
        JsonObject row = copy(provider, "id", "code", "name", "billRequestType", "logo", "paymentIdentifier");
        row.addProperty("serviceId", provider.get("id").getAsInt());
        row.addProperty("type", "service");
        return row;
    }

    /** The customer's favourite providers (the data file's "providerFavourites" by customerId). */
    private static List<JsonObject> favourites(JsonObject customer) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject favourite : dataList("providerFavourites")) if (str(customer, "id").equals(str(favourite, "customerId"))) rows.add(favourite);
        return rows;
    }

    /** The fields of a provider (AggregatorFields), with the values, account and amount of a favourite when there is one. */
    private static JsonObject fields(JsonObject provider, JsonObject favourite) {
        JsonArray rows = provider.getAsJsonArray("fields").deepCopy();
        if (favourite != null) {
            for (JsonObject field : rows(rows)) {
                JsonObject saved = byKey(rows(list(favourite, "params")), "code", str(field, "code"));
                if (saved != null) field.add("value", saved.get("value"));
                if (saved != null) field.add("prevValue", saved.get("value"));
                field.add("accountNumber", favourite.get("accountNumber"));
                field.add("amount", favourite.get("amount"));
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("rows", rows);
        answer.add("fields", rows);
        JsonObject total = new JsonObject();
        total.addProperty("count", rows.size());
        answer.add("total", total);
        return answer;
    }

    /** The check of a step: the provider's rules on the fields, then the bill (the data file's "bills" by account field value). */
    private static Reply check(Req req) throws Exception {
        JsonObject posted = req.json();
        JsonObject provider = provider(str(posted, "serviceId"));
        if (provider == null) return error(400, "notFound", req.language);
        // the form sends its fields again at each step: a field counts once, with its last value
        Map<String, JsonObject> last = new LinkedHashMap<>();
        if (posted.has("params")) for (JsonObject param : rows(posted.getAsJsonArray("params"))) last.put(str(param, "code"), param);
        JsonArray params = new JsonArray();
        last.values().forEach(params::add);
        for (JsonObject field : rows(provider.getAsJsonArray("fields"))) {
            JsonObject value = byKey(rows(params), "code", str(field, "code"));
            String text = value == null ? null : str(value, "value");
            if (field.has("isRequired") && field.get("isRequired").getAsBoolean() && value != null && (text == null || text.isEmpty())) {
                return error(400, "provider.fieldRequired", req.language);
            }
            if (text != null && field.has("regex") && !text.isEmpty() && !text.matches(str(field, "regex"))) return error(400, "provider.fieldInvalid", req.language);
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("id", str(posted, "paymentId") != null ? str(posted, "paymentId") : newId());
        payment.addProperty("serviceId", str(provider, "id"));
        payment.addProperty("serviceName", str(provider, "name"));
        payment.addProperty("serviceCode", str(provider, "code"));
        payment.addProperty("amount", str(posted, "amount"));
        payment.addProperty("accountId", str(posted, "accountId"));
        payment.addProperty("cardId", str(posted, "cardId"));
        payment.add("params", params);
        payment.add("fields", provider.getAsJsonArray("fields"));
        for (JsonObject bill : dataList("bills")) {
            if (!str(bill, "serviceId").equals(str(provider, "id"))) continue;
            JsonObject value = byKey(rows(params), "code", str(bill, "fieldCode"));
            if (value == null || !str(bill, "fieldValue").equals(str(value, "value"))) continue;
            payment.add("debt", bill.get("debt"));
            payment.add("charges", bill.get("charges"));
            // the app reads the charges from the meters list too (those without a previous reading)
            JsonArray meters = bill.has("charges") ? bill.getAsJsonArray("charges").deepCopy() : new JsonArray();
            if (bill.has("meters")) meters.addAll(bill.getAsJsonArray("meters").deepCopy());
            payment.add("meters", meters);
            payment.add("customerName", bill.get("customerName"));
        }
        return json(payment);
    }

    /** The payment signed with the SMS code: checks the amount against the provider's bounds and the payer's balance, pays, keeps it (and its schedule). */
    private static Reply pay(Req req) throws Exception {
        JsonObject posted = req.json();
        JsonObject payment = posted.getAsJsonObject("payment");
        JsonObject provider = payment == null ? null : provider(str(payment, "serviceId"));
        if (provider == null) return error(400, "notFound", req.language);
        Reply wrong = checkCode(req, str(posted, "acceptCode"));
        if (wrong != null) return wrong;
        BigDecimal amount = money(payment, "amount");
        if (provider.has("minPayAmount") && amount.compareTo(money(provider, "minPayAmount")) < 0
                || provider.has("maxPayAmount") && amount.compareTo(money(provider, "maxPayAmount")) > 0) {
            return error(400, "provider.amountLimits", req.language);
        }
        JsonObject payer = Products.anyProduct(req.customer, str(payment, "cardId") != null ? str(payment, "cardId") : str(payment, "accountId"));
        if (payer == null) payer = byKey(rows(list(req.customer, "accounts")), "number", str(payment, "accountNumber"));
        if (payer == null) return error(400, "account.notFound", req.language);
        JsonObject request = new JsonObject();
        request.addProperty("type", "ProviderService");
        request.addProperty("amount", str(payment, "amount"));
        BigDecimal commission = Documents.commission(request);
        if (amount.add(commission).compareTo(money(payer, "balance")) > 0) return error(400, "amount.overBalance", req.language);
        String id = newId();
        String number = Documents.number(req.customer);
        Products.transaction(req.customer, payer, amount.add(commission), false, "Оплата: " + str(provider, "name"), number, str(provider, "name"));
        JsonObject kept = payment.deepCopy();
        for (JsonObject field : rows(list(kept, "fields"))) {
            JsonObject paid = byKey(rows(list(kept, "params")), "code", str(field, "code"));
            if (paid != null) field.add("value", paid.get("value"));
        }
        kept.addProperty("id", id);
        kept.addProperty("documentNumber", number);
        kept.addProperty("commissionAmount", formatMoney(commission));
        kept.addProperty("paidAmount", formatMoney(amount));
        kept.addProperty("created", now(DATE_TIME));
        kept.addProperty("updated", now(DATE_TIME));
        kept.addProperty("status", "PAID");
        kept.addProperty("accountNumber", str(payer, payer.has("cardNumber") ? "cardNumber" : "number"));
        kept.addProperty("accountName", str(payer, "alias"));
        kept.addProperty("customerName", str(req.customer, "fullName"));
        kept.addProperty("serviceName", str(provider, "name"));
        kept.addProperty("serviceCode", str(provider, "code"));
        list(req.customer, "providerPayments").add(kept);
        if (posted.has("schedule") && posted.get("schedule").isJsonObject()) {
            JsonObject schedule = posted.getAsJsonObject("schedule");
            schedule.remove("acceptCode");
            // the app names a regular payment by the id of its payment
            schedule.addProperty("id", id);
            schedule.addProperty("isActive", true);
            scheduleLabels(schedule);
            JsonObject scheduled = new JsonObject();
            scheduled.add("payment", kept);
            scheduled.add("schedule", schedule);
            list(req.customer, "providerSchedules").add(scheduled);
        }
        return ok();
    }

    private static void scheduleLabels(JsonObject schedule) {
        JsonObject type = byKey(dataList("standingTypes"), "value", str(schedule, "scheduleType"));
        if (type != null) schedule.add("scheduleTypeName", type.get("label"));
        schedule.addProperty("stateName", schedule.has("isActive") && schedule.get("isActive").getAsBoolean() ? "Активен" : "Неактивен");
    }

    private static JsonObject schedule(JsonObject customer, String id) {
        for (JsonObject scheduled : rows(list(customer, "providerSchedules"))) {
            if (id != null && id.equals(str(scheduled.getAsJsonObject("schedule"), "id"))) return scheduled;
        }
        return null;
    }

    /* ---------------------------------------------------------------- applications */

    private static JsonArray categories(String language) {
        JsonArray categories = new JsonArray();
        for (JsonObject type : dataList("demandTypes")) {
            JsonObject category = copy(type, "id", "category", "category_id", "relatedButton");
            category.addProperty("published", "true");
            category.addProperty("documentType", name(type.getAsJsonObject("documentTypeName"), language));
            category.addProperty("documentTypeName", str(type.getAsJsonObject("documentTypeName"), "ru"));
            categories.add(category);
        }
        return categories;
    }

    /** DemandDictionaryDataAll (and the Kotlin DemandData): the customer's products and the bank's option lists. */
    private static JsonObject demandData(Req req) {
        JsonObject customer = req.customer;
        JsonObject answer = data.getAsJsonObject("demandDictionaries").deepCopy();
        JsonArray accounts = new JsonArray();
        for (JsonObject account : Products.active(customer, "accounts")) {
            JsonObject view = copy(account, "id", "number", "currency", "alias", "type");
            view.addProperty("balance", money(account, "balance").doubleValue());
            view.addProperty("plannedBalance", money(account, "plannedBalance").doubleValue());
            accounts.add(view);
        }
        answer.add("accontViews", accounts);
        JsonArray cards = new JsonArray();
        for (JsonObject card : Products.active(customer, "cards")) cards.add(copy(card, "id", "cardNumber", "finishDate"));
        answer.add("cardViews", cards);
        answer.add("cardViewsActiveBlocked", cards);
        JsonArray credits = new JsonArray();
        for (JsonObject credit : Products.active(customer, "credits")) {
            JsonObject view = copy(credit, "id", "creditName");
            view.add("documentNumber", credit.get("account"));
            credits.add(view);
        }
        answer.add("creditViews", credits);
        JsonArray deposits = new JsonArray();
        for (JsonObject deposit : Products.active(customer, "deposits")) {
            JsonObject view = copy(deposit, "id", "currency", "depositType", "nameDeposit", "visible");
            view.add("number", deposit.get("depositAccount"));
            deposits.add(view);
        }
        answer.add("depositViews", deposits);
        answer.addProperty("userFullName", str(customer, "fullName"));
        JsonArray types = new JsonArray();
        for (JsonObject type : dataList("demandTypes")) types.add(typeView(type, req.language));
        answer.add("listCustomRequestTypeView", types);
        String prefill = req.q("idCustomTypeForPrefill");
        if (prefill != null) answer.add("customRequestTypeForPreFill", typeView(byId(data.getAsJsonArray("demandTypes"), prefill), req.language));
        return answer;
    }

    /** An application type as the app shows it: its name and its fields' titles in the language asked for. */
    private static JsonObject typeView(JsonObject type, String language) {
        if (type == null) return null;
        JsonObject view = type.deepCopy();
        view.addProperty("documentType", name(type.getAsJsonObject("documentTypeName"), language));
        for (JsonObject field : rows(list(view, "customFields"))) {
            if (obj(field, "fullName") != null) field.addProperty("translation", name(obj(field, "fullName"), language));
        }
        return view;
    }

    private static String name(JsonObject names, String language) {
        return names.has(language) ? str(names, language) : str(names, "ru");
    }

    static JsonObject demand(JsonObject customer, String id) {
        return id == null ? null : byId(list(customer, "demands"), id);
    }

    private static String demandTypeName(JsonObject demand, String language) {
        JsonObject type = obj(demand, "customRequestType");
        JsonObject names = type == null ? null : obj(type, "documentTypeName");
        if (names == null && type != null && byId(data.getAsJsonArray("demandTypes"), str(type, "id")) != null) {
            names = byId(data.getAsJsonArray("demandTypes"), str(type, "id")).getAsJsonObject("documentTypeName");
        }
        if (names == null) return type == null ? null : str(type, "documentType");
        return names.has(language) ? str(names, language) : str(names, "ru");
    }

    /** Keeps a posted application (new, or a change of one kept before) as a draft; answers its id. */
    private static Reply saveDemand(Req req) throws Exception {
        JsonObject posted = req.json();
        JsonObject before = demand(req.customer, str(posted, "id"));
        if (obj(posted, "customRequestType") == null) return error(400, "request.invalid", req.language);
        for (JsonObject field : rows(list(posted.getAsJsonObject("customRequestType"), "customFields"))) {
            boolean required = field.has("required") && !field.get("required").isJsonNull() && field.get("required").getAsBoolean();
            boolean file = "Files".equals(str(field, "fieldType"));
            if (required && !file && (str(field, "value") == null || str(field, "value").isEmpty())) return error(400, "demand.fieldRequired", req.language);
        }
        String id = before != null ? str(before, "id") : newId();
        posted.addProperty("id", id);
        if (str(posted, "number") == null || str(posted, "number").isEmpty()) posted.addProperty("number", Documents.number(req.customer));
        posted.addProperty("_kind", "Demand");
        posted.addProperty("_created", before != null ? str(before, "_created") : now(DATE_TIME));
        posted.add("_history", before != null ? list(before, "_history") : new JsonArray());
        posted.add("_files", before != null ? list(before, "_files") : new JsonArray());
        posted.addProperty("_state", "Draft");
        Documents.history(req.customer, posted, before == null ? null : str(before, "_state"), "Draft", before == null ? "Создан" : "Изменён");
        if (before != null) removeById(list(req.customer, "demands"), id);
        list(req.customer, "demands").add(posted);
        return json(value("id", id));
    }

    static void signDemand(JsonObject customer, String id) {
        JsonObject demand = demand(customer, id);
        if (demand != null) Documents.setState(customer, demand, "AcceptedInRBS", "Подписан SMS-кодом");
    }

    private static JsonObject filledDemand(JsonObject customer, JsonObject demand) {
        JsonObject document = new JsonObject();
        document.add("id", demand.get("id"));
        document.add("number", demand.get("number"));
        document.add("created", demand.get("_created"));
        document.add("state", demand.get("_state"));
        document.addProperty("type", "Demand");
        document.add("customRequestType", demand.get("customRequestType"));
        JsonObject company = customer.getAsJsonObject("company");
        JsonObject owner = copy(company, "id", "name");
        owner.add("bin", company.get("taxCode"));
        document.add("customer", owner);
        JsonObject answer = new JsonObject();
        answer.add("document", document);
        answer.add("director", demand.get("director"));
        answer.add("accountant", demand.get("accountant"));
        answer.add("actions", Documents.actions("Demand", str(demand, "_state")));
        answer.add("fileAttributes", list(demand, "_files"));
        return answer;
    }

    /** The options of a deposit field (requestedFieldName) among the data file's deposit products that fit the choices posted. */
    private static Reply depositOptions(Req req) throws Exception {
        String field = req.q("requestedFieldName");
        JsonObject chosen = req.json();
        JsonArray options = new JsonArray();
        if ("debitAccount".equals(field) || "rewardAccount".equals(field)) {
            // the customer's accounts in the chosen currency, labelled "number - balance currency" as the form reads them
            for (JsonObject account : Products.active(req.customer, "accounts")) {
                if (!str(account, "currency").equals(str(chosen, "depositCurrency"))) continue;
                JsonObject option = copy(account, "id");
                option.add("value", account.get("id"));
                option.addProperty("label", str(account, "number") + " - " + money(account, "balance").toPlainString() + " " + str(account, "currency"));
                options.add(option);
            }
            return json(options);
        }
        if ("filial".equals(field)) {
            for (JsonObject branch : rows(data.getAsJsonObject("demandDictionaries").getAsJsonArray("listBankBranchDTO"))) {
                JsonObject option = copy(branch, "id");
                option.add("value", branch.get("id"));
                option.add("label", branch.get("shortName"));
                options.add(option);
            }
            return json(options);
        }
        // a product's rate is its percent, and its amount option its minimum
        String key = "interestRate".equals(field) ? "percent" : "depositAmount".equals(field) ? "minAmount" : field;
        List<String> seen = new ArrayList<>();
        for (JsonObject product : dataList("depositProducts")) {
            if (!fits(product, chosen, field) || !product.has(key) || seen.contains(str(product, key))) continue;
            seen.add(str(product, key));
            JsonObject option = new JsonObject();
            option.addProperty("id", String.valueOf(seen.size()));
            option.addProperty("value", str(product, key));
            option.addProperty("label", product.has(key + "Label") ? str(product, key + "Label") : str(product, key));
            options.add(option);
        }
        return json(options);
    }

    private static boolean fits(JsonObject product, JsonObject chosen, String except) {
        for (String key : chosen.keySet()) {
            if (key.equals(except) || !product.has(key) || str(chosen, key) == null || str(chosen, key).isEmpty()) continue;
            if (!str(chosen, key).equals(str(product, key))) return false;
        }
        return true;
    }

    private static JsonObject depositLimits(JsonObject chosen) {
        long min = Long.MAX_VALUE;
        long max = 0;
        for (JsonObject product : dataList("depositProducts")) {
            if (!fits(product, chosen, null)) continue;
            min = Math.min(min, money(product, "minAmount").longValue());
            max = Math.max(max, money(product, "maxAmount").longValue());
        }
        JsonObject limits = new JsonObject();
        limits.addProperty("minValue", min == Long.MAX_VALUE ? 0 : min);
        limits.addProperty("maxValue", max);
        return limits;
    }

    /** Opening a deposit: an application of the OpenDeposit type; its amount is checked against the product's bounds and the account. */
    private static Reply openDeposit(Req req) throws Exception {
        JsonObject posted = req.json();
        JsonObject fields = obj(posted, "customFields");
        if (fields == null) return error(400, "request.invalid", req.language);
        JsonObject limits = depositLimits(fields);
        BigDecimal amount = money(fields, "depositAmount");
        if (amount.compareTo(BigDecimal.valueOf(limits.get("minValue").getAsLong())) < 0
                || amount.compareTo(BigDecimal.valueOf(limits.get("maxValue").getAsLong())) > 0) {
            return error(400, "deposit.amountLimits", req.language);
        }
        JsonObject account = Products.anyProduct(req.customer, str(fields, "debitAccount"));
        if (account != null && amount.compareTo(money(account, "balance")) > 0) return error(400, "amount.overBalance", req.language);
        JsonObject demand = new JsonObject();
        String id = newId();
        demand.addProperty("id", id);
        demand.addProperty("number", Documents.number(req.customer));
        JsonObject type = byKey(dataList("demandTypes"), "relatedButton", "OpenDeposit");
        JsonObject customRequestType = type == null ? new JsonObject() : type.deepCopy();
        for (JsonObject field : rows(list(customRequestType, "customFields"))) {
            if (fields.has(str(field, "name"))) field.addProperty("value", str(fields, str(field, "name")));
        }
        demand.add("customRequestType", customRequestType);
        demand.add("_fields", fields);
        demand.addProperty("_kind", "Demand");
        demand.addProperty("_created", now(DATE_TIME));
        demand.addProperty("_state", "Draft");
        Documents.history(req.customer, demand, null, "Draft", "Создан");
        list(req.customer, "demands").add(demand);
        JsonObject answer = new JsonObject();
        answer.addProperty("id", Integer.parseInt(id));
        return json(answer);
    }
}
