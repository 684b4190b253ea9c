/*
 * One step of the authentication factor chain: its id, factor type and deleted flag, read through
 * public fields rather than accessors.
 */
package models.retrofit_models.authorization.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class FactorsChain {
    @SerializedName("deleted")
    @Expose
    public boolean deleted;
    @SerializedName("factorType")
    @Expose
    public String factorType;
    @SerializedName("id")
    @Expose
    public String id;

    public boolean isOptional;
}
