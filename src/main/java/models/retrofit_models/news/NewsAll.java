/*
 * Holds a list of Row records and a Total parsed from the rows and total keys. The getters create
 * and keep an empty list or a new Total when a key is absent; Row here resolves to the one in this
 * package.
 */
package models.retrofit_models.news;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class NewsAll {

    @Expose
    @SerializedName("rows")
    private List<Row> rows;

    @Expose
    @SerializedName("total")
    private Total total;

    public List<Row> getRows() {
        if (rows == null)
            rows = new ArrayList<>();
        return rows;
    }

    public Total getTotal() {
        if (total == null)
            total = new Total();
        return total;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setTotal(Total total) {
        this.total = total;
    }

}
