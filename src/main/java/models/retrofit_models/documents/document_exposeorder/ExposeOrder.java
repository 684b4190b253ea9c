// Gson model of a page of exposed orders (IRetrofitService.getExposeOrderDocs).
package models.retrofit_models.documents.document_exposeorder;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class ExposeOrder {

    /**
     * getRows returns an empty list, never null, when the page has no "rows" key. The list is kept
     * in the field, so additions to it persist.
     */
    @SerializedName("rows")
    @Expose
    private List<Row> rows;

    public List<Row> getRows() {
        if (rows == null) rows = new ArrayList<>();
        return rows;
    }
}
