// Gson model of the viewport of a geocoding result; no caller reads a member.
package models.retrofit_models.geolocation;

import androidx.annotation.Keep;

@Keep
public class Viewport {
}
