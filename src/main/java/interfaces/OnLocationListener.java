package interfaces;

import android.location.Location;

/**
 * Told the device location.
 */
public interface OnLocationListener {
    void onLocation(Location location);
}
