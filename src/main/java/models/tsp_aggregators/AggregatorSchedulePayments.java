package models.tsp_aggregators;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mvvm.entities.Total;

/**
 * One page of scheduled payments with its total. Rows is null rather than empty when the response
 * has no "rows" key, so check it before iterating.
 */
@Keep
public class AggregatorSchedulePayments {

    @SerializedName("rows") @Expose
    private List<AggregatorPaymentPostModel> rows;
    @SerializedName("total") @Expose
    private Total total;

    /**
     * Функция получения Единичные платежи (расписаний)
     * @return возвращает Единичные платежи (расписаний)
     */
    public List<AggregatorPaymentPostModel> getRows() {
        return rows;
    }

    /**
     * Функция получения Всего
     * @return возвращает Всего
     */
    public Total getTotal() {
        return total;
    }

    /**
     * Функция задания Единичные платежи (расписаний)
     * @param rows - задаваемое значение
     */
    public void setRows(List<AggregatorPaymentPostModel> rows) {
        this.rows = rows;
    }

    /**
     * Функция задания Всего
     * @param total - задаваемое значение
     */
    public void setTotal(Total total) {
        this.total = total;
    }
}
