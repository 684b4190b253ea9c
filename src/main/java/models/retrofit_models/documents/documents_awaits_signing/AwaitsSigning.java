/*
 * Holds the documents waiting for signature and their Total from a Gson response. The getters swap
 * a null field for a new empty list or Total and keep it, so neither result is ever null.
 */
package models.retrofit_models.documents.documents_awaits_signing;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class AwaitsSigning {

    @Expose
    @SerializedName("rows")
    private List<Row> rows = null;

    @Expose
    @SerializedName("total")
    private Total total;

    public List<Row> getRows() {
        if (rows == null) {
            rows = new ArrayList<>();
        }
        return rows;
    }

    public Total getTotal() {
        if (total == null) {
            total = new Total();
        }
        return total;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

}
