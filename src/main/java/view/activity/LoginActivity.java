/*
 * Pre-login host screen. It sets up a drawer menu, a progress dialog and the main fragment
 * container, wipes the stored token and stores the Android id as the auth token. onCreate must run
 * first, because it creates progressDialog and navigationView, which showProgress, hideProgress
 * and updateMenuTitles use. attachCallback starts the background loads, and when localization and
 * person data arrive, finishPreparation hides progress, tells the listener and replaces this task
 * with MainActivity, passing the notification purpose from the launch intent. Drawer items swap
 * fragments into the container, open external pages, show a phone dialog, or ask for location
 * permission before opening departments.
 */
package view.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.network.AuthInterceptor;
import app.network2.AppPrefs;
import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;
import app.network2.PermissionHelper;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

import clean.base.BaseActivity;

import global.AppContextHolder;
import global.GlobalApplication;

import infinit.vtb.R;

import interfaces.DismissListener;
import interfaces.ScreenView;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import models.RememberMeSender;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import pushNotification.MyFirebaseMessagingService;

import view.fragment.LoginFragment;
import view.fragment.NewsFragment2;
import view.fragment.RatesFragment;
import view.fragment.SplashFragment;
import view.fragment.DepartmentsFragment;
import view.fragment.dialog.TelephoneDialogFragment;

