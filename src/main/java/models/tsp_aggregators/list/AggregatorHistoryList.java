/*
 * Holds one page of history rows together with a Total summary. The rows start as an empty mutable
 * list, while total stays null until setTotal is called.
 */
package models.tsp_aggregators.list;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

import mvvm.entities.Total;

@Keep
public class AggregatorHistoryList {

    private Total total;
    private List<Row> rows = new ArrayList<>();

    public List<Row> getRows() {
        return rows;
    }

    public Total getTotal() {
        return total;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public void setTotal(Total total) {
        this.total = total;
    }
}
