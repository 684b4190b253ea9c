// Gson model of the international agent bank of a counterparty account; no caller reads a member.
package models.retrofit_models.documents_international_transfer.document_international_data;

import androidx.annotation.Keep;

@Keep
public class InternationalAgent {
}
