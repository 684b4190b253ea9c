package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class NewPasswordSender {

    @a
    @c("newPass")
    private String newPass;

    @a
    @c("oldPass")
    private String oldPass;

    /**
     * Takes the old password first, the reverse of the field order, so check argument order.
     */
    public NewPasswordSender(String oldPass, String newPass) {
        this.newPass = newPass;
        this.oldPass = oldPass;
    }
}
