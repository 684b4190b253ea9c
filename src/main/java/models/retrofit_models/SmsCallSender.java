// The body of a request for a new SMS code: empty for the signed-in customer, else the user and the operation.
package models.retrofit_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class SmsCallSender {

    @Expose
    @SerializedName("userId")
    private Long userId;
    @Expose
    @SerializedName("type")
    private String type;

    public SmsCallSender() {
    }

    public SmsCallSender(Long userId, String type) {
        this.userId = userId;
        this.type = type;
    }
}
