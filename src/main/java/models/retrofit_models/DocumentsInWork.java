/*
 * Holds four integer counts read from a JSON response under the keys awaits, ready, unpaid and
 * withError, each with a plain getter and setter.
 */
package models.retrofit_models;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@Keep
public class DocumentsInWork {
    /**
     * Each count is a primitive int, so a key that is absent from the JSON, or sent as null,
     * leaves the count at 0 rather than null.
     */
    @Expose
    @SerializedName("awaits")
    private int awaits;


    @Expose
    @SerializedName("ready")
    private int ready;


    @Expose
    @SerializedName("unpaid")
    private int unpaid;


    @Expose
    @SerializedName("withError")
    private int withError;


    public int getAwaits() {
        return awaits;
    }

    public int getReady() {
        return ready;
    }

    public int getUnpaid() {
        return unpaid;
    }

    public int getWithError() {
        return withError;
    }

    public void setAwaits(int awaits) {
        this.awaits = awaits;
    }

    public void setReady(int ready) {
        this.ready = ready;
    }

    public void setUnpaid(int unpaid) {
        this.unpaid = unpaid;
    }

    public void setWithError(int withError) {
        this.withError = withError;
    }
}
