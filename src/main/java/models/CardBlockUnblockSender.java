package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

/**
 * Keep stops code shrinking from renaming or removing this class, so field names stay as written.
 */
@Keep
public class CardBlockUnblockSender {
    @a
    @c("blockUnblockReason")
    private String blockUnblockReason;
    /**
     * A primitive, so an instance whose setBlocked is never called carries false, never null.
     */
    @a
    @c("blocked")
    private boolean blocked;
    @a
    @c("maskedCardNumber")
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
