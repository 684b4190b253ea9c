package interfaces;

import com.google.android.gms.maps.model.LatLng;

/**
 * Told the place (id and position) found on the map.
 */
public interface OnMapListener {
    void onPlaceDetected(String id, LatLng latLng);
}
