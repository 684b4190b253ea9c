package models.tsp_aggregators;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import models.tsp_aggregators.list.Row;

/**
 * Класс расписания выполнения платежей - единичный платеж
 */
@Keep
public class AggregatorPaymentPostModel {
    /**
     * Each field is bound to the JSON key in its annotation. Renaming the Java field is harmless,
     * but changing the annotation value changes the key that is read and written.
     */
    @SerializedName("acceptCode") @Expose
    private String acceptCode;
    @SerializedName("payment") @Expose
    private Row payment;
    @SerializedName("schedule") @Expose
    private AggregatorSchedule schedule;

    /**
     * Функция получения принимающего кода
     * @return возвращает принимающий код
     */
    public String getAcceptCode() {
        return acceptCode;
    }

    /**
     * Функция получения платежа
     * @return возвращает платеж
     */
    public Row getPayment() {
        return payment;
    }

    /**
     * Функция получения расписания
     * @return возвращает расписание
     */
    public AggregatorSchedule getSchedule() {
        return schedule;
    }

    /**
     * Функция задания принимающего кода
     * @param acceptCode - задаваемое значение
     */
    public void setAcceptCode(String acceptCode) {
        this.acceptCode = acceptCode;
    }

    /**
     * Функция задания платежа
     * @param payment - задаваемое значение
     */
    public void setPayment(Row payment) {
        this.payment = payment;
    }

    /**
     * Функция задания расписания
     * @param schedule - задаваемое значение
     */
    public void setSchedule(AggregatorSchedule schedule) {
        this.schedule = schedule;
    }

    /**
     * Функция получения строкового представления объекта
     * @return возвращает в виде строки содержимое полей объекта
     */
    @Override
    public String toString() {
        // Goes through the getters, so the payment and schedule are printed by their own toString,
        // and a null part prints as "null".
        return "AggregatorPaymentPostModel(acceptCode=" + this.getAcceptCode() + ", payment=" + this.getPayment() + ", schedule=" + this.getSchedule() + ")";
    }
}
