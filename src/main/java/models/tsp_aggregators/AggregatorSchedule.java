package models.tsp_aggregators;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Класс расписания
 */
@Keep
public class AggregatorSchedule {
    @SerializedName("acceptCode") @Expose private String acceptCode;
    /**
     * Action groups are keyed by name, and each holds string lists under further keys. A
     * LinkedHashMap keeps insertion order, and Gson writes the entries in that order.
     */
    @SerializedName("actions") @Expose private Map<String, Map<String, List<String>>> actions;
    @SerializedName("id") @Expose String id;
    @SerializedName("isActive") @Expose private Boolean isActive;
    @SerializedName("scheduleTypeName") @Expose private String scheduleTypeName;
    @SerializedName("stateName") @Expose private String stateName;
    /**
     * Start and stop dates are plain strings. No format, and no ordering between them, is checked
     * here.
     */
    @SerializedName("startDate") @Expose private String startDate;
    @SerializedName("stopDate") @Expose private String stopDate;
    @SerializedName("scheduleType") @Expose private String scheduleType;

    /**
     * This is the only constructor and it takes arguments, so Gson cannot call it when parsing and
     * creates the object without running it. Fields absent from the JSON then stay null, including
     * actions.
     */
    public AggregatorSchedule(String start, String stop, String type) {
        actions = new LinkedHashMap<String, Map<String, List<String>>>();
        startDate = start;
        stopDate = stop;
        scheduleType = type;
    }
    /**
     * Функция получения Принимающего код
     * @return возвращает Принимающего код в виде строки
     */
    public String getAcceptCode(){
        return acceptCode;
    }
    /**
     * Функция получения Группы действий
     * @return возвращает Группы действий
     */
    public Map<String, Map<String, List<String>>> getActions(){
        // Replaces a null map, left by parsing or by setActions(null), with an empty ordered one
        // and keeps it. Callers can therefore add to the result directly.
        if(actions == null){
            actions = new LinkedHashMap<String, Map<String, List<String>>>();
        }
        return actions;
    }
    /**
     * Функция получения Идентификатор расписания
     * @return возвращает Идентификатор расписания в виде строки
     */
    public String getId(){
        return id;
    }
    /**
     * Функция получения Признак активности
     * @return возвращает Признак активности в виде логического значения
     */
    public Boolean getIsActive(){
        // Boxed, and null when the key is absent. Unboxing it without a check throws
        // NullPointerException.
        return isActive;
    }
    /**
     * Функция получения Тип расписания
     * @return возвращает Тип расписания
     */
    public String getScheduleType(){
        return scheduleType;
    }
    /**
     * Функция получения Название типа расписания
     * @return возвращает Название типа расписания в виде строки
     */
    public String getScheduleTypeName(){
        return scheduleTypeName;
    }
    /**
     * Функция получения Дата и время начала
     * @return возвращает Дата и время начала
     */
    public String getStartDate(){
        return startDate;
    }
    /**
     * Функция получения Название состояния
     * @return возвращает Название состояния в виде строки
     */
    public String getStateName(){
        return stateName;
    }
    /**
     * Функция получения Дата и время окончания
     * @return возвращает Дата и время окончания
     */
    public String getStopDate(){
        return stopDate;
    }
    /**
     * Функция задания Принимающего код
     * @param acceptCode - задаваемое значение
     */
    public void setAcceptCode(String acceptCode) {
        this.acceptCode = acceptCode;
    }
    /**
     * Функция задания Группы действий
     * @param actions - задаваемое значение
     */
    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }
    /**
     * Функция задания Идентификатор расписания
     * @param id - задаваемое значение
     */
    public void setId(String id) {
        this.id = id;
    }
    /**
     * Функция задания Признак активности
     * @param isActive - задаваемое значение
     */
    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }
    /**
     * Функция задания Тип расписания
     * @param scheduleType - задаваемое значение
     */
    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }
    /**
     * Функция задания Название типа расписания
     * @param scheduleTypeName - задаваемое значение
     */
    public void setScheduleTypeName(String scheduleTypeName) {
        this.scheduleTypeName = scheduleTypeName;
    }
    /**
     * Функция задания Дата и время начала
     * @param startDate - задаваемое значение
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }
    /**
     * Функция задания Название состояния
     * @param stateName - задаваемое значение
     */
    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
    /**
     * Функция задания Дата и время окончания
     * @param stopDate - задаваемое значение
     */
    public void setStopDate(String stopDate) {
        this.stopDate = stopDate;
    }
}
