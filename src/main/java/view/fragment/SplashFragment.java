/*
 * Runs the splash screen. It refuses to start on a rooted device, checks for a network, loads
 * startup data in a fixed chain, then opens LoginScreenFragment no earlier than 1800 ms after the
 * chain started. SplashScreenFragment binds the view fields and calls onConnectionFailed, which
 * starts the checks, the background image load and the retry wiring. A failed step shows a
 * no-internet or no-server state through showNoConnectionState and enables the retry button, which
 * reruns runStartupChecks from the first request. View fields can be null after onDestroyView, and
 * the delayed paths check for that.
 */
package view.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import clean.glide.GlideHelper;

import com.scottyab.rootbeer.RootBeer;

import global.AppContextHolder;
import global.FragmentTransition;
import global.GlobalApplication;

import infinit.vtb.R;

import java.util.Date;

import net.frakbot.jumpingbeans.JumpingBeans;

import okhttp3.ResponseBody;

import app.network2.AppPrefs;
import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;
import app.network2.RetrofitCalls;
import app.network2.SmsAppChecker;
import app.network2.ViewAnimations;

public class SplashFragment extends Fragment {

    AppPrefs prefs;

    TextView loadingView;
    TextView titleView;
    ImageView logoView;
    ImageView backgroundView;
    Button retryButton;
    TextView problemView;
    ImageView statusImageView;
    RelativeLayout contentLayout;
    RelativeLayout errorLayout;
    ImageView errorImageView;

    /**
     * Set only when a network is present, just before the first request. scheduleSplashExit
     * measures the 1800 ms from this value.
     */
    long startTime;
    /**
     * Built anew on each runStartupChecks call. The failure and exit paths stop it, so they rely
     * on a check having run first.
     */
    JumpingBeans shimmer;

    public SplashFragment() {
        LocalizationSelector.getPreLocalization();
    }

    //Открываем следующий экран не раньше чем через 1800 мс после начала проверок
    private void scheduleSplashExit() {
        // Example: checks that started at 10000 and finished at 10500 leave 1300 ms to wait.
        // Finishing at 12000 gives -200, and the next screen opens at once.
        long timeLeft = startTime + 1800L - new Date().getTime();
        if (timeLeft > 0) {
            new Handler().postDelayed(this::openNextScreen, timeLeft);
        } else {
            openNextScreen();
        }
    }

    //Проверка аппарата на наличие прав суперпользователя
    private boolean isDeviceRooted() {
        RootBeer rootBeer = new RootBeer(getActivity());

        // The warning dialog is shown here, so callers only decide whether to continue.
        if (rootBeer.isRooted()) {
            showAlertDialog("Ваш телефон имеет root права, поэтому доступ в приложение закрыт. " +
                    "Обратитесь пожалуйста в сервисный центр для решения проблемы с программным " +
                    "обеспечением Вашего телефона");
            return true;
        }
        return false;
    }

    private void checkRootAndLoad() {
        // On a rooted device the checks never run, and the retry button stays unclickable because
        // nothing calls showNoConnectionState. Labels are set in both cases, twice when the checks
        // run.
        if (!isDeviceRooted() && shouldProceed()) {
            updateLabels();
            runStartupChecks();
        }
        updateLabels();
    }

    public boolean shouldProceed() {
        // Always true here. Since it is public and not final, a subclass can override it to skip
        // the checks.
        return true;
    }

    private void showNoConnectionState(boolean isInternet) {
        // SplashScreenFragment nulls these views in onDestroyView, so a result arriving after that is ignored
        // here.
        if (getActivity() != null && statusImageView != null) {
            // shimmer exists here because this method is reached only from runStartupChecks, which
            // builds it first. "en" and "kk" get their own pictures, and any other language falls
            // back to the Russian ones.
            shimmer.stopJumping();
            String lang = LocalizationSelector.getLanguage();
            if (lang.equals("en")) {
                errorImageView.setImageResource(R.drawable.teh_rab_tabl_eng);
            } else if (lang.equals("kk")) {
                errorImageView.setImageResource(R.drawable.teh_rab_tabl_kaz);
            } else errorImageView.setImageResource(R.drawable.teh_rab_tabl_rus);

            // isInternet true means there is no active network, so the no-internet picture and
            // text show inside errorLayout. false means a request in the chain failed: the server
            // picture shows in errorImageView instead of errorLayout until a tap on it swaps them.
            if (isInternet) {
                statusImageView.setImageDrawable(getResources().getDrawable(R.drawable.nointernet));
                setInternetProblemText();
                errorImageView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            } else {
                errorImageView.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                statusImageView.setImageDrawable(getResources().getDrawable(R.drawable.noserver));
                setServerProblemText();
            }
            animateButtons(true);
        }
    }

