// The server's public key as ApiService.getPublicKey and IRetrofitService.getPublicKey return it.
package clean.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class PublicKey {

    @Expose
    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }
}
