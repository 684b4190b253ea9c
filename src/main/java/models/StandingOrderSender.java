/*
 * Request body for a standing order: a number, a periodicity, a type, three dates and a base
 * document id, each a string under a matching JSON key. The constructor sets all seven at once,
 * and each field also has its own getter and setter, so a caller can build one instance and then
 * adjust single fields. Values are stored exactly as passed, with no format checks and no ordering
 * check between the dates.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class StandingOrderSender {
    @Expose
    @SerializedName("num")
    private String num;
    @Expose
    @SerializedName("periodic")
    private String periodic;
    @Expose
    @SerializedName("typeStandingOrder")
    private String typeStandingOrder;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("standingDate")
    private String standingDate;
    @Expose
    @SerializedName("finishDate")
    private String finishDate;
    @Expose
    @SerializedName("idBaseDocument")
    private String idBaseDocument;

    /**
     * Argument order is num, periodic, typeStandingOrder, startDate, standingDate, finishDate,
     * idBaseDocument; all seven are Strings, so a swapped pair compiles but is serialized under
     * the wrong keys.
     */
    public StandingOrderSender(String num, String periodic, String typeStandingOrder, String startDate, String standingDate, String finishDate, String idBaseDocument) {
        this.num = num;
        this.periodic = periodic;
        this.typeStandingOrder = typeStandingOrder;
        this.startDate = startDate;
        this.standingDate = standingDate;
        this.finishDate = finishDate;
        this.idBaseDocument = idBaseDocument;
    }

    public String getFinishDate() {
        return finishDate;
    }

    public String getIdBaseDocument() {
        return idBaseDocument;
    }

    public String getNum() {
        return num;
    }

    public String getPeriodic() {
        return periodic;
    }

    public String getStandingDate() {
        return standingDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTypeStandingOrder() {
        return typeStandingOrder;
    }

    public void setFinishDate(String finishDate) {
        this.finishDate = finishDate;
    }

    public void setIdBaseDocument(String idBaseDocument) {
        this.idBaseDocument = idBaseDocument;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPeriodic(String periodic) {
        this.periodic = periodic;
    }

    public void setStandingDate(String standingDate) {
        this.standingDate = standingDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTypeStandingOrder(String typeStandingOrder) {
        this.typeStandingOrder = typeStandingOrder;
    }
}
