// Answer to setting the push confirmation channel (RetrofitCalls.setPushAction); its value is the message shown to the user.
package clean.model.push_personal_info;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PushSetPostResponse {

    @SerializedName("value")
    private String value;

    public String getValue() {
        return value;
    }
}
