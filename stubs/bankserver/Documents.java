// The stand-in bank server's document calls: the data the editors load (payers, KBe/KNP, BIC and SWIFT banks, rates,
// numbers, commission), the documents the app sends (payment orders, own-account transfers and conversions, card to
// card, international transfers, expose orders, revocations, standing orders), their lists, actions, status history,
// favourites and PDFs, and their signing by SMS code. Each document is kept in the customer's "documents" in memory:
// the posted body with _kind, _state, _created, _favourite and _history beside it.
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import static bankserver.BankServer.*;

final class Documents {

    private Documents() {
    }

    static void register() {
        // data the editors load
        on("GET", "/api/constraints/is-allowed-create-document/{type}", req -> json(allowed()));
        on("GET", "/api/constraints/is-allowed-create-provider-payment", req -> json(allowed()));
        on("GET", "/api/documents/mobile/payment-order-and-payroll-data", req -> json(paymentOrderData(req.customer)));
        on("GET", "/api/documents/mobile/get-account-transfer-create-data", req -> json(accountTransferData(req.customer)));
        on("GET", "/api/documents/mobile/international-transfer-data", req -> json(internationalData(req.customer)));
        on("GET", "/api/exchange-rate/for-account-transfer", req -> json(rate(req.q("fromCurrency"), req.q("toCurrency"))));
        on("POST", "/api/common/commission", req -> json(value("value", formatMoney(commission(req.json())))));
        on("GET", "/api/common/commission", req -> {
            JsonObject request = new JsonObject();
            for (String key : new String[]{"amount", "currency", "type"}) request.addProperty(key, req.q(key));
            return json(value("value", formatMoney(commission(request))));
        });
        on("POST", "/api/customer/documents/generate-number", req -> text(number(req.customer)));
        on("GET", "/api/customer/documents/mob/generate-number", req -> json(value("num", number(req.customer))));
        on("POST", "/api/customer/documents/mob/generate-number", req -> json(value("num", number(req.customer))));
        // "ok" for a free number; for a taken one, or none, the next free number
        on("GET", "/api/customer/documents/validate-number", req -> text(req.q("number") == null
                || taken(req.customer, req.q("number"), req.q("id")) ? number(req.customer) : "ok"));
        on("GET", "/api/customer/documents/validateDocumentNum", req -> text(taken(req.customer, req.q("num"), req.q("id")) ? "false" : "true"));
        on("GET", "/api/customer/documents/calculate-vat", req -> {
            BigDecimal rate = money(str(data.getAsJsonObject("protectedConstants"), "VAT_CODE"));
            BigDecimal amount = money(req.q("amount"));
            return text(formatMoney(amount.multiply(rate).divide(rate.add(BigDecimal.valueOf(100)), 2, RoundingMode.HALF_UP)));
        });
        on("GET", "/api/codes/check-if-exist/PaymentPurposeCode", req -> {
            JsonObject code = byKey(dataList("purposeCodes"), "value", req.q("number"));
            return code == null ? text("false") : text(str(code, "label"));
        });
        on("GET", "/api/codes/check-if-exist/BudgetClassification", req -> {
            // a payment outside the budget has no code: nothing to check (the editor checks it on every save)
            if (req.q("number") == null || req.q("number").isEmpty()) return text("");
            JsonObject code = byKey(dataList("budgetCodes"), "value", req.q("number"));
            return code == null ? text("false") : text(str(code, "label"));
        });
        on("GET", "/api/codes/options/PaymentPurposeCode", req -> json(data.get("purposeCodes")));
        on("GET", "/api/codes/options/DocumentState", req -> json(data.get("documentStates")));
        on("GET", "/api/codes/by/DocumentState", req -> {
            JsonArray states = new JsonArray();
            for (JsonObject state : dataList("documentStates")) states.add(copy(state, "label"));
            for (int i = 0; i < states.size(); i++) states.get(i).getAsJsonObject().add("code", dataList("documentStates").get(i).get("value"));
            return json(states);
        });
        on("GET", "/api/codes/options/StandingType", req -> json(data.get("standingTypes")));
        on("GET", "/api/codes/options/Currency", req -> json(data.get("currencies")));
        on("GET", "/api/codes/doc-withdraw/by/DocumentType", req -> json(data.get("withdrawDocumentTypes")));
        on("GET", "/api/codes/options/{type}", req -> json(data.has("options") && data.getAsJsonObject("options").has(req.param(0))
                ? data.getAsJsonObject("options").get(req.param(0)) : new JsonArray()));
        on("GET", "/api/customer/documents/get-sorted-persons", req -> json(req.customer.get("companyPersons")));
        on("GET", "/api/customer/get-current-view", req -> json(currentView(req.customer)));
        on("GET", "/api/calendar/get-current-and-value-dates", req -> {
            JsonObject dates = new JsonObject();
            dates.addProperty("currentDate", now(DATE));
            dates.add("valueDates", payDays());
            return json(dates);
        });
        on("GET", "/api/calendar/get-current-date", req -> {
            JsonObject days = new JsonObject();
            days.add("payDays", payDays());
            days.add("nonPayDays", new JsonArray());
            return json(days);
        });
        // The app asks for the bank by the id of the SWIFT row it picked.
        on("GET", "/api/banks/view/{id}", req -> {
            JsonObject bank = byKey(dataList("banks"), "id", req.param(0));
            if (bank != null && str(bank, "internationalBankBik") == null) bank = null;
            if (bank == null) return error(400, "bank.notFound", req.language);
            JsonObject view = copy(bank, "city", "corrBankAccount");
            view.add("bankName", bank.get("internationalBankName"));
            view.add("address", bank.get("locality"));
            view.add("country", byKey(dataList("countries"), "twoLetterCode", str(bank, "twoLetterCode")));
            return json(view);
        });
        on("GET", "/api/banks/get-international-banks-swifts", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bank : dataList("banks")) {
                String bik = str(bank, "internationalBankBik");
                if (bik == null || req.q("search") != null && !bik.toUpperCase().startsWith(req.q("search").toUpperCase())) continue;
                rows.add(copy(bank, "id", "internationalBankName", "internationalBankBik"));
            }
            return json(page(rows, req));
        });
        on("GET", "/api/counterparty/get-by-customer", req -> json(array(counterparties(req.customer, req.q("national")))));
        on("GET", "/api/counterparty/get-all-counterparty-counts", req -> {
            JsonArray accounts = new JsonArray();
            for (JsonObject counterparty : counterparties(req.customer, req.q("national"))) accounts.add(copy(counterparty, "id", "iban"));
            return json(accounts);
        });
        on("GET", "/api/common", req -> json(filterData(req)));

        // sending documents
        on("POST", "/api/payment/domestic-transfer/p2p/new", req -> send(req, "P2P", null));
        on("POST", "/api/payment/domesticTransfer/p2p/new", req -> send(req, "P2P", null));
        on("POST", "/api/payment/domestic-transfer/{new}", req -> send(req, "PaymentOrder", req.param(0)));
        on("POST", "/api/payment/account-transfer/{new}", req -> send(req, "AccountTransfer", req.param(0)));
        on("POST", "/api/payment/international-transfer/{new}", req -> send(req, "InternationalTransfer", req.param(0)));
        on("POST", "/api/exposedorder", req -> send(req, "ExposedOrder", null));
        on("PUT", "/api/exposedorder", req -> send(req, "ExposedOrder", str(req.json(), "id")));
        on("POST", "/api/customer/documents/document-withdraw/{id}", req -> send(req, "DocumentWithdraw", req.param(0)));
        on("POST", "/api/standing-order/{id}", req -> standingOrder(req, req.param(0)));
        on("PUT", "/api/standing-order/{id}", req -> standingOrder(req, req.param(0)));
        on("POST", "/api/signing/checkSMS", Documents::sign);

        // one document
        // the template list ahead of the {id} route that its path would match
        on("GET", "/api/payment/domestic-transfer/template-list", req -> json(new JsonArray()));
        on("GET", "/api/payment/domestic-transfer/template-list/", req -> json(new JsonArray()));
        on("GET", "/api/payment/domestic-transfer/p2p/{id}", req -> filled(req, "P2P"));
        on("GET", "/api/payment/domestic-transfer/{id}", req -> filled(req, "PaymentOrder"));
        on("GET", "/api/payment/account-transfer/{id}", req -> filled(req, "AccountTransfer"));
        on("GET", "/api/payment/international-transfer/{id}", req -> filled(req, "InternationalTransfer"));
        on("GET", "/api/exposedorder/{id}", req -> filled(req, "ExposedOrder"));
        on("GET", "/api/invoice/{id}", req -> filled(req, "Invoice"));
        on("GET", "/api/customer/documents/document-withdraw/{id}", req -> filled(req, "DocumentWithdraw"));
        on("GET", "/api/customer/documents/document-withdraw/doc-to-withdraw/{id}", req -> {
            JsonObject original = document(req.customer, req.param(0));
            if (original == null) return error(400, "notFound", req.language);
            JsonObject withdraw = new JsonObject();
            withdraw.addProperty("number", number(req.customer));
            withdraw.addProperty("created", now(DATE_TIME));
            withdraw.add("state", stateObject("Draft"));
            withdraw.addProperty("documentId", str(original, "id"));
            withdraw.addProperty("withdrawInfo", withdrawInfo(req.customer, original));
            withdraw.add("originalDocument", originalView(original));
            return json(withdraw);
        });

        // lists
        on("GET", "/api/customer/documents/work", req -> json(page(filter(req, null), req)));
        on("GET", "/api/customer/documents/favorite", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : filter(req, null)) {
                if (!row.get("isFavourite").getAsBoolean()) continue;
                // a favourite can always be taken off the favourites (the app's "remove" there)
                if (!row.getAsJsonObject("actions").has("remove")) row.getAsJsonObject("actions").add("remove", actions("Favourite", "Draft").get("remove"));
                rows.add(row);
            }
            return json(page(rows, req));
        });
        on("GET", "/api/payment/domestic-transfer", req -> json(page(filter(req, "PaymentOrder"), req)));
        on("GET", "/api/payment/account-transfer", req -> json(page(filter(req, "AccountTransfer"), req)));
        on("GET", "/api/payment/international-transfer", req -> json(page(filter(req, "InternationalTransfer"), req)));
        on("GET", "/api/exposedorder", req -> json(page(filter(req, "ExposedOrder"), req)));
        on("GET", "/api/invoice", req -> json(page(filter(req, "Invoice"), req)));
        on("GET", "/api/customer/documents/document-withdraw", req -> json(page(filter(req, "DocumentWithdraw"), req)));
        on("GET", "/api/customer/documents/awaits-signing", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject doc : documents(req.customer)) {
                if (!"AwaitsSignature".equals(str(doc, "_state"))) continue;
                JsonObject row = row(req.customer, doc);
                JsonObject awaiting = copy(row, "id", "created", "purpose", "actions");
                awaiting.add("docNumber", row.get("number"));
                awaiting.add("sum", row.get("amount"));
                awaiting.add("accountNumber", row.get("payerAcc"));
                awaiting.add("beneficiaryAccount", row.get("receiverAcc"));
                awaiting.add("beneficiaryName", row.get("receiver"));
                awaiting.addProperty("type", str(doc, "_kind"));
                rows.add(awaiting);
            }
            return json(page(rows, req));
        });
        on("GET", "/api/customer/documents/working-count", req -> {
            int[] counts = new int[4];
            for (JsonObject doc : documents(req.customer)) {
                String state = str(doc, "_state");
                if ("AwaitsSignature".equals(state)) counts[0]++;
                if ("Draft".equals(state)) counts[1]++;
                if ("Invoice".equals(str(doc, "_kind")) && "New".equals(state)) counts[2]++;
                if ("Refused".equals(state)) counts[3]++;
            }
            JsonObject work = new JsonObject();
            work.addProperty("awaits", counts[0]);
            work.addProperty("ready", counts[1]);
            work.addProperty("unpaid", counts[2]);
            work.addProperty("withError", counts[3]);
            return json(work);
        });
        on("GET", "/api/customer/documents/by-doctype", req -> {
            JsonArray docs = new JsonArray();
            for (JsonObject doc : documents(req.customer)) {
                if (req.q("docType") != null && !req.q("docType").equals(str(doc, "_kind"))) continue;
                if ("Executed".equals(str(doc, "_state"))) docs.add(originalView(doc));
            }
            return json(docs);
        });
        on("GET", "/api/standing-order/main", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : rows(list(req.customer, "standingOrders"))) {
                if ("Deleted".equals(str(order, "_state"))) continue;
                JsonObject row = standingRow(req.customer, order);
                if (!inPeriod(str(order, "startDate"), req.q("dateFrom"), req.q("dateTo"), req.q("selectedPeriod"))) continue;
                if (!matches(row, req.q("search"), "beneficiaryName", "beneficiaryAccount", "draftDocNumber")) continue;
                if (!matches(row, req.q("receiver"), "beneficiaryName") || !matches(row, req.q("receiverAccount"), "beneficiaryAccount")) continue;
                if (req.q("status") != null && !Arrays.asList(req.q("status").split(",")).contains(str(order, "_state"))) continue;
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject row) -> Integer.parseInt(str(row, "id"))).reversed());
            return json(page(rows, req));
        });
        // after the list above, which the pattern would take for an id
        on("GET", "/api/standing-order/{id}", req -> {
            JsonObject order = byId(list(req.customer, "standingOrders"), req.param(0));
            return order == null ? error(400, "notFound", req.language) : json(standingView(req.customer, order));
        });
        on("GET", "/api/customer/documents/template-list", req -> {
            JsonArray templates = new JsonArray();
            for (JsonObject doc : documents(req.customer)) {
                if (doc.has("isTemplate") && doc.get("isTemplate").getAsBoolean()) templates.add(copy(doc, "id", "templateName"));
            }
            return json(templates);
        });

        // actions on documents
        on("POST", "/api/workflow/documentAction", req -> action(req, req.json()));
        on("POST", "/api/workflow/list/documentAction", req -> {
            for (JsonElement sender : req.jsonElement().getAsJsonArray()) {
                Reply reply = action(req, sender.getAsJsonObject());
                if (reply.status != 200) return reply;
            }
            return text("ok");
        });
        on("GET", "/api/document-history", req -> {
            JsonObject doc = document(req.customer, req.q("documentId"));
            if (doc == null) doc = byId(list(req.customer, "standingOrders"), req.q("documentId"));
            List<JsonObject> rows = doc == null ? new ArrayList<>() : rows(list(doc, "_history"));
            List<JsonObject> newestFirst = new ArrayList<>(rows);
            java.util.Collections.reverse(newestFirst);
            return json(page(newestFirst, req));
        });
        on("POST", "/api/customer/documents/set-favorite", req -> {
            JsonObject doc = document(req.customer, req.q("docId"));
            if (doc == null) return error(400, "notFound", req.language);
            doc.addProperty("_favourite", Boolean.parseBoolean(req.q("state")));
            return ok();
        });
        on("GET", "/api/customer/documents/is-transfer-favorite", req -> {
            JsonObject doc = document(req.customer, req.q("documentId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("value", doc != null && doc.get("_favourite").getAsBoolean());
            return json(answer);
        });
        on("POST", "/api/customer/documents/pdf", req -> {
            List<String> lines = new ArrayList<>();
            for (String id : String.join(",", req.qAll("listId")).split(",")) lines.addAll(pdfLines(req.customer, document(req.customer, id)));
            return pdf(lines.toArray(new String[0]));
        });
        on("POST", "/api/payment/account-transfer/get-pdf/{id}", req -> pdf(pdfLines(req.customer, document(req.customer, req.param(0))).toArray(new String[0])));
        on("POST", "/api/payment/international-transfer/download/{id}", req -> pdf(pdfLines(req.customer, document(req.customer, req.param(0))).toArray(new String[0])));
        on("POST", "/api/account/get-transaction-history-pdf/{id}", req -> statement(req, List.of(req.param(0))));
        on("POST", "/api/account/get-account-statement", req -> statement(req, req.qAll("listId")));
    }

    /** Takes the customer's incoming invoices, sent documents and standing orders of the data file into the documents, as the app lists and acts on them. */
    static void load(JsonObject customer) {
        for (JsonObject invoice : rows(list(customer, "invoices"))) {
            JsonObject doc = invoice.deepCopy();
            doc.addProperty("_kind", "Invoice");
            doc.addProperty("_state", str(invoice, "state") == null ? "New" : str(invoice, "state"));
            doc.addProperty("_created", str(invoice, "created"));
            doc.addProperty("_favourite", false);
            doc.add("_history", new JsonArray());
            doc.remove("state");
            doc.remove("created");
            list(customer, "documents").add(doc);
        }
        // the documents of the data file that the customer sent before
        for (JsonObject sent : dataList("documents")) {
            if (!str(customer, "phone").equals(str(sent, "customer"))) continue;
            JsonObject doc = sent.deepCopy();
            doc.remove("customer");
            doc.addProperty("_favourite", false);
            doc.add("_history", new JsonArray());
            history(customer, doc, null, str(doc, "_state"), "Создан");
            list(customer, "documents").add(doc);
        }
        for (JsonObject standing : dataList("standingOrders")) {
            if (!str(customer, "phone").equals(str(standing, "customer"))) continue;
            JsonObject order = standing.deepCopy();
            order.remove("customer");
            order.add("_history", new JsonArray());
            history(customer, order, null, str(order, "_state"), "Создан");
            list(customer, "standingOrders").add(order);
        }
    }

    /* ---------------------------------------------------------------- kinds */

    /** Labels of the kinds (type.label of the lists). */
    private static String kindLabel(String kind) {
        JsonObject labels = data.getAsJsonObject("documentKinds");
        return labels.has(kind) ? labels.get(kind).getAsString() : kind;
    }

    static String stateLabel(String state) {
        JsonObject label = byKey(dataList("documentStates"), "value", state);
        return label == null ? state : str(label, "label");
    }

    static JsonObject stateObject(String state) {
        JsonObject object = new JsonObject();
        object.addProperty("code", state);
        object.addProperty("label", stateLabel(state));
        object.addProperty("category", "DocumentState");
        object.addProperty("deleted", false);
        return object;
    }

    /** The actions the app's menus read for a document in a state: {"action": {"confirmation"|"roles": [...]}}. */
    static JsonObject actions(String kind, String state) {
        List<String> names = new ArrayList<>(List.of("view", "history", "print"));
        switch (state) {
            case "Draft": names.addAll(List.of("submit", "sign", "remove")); break;
            case "AwaitsSignature": names.addAll(List.of("sign", "toDraft")); break;
            case "New": if (kind.equals("Invoice")) names.addAll(List.of("pay", "reject")); break;
            case "Executed": if (!kind.equals("DocumentWithdraw") && !kind.equals("Invoice")) names.add("revoke"); break;
            case "Active": names.addAll(List.of("deactivate", "remove")); break;
            case "Inactive": names.addAll(List.of("activate", "toDraft", "remove")); break;
            default: break;
        }
        JsonObject actions = new JsonObject();
        for (String name : names) {
            JsonObject detail = new JsonObject();
            JsonArray values = new JsonArray();
            values.add(name.equals("sign") ? "SMS" : "Director");
            detail.add(name.equals("sign") ? "confirmation" : "roles", values);
            actions.add(name, detail);
        }
        return actions;
    }

    private static JsonObject allowed() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "OK");
        answer.addProperty("isRequired", "OK");
        return answer;
    }

    /* ---------------------------------------------------------------- editor data */

    static String number(JsonObject customer) {
        synchronized (customer) {
            int next = customer.has("nextDocumentNumber") ? customer.get("nextDocumentNumber").getAsInt() : 1;
            while (taken(customer, String.valueOf(next), null)) next++;
            customer.addProperty("nextDocumentNumber", next + 1);
            return String.valueOf(next);
        }
    }

    private static boolean taken(JsonObject customer, String number, String id) {
        for (JsonObject doc : documents(customer)) if (number != null && number.equals(str(doc, "number")) && !str(doc, "id").equals(id)) return true;
        return false;
    }

    private static JsonArray payDays() {
        JsonArray days = new JsonArray();
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        while (days.size() < 10) {
            int weekDay = calendar.get(java.util.Calendar.DAY_OF_WEEK);
            if (weekDay != java.util.Calendar.SATURDAY && weekDay != java.util.Calendar.SUNDAY) {
                days.add(new java.text.SimpleDateFormat(DATE).format(calendar.getTime()));
            }
            calendar.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    static JsonObject currentView(JsonObject customer) {
        JsonObject company = customer.getAsJsonObject("company");
        JsonObject view = copy(company, "id", "name", "intlName", "taxCode", "residencyCode");
        return view;
    }

    /** The customer's counterparties (national or foreign as the query asks) as DocumentNameReceiverAll. */
    private static List<JsonObject> counterparties(JsonObject customer, String national) {
        List<JsonObject> rows = new ArrayList<>();
        boolean foreign = "false".equals(national);
        for (JsonObject row : rows(list(customer, foreign ? "foreignCounterparties" : "counterparties"))) {
            JsonObject view = copy(row, "id", "name", "bin", "beneficiaryCode", "address", "city", "kpp", "notes", "internationalName");
            view.addProperty("iban", str(row, "account"));
            view.addProperty("isNational", !foreign);
            view.addProperty("deleted", false);
            if (row.has("countryCode")) view.add("country", byKey(dataList("countries"), "countryCode", str(row, "countryCode")));
            rows.add(view);
        }
        return rows;
    }

    private static JsonObject paymentOrderData(JsonObject customer) {
        JsonObject answer = new JsonObject();
        answer.add("accountViews", Products.accountViews(customer));
        answer.add("budgetCodes", data.get("budgetCodes"));
        answer.add("companyPersons", customer.get("companyPersons"));
        JsonArray counterparties = new JsonArray();
        for (JsonObject row : rows(list(customer, "counterparties"))) {
            JsonObject counterparty = new JsonObject();
            JsonObject party = copy(row, "id", "name", "bin", "beneficiaryCode", "address", "city", "kpp", "notes");
            party.addProperty("isNational", true);
            counterparty.add("counterparty", party);
            JsonObject account = new JsonObject();
            account.addProperty("id", Integer.parseInt(str(row, "id")));
            account.addProperty("iban", str(row, "account"));
            account.add("bank", byKey(dataList("localBanks"), "nationalBankBik", str(row, "bankCode")));
            JsonArray accounts = new JsonArray();
            accounts.add(account);
            counterparty.add("accountList", accounts);
            counterparties.add(counterparty);
        }
        answer.add("counterparties", counterparties);
        answer.add("customerView", currentView(customer));
        answer.addProperty("documentNumber", number(customer));
        answer.add("employeeTransferCategory", data.get("employeeTransferCategories"));
        answer.add("KBE", data.get("kbe"));
        answer.add("localBanks", data.get("localBanks"));
        answer.add("payDays", payDays());
        answer.add("paymentPurposes", purposes(customer));
        answer.add("purposeCodes", data.get("purposeCodes"));
        return answer;
    }

    private static JsonArray purposes(JsonObject customer) {
        JsonArray purposes = new JsonArray();
        for (JsonObject row : rows(list(customer, "paymentPurposes"))) purposes.add(row.get("purpose"));
        return purposes;
    }

    private static JsonObject accountTransferData(JsonObject customer) {
        JsonObject answer = new JsonObject();
        answer.add("accountsViews", Products.accountViews(customer));
        answer.add("companyPersons", customer.get("companyPersons"));
        JsonArray currencies = new JsonArray();
        JsonArray national = new JsonArray();
        for (JsonObject account : Products.active(customer, "accounts")) {
            if (!currencies.contains(account.get("currency"))) currencies.add(account.get("currency"));
            if ("KZT".equals(str(account, "currency"))) national.add(copy(account, "number"));
        }
        answer.add("currensies", currencies);
        answer.add("nationalAccountsViews", national);
        answer.add("customerView", currentView(customer));
        answer.addProperty("documentNumber", number(customer));
        answer.add("payDays", payDays());
        answer.add("paymentPurposes", purposes(customer));
        answer.add("purposeCodes", data.get("purposeCodes"));
        return answer;
    }

    private static JsonObject internationalData(JsonObject customer) {
        JsonObject answer = new JsonObject();
        JsonArray foreign = new JsonArray();
        JsonArray fee = new JsonArray();
        for (JsonObject account : Products.active(customer, "accounts")) {
            (("KZT".equals(str(account, "currency"))) ? fee : foreign).add(Products.accountView(account));
        }
        answer.add("foreignAccountViews", foreign);
        answer.add("feeAccounts", fee);
        JsonArray swifts = new JsonArray();
        for (JsonObject bank : dataList("banks")) {
            if (str(bank, "internationalBankBik") == null) continue;
            JsonObject swift = new JsonObject();
            swift.add("id", bank.get("id"));
            swift.add("value", bank.get("internationalBankBik"));
            swift.add("label", bank.get("internationalBankName"));
            swifts.add(swift);
        }
        answer.add("banksSwifts", swifts);
        answer.add("companyPersons", customer.get("companyPersons"));
        JsonArray counterparties = new JsonArray();
        for (JsonObject row : counterparties(customer, "false")) {
            JsonObject counterparty = new JsonObject();
            row.addProperty("id", Integer.parseInt(str(row, "id")));
            counterparty.add("counterparty", row);
            counterparties.add(counterparty);
        }
        answer.add("counterparties", counterparties);
        answer.add("countries", data.get("countries"));
        JsonArray currencies = new JsonArray();
        for (JsonObject currency : dataList("currencies")) currencies.add(currency.get("value"));
        answer.add("currencies", currencies);
        answer.add("currencyOperationTypes", data.get("currencyOperationTypes"));
        answer.add("customerView", currentView(customer));
        answer.addProperty("documentNumber", number(customer));
        answer.add("feeTypes", data.get("feeTypes"));
        answer.add("KBE", data.get("kbe"));
        answer.add("paymentPurposes", purposes(customer));
        answer.add("purposeCodes", data.get("purposeCodes"));
        return answer;
    }

    /** The cross rate of two currencies through the national one: what the bank buys "from" at, over what it sells "to" at. */
    static BigDecimal crossRate(String from, String to) {
        return nationalRate(from, "coursePurchase").divide(nationalRate(to, "courseSale"), 6, RoundingMode.HALF_UP);
    }

    private static BigDecimal nationalRate(String currency, String side) {
        String national = str(data.getAsJsonObject("protectedConstants"), "CURRENCY_CODE");
        if (currency == null || currency.equals(national)) return BigDecimal.ONE;
        for (JsonObject rate : dataList("rates")) {
            if (currency.equals(str(rate, "baseCurrencyIsoCode")) && national.equals(str(rate, "currencyIsoCode"))) {
                return money(rate, side).divide(money(rate, "scale"), 6, RoundingMode.HALF_UP);
            }
        }
        return BigDecimal.ONE;
    }

    private static JsonObject rate(String from, String to) {
        JsonObject rate = new JsonObject();
        rate.addProperty("id", "0");
        rate.addProperty("baseCurrencyIsoCode", from);
        rate.addProperty("currencyIsoCode", to);
        String value = crossRate(from, to).toPlainString();
        rate.addProperty("coursePurchase", value);
        rate.addProperty("courseSale", value);
        rate.addProperty("scale", "1");
        return rate;
    }

    /** The fee of the data file's "commissions" for the request's type: fixed, or percent with a minimum; its sums, in the national currency, go into the request's at the cross rate. */
    static BigDecimal commission(JsonObject request) {
        JsonObject commissions = data.getAsJsonObject("commissions");
        String type = str(request, "type");
        JsonObject rule = type != null && commissions.has(type) ? commissions.getAsJsonObject(type) : commissions.getAsJsonObject("default");
        BigDecimal rate = crossRate(str(data.getAsJsonObject("protectedConstants"), "CURRENCY_CODE"), str(request, "currency"));
        BigDecimal fee = money(rule, "fixed").multiply(rate).setScale(2, RoundingMode.HALF_UP);
        if (rule.has("percent")) {
            fee = fee.add(money(request, "amount").multiply(money(rule, "percent")).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
            BigDecimal min = money(rule, "min").multiply(rate).setScale(2, RoundingMode.HALF_UP);
            if (rule.has("min") && fee.compareTo(min) < 0) fee = min;
        }
        return fee;
    }

    private static JsonObject filterData(Req req) {
        JsonObject answer = new JsonObject();
        for (String type : String.join(",", req.qAll("type")).split(",")) {
            switch (type) {
                case "counterparty_national": answer.add(type, array(counterparties(req.customer, "true"))); break;
                case "counterparty_foreign": answer.add(type, array(counterparties(req.customer, "false"))); break;
                case "document_state": answer.add(type, data.get("documentStates")); break;
                case "document_type": answer.add(type, data.getAsJsonObject("filterTypes").get("work")); break;
                case "document_type_standingorders": answer.add(type, data.getAsJsonObject("filterTypes").get("standingOrders")); break;
                case "document_type_documentwithdraws": answer.add(type, data.getAsJsonObject("filterTypes").get("withdraws")); break;
                default: break;
            }
        }
        return answer;
    }

    /* ---------------------------------------------------------------- sending */

    static List<JsonObject> documents(JsonObject customer) {
        return rows(list(customer, "documents"));
    }

    static JsonObject document(JsonObject customer, String id) {
        return id == null ? null : byId(list(customer, "documents"), id);
    }

    /** The account (or card) a document pays from, as the customer's product row. */
    private static JsonObject payerProduct(JsonObject customer, JsonObject doc) {
        JsonObject account = obj(doc, "account");
        String id = account == null ? null : str(account, "id");
        JsonObject product = Products.anyProduct(customer, id);
        if (product == null && account != null) product = byKey(rows(list(customer, "accounts")), "number", str(account, "number"));
        return product;
    }

    static BigDecimal amount(JsonObject doc) {
        return money(doc, "amount");
    }

    /** Keeps a posted document: a new one (path "new" or none) or a change of a draft kept before. */
    private static Reply send(Req req, String kind, String target) throws Exception {
        JsonObject body = req.json();
        JsonObject before = target == null || target.equals("new") ? null : document(req.customer, target);
        if ("AccountTransfer".equals(kind)) {
            String from = str(obj(body, "account"), "currency");
            String to = str(obj(body, "creditAccount"), "currency");
            if (from != null && to != null && !from.equals(to)) {
                kind = "Conversion";
                BigDecimal rate = crossRate(from, to);
                body.addProperty("exchangeRate", rate.toPlainString());
                body.addProperty("creditSum", formatMoney(amount(body).multiply(rate).setScale(2, RoundingMode.HALF_UP)));
            } else {
                body.addProperty("creditSum", str(body, "amount"));
            }
        }
        if ("DocumentWithdraw".equals(kind)) {
            before = null;
            // the revoked document's id comes in the body (withdrawId); the path holds "new"
            String originalId = str(body, "withdrawId") != null ? str(body, "withdrawId") : target;
            JsonObject original = document(req.customer, originalId);
            if (original == null) return error(400, "notFound", req.language);
            body.addProperty("documentId", originalId);
        }
        if ("PaymentOrder".equals(kind) || "P2P".equals(kind)) {
            // a domestic payment's KNP, and its KBK when it has one, must be the data file's codes
            String knp = str(body, "purposeCode");
            String kbk = str(body, "budgetCode");
            if (knp != null && byKey(dataList("purposeCodes"), "value", knp) == null) return error(400, "knp.notFound", req.language);
            if (kbk != null && !kbk.isEmpty() && byKey(dataList("budgetCodes"), "value", kbk) == null) return error(400, "kbk.notFound", req.language);
        }
        if (body.has("account") && !"ExposedOrder".equals(kind)) {
            JsonObject payer = payerProduct(req.customer, body);
            if (payer == null) return error(400, "account.notFound", req.language);
            BigDecimal needed = amount(body).add(commission(typed(body, kind)));
            if (needed.compareTo(money(payer, payer.has("currentAmount") ? "currentAmount" : "balance")) > 0) {
                return error(400, "amount.overBalance", req.language);
            }
            if (amount(body).signum() <= 0) return error(400, "amount.zero", req.language);
        }
        if (!body.has("commission") || str(body, "commission") == null) body.addProperty("commission", formatMoney(commission(typed(body, kind))));
        if (str(body, "number") == null || str(body, "number").isEmpty()) body.addProperty("number", number(req.customer));
        String id = before != null ? str(before, "id") : newId();
        body.addProperty("id", id);
        body.addProperty("_kind", kind);
        body.addProperty("_created", before != null ? str(before, "_created") : now(DATE_TIME));
        body.addProperty("_favourite", before != null && before.get("_favourite").getAsBoolean());
        body.add("_history", before != null ? list(before, "_history") : new JsonArray());
        body.addProperty("_state", "Draft");
        history(req.customer, body, before == null ? null : str(before, "_state"), "Draft", before == null ? "Создан" : "Изменён");
        if (before != null) removeById(list(req.customer, "documents"), id);
        list(req.customer, "documents").add(body);
        if ("ExposedOrder".equals(kind) || "DocumentWithdraw".equals(kind)) return text(id);
        if ("P2P".equals(kind) && req.exchange.getRequestURI().getPath().contains("domesticTransfer")) return json(value("value", id));
        return json(value("value", id));
    }

    private static JsonObject typed(JsonObject body, String kind) {
        JsonObject request = new JsonObject();
        request.addProperty("type", kind);
        request.add("amount", body.get("amount"));
        request.addProperty("currency", str(obj(body, "account"), "currency"));
        return request;
    }

    static void history(JsonObject customer, JsonObject doc, String from, String to, String description) {
        JsonObject row = new JsonObject();
        row.addProperty("id", newId());
        row.addProperty("fromState", from);
        row.addProperty("fromStateLabel", from == null ? null : stateLabel(from));
        row.addProperty("toState", to);
        row.addProperty("toStateLabel", stateLabel(to));
        row.addProperty("fullName", str(customer, "fullName"));
        row.addProperty("actionTime", now(DATE_TIME));
        row.addProperty("when", now(DATE_TIME));
        row.addProperty("description", description);
        list(doc, "_history").add(row);
    }

    static void setState(JsonObject customer, JsonObject doc, String state, String description) {
        String from = str(doc, "_state");
        doc.addProperty("_state", state);
        history(customer, doc, from, state, description);
    }

    /** The code checks out: each document of ids (or the standing order, demand) is signed and, when it moves money, done. */
    private static Reply sign(Req req) {
        Reply wrong = checkCode(req, req.q("code"));
        if (wrong != null) return wrong;
        List<String> ids = new ArrayList<>();
        for (String id : req.qAll("ids")) ids.addAll(Arrays.asList(id.split(",")));
        for (String id : ids) {
            JsonObject doc = document(req.customer, id.trim());
            if (doc != null) {
                Reply reply = execute(req, doc);
                if (reply != null) return reply;
                continue;
            }
            JsonObject order = byId(list(req.customer, "standingOrders"), id.trim());
            if (order != null) {
                setState(req.customer, order, "Active", "Подписан SMS-кодом");
                JsonObject base = document(req.customer, str(order, "idBaseDocument"));
                if (base != null && "Draft".equals(str(base, "_state"))) setState(req.customer, base, "Template", "Шаблон регулярного платежа");
                continue;
            }
            Payments.signDemand(req.customer, id.trim());
        }
        // an edited standing order is signed as a new one, which takes the old one's place
        if (req.q("standingOrderForDeleteId") != null) removeById(list(req.customer, "standingOrders"), req.q("standingOrderForDeleteId"));
        JsonObject answer = new JsonObject();
        answer.add("privileges", req.customer.get("privileges"));
        return json(answer);
    }

    /** Carries out a signed document: moves the money between the products it names, and marks it executed. */
    private static Reply execute(Req req, JsonObject doc) {
        String kind = str(doc, "_kind");
        if (!"Draft".equals(str(doc, "_state")) && !"AwaitsSignature".equals(str(doc, "_state"))) return null;
        JsonObject customer = req.customer;
        String number = str(doc, "number");
        BigDecimal amount = amount(doc);
        if (kind.equals("DocumentWithdraw")) {
            JsonObject original = document(customer, str(doc, "documentId"));
            if (original != null) {
                String originalKind = str(original, "_kind");
                if ("Executed".equals(str(original, "_state")) && !originalKind.equals("ExposedOrder")) {
                    JsonObject payer = payerProduct(customer, original);
                    Products.transaction(customer, payer, amount(original).add(money(original, "commission")), true,
                            "Возврат по отзыву документа №" + str(original, "number"), str(doc, "number"), str(customer, "fullName"));
                    if (originalKind.equals("AccountTransfer") || originalKind.equals("Conversion")) {
                        Products.transaction(customer, Products.anyProduct(customer, str(obj(original, "creditAccount"), "id")),
                                money(original, "creditSum"), false, "Отзыв документа №" + str(original, "number"), str(doc, "number"), str(customer, "fullName"));
                    }
                }
                setState(customer, original, "Revoked", "Отозван документом №" + number);
            }
            setState(customer, doc, "Executed", "Подписан SMS-кодом");
            return null;
        }
        if (!kind.equals("ExposedOrder")) {
            JsonObject payer = payerProduct(customer, doc);
            BigDecimal total = amount.add(money(doc, "commission"));
            if (payer == null) return error(400, "account.notFound", req.language);
            if (total.compareTo(money(payer, payer.has("currentAmount") ? "currentAmount" : "balance")) > 0) return error(400, "amount.overBalance", req.language);
            String purpose = str(doc, "purpose") != null ? str(doc, "purpose") : kindLabel(kind);
            Products.transaction(customer, payer, total, false, purpose, number, receiverName(customer, doc));
            JsonObject receiver = null;
            BigDecimal credited = amount;
            if (kind.equals("AccountTransfer") || kind.equals("Conversion")) {
                receiver = Products.anyProduct(customer, str(obj(doc, "creditAccount"), "id"));
                if (receiver == null) receiver = byKey(rows(list(customer, "accounts")), "number", str(obj(doc, "creditAccount"), "number"));
                credited = money(doc, "creditSum");
            } else if (kind.equals("P2P")) {
                // the customer's card whose masked number is the typed one's, as a card-to-card transfer finds it
                receiver = byKey(rows(list(customer, "cards")), "cardNumber", Directories.masked(str(doc, "benefCard")));
            } else if (kind.equals("PaymentOrder")) {
                receiver = byKey(rows(list(customer, "accounts")), "number", str(doc, "benefAccount"));
            }
            if (receiver != null) Products.transaction(customer, receiver, credited, true, purpose, number, str(customer, "fullName"));
        }
        setState(customer, doc, "Executed", "Подписан SMS-кодом");
        return null;
    }

    /** A state change of the app's menus: submit, toDraft, remove, activate/deactivate, reject/pay (invoices), revoke. */
    private static Reply action(Req req, JsonObject sender) {
        String id = str(sender, "documentId");
        String action = str(sender, "action");
        JsonObject doc = document(req.customer, id);
        if (doc == null) doc = byId(list(req.customer, "standingOrders"), id);
        if (doc == null) doc = Payments.demand(req.customer, id);
        if (doc == null) return error(400, "notFound", req.language);
        String state = str(doc, "_state");
        String next;
        switch (action) {
            case "submit": next = "AwaitsSignature"; break;
            case "toDraft": next = "Draft"; break;
            case "remove": case "delete": next = "Deleted"; break;
            case "activate": next = "Active"; break;
            case "deactivate": next = "Inactive"; break;
            case "reject": next = "Refused"; break;
            case "pay": next = "Paid"; break;
            default: return error(400, "action.notAllowed", req.language);
        }
        if (!actions(str(doc, "_kind") == null ? "StandingOrder" : str(doc, "_kind"), state).has(action) && !action.equals("delete")) {
            return error(400, "action.notAllowed", req.language);
        }
        setState(req.customer, doc, next, "Действие: " + action);
        return text("ok");
    }

    /* ---------------------------------------------------------------- views */

    private static String receiverName(JsonObject customer, JsonObject doc) {
        String kind = str(doc, "_kind");
        if (kind.equals("AccountTransfer") || kind.equals("Conversion")) return str(customer, "fullName");
        if (kind.equals("P2P")) return str(doc, "benefCard");
        if (kind.equals("ExposedOrder")) return str(obj(doc, "payer"), "name");
        if (kind.equals("Invoice")) return str(customer.getAsJsonObject("company"), "name");
        return str(doc, "benefName");
    }

    /** A list row of a document: the fields of every list model (work, favourites, domestic, conversion, international, expose orders, invoices, revocations). */
    static JsonObject row(JsonObject customer, JsonObject doc) {
        String kind = str(doc, "_kind");
        String state = str(doc, "_state");
        JsonObject account = obj(doc, "account");
        JsonObject row = new JsonObject();
        row.addProperty("id", str(doc, "id"));
        row.addProperty("number", str(doc, "number"));
        row.addProperty("documentNumber", str(doc, "number"));
        row.addProperty("created", str(doc, "_created"));
        row.addProperty("creation", str(doc, "_created"));
        row.addProperty("amount", formatMoney(amount(doc)));
        String currency = account == null ? "KZT" : str(account, "currency");
        row.addProperty("currency", currency != null ? currency : str(payerProduct(customer, doc), "currency"));
        row.addProperty("purpose", str(doc, "purpose"));
        row.addProperty("templateName", str(doc, "templateName"));
        row.addProperty("isTemplate", doc.has("isTemplate") && doc.get("isTemplate").getAsBoolean());
        row.addProperty("isFavourite", doc.has("_favourite") && doc.get("_favourite").getAsBoolean());
        row.addProperty("deleted", "Deleted".equals(state));
        String payer = kind.equals("Invoice") ? str(obj(doc, "sender"), "name") : str(customer.getAsJsonObject("company"), "name");
        row.addProperty("payer", payer);
        row.addProperty("payerName", kind.equals("ExposedOrder") ? str(obj(doc, "payer"), "name") : payer);
        row.addProperty("senderName", str(obj(doc, "sender"), "name"));
        row.addProperty("payerAcc", account == null ? null : str(account, kind.equals("P2P") ? "cardNumber" : "number"));
        row.addProperty("payerAccount", str(row, "payerAcc"));
        if (kind.equals("P2P")) row.addProperty("payerCard", str(account, "cardNumber"));
        row.addProperty("receiver", receiverName(customer, doc));
        row.addProperty("receiverName", receiverName(customer, doc));
        JsonObject credit = obj(doc, "creditAccount");
        String receiverAccount = credit != null ? str(credit, "number") : kind.equals("P2P") ? str(doc, "benefCard") : str(doc, "benefAccount");
        row.addProperty("receiverAcc", receiverAccount);
        row.addProperty("receiverAccount", receiverAccount);
        if (kind.equals("P2P")) row.addProperty("receiverCard", str(doc, "benefCard"));
        row.addProperty("receiverBankCode", str(doc, "benefBankCode"));
        JsonObject bank = byKey(dataList("localBanks"), "nationalBankBik", str(doc, "benefBankCode"));
        row.addProperty("receiverBank", bank != null ? str(bank, "bankName") : str(doc, "benefBankName"));
        row.addProperty("debitAccount", account == null ? null : str(account, "number"));
        row.addProperty("debitCurrency", account == null ? null : str(account, "currency"));
        row.addProperty("debitSum", formatMoney(amount(doc)));
        row.addProperty("creditAccount", credit == null ? null : str(credit, "number"));
        row.addProperty("creditCurrency", credit == null ? null : str(credit, "currency"));
        row.addProperty("creditSum", str(doc, "creditSum"));
        row.addProperty("exchangeRate", str(doc, "exchangeRate"));
        row.addProperty("knp", str(doc, "purposeCode"));
        row.addProperty("expireDate", str(doc, "expireDate"));
        row.addProperty("reason", str(doc, "reason"));
        if (kind.equals("DocumentWithdraw")) {
            JsonObject original = document(customer, str(doc, "documentId"));
            JsonObject type = new JsonObject();
            type.addProperty("label", original == null ? "" : kindLabel(str(original, "_kind")));
            row.add("withdrawDocType", type);
            row.addProperty("withdrawDocNum", original == null ? null : str(original, "number"));
            row.addProperty("withdrawDocId", Integer.parseInt(str(doc, "documentId")));
        }
        row.add("state", stateObject(state));
        JsonObject type = new JsonObject();
        type.addProperty("code", kind);
        type.addProperty("label", kindLabel(kind));
        type.addProperty("subCode", kind.equals("PaymentOrder") && str(doc, "domesticTransferType") != null ? str(doc, "domesticTransferType") : kind);
        type.addProperty("subLabel", kindLabel(kind));
        row.add("type", type);
        JsonObject subType = new JsonObject();
        subType.addProperty("code", str(type, "subCode"));
        row.add("subType", subType);
        row.add("actions", actions(kind, state));
        return row;
    }

    /** The documents of a list, newest first, by the query's filters (kind or types, states, search, period, amounts, payer, receiver). */
    private static List<JsonObject> filter(Req req, String kind) {
        List<String> kinds = kind != null ? List.of(kind) : req.q("types") != null ? Arrays.asList(req.q("types").split(","))
                : req.q("documentKind") != null && !"all".equalsIgnoreCase(req.q("documentKind")) && !"work".equalsIgnoreCase(req.q("documentKind")) ? null : null;
        String states = req.q("states") != null ? req.q("states") : req.q("status");
        BigDecimal amountFrom = req.q("amountFrom") == null ? null : money(req.q("amountFrom"));
        BigDecimal amountTo = req.q("amountTo") == null ? null : money(req.q("amountTo"));
        String from = req.q("dateFrom") != null ? req.q("dateFrom") : req.q("from");
        String to = req.q("dateTo") != null ? req.q("dateTo") : req.q("to");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject doc : documents(req.customer)) {
            String docKind = str(doc, "_kind");
            if (kinds != null && !kinds.contains(docKind) && !(kinds.contains("AccountTransfer") && docKind.equals("Conversion"))) continue;
            if ("Deleted".equals(str(doc, "_state")) || "Template".equals(str(doc, "_state"))) continue;
            if (states != null && !Arrays.asList(states.split(",")).contains(str(doc, "_state"))) continue;
            if (!inPeriod(str(doc, "_created"), from, to, req.q("selectedPeriod"))) continue;
            if (amountFrom != null && amount(doc).compareTo(amountFrom) < 0 || amountTo != null && amount(doc).compareTo(amountTo) > 0) continue;
            JsonObject row = row(req.customer, doc);
            if (!matches(row, req.q("search") != null ? req.q("search") : req.q("text"), "number", "receiver", "purpose", "receiverAcc", "payerName", "senderName")) continue;
            if (!matches(row, req.q("payer"), "payerAcc", "payerName") || !matches(row, req.q("receiver"), "receiver", "receiverAcc")) continue;
            if (!matches(row, req.q("receiverName"), "receiver") || !matches(row, req.q("receiverAccount"), "receiverAcc")) continue;
            if (!matches(row, req.q("number"), "number") || !matches(row, req.q("payerName"), "payerName")) continue;
            if (req.q("payerAccountId") != null && !req.q("payerAccountId").equals(str(obj(doc, "account"), "id"))) continue;
            rows.add(row);
        }
        rows.sort(Comparator.comparing((JsonObject row) -> Integer.parseInt(str(row, "id"))).reversed());
        return rows;
    }

    /** One document as its editor reads it: what was posted, with id, number, state, dates, actions and the customer's names. */
    private static Reply filled(Req req, String kind) {
        JsonObject doc = document(req.customer, req.param(0));
        if (doc == null) return error(400, "notFound", req.language);
        JsonObject view = new JsonObject();
        for (String key : doc.keySet()) if (!key.startsWith("_")) view.add(key, doc.get(key));
        JsonObject company = req.customer.getAsJsonObject("company");
        view.addProperty("state", str(doc, "_state"));
        view.addProperty("created", str(doc, "_created"));
        view.addProperty("type", str(doc, "_kind"));
        view.addProperty("custName", str(company, "name"));
        view.addProperty("custIntlName", str(company, "intlName"));
        view.addProperty("custTaxCode", str(company, "taxCode"));
        view.addProperty("custResidencyCode", str(company, "residencyCode"));
        view.addProperty("custId", str(company, "id"));
        view.addProperty("isTemplate", doc.has("isTemplate") && doc.get("isTemplate").getAsBoolean());
        JsonObject bank = data.getAsJsonObject("bank");
        view.addProperty("custBankCode", str(bank, "bankCode"));
        view.addProperty("custBankName", str(bank, "bankName"));
        JsonObject benefBank = byKey(dataList("localBanks"), "nationalBankBik", str(doc, "benefBankCode"));
        if (benefBank != null) view.addProperty("bankName", str(benefBank, "bankName"));
        JsonObject code = byKey(dataList("purposeCodes"), "value", str(doc, "purposeCode"));
        if (code != null) view.addProperty("purposeCodeLabel", str(code, "label"));
        JsonObject country = byKey(dataList("countries"), "twoLetterCode", str(doc, "benefCountryCode"));
        if (country != null) view.addProperty("benefCountry", str(country, "countryName"));
        for (String role : new String[] {"benefBank", "agentBank"}) {
            JsonObject swiftBank = byKey(dataList("banks"), "internationalBankBik", str(doc, role + "Code"));
            if (swiftBank != null) view.addProperty(role + "CountryCode", str(swiftBank, "twoLetterCode"));
        }
        view.add("actions", actions(str(doc, "_kind"), str(doc, "_state")));
        if ("P2P".equals(kind)) {
            JsonObject card = obj(doc, "account");
            view.addProperty("cardNumber", str(card, "cardNumber"));
            view.addProperty("cardCurrency", str(card, "currency"));
            JsonObject mine = payerProduct(req.customer, doc);
            view.addProperty("cardBalance", mine == null ? null : str(mine, "balance"));
        }
        if ("DocumentWithdraw".equals(kind)) {
            view.add("state", stateObject(str(doc, "_state")));
            JsonObject type = new JsonObject();
            type.addProperty("code", "DocumentWithdraw");
            type.addProperty("label", kindLabel("DocumentWithdraw"));
            view.add("type", type);
            JsonObject original = document(req.customer, str(doc, "documentId"));
            if (original != null) {
                view.add("originalDocument", originalView(original));
                view.addProperty("withdrawInfo", withdrawInfo(req.customer, original));
            }
        }
        return json(view);
    }

    /** What a revocation shows of the document it revokes: its kind and number, amount and receiver. */
    private static String withdrawInfo(JsonObject customer, JsonObject original) {
        JsonObject row = row(customer, original);
        return kindLabel(str(original, "_kind")) + " №" + str(original, "number") + ", " + str(row, "amount") + " "
                + str(row, "currency") + ", " + str(row, "receiver");
    }

    /** A document as the revocation screens show the one revoked (DocumentsByType, OriginalDocument). */
    private static JsonObject originalView(JsonObject doc) {
        JsonObject view = copy(doc, "id", "number", "director", "accountant");
        view.addProperty("created", str(doc, "_created"));
        view.add("state", stateObject(str(doc, "_state")));
        JsonObject type = new JsonObject();
        type.addProperty("code", str(doc, "_kind"));
        type.addProperty("label", kindLabel(str(doc, "_kind")));
        view.add("type", type);
        return view;
    }

    private static List<String> pdfLines(JsonObject customer, JsonObject doc) {
        List<String> lines = new ArrayList<>();
        if (doc == null) return lines;
        JsonObject row = row(customer, doc);
        lines.add(str(data.getAsJsonObject("bank"), "bankNameLatin"));
        lines.add(kindLabelLatin(str(doc, "_kind")) + " No " + str(doc, "number") + " of " + str(doc, "_created"));
        lines.add("State: " + str(doc, "_state"));
        lines.add("Payer account: " + str(row, "payerAcc"));
        lines.add("Receiver account: " + str(row, "receiverAcc"));
        lines.add("Amount: " + str(row, "amount") + " " + str(row, "currency"));
        lines.add("Commission: " + str(doc, "commission"));
        lines.add("");
        return lines;
    }

    private static String kindLabelLatin(String kind) {
        return kind;
    }

    private static Reply statement(Req req, List<String> ids) {
        List<String> lines = new ArrayList<>();
        lines.add(str(data.getAsJsonObject("bank"), "bankNameLatin") + " - account statement");
        for (String id : String.join(",", ids).split(",")) {
            JsonObject account = Products.anyProduct(req.customer, id);
            if (account == null) continue;
            lines.add("Account " + str(account, "number") + " (" + str(account, "currency") + "), balance " + str(account, "balance"));
            for (JsonObject row : rows(list(req.customer, "transactions"))) {
                if (!id.equals(str(row, "accountId")) && !id.equals(str(row, "cardId"))) continue;
                if (!inPeriod(str(row, "processingDate"), req.q("from"), req.q("to"), null)) continue;
                lines.add(str(row, "processingDate") + "  " + (row.get("income").getAsBoolean() ? "+" : "-") + str(row, "amount") + "  No " + str(row, "documentNumber"));
            }
        }
        return pdf(lines.toArray(new String[0]));
    }

    /* ---------------------------------------------------------------- standing orders */

    /** Keeps a standing order over a document sent before (idBaseDocument); answers its id. */
    private static Reply standingOrder(Req req, String target) throws Exception {
        JsonObject body = req.json();
        JsonObject base = document(req.customer, str(body, "idBaseDocument"));
        if (base == null) return error(400, "notFound", req.language);
        java.util.Date start = date(str(body, "startDate"));
        java.util.Date finish = date(str(body, "finishDate"));
        if (start != null && finish != null && finish.before(start)) return error(400, "standingOrder.period", req.language);
        JsonObject before = target.equals("new") ? null : byId(list(req.customer, "standingOrders"), target);
        String id = before != null ? target : newId();
        body.addProperty("id", id);
        body.addProperty("_created", before != null ? str(before, "_created") : now(DATE_TIME));
        body.add("_history", before != null ? list(before, "_history") : new JsonArray());
        body.addProperty("_state", "Inactive");
        if (str(body, "num") == null || str(body, "num").isEmpty()) body.addProperty("num", number(req.customer));
        history(req.customer, body, before == null ? null : str(before, "_state"), "Inactive", before == null ? "Создан" : "Изменён");
        if (before != null) removeById(list(req.customer, "standingOrders"), id);
        list(req.customer, "standingOrders").add(body);
        return json(value("id", id));
    }

    private static JsonObject standingType(String code) {
        JsonObject type = byKey(dataList("standingTypes"), "value", code);
        return type == null ? null : copy(type, "label", "value");
    }

    private static JsonObject standingRow(JsonObject customer, JsonObject order) {
        JsonObject base = document(customer, str(order, "idBaseDocument"));
        JsonObject baseRow = base == null ? new JsonObject() : row(customer, base);
        JsonObject row = copy(order, "id", "periodic", "standingDate", "startDate", "finishDate");
        row.addProperty("orderState", str(order, "_state"));
        row.add("type", standingType(str(order, "typeStandingOrder") != null ? str(order, "typeStandingOrder") : str(order, "periodic")));
        row.addProperty("payerAccountNum", str(baseRow, "payerAcc"));
        row.addProperty("accountForTrans", str(baseRow, "payerAcc"));
        row.addProperty("beneficiaryAccount", str(baseRow, "receiverAcc"));
        row.addProperty("beneficiaryName", str(baseRow, "receiver"));
        row.addProperty("beneficiaryTaxCode", base == null ? null : str(base, "benefTaxCode"));
        row.addProperty("beneficiaryBankCode", base == null ? null : str(base, "benefBankCode"));
        row.addProperty("draftAmount", str(baseRow, "amount"));
        row.addProperty("draftDocNumber", str(baseRow, "number"));
        row.addProperty("currencyOut", str(baseRow, "debitCurrency"));
        row.addProperty("currencyIn", str(baseRow, "creditCurrency") != null ? str(baseRow, "creditCurrency") : str(baseRow, "currency"));
        row.addProperty("domesticTransferType", base == null ? null : str(base, "_kind"));
        row.addProperty("transferTypeLabel", base == null ? null : kindLabel(str(base, "_kind")));
        row.add("actions", actions("StandingOrder", str(order, "_state")));
        return row;
    }

    private static JsonObject standingView(JsonObject customer, JsonObject order) {
        JsonObject view = copy(order, "id", "num", "periodic", "standingDate", "startDate", "finishDate");
        JsonObject base = document(customer, str(order, "idBaseDocument"));
        view.addProperty("created", str(order, "_created"));
        view.addProperty("docState", str(order, "_state"));
        view.addProperty("orderNum", str(order, "num"));
        view.addProperty("draftDocumentId", str(order, "idBaseDocument"));
        JsonObject type = standingType(str(order, "typeStandingOrder") != null ? str(order, "typeStandingOrder") : str(order, "periodic"));
        view.add("type", type);
        if (base != null) view.add("docType", originalView(base).get("type"));
        view.add("actions", actions("StandingOrder", str(order, "_state")));
        return view;
    }

}
