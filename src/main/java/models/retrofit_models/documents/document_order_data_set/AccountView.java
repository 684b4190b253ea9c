// An account view of the payment-order data set; DemandState only creates one when it clears, and no caller reads its fields.
package models.retrofit_models.documents.document_order_data_set;

import androidx.annotation.Keep;

@Keep
public class AccountView {
}
