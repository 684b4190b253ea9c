package models.retrofit_models.directory_customer;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Total;

@Keep
public class CustomerAll {
    @a
    @c("rows")
    private List<Row> rows;
    @a
    @c("total")
    private Total total;


    /**
     * Stores an empty list on the first null read, so callers never see null and additions
     * persist. Calling setRows(null) resets this.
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
