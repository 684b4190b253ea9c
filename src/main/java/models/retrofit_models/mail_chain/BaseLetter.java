// Gson model of the first letter of a mail chain (MailChain).
package models.retrofit_models.mail_chain;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class BaseLetter {

    @SerializedName("managerName")
    @Expose
    private String managerName;

    public String getManagerName() {
        return managerName;
    }
}
