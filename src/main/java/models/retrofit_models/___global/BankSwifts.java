/*
 * Gson model of a paged response: the rows list holds BankSwiftModel items, and total holds a
 * Total object from mvvm.entities.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mvvm.entities.Total;

@Keep
public class BankSwifts {

    /**
     * rows has no initializer, so it is null, not empty, when the key is missing.
     */
    @Expose
    @SerializedName("rows")
    private List<BankSwiftModel> rows;
    @Expose
    @SerializedName("total")
    private Total total;

    public List<BankSwiftModel> getRows() {
        return rows;
    }

    public Total getTotal() {
        return total;
    }

    public void setRows(List<BankSwiftModel> rows) {
        this.rows = rows;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
}
