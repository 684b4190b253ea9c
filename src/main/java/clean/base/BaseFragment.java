/*
 * Fragment base that injects its own members on attach, before the superclass attach runs. When
 * the host is a BaseActivity, it keeps that activity so it can notify it through onChildAttached
 * and forward showMessage to it. The reference is dropped again in onDetach, so messages sent
 * outside the attached window are ignored. Loading hooks are empty, and childFragmentInjector
 * serves dagger lookups for child fragments.
 */
package clean.base;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseFragment extends Fragment implements MvpView, dagger.android.HasAndroidInjector {
    public dagger.android.DispatchingAndroidInjector<Object> childFragmentInjector;
    /**
     * Held only while a BaseActivity hosts this fragment; onDetach() clears it.
     */
    private BaseActivity activity;

    //region cache view
    private HashMap viewCache;

    /**
     * A layout id of 0 makes Fragment's default onCreateView inflate nothing, so a subclass using
     * this constructor must create its own view.
     */
    public BaseFragment() {
        this(0);
    }

    public BaseFragment(int layoutRes) {
        super(layoutRes);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the view cache once the view is gone; a null cache is skipped.
        clearViewCache();
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so that showMessage becomes a no-op from here on.
        this.activity = null;
        super.onDetach();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public dagger.android.DispatchingAndroidInjector<Object> androidInjector() {
        // Same rule as BaseActivity.androidInjector(): an unset field ends in an exception and is never returned
        // as null.
        if (childFragmentInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childFragmentInjector");
            throw null;
        }
        return childFragmentInjector;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // Without a BaseActivity host, the message is dropped silently.
        if (this.activity != null) {
            this.activity.showMessage(message);
        }

    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Members are injected before super.onAttach, the order dagger.android uses for support
        // fragments.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // A host that is not a BaseActivity leaves activity null and gets no onChildAttached call.
        if (this.getActivity() instanceof BaseActivity) {
            this.activity = (BaseActivity) this.getActivity();
            if (this.activity != null) {
                this.activity.onChildAttached();
            }
        }

    }
}
