/*
 * Runs a callback on first launch, and afterwards only when more SMS-permission requests are found
 * than last time. The count is kept in AppPrefs under SMS_APP_COUNT and the first-launch flag
 * under FIRST_TIME.
 */
package app.network2;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import global.AppContextHolder;

import interfaces.ActionCallback;

import java.util.List;
import java.util.Objects;

public class SmsAppChecker {

    public  static void checkFirstLaunch(ActionCallback linksPair){
        // FIRST_TIME reads true when absent, so both checks are needed: only a stored false marks
        // a later launch. A later launch with an equal or lower count returns without calling
        // back, and a higher count is stored before the callback.
        if (AppPrefs.contains("FIRST_TIME") && !AppPrefs.getBoolean("FIRST_TIME")){
            if (countSmsPermissionApps() > AppPrefs.getInt("SMS_APP_COUNT"))
                AppPrefs.putInt("SMS_APP_COUNT", countSmsPermissionApps());
            else
                return;
        }
        else {
            // First launch stores the baseline count, clears the flag, and then always calls back.
            AppPrefs.putInt("SMS_APP_COUNT", countSmsPermissionApps());
            AppPrefs.putBoolean("FIRST_TIME", false);
        }

        linksPair.onComplete();
    }

    // Counts SMS permission requests (RECEIVE_SMS / READ_SMS) over all installed apps
    private static int countSmsPermissionApps() {
            int counter = 0;
            PackageManager packageManager = AppContextHolder.getInstance().getCallback().getActivityContext().getPackageManager();
            List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

            for (ApplicationInfo packageInfo : packages) {
                try {
                    PackageInfo info = packageManager.getPackageInfo(packageInfo.packageName, PackageManager.GET_PERMISSIONS);
                    String[] requestedPermissions = info.requestedPermissions;
                    if (requestedPermissions != null) {
                        for (String requestedPermission : requestedPermissions) {
                            if (Objects.equals(requestedPermission, "android.permission.RECEIVE_SMS")
                                    || Objects.equals(requestedPermission, "android.permission.READ_SMS")) {
                                counter++;
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                }
            }
            return counter;
        }
}
