/*
 * Converts deposit-type options and custom-field descriptions into the shapes the demand screen
 * and the request body use. Each deposit option packs its data into one space-separated label.
 * Three parsers read tokens 0, 2 and 3 from that label, and toAccounts combines them into Account
 * objects. Field lists become DemandViewItem lists, and buildDefaultValues seeds a value map keyed
 * by field name. Helpers find the deposit-amount and reward-account fields by a substring of their
 * name. The two post-data builders then read a fixed set of keys from that value map.
 */
package app.demand.adapter

import clean.ui.createdemand.model.CustomFieldsItem
import clean.ui.createdemand.model.CustomRequestTypeForPreFill
import clean.ui.createdemand.model.DepositTypeData
import clean.ui.createdemand.model.NewDemandData
import clean.ui.createdemand.post.CustomFields
import clean.ui.createdemand.post.DepositPostData
import models.retrofit_models.___global.Account
import java.math.BigDecimal

object DepositMapper {

    @JvmStatic
    fun toAccounts(depositTypeDatas: List<DepositTypeData>): List<Account> {
        val accounts = mutableListOf<Account>()
        depositTypeDatas.forEach {
            val name = extractNameFromLabel(it)
            val currency = extractCurrencyFromLabel(it)
            // The balance passes through Double.toString before BigDecimal, so a label rate of 7.5
            // gives "7.5", and a missing or non-numeric third token gives "0.0".
            val balance = BigDecimal(parseRateFromLabel(it).toString())
            // The id "-1", the empty string and "ACCOUNT" are the same for every option; only
            // name, currency and balance come from the label.
            accounts.add(
                Account(
                    "-1",
                    name,
                    currency,
                    balance.toString(),
                    "",
                    "ACCOUNT"
                )
            )
        }
        return accounts
    }

    @JvmStatic
    fun toDepositFields(fields: List<CustomFieldsItem>): MutableList<DemandViewItem> {
        val depositFields = mutableListOf<DemandViewItem>()
        fields.forEach {
            // Copies each field one-to-one in input order; the two trailing lists start empty and
            // the last argument is null, so no source field fills them.
            depositFields.add(
                DemandViewItem(
                    it.renderDependentFrom,
                    it.validationRules,
                    it.editable,
                    it.prefill,
                    it.accountType,
                    it.fullName,
                    it.source,
                    it.optionsForCustomer,
                    it.required,
                    it.sourceCode,
                    it.autoFilling,
                    it.size,
                    it.name,
                    it.options,
                    it.translation,
                    it.fieldsReference,
                    it.id,
                    it.valueDependentFrom,
                    it.fieldType,
                    it.value,
                    ArrayList(),
                    ArrayList(),
                    null
                )
            )
        }
        return depositFields
    }

    @JvmStatic
    fun buildDefaultValues(fields: List<CustomFieldsItem>): MutableMap<String, String> {
        val values = mutableMapOf<String, String>()
        fields.forEach {
            // Matches "Checkbox" anywhere in fieldType, so any type containing it defaults to
            // "false" and every other field defaults to an empty value.
            if (it.fieldType!!.contains("Checkbox")) {
                values[it.name ?: ""] = "false"
            } else {
                values[it.name ?: ""] = ""
            }
        }
        return values
    }

    @JvmStatic
    fun getLabels(demandTypeData: List<DepositTypeData>): MutableList<String> {
        val array = mutableListOf<String>()
        demandTypeData.forEach {
            // A null label becomes an empty string, so the result stays index-aligned with
            // getValues for the same input list.
            array.add(it.label ?: "")
        }
        return array
    }

    @JvmStatic
    fun getValues(demandTypeData: List<DepositTypeData>): MutableList<String> {
        val values = mutableListOf<String>()
        demandTypeData.forEach { item ->
            values.add(item.value ?: "")
        }
        return values
    }

    @JvmStatic
    fun parseRateFromLabel(depositTypeData: DepositTypeData): Double {
        // Splits on single spaces, drops trailing empty tokens, then parses token 2: "A B 7.5 USD"
        // gives 7.5, while a null label, fewer than three tokens or a non-number gives 0.0. Two
        // spaces in a row create an empty middle token and shift every later index.
        return depositTypeData.label?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            ?.getOrNull(2)?.toDoubleOrNull() ?: 0.0
    }

