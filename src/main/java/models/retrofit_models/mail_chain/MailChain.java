package models.retrofit_models.mail_chain;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Both getters never return null. Each stores the default it creates, so changes made through the
 * result persist.
 */
@Keep
public class MailChain {

    @a
    @c("baseLetter")
    private BaseLetter baseLetter;

    @a
    @c("chain")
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
