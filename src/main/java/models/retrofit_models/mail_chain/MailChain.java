/*
 * Pairs a BaseLetter with the list of Chain messages parsed from one JSON object. Both getters
 * create and store an empty value when the key was missing, so callers can use getBaseLetter() or
 * loop over getChain() without null checks.
 */
package models.retrofit_models.mail_chain;

import androidx.annotation.Keep;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class MailChain {

    @Expose
    @SerializedName("baseLetter")
    private BaseLetter baseLetter;

    @Expose
    @SerializedName("chain")
    private List<Chain> chain;

    public BaseLetter getBaseLetter() {
        if (baseLetter == null)
            baseLetter = new BaseLetter();
        return baseLetter;
    }

    public List<Chain> getChain() {
        if (chain == null)
            chain = new ArrayList<>();
        return chain;
    }

    public void setBaseLetter(BaseLetter baseLetter) {
        this.baseLetter = baseLetter;
    }

    public void setChain(List<Chain> chain) {
        this.chain = chain;
    }
}