    @JvmStatic
    fun extractNameFromLabel(depositTypeData: DepositTypeData): String {
        // Takes token 0 of the same single-space split; a null label gives an empty result through
        // the elvis operator.
        return depositTypeData.label?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            ?.get(0) ?: ""
    }

    @JvmStatic
    fun extractCurrencyFromLabel(depositTypeData: DepositTypeData): String {
        // Reads token 3 with get, so a label with fewer than four tokens throws
        // ArrayIndexOutOfBoundsException, which is logged and turned into an empty currency; "A B
        // 7.5 USD" gives "USD".
        return try {
            depositTypeData.label?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                ?.get(3) ?: ""
        } catch (e: ArrayIndexOutOfBoundsException) {
            timber.log.Timber.e(e)
            ""
        }
    }

    @JvmStatic
    fun indexOfDepositAmountField(fields: List<DemandViewItem>): Int {
        var index = -1
        // The loop does not stop at a match, so the last field whose name contains "depositAmount"
        // wins; the result is -1 when no field matches.
        fields.forEachIndexed { i, demandViewItem ->
            if (demandViewItem.name.contains("depositAmount")) {
                index = i
            }
        }
        return index
    }

    @JvmStatic
    fun findRewardAccountField(fields: List<DemandViewItem>): DemandViewItem {
        // Starts from a freshly built DemandViewItem, so callers get an object even when no name
        // contains "rewardAccount"; with several matches, the last one wins.
        var rewardAccount = DemandViewItem()

        fields.forEach {
            if (it.name.contains("rewardAccount")) {
                rewardAccount = it
            }
        }
        return rewardAccount
    }

    @JvmStatic
    fun indexOfRewardAccountField(fields: List<DemandViewItem>): Int {
        var index = -1
        // Same last-match rule as indexOfDepositAmountField, with -1 when no field name contains
        // "rewardAccount".
        fields.forEachIndexed { i, demandViewItem ->
            if (demandViewItem.name.contains("rewardAccount")) {
                index = i
            }
        }
        return index
    }

    @JvmStatic
    fun buildPostDataFromDemand(
        values: MutableMap<String, String>,
        customRequestTypeForPreFill: NewDemandData
    ): DepositPostData {
        // Sends only these nine keys; a key absent from values becomes null, and any other entry
        // in the map is not sent.
        return DepositPostData(
            customFields = CustomFields(
                depositAmount = values["depositAmount"],
                rewardAccount = values["rewardAccount"],
                debitAccount = values["debitAccount"],
                filial = values["filial"],
                depositCurrency = values["depositCurrency"],
                depositTerm = values["depositTerm"],
                isCapitalization = values["isCapitalization"],
                depositType = values["depositType"],
                agreementOpenDeposit = values["agreementOpenDeposit"],
            ),
            customRequestTypeId = customRequestTypeForPreFill.id
        )
    }

    @JvmStatic
    fun buildPostDataForPrefill(
        values: MutableMap<String, String>,
        customRequestTypeForPreFill: CustomRequestTypeForPreFill
    ): DepositPostData {
        // Builds the same body as buildPostDataFromDemand; only the type that supplies
        // customRequestTypeId differs.
        return DepositPostData(
            customFields = CustomFields(
                depositAmount = values["depositAmount"],
                rewardAccount = values["rewardAccount"],
                debitAccount = values["debitAccount"],
                filial = values["filial"],
                depositCurrency = values["depositCurrency"],
                depositTerm = values["depositTerm"],
                isCapitalization = values["isCapitalization"],
                depositType = values["depositType"],
                agreementOpenDeposit = values["agreementOpenDeposit"],
            ),
            customRequestTypeId = customRequestTypeForPreFill.id
        )
    }

    /**
     * Keeps the id the server sent; nothing reads an option's id after it is set.
     */
    @JvmStatic
    fun buildId(depositTypeData: DepositTypeData): String? {
        return depositTypeData.id
    }
}
