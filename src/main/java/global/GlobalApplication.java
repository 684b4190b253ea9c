/*
 * Application entry point that wires process-wide services at start-up: dependency injection, a
 * guest HTTP client with its Retrofit service and Fresco image pipeline, a persistent device id
 * and a default font. The Retrofit service and OkHttp client live in static fields and are swapped
 * between guest and user clients by initGuestRetrofit and initRetrofit, each of which also
 * rebuilds the image loader on the new client. Server codes 419 and 420 end the session through a
 * blocking dialog that drops the token, returns to the guest client and restarts at login.
 */
package global;

import ValvaNix.TokenStore;
import ValvaNix.component.AppComponent;
import ValvaNix.component.ApplicationComponent;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import data_managers.LocalizationData;

import android.app.Application;

import infinit.vtb.R;

import interfaces.IRetrofitService;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.UUID;

import models.LocalizationFromServer;

import mvvm.base.ErrorResponse;
import mvvm.base.NetworkModule;

import okhttp3.OkHttpClient;

import retrofit2.Response;

import timber.log.Timber;

import app.network2.AppPrefs;
import app.network2.DebugLogger;

import view.activity.LoginActivity;
import view.activity.MainActivity;

public class GlobalApplication extends Application implements HasAndroidInjector {

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static GlobalApplication instance;
    private static IRetrofitService retrofitService;
    DispatchingAndroidInjector<Object> androidInjector = null;
    public String versionName;
    public static boolean isInitialized;
    public static String authToken = "";
    public static final String osVersion = android.os.Build.VERSION.RELEASE;
    public static String deviceId = "null";
    /**
     * Shared by the Retrofit service and the Fresco pipeline, so it must be assigned before
     * initImageLoader runs.
     */
    public static OkHttpClient clientConfig;

    /**
     * Cache limits are 50 MiB normally (52428800 = 50 × 1024 × 1024), 10 MiB on low disk and 5 MiB
     * on very low disk, kept in the "image" folder of the cache directory.
     */
    private static void initImageLoader() {
        // Cache config
        DiskCacheConfig.Builder cacheConfigBuilder = DiskCacheConfig.newBuilder(GlobalApplication.getInstance());
        cacheConfigBuilder.setBaseDirectoryPath(GlobalApplication.getInstance().getCacheDir());
        cacheConfigBuilder.setBaseDirectoryName("image");
        cacheConfigBuilder.setMaxCacheSize(52428800L);
        cacheConfigBuilder.setMaxCacheSizeOnLowDiskSpace(10485760L);
        cacheConfigBuilder.setMaxCacheSizeOnVeryLowDiskSpace(5242880L);
        cacheConfigBuilder.setVersion(1);
        DiskCacheConfig cacheConfig = cacheConfigBuilder.build();
        // Loader config
        ImagePipelineConfig.Builder imageBuilder = OkHttpImagePipelineConfigFactory.newBuilder(GlobalApplication.getInstance(), clientConfig);
        imageBuilder.setMainDiskCacheConfig(cacheConfig);
        ImagePipelineConfig imageLoader = imageBuilder.build();
        // Setup new image loader
        Fresco.initialize(GlobalApplication.getInstance(), imageLoader);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        // Assigned before anything that may call getInstance, including initImageLoader reached
        // through initGuestRetrofit below.
        instance = this;
        NetworkModule.initKoin(this);
        ApplicationComponent.Builder componentBuilder = AppComponent.builder();
        componentBuilder.setApplication(this);
        // Dagger fills androidInjector here; androidInjector() returns null before this.
        componentBuilder.build().inject(this);
        AppContextHolder.getInstance();

        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException exc) {
            Timber.e(exc);
        }

        // The app starts as a guest; initRetrofit with a username switches to the user client
        // later.
        initGuestRetrofit();
        // Any token left from a previous session is cleared, so each launch starts
        // unauthenticated.
        clearSavedData();
        initDeviceId();

        // Setup calligraphy font
        ViewPump.Builder builder = ViewPump.builder();
        builder.addInterceptor(new CalligraphyInterceptor(
                        new CalligraphyConfig.Builder().setDefaultFontPath("fonts/VTB45.otf")
                                .setFontAttrId(R.attr.fontPath).build()
                )
        );
        ViewPump.init(builder.build());
    }

    public static GlobalApplication getInstance() {
        return instance;
    }

    public static IRetrofitService getRetrofitService() {
        return retrofitService;
    }

    /**
     * Mode 0 with a username builds the user client, mode 1 with null the guest client; both use
     * the same base address.
     */
    public static void initRetrofit(String username) {
        clientConfig = HttpClientFactory.createClientForMode(0, username);
        retrofitService = NetworkModule.createRetrofit(clientConfig, "https://api.example:8080/")
                .create(IRetrofitService.class);
        // init images
        initImageLoader();
    }

    public static void initGuestRetrofit() {
        clientConfig = HttpClientFactory.createClientForMode(1, null);
        retrofitService = NetworkModule.createRetrofit(clientConfig, "https://api.example:8080/")
                .create(IRetrofitService.class);
        // init images
        initImageLoader();
    }

    private void clearSavedData() {
        TokenStore.getInstance().setToken("");
    }

    private void initDeviceId() {
        if (AppPrefs.contains("uniqueIdOfDevice")) {
            deviceId = AppPrefs.getString("uniqueIdOfDevice");
        } else {
            // First launch only: keeps the first 7 characters of a random UUID and stores them, so
            // later launches read back the same id.
            deviceId = UUID.randomUUID().toString().substring(0, 7);
            AppPrefs.putString("uniqueIdOfDevice", deviceId);
        }
    }

    public static void logError(Throwable throwable, String message) {
        DebugLogger.logError("ERROR_HANDLER", message, throwable);
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * Requires AppContextHolder to hold a ScreenView callback because the dialog needs its
     * activity context; with none set this throws NullPointerException.
     */
    public void showSessionExpiredDialog(String message) {
        final LocalizationFromServer locale = LocalizationData.getInstance().getLocalization();

        // The token is dropped and the guest client restored before the dialog shows, so requests
        // made meanwhile go out unauthenticated.
        TokenStore.getInstance().setToken("");
        GlobalApplication.initGuestRetrofit();
        final Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(locale.getMobileAttention());
        // Not cancelable, so the user can leave only through the button that restarts at login.
        builder.setCancelable(false);
        builder.setMessage(message + "\n" + locale.getMobileEnterTheApplicationAgain());
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            // Return to login
            Intent intent = new Intent(context, LoginActivity.class);
            // NEW_TASK with CLEAR_TASK removes the existing back stack, so the user cannot
            // navigate back into the expired session.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            if (context instanceof MainActivity) {
                ((MainActivity) context).finish();
            }
        });
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }

    public void handleError(Response response, View view) {
        // 420 reports an expired session and 419 a blocked account, each through the session
        // dialog; 500 and 401 are ignored here, and any other code has its error body parsed.
        switch (response.code()) {
            case 500:
                break;
            case 401:
                break;
            case 420:
                GlobalApplication.getInstance().showSessionExpiredDialog(LocalizationData.getInstance().getLocalization().getMobileSessionExpired());
                break;
            case 419:
                GlobalApplication.getInstance().showSessionExpiredDialog(LocalizationData.getInstance().getLocalization().getMobileAccountBlocked());
                break;
            default:
                ErrorResponse.Companion.parse(response.errorBody());
                break;
        }

    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

}