    private void runStartupChecks() {

        JumpingBeans.Builder builder = JumpingBeans.with(loadingView);
        builder.appendJumpingDots();
        builder.setIsWave(true);
        builder.setLoopDuration(1000);
        shimmer = builder.build();
        // The ConnectivityManager comes from the activity context held by AppContextHolder, not
        // from this fragment.
        ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getInstance()
                .getCallback()
                .getActivityContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // When there is no active network, or it is not connected, every request is skipped and
        // the no-internet state shows.
        if (activeNetwork != null && activeNetwork.isConnected()) {
            startTime = new Date().getTime();
            // Each load starts only after the previous one reports success, in this order:
            // pre-localization, rates, global config, public key, SMS password length, SMS max
            // count, SMS request delay. The first failure stops the chain with the no-server
            // state, and only full success schedules the exit.
            RetrofitCalls.loadPreloadLocalization(success -> {
                if (success) {
                    RetrofitCalls.loadRates(success1 -> {
                        if (success1) {
                            RetrofitCalls.loadGlobalConfig(success2 -> {
                                if (success2) {
                                    RetrofitCalls.loadPublicKey(success3 -> {
                                        if (success3) {
                                            RetrofitCalls.loadSmsPasswordLength(success4 -> {
                                                if (success4) {
                                                    RetrofitCalls.loadSmsMaxCount(success5 -> {
                                                        if (success5) {
                                                            RetrofitCalls.loadSmsRequestDelay(success6 -> {
                                                                if (success6) scheduleSplashExit();
                                                                else showNoConnectionState(false);
                                                            });
                                                        } else showNoConnectionState(false);
                                                    });
                                                } else showNoConnectionState(false);
                                            });
                                        } else showNoConnectionState(false);
                                    });
                                } else showNoConnectionState(false);
                            });
                        } else showNoConnectionState(false);
                    });
                } else showNoConnectionState(false);
            });
        } else showNoConnectionState(true);
    }

    /**
     * true shows the retry controls fully opaque and makes the button clickable, while dimming the
     * logo, title and loading text to 0.2. false reverses this. Both fades use duration 500.
     */
    private void animateButtons(boolean full) {
        retryButton.setClickable(full);
        ViewAnimations.setViewsAlpha(full ? 1 : 0, 500, retryButton, problemView, statusImageView);
        ViewAnimations.setViewsAlpha(full ? 0.2f : 1, 500, logoView, titleView, loadingView);
    }

    private void updateLabels() {
        // Uses the same language rule as the error pictures: "en", "kk", and Russian strings for
        // anything else.
        String lang = LocalizationSelector.getLanguage();
        if (lang.equals("en")) {
            loadingView.setText(getResources().getText(R.string.loading_en));
            titleView.setText(getResources().getText(R.string.mobile_bank_en));
            retryButton.setText(getResources().getText(R.string.menu_repeat_en));
        } else if (lang.equals("kk")) {
            loadingView.setText(getResources().getText(R.string.loading_kk));
            titleView.setText(getResources().getText(R.string.mobile_bank_kk));
            retryButton.setText(getResources().getText(R.string.menu_repeat_kk));
        } else {
            loadingView.setText(getResources().getText(R.string.loading_ru));
            titleView.setText(getResources().getText(R.string.mobile_bank_ru));
            retryButton.setText(getResources().getText(R.string.menu_repeat_ru));
        }
    }

    private void setInternetProblemText() {
        String lang = LocalizationSelector.getLanguage();

        if (lang.equals("en")) {
            problemView.setText(getResources().getText(R.string.problems_internet_en));
        } else if (lang.equals("kk")) {
            problemView.setText(getResources().getText(R.string.problems_internet_kk));
        } else
            problemView.setText(getResources().getText(R.string.problems_internet_ru));
    }

    private void setServerProblemText() {
        String lang = LocalizationSelector.getLanguage();
        if (lang.equals("en")) {
            problemView.setText(getResources().getText(R.string.problems_server_en));
        } else if (lang.equals("kk")) {
            problemView.setText(getResources().getText(R.string.problems_server_kk));
        } else
            problemView.setText(getResources().getText(R.string.problems_server_ru));
    }

