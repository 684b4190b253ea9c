/*
 * Gson model of a customer holding an id, name, bin, branch, ownership and a blocked flag, each
 * with a getter and setter.
 */
package models.retrofit_models.___global;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class Customer {
    @Expose
    @SerializedName("ownership")
    private String ownership;
    @Expose
    @SerializedName("bin")
    private String bin;
    @Expose
    @SerializedName("branch")
    private String branch;
    /**
     * isBlocked is a boxed Boolean, so it is null when the JSON omits it. A test such as if
     * (getIsBlocked()) then throws a NullPointerException, while
     * Boolean.TRUE.equals(getIsBlocked()) treats null as false.
     */
    @Expose
    @SerializedName("isBlocked")
    private Boolean isBlocked;
    /**
     * id is a String here, unlike the Integer ids in Bank and Country.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("name")
    private String name;

    public String getBin() {
        return bin;
    }

    public String getBranch() {
        return branch;
    }

    public String getId() {
        return id;
    }

    /**
     * The accessors keep the is prefix from the field name, giving getIsBlocked and setIsBlocked
     * rather than isBlocked.
     */
    public Boolean getIsBlocked() {
        return isBlocked;
    }

    public String getName() {
        return name;
    }

    public String getOwnership() {
        return ownership;
    }

    public void setBin(String bin) {
        this.bin = bin;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBlocked(Boolean isBlocked) {
        this.isBlocked = isBlocked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOwnership(String ownership) {
        this.ownership = ownership;
    }

}
