/*
 * Wraps one response of the customer directory: Gson fills the "rows" array into a list of Row
 * entries from this package and "total" into a Total.
 */
package models.retrofit_models.directory_customer;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class CustomerAll {
    @Expose
    @SerializedName("rows")
    private List<Row> rows;
    @Expose
    @SerializedName("total")
    private Total total;


    /**
     * Stores an empty list on first access when none was parsed, so iteration never meets null.
     */
    public List<Row> getRows() {
        if (rows == null){
            this.rows = new ArrayList<>();
        }
        return rows;
    }

    public Total getTotal() {
        if (total == null){
            this.total = new Total();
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
