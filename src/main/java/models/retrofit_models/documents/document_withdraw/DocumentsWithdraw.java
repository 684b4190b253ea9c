/*
 * Wraps one page of withdraw documents as Gson decodes it: a list of Row entries plus a Total
 * object. Each sits behind a getter that substitutes and stores an empty value when the JSON lacks
 * it.
 */
package models.retrofit_models.documents.document_withdraw;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class DocumentsWithdraw {

    @SerializedName("rows")
    @Expose
    private List<Row> rows;

    //------------------------------------------------------------ Getters & Setters --------------------------------------------------------------------------------

    public List<Row> getRows() {
        // The new empty list is stored, so rows the caller adds are kept and later calls return
        // them.
        if (rows == null) {
            rows = new ArrayList<>();
        }
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    @SerializedName("total")
    @Expose
    private Total total;

    //------------------------------------------------------------ Getters & Setters --------------------------------------------------------------------------------


    public Total getTotal() {
        // When the key is missing or null, a default-constructed Total is stored and reused on
        // later calls.
        if (total == null) {
            total = new Total();
        }
        return total;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
}
