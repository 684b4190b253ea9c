package models.tsp_aggregators;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Adds the full name and a deletion flag to the base fields. isDeleted is null when the key is
 * absent, so treat null as its own case.
 */
@Keep
public class TSPService extends TSPBaseModel {

    @SerializedName("fullName") @Expose private String fullName;
    @SerializedName("isDeleted") @Expose private Boolean isDeleted;

    /**
     * Функция получения Полное наименование услуги
     * @return возвращает Полное наименование услуги в виде строки
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * Функция получения признака удаленности услуги
     * @return возвращает признак удаленности услуги в виде логического значения
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }
}
