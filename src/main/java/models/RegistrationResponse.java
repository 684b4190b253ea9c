package models;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

@Keep
public class RegistrationResponse {
    @a
    @c("value")
    private String value;

    /**
     * The value is fixed at construction; there is no setter.
     */
    public RegistrationResponse(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
