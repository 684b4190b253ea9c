package models.retrofit_models.managers_in_organizations;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import java.util.ArrayList;
import java.util.List;

import models.retrofit_models.___global.Total;

/**
 * A page of rows plus a total. The getters create and keep an empty list or a new Total, so
 * callers never see null.
 */
@Keep
public class ManagersInOrganizationsAll {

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
