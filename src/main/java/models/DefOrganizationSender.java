/*
 * Wraps one id string; getCustomer returns that same id, not a separate customer value.
 */
package models;

import androidx.annotation.Keep;

@Keep
public class DefOrganizationSender {
    public String id;

    public DefOrganizationSender(String id) {
        this.id = id;
    }

    public String getCustomer() {
        return id;
    }
}
