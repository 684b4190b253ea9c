package models.retrofit_models.documents.document_withdraw;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Total;

/**
 * Page of withdrawal rows plus a Total. Both getters create and store an empty value in place of
 * null, so neither returns null.
 */
@Keep
public class DocumentsWithdraw {

    @c("rows")
    @a
    private List<Row> rows;

    //------------------------------------------------------------ Getters & Setters --------------------------------------------------------------------------------

    public List<Row> getRows() {
        // The stored list is returned directly, so adding to it changes this object.
        if (rows == null) {
            rows = new ArrayList<>();
        }
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    @c("total")
    @a
    private Total total;

    //------------------------------------------------------------ Getters & Setters --------------------------------------------------------------------------------


    public Total getTotal() {
        if (total == null) {
            total = new Total();
        }
        return total;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
}
