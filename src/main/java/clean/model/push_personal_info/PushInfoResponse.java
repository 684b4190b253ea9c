/*
 * Carries two flags that Gson fills from the JSON keys isPush and isTrustedDevice, with plain
 * getters and setters.
 */
package clean.model.push_personal_info;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PushInfoResponse {

    @SerializedName("isPush")
    private boolean isPush;
    @SerializedName("isTrustedDevice")
    private boolean isTrustedDevice;

    public boolean isIsPush() {
        return isPush;
    }

    public boolean isIsTrustedDevice() {
        return isTrustedDevice;
    }

    public void setIsPush(boolean isPush) {
        this.isPush = isPush;
    }

    public void setIsTrustedDevice(boolean isTrustedDevice) {
        this.isTrustedDevice = isTrustedDevice;
    }
}
