// A returned document with the employees as IRetrofitService.getDocumentReturnWithEmployeesById returns it; no caller reads its fields.
package models.retrofit_models.documents.documents_returns;

import androidx.annotation.Keep;

@Keep
public class DocumentReturnDetailsWithEmployees {
}
