/*
 * Holds a PIN change payload of new PIN, previous PIN and device identifier, which Gson reads and
 * writes under the keys "pin", "oldPin" and "deviceId"; @Keep stops code shrinking from removing
 * or renaming the class.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Pin {
    /**
     * Fields have no access modifier, so classes in this package can read or assign them without
     * going through the getters.
     */
    @Expose
    @SerializedName("pin")
    String pin;

    @Expose
    @SerializedName("oldPin")
    String oldPin;

    @Expose
    @SerializedName("deviceId")
    String deviceId;

    // Конструктор с параметрами ПИН-код, старый ПИН-код, идентификатор устройства
    public Pin(String pin, String oldPin, String deviceId) {
        this.pin = pin;
        this.oldPin = oldPin;
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOldPin() {
        return oldPin;
    }

    public String getPin() {
        return pin;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOldPin(String oldPin) {
        this.oldPin = oldPin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
