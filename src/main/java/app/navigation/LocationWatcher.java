/*
 * Requests location updates from the GPS and network providers and passes each fix to an
 * OnLocationListener. The constructor keeps the current activity context for the provider queries
 * and the settings dialog. Without permission, startLocationUpdates requests it with code 22. If
 * both providers are off, it shows a dialog leading to location settings; otherwise it registers
 * with each enabled provider. stopLocationUpdates unregisters from all of them.
 */
package app.navigation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import global.AppContextHolder;

import interfaces.OnLocationListener;

import models.retrofit_models.localization.pre_localization.PreLocalize;

import app.network2.DebugLogger;
import app.network2.LocalizationSelector;
import app.network2.PermissionHelper;

public class LocationWatcher implements LocationListener {
    private LocationManager locationManager;
    private Context context;
    private OnLocationListener listener;

    public LocationWatcher(OnLocationListener listener) {
        context = AppContextHolder.getInstance().getCallback().getActivityContext();
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        this.listener = listener;
    }

    /**
     * True when either provider is on, so the settings dialog appears only when both are off.
     */
    public boolean isLocationEnabled() {
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void startLocationUpdates() {
        if (PermissionHelper.hasLocationPermissions()) {
            if (!isLocationEnabled()) {
                showGpsDialog();
            } else {
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // Both enabled providers feed this same listener, so GPS and network fixes can
                    // arrive interleaved.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            1000, // 1 секунда
                            5, // 5 метров
                            this);
                }
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            1000, // 1 секунда
                            5, // 5 метров
                            this);
                }
            }
        } else {
            // запрашиваем разрешения
            PermissionHelper.requestPermissions(PermissionHelper.locationPermissions, 22);
        }
    }

    public void stopLocationUpdates() {
        if (locationManager != null) {
            // One removeUpdates call drops this listener from every provider it was registered
            // with.
            locationManager.removeUpdates(this);
        }
    }

    public void showGpsDialog() {
        PreLocalize localization = LocalizationSelector.getPreLocalization();
        new AlertDialog.Builder(context)
                .setTitle(localization.getMobileGpsSettings())
                .setMessage(localization.getMobileGpsIsTurnedOff())
                .setPositiveButton(localization.getMobileCommonSettings(),
                        (paramDialogInterface, paramInt) -> {
                            // Only opens the system location settings; updates are not requested
                            // from here.
                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            context.startActivity(intent);
                        })
                .setNegativeButton(localization.getCommonCancel(),
                        (paramDialogInterface, paramInt) -> {
                            paramDialogInterface.cancel();
                        })
                .show();
    }

    @Override
    public void onLocationChanged(Location location) {
        DebugLogger.log("Location2", "location change");
        if (listener != null) {
            listener.onLocation(location);
        }}

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        if (PermissionHelper.hasLocationPermissions()) {
            // getLastKnownLocation can return null, and that value is passed to the listener
            // unchanged.
            listener.onLocation(locationManager.getLastKnownLocation(provider));
        } else {
            PermissionHelper.requestPermissions(PermissionHelper.locationPermissions, 22);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Disabling a provider is only logged; any existing registration is left as it is.
        DebugLogger.log("Location2", "disable" + provider);
    }
}
