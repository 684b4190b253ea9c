/*
 * Checks and requests Android runtime permissions against the activity context taken from
 * AppContextHolder on each call, so every method needs that callback to be in place. The arrays
 * group permissions that are checked or requested together. The has* checks report true only when
 * every permission of their group is granted.
 */
package app.network2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import global.AppContextHolder;

public abstract class PermissionHelper {

    public static final String[] locationPermissions = {android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] storagePermissions = {android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] phonePermissions = {android.Manifest.permission.READ_PHONE_STATE};

    public static boolean hasPhoneStatePermission() {
        return isPermissionGranted(phonePermissions[0]);
    }

    public static boolean hasLocationPermissions() {
        // Gives the same result as hasFineAndCoarseLocation, built from the shared array instead
        // of direct calls.
        return isPermissionGranted(locationPermissions[0]) && isPermissionGranted(locationPermissions[1]);
    }

    public static boolean isPermissionGranted(String permission) {
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        // ContextCompat keeps this check usable on every API level.
        return (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean hasFineAndCoarseLocation() {
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    private static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void requestPermissions(String[] permissions, int requestCode) {
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        // Below API 23 nothing is requested and no result callback follows, since permissions
        // there are granted at install time. The context must be an Activity, or the cast throws
        // ClassCastException.
        if (isMarshmallowOrLater())
            ((Activity) context).requestPermissions(permissions, requestCode);
    }

    public static boolean hasStoragePermissions() {
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
               ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
