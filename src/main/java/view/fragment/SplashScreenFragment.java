/*
 * Binds the splash layout to SplashFragment's view fields through the AndroidAnnotations
 * view-change callbacks. onCreate registers this fragment on its own notifier, onCreateView
 * inflates the layout, and onViewCreated fires the notifier. onViewChanged then looks up each view
 * and calls onConnectionFailed to start the splash logic. onDestroyView clears the fields, so
 * delayed callbacks in SplashFragment find null and skip their work.
 */
package view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import infinit.vtb.R;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;

/**
 * Фрагмент заставки: находит представления разметки и передаёт их в SplashFragment
 */
public final class SplashScreenFragment extends SplashFragment implements HasViews, OnViewChangedListener {

    /**
     * Root of the inflated layout. internalFindViewById searches only inside it.
     */
    private View rootView;
    /**
     * This fragment's own notifier, so the registration made in onCreate and the notification sent
     * in onViewCreated reach only this instance.
     */
    private final OnViewChangedNotifier eventBus = new OnViewChangedNotifier();

    public SplashScreenFragment() {
        super();
        new HashMap<>();
    }

    private void registerEvents(Bundle args) {
        // Registers on whichever notifier is current, which onCreate has just set to eventBus.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs between the two calls to replaceNotifier. The second call passes back what the first one
        // returned.
        OnViewChangedNotifier previousBus = OnViewChangedNotifier.replaceNotifier(eventBus);
        registerEvents(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousBus);
    }

    @SuppressWarnings("unchecked") @Override public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups at those times give null.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // SplashFragment does not override Fragment.onCreateView, whose default returns null, so
        // the splash layout is inflated here.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_splash_screen, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // View fields are cleared after super.onDestroyView. openNextScreen and showNoConnectionState check
        // them for null so they skip work on a released view.
        super.onDestroyView();
        rootView = null;
        titleView = null;
        loadingView = null;
        problemView = null;
        logoView = null;
        statusImageView = null;
        contentLayout = null;
        retryButton = null;
        errorImageView = null;
        errorLayout = null;
        backgroundView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs once the view exists, so every lookup in onViewChanged can find its view.
        eventBus.notifyViewChanged(this);
    }

    @Override public void onViewChanged(HasViews finder) {
        titleView = (TextView) finder.internalFindViewById(R.id.tvMobbank);
        loadingView = (TextView) finder.internalFindViewById(R.id.tvLoading);
        problemView = (TextView) finder.internalFindViewById(R.id.tvProblem);
        logoView = (ImageView) finder.internalFindViewById(R.id.ivLogo);
        statusImageView = (ImageView) finder.internalFindViewById(R.id.ivProblem);
        contentLayout = (RelativeLayout) finder.internalFindViewById(R.id.rl);
        retryButton = (Button) finder.internalFindViewById(R.id.btnProblem);
        TextInputLayout textInputLayout = (TextInputLayout) finder.internalFindViewById(R.id.textInputLayout);
        errorImageView = (ImageView) finder.internalFindViewById(R.id.imgErrorView);
        errorLayout = (RelativeLayout) finder.internalFindViewById(R.id.llMainView);
        backgroundView = (ImageView) finder.internalFindViewById(R.id.fragment_splash_screen_background);
        // Called last, after every field is bound, because it uses retryButton, errorImageView,
        // contentLayout and the other views right away.
        onConnectionFailed();
    }
}
