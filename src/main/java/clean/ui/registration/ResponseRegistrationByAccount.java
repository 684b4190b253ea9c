// Answer to the registration by account request (ApiService.registerByAccount); no caller reads its fields.
package clean.ui.registration;

import androidx.annotation.Keep;

@Keep
public class ResponseRegistrationByAccount {
}
