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

import t.a.a.c.a;
import t.a.a.c.b;

/**
 * Фрагмент заставки: находит представления разметки и передаёт их в SplashFragment
 */
public final class SplashScreenFragment extends SplashFragment implements a, b {

    private View rootView;
    private final t.a.a.c.c eventBus = new t.a.a.c.c();

    public SplashScreenFragment() {
        super();
        new HashMap<>();
    }

    private void registerEvents(Bundle args) {
        t.a.a.c.c.b(this);
    }

    @Override
    public void A2(Bundle savedInstanceState) {
        // super.A2 runs between the two calls to c. The second call passes back what the first one
        // returned.
        t.a.a.c.c previousBus = t.a.a.c.c.c(eventBus);
        registerEvents(savedInstanceState);
        super.A2(savedInstanceState);
        t.a.a.c.c.c(previousBus);
    }

    @SuppressWarnings("unchecked") @Override public <T extends View> T E(int id) {
        // Returns null before onCreateView and after H2, so lookups at those times give null.
        return rootView == null ? null : (T) rootView.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Falls back to the splash layout when the superclass supplies no view.
            rootView = inflater.inflate(R.layout.fragment_splash_screen, container, false);
        }
        return rootView;
    }

    @Override
    public void H2() {
        // View fields are cleared after super.H2. openNextScreen and showNoConnectionState check
        // them for null so they skip work on a released view.
        super.H2();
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
        eventBus.a(this);
    }

    /**
     * Binds every view SplashFragment uses, then calls onConnectionFailed, which needs all of them
     * set.
     */
    @Override public void f0(a finder) {
        titleView = (TextView) finder.E(R.id.tvMobbank);
        loadingView = (TextView) finder.E(R.id.tvLoading);
        problemView = (TextView) finder.E(R.id.tvProblem);
        logoView = (ImageView) finder.E(R.id.ivLogo);
        statusImageView = (ImageView) finder.E(R.id.ivProblem);
        contentLayout = (RelativeLayout) finder.E(R.id.rl);
        retryButton = (Button) finder.E(R.id.btnProblem);
        TextInputLayout textInputLayout = (TextInputLayout) finder.E(R.id.textInputLayout);
        errorImageView = (ImageView) finder.E(R.id.imgErrorView);
        errorLayout = (RelativeLayout) finder.E(R.id.llMainView);
        backgroundView = (ImageView) finder.E(R.id.fragment_splash_screen_background);
        onConnectionFailed();
    }
}
