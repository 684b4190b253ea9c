// A page of returned domestic transfers as IRetrofitService.getReturnDocuments returns it; no caller reads its fields.
package models.retrofit_models.documents.documents_returns;

import androidx.annotation.Keep;

@Keep
public class Return {
}
