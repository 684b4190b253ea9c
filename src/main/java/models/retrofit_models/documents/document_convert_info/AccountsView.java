// Empty account placed in a conversion request when no account matches; written from its callers.
package models.retrofit_models.documents.document_convert_info;

import androidx.annotation.Keep;

import models.retrofit_models.___global.Account;

@Keep
public class AccountsView extends Account {
}
