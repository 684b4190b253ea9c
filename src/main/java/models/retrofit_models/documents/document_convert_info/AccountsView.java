// The empty Account that a currency conversion request carries when no account matches (CurrencyConversionFragment).
package models.retrofit_models.documents.document_convert_info;

import androidx.annotation.Keep;

import models.retrofit_models.___global.Account;

@Keep
public class AccountsView extends Account {
}
