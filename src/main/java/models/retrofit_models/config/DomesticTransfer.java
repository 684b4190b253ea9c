/*
 * Groups the per-kind rules for domestic transfers. Five document kinds each carry their own
 * SubDocument, next to a display flag and an untyped list. Gson builds the tree from the JSON keys
 * in the annotations, and callers walk from Documents to this class, then to a SubDocument and its
 * constraint maps.
 */
package models.retrofit_models.config;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class DomesticTransfer {

    /**
     * The JSON key is upper-case P2P while the Java field is p2p. Changing the key here would
     * leave this field null without any error.
     */
    @SerializedName("P2P")
    @Expose
    private SubDocument p2p;
    @SerializedName("paymentOrder")
    @Expose
    private SubDocument paymentOrder;
    @SerializedName("socialContribution")
    @Expose
    private SubDocument socialContribution;
    @SerializedName("payroll")
    @Expose
    private SubDocument payroll;
    @SerializedName("pensionContribution")
    @Expose
    private SubDocument pensionContribution;
    @SerializedName("showStates")
    @Expose
    private Boolean showStates;
    /**
     * Stays null unless the payload has a types key. The elements are typed only as Object, so
     * Gson produces its default representations, such as maps for JSON objects and doubles for
     * numbers.
     */
    @SerializedName("types")
    @Expose
    private List<Object> types = null;
    /**
     * Non-null empty map when the key is missing. Only a key literally named additionalProperties
     * fills it.
     */
    @SerializedName("additionalProperties")
    @Expose
    private Map<String, Object> additionalProperties = new HashMap<>();

    public SubDocument getP2p() {
        return p2p;
    }

    public void setP2p(SubDocument p2p) {
        this.p2p = p2p;
    }

    public SubDocument getPaymentOrder() {
        return paymentOrder;
    }

    public void setPaymentOrder(SubDocument paymentOrder) {
        this.paymentOrder = paymentOrder;
    }

    public SubDocument getSocialContribution() {
        return socialContribution;
    }

    public void setSocialContribution(SubDocument socialContribution) {
        this.socialContribution = socialContribution;
    }

    public SubDocument getPayroll() {
        return payroll;
    }

    public void setPayroll(SubDocument payroll) {
        this.payroll = payroll;
    }

    public SubDocument getPensionContribution() {
        return pensionContribution;
    }

    public void setPensionContribution(SubDocument pensionContribution) {
        this.pensionContribution = pensionContribution;
    }

    public Boolean getShowStates() {
        return showStates;
    }

    public void setShowStates(Boolean showStates) {
        this.showStates = showStates;
    }

    public List<Object> getTypes() {
        return types;
    }

    public void setTypes(List<Object> types) {
        this.types = types;
    }

    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperties(Map<String, Object> additionalProperties) {
        this.additionalProperties = additionalProperties;
    }

}
