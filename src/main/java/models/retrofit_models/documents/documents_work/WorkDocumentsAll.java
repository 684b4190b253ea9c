/*
 * Wraps a documents response: a list of Row objects, a Total, and listDocRows kept untyped.
 */
package models.retrofit_models.documents.documents_work;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mvvm.entities.Total;

@Keep
public class WorkDocumentsAll {
    /**
     * Declared as Object, so Gson fills it with generic maps, lists, strings, numbers or booleans,
     * depending on the JSON.
     */
    @Expose
    @SerializedName("listDocRows")
    private Object listDocRows;

    @Expose
    @SerializedName("total")
    private Total total;

    @SerializedName("rows")
    private List<Row> rows = null;

    public Object getListDocRows() {
        return listDocRows;
    }

    public List<Row> getRows() {
        return rows;
    }

    public Total getTotal() {
        return total;
    }

    public void setListDocRows(Object listDocRows) {
        this.listDocRows = listDocRows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
}
