/*
 * Wraps one page of event rows with its total, and neither getter returns null: a missing value
 * becomes an empty list or a new Total that is stored, so later changes to it stay in this object.
 */
package models.retrofit_models.events_personal;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class EventsAll {

    @Expose
    @SerializedName("total")
    private Total total;
    private List<Row> rows = null;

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
