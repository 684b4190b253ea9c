package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class NewEmailPasswordSender {
    @a
    @c("email")
    private String email;

    @a
    @c("password")
    private String password;

    /**
     * No getters or setters; both values are fixed once here.
     */
    public NewEmailPasswordSender(String email, String password) {
        this.email = email;
        this.password = password;
    }

}
