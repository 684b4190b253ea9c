// Answer to IRetrofitService.setNotificationSetting; no caller reads its fields.
package clean.ui.notification_properties.entity;

import androidx.annotation.Keep;

@Keep
public class PushSetResponse {
}
