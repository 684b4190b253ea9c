/*
 * Holds the body of a card block or unblock request as a mutable bean: Gson reads and writes its
 * three fields under the keys given in @SerializedName, and callers fill it through the setters.
 */
package models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class CardBlockUnblockSender {
    @Expose
    @SerializedName("blockUnblockReason")
    private String blockUnblockReason;
    /**
     * A primitive, so it is false until setBlocked is called or the JSON supplies the key.
     */
    @Expose
    @SerializedName("blocked")
    private boolean blocked;
    @Expose
    @SerializedName("maskedCardNumber")
    private String maskedCardNumber;

    public String getBlockUnblockReason() {
        return blockUnblockReason;
    }

    public String getMaskedCardNumber() {
        return maskedCardNumber;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlockUnblockReason(String blockUnblockReason) {
        this.blockUnblockReason = blockUnblockReason;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setMaskedCardNumber(String maskedCardNumber) {
        this.maskedCardNumber = maskedCardNumber;
    }
}
