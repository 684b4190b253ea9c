// A notification's properties as IRetrofitService reads and writes them; no caller reads their fields.
package clean.ui.notification_properties.entity;

import androidx.annotation.Keep;

@Keep
public class NotitficationProperties {
}
