/*
 * Wraps a list of Row entries and a Total under the JSON keys rows and total. Both getters replace
 * a missing value with an empty one and keep it in the field.
 */
package models.retrofit_models.documents_international_transfer.document_international;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class InternationalTransferDocuments {
    @Expose
    @SerializedName("rows")
    private List<Row> rows;

    @Expose
    @SerializedName("total")
    private Total total;

    public List<Row> getRows() {
        if (this.rows == null) {
            this.rows = new ArrayList();
        }
        return this.rows;
    }

    /**
     * A null total becomes a fresh Total from its no-argument constructor, so callers read its
     * defaults instead of handling null.
     */
    public Total getTotal() {
        if (this.total == null) {
            this.total = new Total();
        }
        return this.total;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
}
