// Gson model of one exposed order (invoice to a payer) in the list (ExposeOrder).
package models.retrofit_models.documents.document_exposeorder;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import models.retrofit_models.___global.State;

/**
 * Read-only after parsing. Each getter returns null when its key is absent.
 */
@Keep
public class Row {

    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("documentNumber")
    @Expose
    private String documentNumber;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("payerName")
    @Expose
    private String payerName;
    @SerializedName("purpose")
    @Expose
    private String purpose;
    /**
     * A State object here, while the detailed order in ExposeOrderFilled carries its state as a
     * plain string.
     */
    @SerializedName("state")
    @Expose
    private State state;
    @SerializedName("templateName")
    @Expose
    private String templateName;
    /**
     * Two levels of JSON objects that end in string arrays. For example, {"a":{"b":["x","y"]}}
     * gives getActions().get("a").get("b") equal to [x, y]. The map is null when the key is
     * missing.
     */
    @SerializedName("actions")
    @Expose
    private Map<String, Map<String, List<String>>> actions;

    public String getAmount() {
        return amount;
    }

    public String getCreated() {
        return created;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getId() {
        return id;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getPurpose() {
        return purpose;
    }

    public State getState() {
        return state;
    }

    public String getTemplateName() {
        return templateName;
    }

    public Map<String, Map<String, List<String>>> getActions() {
        return actions;
    }
}
