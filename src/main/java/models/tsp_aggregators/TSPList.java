package models.tsp_aggregators;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import mvvm.entities.Total;

@Keep
public class TSPList {
    /**
     * Gson builds rows from the declared element type, so every row is a plain TSPBaseModel.
     * Fields that only subclasses declare are dropped even when the JSON carries them.
     */
    @SerializedName("rows") @Expose private List<TSPBaseModel> rows;
    @SerializedName("total") @Expose private Total total;

    /**
     * Функция получения списка элементов
     * @return возвращает список элементов
     */
    public List<TSPBaseModel> getRows() {
        return rows;
    }

    /**
     * Функция получения total
     * @return возвращает total
     */
    public Total getTotal() {
        return total;
    }

    /**
     * Функция задания списка элементов
     * @param rows - задаваемое значение
     */
    public void setRows(List<TSPBaseModel> rows) {
        this.rows = rows;
    }

    /**
     * Функция задания total
     * @param total - задаваемое значение
     */
    public void setTotal(Total total) {
        this.total = total;
    }
}
