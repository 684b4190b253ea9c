// A page of notification settings as IRetrofitService.getCustomerNotifications returns it; no caller reads its fields.
package models.retrofit_models.personal_notifications;

import androidx.annotation.Keep;

@Keep
public class Notifications {
}
