/*
 * Wraps a list of Row records and a Total as Gson parses them from the rows and total keys. Both
 * getters replace a missing value with an empty list or a new Total and keep it, so a response
 * lacking either key still yields non-null objects.
 */
package models.retrofit_models.managers_in_organizations;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class ManagersInOrganizationsAll {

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
