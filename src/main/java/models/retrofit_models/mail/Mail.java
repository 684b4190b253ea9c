/*
 * Wraps a page of MailRow items and its total; both getters replace a null field with an empty
 * list or a new Total and keep it, so callers never get null and later edits persist.
 */
package models.retrofit_models.mail;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.MailRow;
import mvvm.entities.Total;

@Keep
public class Mail {

    @Expose
    @SerializedName("total")
    private Total total;
    @Expose
    @SerializedName("rows")
    private List<MailRow> rows = null;

    public List<MailRow> getRows() {
        if (rows == null)
            rows = new ArrayList<>();

        return rows;
    }

    public Total getTotal() {
        if (total == null)
            total = new Total();

        return total;
    }

    public void setRows(List<MailRow> rows) {
        this.rows = rows;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
}
