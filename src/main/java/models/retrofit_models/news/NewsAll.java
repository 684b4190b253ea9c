package models.retrofit_models.news;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Total;

/**
 * Same lazy defaults as the other list models: rows and total are created once on first read and
 * then kept.
 */
@Keep
public class NewsAll {

    @a
    @c("rows")
    private List<Row> rows;

    @a
    @c("total")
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
