/*
 * Wraps a payment purpose directory response: a "rows" list of this package's own Row type, not
 * the directory_rates Row, plus a Total.
 */
package models.retrofit_models.directory_payment_purpose;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class PaymentPurposeAll {


    @Expose
    @SerializedName("rows")
    private List<Row> rows;
    @Expose
    @SerializedName("total")
    private Total total;

    /**
     * Replaces a null list with an empty ArrayList and keeps it, so callers can iterate or add
     * without a null check; getTotal does the same with a new Total.
     */
    public List<Row> getRows() {

        if(rows == null) {
            rows = new ArrayList<>();
        }

        return rows;
    }

    public Total getTotal() {

        if(total == null) {
            total = new Total( );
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