public class LoginActivity
        extends BaseActivity
        implements ScreenView, NavigationView.OnNavigationItemSelectedListener, HasAndroidInjector {
    /**
     * Static, so it belongs to the class rather than any one screen; the static block sets it to
     * null when the class loads.
     */
    public static String pendingLaunchSource;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    DispatchingAndroidInjector<Object> androidInjector;
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    AuthInterceptor router;
    ProgressDialog progressDialog;
    PreLocalize localization;
    /**
     * Listener told once the localization and person load from attachCallback completes; when
     * null, finishPreparation skips the notification.
     */
    private DismissListener loginCallback;

    static {
        // Lets AppCompat widgets load vector drawables from resources; it runs once when the class
        // loads, before any instance inflates its layout.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        pendingLaunchSource = null;
    }

    public LoginActivity() {
        // Labels are read at construction; updateMenuTitles reads them again, so the menu titles
        // can follow a changed language.
        this.localization = LocalizationSelector.getPreLocalization();
    }

    private void initDeviceId() {
        // The Android id becomes GlobalApplication.authToken; a granted phone-state permission
        // result refills it if it is still empty.
        GlobalApplication.authToken = UiHelpers.getAndroidId();
    }

    /**
     * Runs when loadLocalizationThenPerson completes: progress is hidden before leaving, the
     * listener (if any) is told, and then routeWithIntentKey replaces this task with MainActivity.
     */
    private void finishPreparation() {
        this.hideProgress();
        if (this.loginCallback != null) {
            this.loginCallback.onDialogDismissed();
        }
        this.routeWithIntentKey();
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    public void routeWithIntentKey() {
        // A push notification may start this screen with a purpose extra, which is forwarded to
        // MainActivity. A normal launch has no extra and passes "noKey", while a launch whose
        // purpose is "x" passes "x".
        String source = this.getIntent().getStringExtra(MyFirebaseMessagingService.Companion.getPurposeKey()) != null ? this.getIntent().getStringExtra(MyFirebaseMessagingService.Companion.getPurposeKey()) : "noKey";
        this.openMainActivity(source);
    }

    @Override
    public void hideProgress() {
        // Dismissing only a showing dialog makes repeated calls do nothing; progressDialog exists
        // only after onCreate.
        if (this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onClearSession() {
    }

    @Override
    public void onSessionExpired() {
    }

    @Override
    public void onNetworkError() {
    }

    @Override
    protected void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void showProgress(String title, String message, boolean cancelable) {
        // A request made while the dialog is already up is ignored, so the first title, message
        // and cancelability stay.
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.setTitle(title);
            this.progressDialog.setMessage(message);
            this.progressDialog.setCancelable(cancelable);
            this.progressDialog.show();
        }
    }

    @Override
    public void onEmptyState() {
    }

    @Override
    public void onBackPressed() {
        // Back on the login or splash fragment closes the activity. Any other fragment gets the
        // default handling, which pops the back stack or finishes.
        Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.frameLayout_main);
        if (!(fragment instanceof LoginFragment) && !(fragment instanceof SplashFragment)) {
            super.onBackPressed();
            return;
        }
        this.finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Dagger Android needs injection before super.onCreate, so router and both injectors are
        // set before anything, including restored fragments, can use them.
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        // The theme is applied before setContentView, so the layout inflates with AppTheme.
        this.setTheme(R.style.AppTheme);
        // Registers this screen as the app-wide callback; ArrowBackImageView reaches the current
        // activity through it.
        AppContextHolder.getInstance().setCallback(this);
        // The stored token is wiped on every creation, and initRouter below also resets the
        // router's session token.
        AppPrefs.putString("token", "");
        this.setContentView(R.layout.activity_login);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Created here; showProgress and hideProgress dereference it, so they must not be called
        // before this point.
        this.progressDialog = new ProgressDialog(this);
        this.initDeviceId();
        this.drawerLayout = (DrawerLayout) this.findViewById(R.id.drawer_layout_login);
        this.navigationView = (NavigationView) this.findViewById(R.id.nav_view);
        this.navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps the menu icons in their own colors instead of the default tint.
        this.navigationView.setItemIconTintList(null);
        this.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener(){

            @Override
            public void onDrawerOpened(View view) {
            }

            @Override
            public void onDrawerClosed(View view) {
            }

            @Override
            public void onDrawerStateChanged(int state) {
                // Only STATE_DRAGGING hides the keyboard; other drawer states are ignored.
                if (state == DrawerLayout.STATE_DRAGGING) {
                    UiHelpers.hideKeyboard(LoginActivity.this.drawerLayout);
                }
            }

            @Override
            public void onDrawerSlide(View view, float offset) {
            }
        });
        FragmentRouter.showMainScreen(this);
        this.initRouter();
        MainActivity.loggingOut = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before onCreate reached this point; dismissing keeps the
        // dialog's window from outliving the finished activity.
        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    @SuppressLint(value={"HardwareIds"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 22 is the one the maps item requests. The cases are: 22 granted opens departments;
        // 44 granted fills authToken from the Android id if it is empty; 22 or 44 denied shows the
        // permission hint; any other code returns with no action.
        if (requestCode != 44) {
            if (requestCode != 22) {
                return;
            }
            if (PermissionHelper.hasLocationPermissions()) {
                this.openMaps();
                return;
            }
        } else if (PermissionHelper.hasPhoneStatePermission()) {
            if (TextUtils.isEmpty(GlobalApplication.authToken)) {
                GlobalApplication.authToken = UiHelpers.getAndroidId();
            }
            return;
        }
        ToastHelper.showPermissionHint();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        // Rates, news and departments go through FragmentRouter into the container, about and
        // capabilities open a page in an external viewer, and contacts shows the phone dialog;
        // unknown ids just close the drawer.
        int itemId = menuItem.getItemId();
        if (itemId == R.id.nav_rates) {
            Fragment fragment = new RatesFragment();
            FragmentRouter.replaceFragmentNoArgs(fragment, true, this);
        } else if (itemId == R.id.nav_about) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("http://bank-site.example/about/"));
            this.startActivity(intent);
        } else if (itemId == R.id.nav_capabilities) {
            intent = new Intent("android.intent.action.VIEW", Uri.parse("https://bank-app.example/"));
            this.startActivity(intent);
        } else if (itemId == R.id.nav_contacts) {
            new TelephoneDialogFragment().show(this.getSupportFragmentManager(), "request1");
        } else if (itemId == R.id.nav_news) {
            Fragment fragment = new NewsFragment2();
            FragmentRouter.replaceFragmentNoArgs(fragment, true, this);
        } else if (itemId == R.id.nav_maps) {
            // Without fine and coarse location, the request goes out with code 22, and
            // onRequestPermissionsResult opens departments once permission is granted.
            if (PermissionHelper.hasFineAndCoarseLocation()) {
                this.openMaps();
            } else {
                PermissionHelper.requestPermissions(PermissionHelper.locationPermissions, 22);
            }
        }
        // The drawer closes for every item, and returning true marks the item as handled so
        // NavigationView shows it as selected.
        this.drawerLayout.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public int getContainerId() {
        return R.id.frameLayout_main;
    }

    public void initRouter() {
        // Called from every onCreate, so the router always starts this screen with an empty
        // session token.
        this.router.setSessionToken("");
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return this.androidInjector;
    }

    public void openMainActivity(String source) {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back from MainActivity
        // can't return here, and finish ends this instance too.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(MyFirebaseMessagingService.Companion.getPurposeKey(), source);
        this.startActivity(intent);
        this.finish();
    }

    public void updateMenuTitles() {
        // Before onCreate finds the drawer there is no menu to relabel, so the call does nothing.
        if (this.navigationView == null) {
            return;
        }
        this.localization = LocalizationSelector.getPreLocalization();
        Menu menu = this.navigationView.getMenu();
        // All six drawer items are relabelled from the freshly read localization.
        menu.findItem(R.id.nav_maps).setTitle(this.localization.getMobileDepartments());
        menu.findItem(R.id.nav_rates).setTitle(this.localization.getExchangeRatesExchangeRates());
        menu.findItem(R.id.nav_news).setTitle(this.localization.getNavigationNews());
        menu.findItem(R.id.nav_capabilities).setTitle(this.localization.getMobileCapabilities());
        menu.findItem(R.id.nav_contacts).setTitle(this.localization.getMobileHelp());
        menu.findItem(R.id.nav_about).setTitle(this.localization.getMobileAbout());
    }

    public void openMaps() {
        Fragment fragment = new DepartmentsFragment();
        FragmentRouter.replaceFragmentNoArgs(fragment, true, this);
    }

    @Override
    public void setToolbarTitle(String title) {
        androidx.appcompat.app.ActionBar actionBar = this.getSupportActionBar();
        // Without an action bar the title is dropped.
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    public void attachCallback(DismissListener dismissListener) {
        // Stored before any request starts, so the listener is in place when finishPreparation
        // runs.
        this.loginCallback = dismissListener;
        // Only this request's completion drives navigation. The remember-me post and the constants
        // load run independently, and a failed constants load only shows a toast.
        RetrofitCalls.loadLocalizationThenPerson(() -> this.finishPreparation());
        RetrofitCalls.postRememberMeState(new RememberMeSender(AppPrefs.getBoolean("rememberMe")));
        RetrofitCalls.loadPostAuthorizationConstants(loaded -> {
            if (!loaded) {
                ToastHelper.showToast("Error download postAuthorization constants!!!");
            }
        });
    }
}
