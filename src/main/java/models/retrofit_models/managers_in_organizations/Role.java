// Gson model of the role of a manager in an organization; no caller reads a member.
package models.retrofit_models.managers_in_organizations;

import androidx.annotation.Keep;

@Keep
public class Role {
}
