package models.retrofit_models.documents;

import androidx.annotation.Keep;

import h.d.b.x.a;
import h.d.b.x.c;

/**
 * Read-only: there are no setters, so values change only through reflection or this class itself.
 */
@Keep
public class CheckCreatedDocument {

    @a
    @c("error")
    private String error;
    @a
    @c("isRequired")
    private String isRequired;
    @a
    @c("status")
    private String status;

    public String getError() {
        return error;
    }

    /**
     * A String, not a boolean, so compare its text rather than testing it as a flag.
     */
    public String getIsRequired() {
        return isRequired;
    }

    public String getStatus() {
        return status;
    }
}
