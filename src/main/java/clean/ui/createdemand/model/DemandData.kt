/*
 * Groups the option lists, account, card and branch views, currencies, company and user name used
 * for demand creation into one immutable value.
 */
package clean.ui.createdemand.model

import androidx.annotation.Keep
import models.retrofit_models.documents.demand_data.CardProductTypeOptionList as CardProductTypeOptionListItem
import models.retrofit_models.documents.demand_data.CardView as CardViewsActiveBlockedItem
import models.retrofit_models.documents.demand_data.CardView as CardViewsItem
import models.retrofit_models.documents.demand_data.Company
import models.retrofit_models.documents.demand_data.CreditProductTypeOtionList as CreditProductTypeOtionListItem

@Keep
data class DemandData(

    val listCustomRequestTypeView: List<ListCustomRequestTypeViewItem>? = null,
    val debtCardTypes: List<DebtCardTypesItem>? = null,
    val paymentSystem: List<PaymentSystemItem>? = null,
    val creditProductTypeOtionList: List<CreditProductTypeOtionListItem>? = null,
    val cardLockReasonOptionList: List<CardLockReasonOptionListItem>? = null,
    val customRequestTypeForPreFill: CustomRequestTypeForPreFill? = null,
    val userFullName: String? = null,
    val currencyViewResponseDTOS: List<CurrencyViewResponseDTOSItem>? = null,
    val depositeProductTypeOptionList: List<DepositeProductTypeOptionListItem?>? = null,
    val cardSecureServices: List<Any?>? = null,
    val accontViews: List<AccontViewsItem>? = null,
    val loanTermOptionList: List<LoanTermOptionListItem>? = null,
    val cardReopenReasons: List<Any?>? = null,
    val depositViews: List<Any?>? = null,
    val cardProductTypeOptionList: List<CardProductTypeOptionListItem?>? = null,
    val listServicePointDTO: List<ListServicePointDTOItem?>? = null,
    val listBankBranchDTO: List<ListBankBranchDTOItem>? = null,
    val cardViewsActiveBlocked: List<CardViewsActiveBlockedItem?>? = null,
    val company: Company? = null,
    val debtCurrencies: List<DebtCurrenciesItem>? = null,
    val cardSecureActions: List<Any?>? = null,
    val creditViews: List<Any?>? = null,
    val cardViews: List<CardViewsItem>? = null
)
