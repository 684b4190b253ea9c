/*
 * Describes one withdraw document in a list as Gson maps it from JSON, with field names matching
 * the keys. It points to the withdrawn document through withdrawDocType, withdrawDocNum and
 * withdrawDocId, and carries a shared State object and an ordered actions map. Only actions and
 * withdrawDocType get empty defaults from their getters; state, the dates and the other strings
 * are returned as decoded and can be null.
 */
package models.retrofit_models.documents.document_withdraw;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.State;

@Keep
public class Row {

    @SerializedName("number")
    @Expose
    private String number;
    @SerializedName("withdrawDocType")
    @Expose
    private WithdrawDocType withdrawDocType;
    @SerializedName("withdrawDocNum")
    @Expose
    private String withdrawDocNum;
    /**
     * Held as an Integer, so it is null, not 0, when the key is absent.
     */
    @SerializedName("withdrawDocId")
    @Expose
    private Integer withdrawDocId;
    @SerializedName("reason")
    @Expose
    private String reason;

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("created")
    @Expose
    private String created;

    @SerializedName("state")
    @Expose
    private State state;

    /**
     * The initializer only covers a missing key; an explicit JSON null or setActions(null) leaves
     * null until getActions repairs it.
     */
    @SerializedName("actions")
    @Expose
    private Map<String, Map<String, List<String>>> actions = new LinkedHashMap<>();

    public Map<String, Map<String, List<String>>> getActions() {
        if (actions == null) {
            actions = new LinkedHashMap<>();
        }
        return actions;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getReason() {
        return reason;
    }

    /**
     * There is no default here, so callers must handle a null State.
     */
    public State getState() {
        return state;
    }

    public Integer getWithdrawDocId() {
        return withdrawDocId;
    }

    public String getWithdrawDocNum() {
        return withdrawDocNum;
    }

    public WithdrawDocType getWithdrawDocType() {
        // Creates and stores an empty WithdrawDocType once, so repeated calls share one object.
        if (withdrawDocType == null) {
            withdrawDocType = new WithdrawDocType();
        }
        return withdrawDocType;
    }

    public void setActions(Map<String, Map<String, List<String>>> actions) {
        this.actions = actions;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setState(State state) {
        this.state = state;
    }

    public void setWithdrawDocId(Integer withdrawDocId) {
        this.withdrawDocId = withdrawDocId;
    }

    public void setWithdrawDocNum(String withdrawDocNum) {
        this.withdrawDocNum = withdrawDocNum;
    }

    public void setWithdrawDocType(WithdrawDocType withdrawDocType) {
        this.withdrawDocType = withdrawDocType;
    }
}
