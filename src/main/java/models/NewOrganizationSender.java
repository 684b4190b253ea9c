package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class NewOrganizationSender {
    @a
    @c("authPersonId")
    private String authPersonId;

    /**
     * The only field; it is fixed here and no getter exposes it.
     */
    public NewOrganizationSender(String authPersonId) {
        this.authPersonId = authPersonId;
    }
}
