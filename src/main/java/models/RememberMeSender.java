/*
 * Holds one boxed Boolean flag, so null is accepted alongside true and false.
 */
package models;

import androidx.annotation.Keep;

@Keep
public class RememberMeSender {
    private Boolean rememberMe;

    public RememberMeSender(Boolean rememberMe) {
        this.rememberMe = rememberMe;
    }
}
