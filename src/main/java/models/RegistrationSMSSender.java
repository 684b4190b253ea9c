package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class RegistrationSMSSender {

    @a
    @c("smsCode")
    private String smsCode;

    /**
     * Kept as a string, so a code like "0123" keeps its leading zero.
     */
    public RegistrationSMSSender(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getSmsCode() {
        return smsCode;
    }
}
