package models.tsp_aggregators;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import models.tsp_aggregators.fields_final_stage.RowForPost;

/**
 * Модель POST-запроса проверки платежа TSP
 */
@Keep
public class TSPPostCheckModel {
    /**
     * With Gson's default settings, null fields are left out of the request body, so an unset id
     * is omitted rather than sent as null.
     */
    @SerializedName("accountId")
    @Expose
    private String accountId;
    /**
     * The amount goes out as a JSON string, not a number, so the caller decides its formatting and
     * decimal separator.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("cardId")
    @Expose
    private String cardId;
    /**
     * Sent exactly as set: null drops the key, and an empty list sends [].
     */
    @SerializedName("params")
    @Expose
    private List<RowForPost> params;
    @SerializedName("paymentId")
    @Expose
    private String paymentId;
    /**
     * Here the service id is a string, while TSPBaseModel holds it as an Integer. It has to be
     * converted when copied from one to the other.
     */
    @SerializedName("serviceId")
    @Expose
    private String serviceId;
    /**
     * Функция получения Идентификатор счета
     * @return возвращает Идентификатор счета в виде строки
     */
    public String getAccountId() {
        return accountId;
    }
    /**
     * Функция получения Сумма
     * @return возвращает Сумма в виде строки
     */
    public String getAmount() {
        return amount;
    }
    /**
     * Функция получения Идентификатор карты, с которой выполняется операция
     * @return возвращает Идентификатор карты, с которой выполняется операция в виде строки
     */
    public String getCardId() {
        return cardId;
    }
    /**
     * Функция получения списка Пользовательские параметры выплаты
     * @return возвращает список Пользовательские параметры выплаты
     */
    public List<RowForPost> getParams() {
        return params;
    }
    /**
     * Функция получения Идентификатор платежа
     * @return возвращает Идентификатор платежа в виде строки
     */
    public String getPaymentId() {
        return paymentId;
    }
    /**
     * Функция получения Идентификатор услуги
     * @return возвращает Идентификатор услуги в виде строки
     */
    public String getServiceId() {
        return serviceId;
    }
    /**
     * Функция задания Идентификатор счета
     * @param accountId -- задаваемое значение
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
    /**
     * Функция задания Сумма
     * @param amount -- задаваемое значение
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }
    /**
     * Функция задания Идентификатор карты, с которой выполняется операция
     * @param cardId -- задаваемое значение
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
    /**
     * Функция задания списка Пользовательские параметры выплаты
     * @param params -- задаваемое значение
     */
    public void setParams(List<RowForPost> params) {
        this.params = params;
    }
    /**
     * Функция задания Идентификатор платежа
     * @param paymentId -- задаваемое значение
     */
    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }
    /**
     * Функция задания Идентификатор услуги
     * @param serviceId -- задаваемое значение
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
