// Gson model of an option of a demand custom field; no caller reads a member.
package models.retrofit_models.documents.demand_custom_request_types;

import androidx.annotation.Keep;

@Keep
public class OptionsArray {
}
