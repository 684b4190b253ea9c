package models.tsp_aggregators;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class TSPCategory extends TSPBaseModel {

    /**
     * The three flags below are boxed Booleans and are null when their key is missing. Compare
     * them with Boolean.TRUE rather than unboxing, which would throw on null.
     */
    @SerializedName("fullName") @Expose private String fullName;
    @SerializedName("hasServices") @Expose private Boolean hasServices;
    @SerializedName("hasSubCategories") @Expose private Boolean hasSubCategories;
    @SerializedName("isDeleted") @Expose private Boolean isDeleted;

    /**
     * Функция получения Полное наименование категории
     * @return возвращает Полное наименование категории в виде строки
     */
    public String getFullName() {
        return fullName;
    }

    /**
     * Функция получения флага наличия услуг
     * @return возвращает флаг наличия услуг в виде логического значения
     */
    public Boolean getHasServices() {
        return hasServices;
    }

    /**
     * Функция получения флага наличия подкатегорий
     * @return возвращает флаг наличия подкатегорий в виде логического значения
     */
    public Boolean getHasSubCategories() {
        return hasSubCategories;
    }

    /**
     * Функция получения признака удаленности
     * @return возвращает признак удаленности в виде логического значения
     */
    public Boolean getIsDeleted() {
        return isDeleted;
    }


}
