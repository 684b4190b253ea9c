// Gson model of a page of currency conversion documents (IRetrofitService.getConvertingDocs).
package models.retrofit_models.documents.documents_convert;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ConvertingDocuments {

    @SerializedName("rows")
    @Expose
    private List<Row> rows;

    /**
     * The same empty list is stored when "rows" is absent, so the first call and every later call
     * return one instance.
     */
    public List<Row> getRows() {
        if (rows == null) rows = new ArrayList<>();
        return rows;
    }
}
