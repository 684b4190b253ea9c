// One notification setting as IRetrofitService.getCustomerNotificationsById returns it and putCustomerNotifications sends it; no caller reads its fields.
package models.retrofit_models.personal_notification_detail;

import androidx.annotation.Keep;

@Keep
public class NotificationData {
}