    private void showAlertDialog(final String message) {
        // Builds the dialog on the activity context held by AppContextHolder rather than on
        // getActivity(). OK only dismisses it.
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        LocalizationSelector.getPreLocalization();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(R.string.attention);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    //открываем экран после заставки
    private void openNextScreen() {
        // This may run after a delay. By then onDestroyView in SplashScreenFragment may have nulled
        // loadingView, and the method returns.
        if (loadingView == null) return;
        LoginScreenFragment loginScreenFragment = new LoginScreenFragment();
        loginScreenFragment.setPinCheckPending(true);
        shimmer.stopJumping();
        Animation out = AnimationUtils.loadAnimation(GlobalApplication
                .getInstance(), R.anim.fadeout);
        loadingView.startAnimation(out);
        // On API 21 and above, the logo and title carry over to LoginScreenFragment as shared
        // elements named by the logo and mob strings, and the replacement goes on the back stack.
        // Older versions fade them out and replace the fragment through FragmentRouter.
        if (Build.VERSION.SDK_INT >= 21) {
            FragmentTransition transition = new FragmentTransition();
            loginScreenFragment.setSharedElementEnterTransition(transition);
            loginScreenFragment.setSharedElementReturnTransition(transition);
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.addSharedElement(logoView, getString(R.string.logo));
            transaction.addSharedElement(titleView, getString(R.string.mob));
            transaction.replace(R.id.frameLayout_main, loginScreenFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            Animation out1 = AnimationUtils.loadAnimation(GlobalApplication
                    .getInstance(), R.anim.fadeout_kitkat);
            titleView.startAnimation(out1);
            logoView.startAnimation(out1);
            FragmentRouter.replaceFragmentNoArgs(loginScreenFragment, true, getActivity());
        }
    }


    //Сохраняем путь к фоновому изображению и загружаем его
    public void onLogoLoaded(ResponseBody body) {
        // The file name comes from the stream's string form with the two wrapper texts removed. It
        // is prefixed with api/files/ and stored in prefs before the image loads from the files
        // host. prefs must already exist, and onConnectionFailed creates it after starting this
        // request.
        String b = body.byteStream().toString();
        b = b.replace("[text=", "");
        b = b.replace("].inputStream()", "");
        String p = "api/files/" + b;
        prefs.setBackgroundPicture(p, getActivity());
        try {
            if (prefs.getBackgroundPicture(getActivity()) != null) {
                com.bumptech.glide.Glide.with(getActivity()).load("https://files.example:8080/" + prefs.getBackgroundPicture(getActivity())).into(backgroundView);
            }
        } catch (NullPointerException e) {
            timber.log.Timber.e(e);
        }
    }


    /**
     * Called from onViewChanged once all views are bound. It starts the checks and wires the retry controls.
     */
    public void onConnectionFailed() {
        final Animation alphaAnim = AnimationUtils.loadAnimation(GlobalApplication
                .getInstance(), R.anim.alpha);
        // Resetting the animation and clearing any running one makes the fade on contentLayout
        // start from its first frame.
        alphaAnim.reset();
        contentLayout.clearAnimation();
        contentLayout.startAnimation(alphaAnim);
        final Animation translateAnim = AnimationUtils.loadAnimation(GlobalApplication
                .getInstance(), R.anim.translate);
        translateAnim.reset();
        // The root check and the startup chain begin here, before the retry button is wired. The
        // SMS-interceptor warning and the background download run alongside them.
        checkRootAndLoad();
        SmsAppChecker.checkFirstLaunch(() -> showAlertDialog("Возможно в вашем телефоне есть приложение которое перехватывает смс сообщения"));
        RetrofitCalls.loadBackgroundImage(response -> {
            if (response != null) {
                onLogoLoaded(response);
            }
        });
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry dims the error controls, then reruns the whole chain from the first
                // request.
                animateButtons(false);
                runStartupChecks();
            }
        });
        // Stays unclickable until a failure calls animateButtons(true).
        retryButton.setClickable(false);
        errorImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorImageView.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
            }
        });

        prefs = new AppPrefs();
        // A stored background path is loaded from the files host straight away, before the fresh
        // image arrives.
        if (prefs.getBackgroundPicture(getActivity().getBaseContext()) != null) {
            GlideHelper.getGlideRequests(getActivity()).load("https://files.example:8080/" + prefs.getBackgroundPicture(getActivity().getBaseContext())).into(backgroundView);
        }
        getActivity().setTheme(R.style.AppTheme);
    }
}
