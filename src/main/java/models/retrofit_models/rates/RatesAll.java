package models.retrofit_models.rates;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Kept from code shrinking so Gson can still find these fields by reflection. Each field is bound
 * to the JSON key named in its annotation, so changing an annotation value changes the wire
 * format.
 */
@Keep
public class RatesAll {
    @SerializedName("baseCurrencyIsoCode")
    @Expose
    private String baseCurrencyIsoCode;
    /**
     * Both rates are stored as unparsed text. Callers must parse them and handle null when the key
     * is absent from the response.
     */
    @SerializedName("coursePurchase")
    @Expose
    private String coursePurchase;
    @SerializedName("courseSale")
    @Expose
    private String courseSale;
    @SerializedName("currencyIsoCode")
    @Expose
    private String currencyIsoCode;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The scale is also text, so any arithmetic that combines it with the rates has to parse it
     * first.
     */
    @SerializedName("scale")
    @Expose
    private String scale;
    @SerializedName("type")
    @Expose
    private Type type;

    /**
     * Функция получения Код валюты основной
     * @return возвращает код валюты в виде строки
     */
    public String getBaseCurrencyIsoCode() {
        return baseCurrencyIsoCode;
    }

    /**
     * Функция получения Курс покупки
     * @return возвращает курс покупки в виде строки
     */
    public String getCoursePurchase() {
        return coursePurchase;
    }

    /**
     * Функция получения Курс продажи
     * @return возвращает курс продажи в виде строки
     */
    public String getCourseSale() {
        return courseSale;
    }

    /**
     * Функция получения Код валюты
     * @return возвращает код валюты в виде строки
     */
    public String getCurrencyIsoCode() {
        return currencyIsoCode;
    }

    /**
     * Функция получения Идентификатор (id)
     * @return возвращает id в виде строки
     */
    public String getId() {
        return id;
    }

    /**
     * Функция получения Масштаб курса
     * @return возвращает Масштаб курса в виде строки
     */
    public String getScale() {
        return scale;
    }

    /**
     * Функция получения объекта Type; если он не задан, создаётся пустой
     * @return возвращает объект Type
     */
    public Type getType() {
        // Never returns null. A missing type is replaced with an empty instance that is stored, so
        // later calls return that same object and edits to it persist. setType(null) clears it,
        // and the next call creates a fresh one.
        if(type == null){
            type = new Type();
        }
        return type;
    }

    /**
     * Функция задания Код валюты основной
     * @param baseCurrencyIsoCode - задаваемое значение
     */
    public void setBaseCurrencyIsoCode(String baseCurrencyIsoCode) {
        this.baseCurrencyIsoCode = baseCurrencyIsoCode;
    }

    /**
     * Функция задания Курс покупки
     * @param coursePurchase - задаваемое значение
     */
    public void setCoursePurchase(String coursePurchase) {
        this.coursePurchase = coursePurchase;
    }

    /**
     * Функция задания Курс продажи
     * @param courseSale - задаваемое значение
     */
    public void setCourseSale(String courseSale) {
        this.courseSale = courseSale;
    }

    /**
     * Функция задания Код валюты
     * @param currencyIsoCode - задаваемое значение
     */
    public void setCurrencyIsoCode(String currencyIsoCode) {
        this.currencyIsoCode = currencyIsoCode;
    }

    /**
     * Функция задания Идентификатор (id)
     * @param id - задаваемое значение
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Функция задания Масштаб курса
     * @param scale - задаваемое значение
     */
    public void setScale(String scale) {
        this.scale = scale;
    }

    /**
     * Функция задания объекта Type
     * @param type - задаваемое значение
     */
    public void setType(Type type) {
        this.type = type;
    }
}
