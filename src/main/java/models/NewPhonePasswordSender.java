package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class NewPhonePasswordSender {
    @a
    @c("phone")
    private String phone;

    @a
    @c("password")
    private String password;

    /**
     * Both values are fixed here; no method reads or changes them afterwards.
     */
    public NewPhonePasswordSender(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }

}
