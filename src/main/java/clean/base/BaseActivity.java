/*
 * Base activity for the MVP screens: it shows view messages as long toasts and leaves the loading
 * hooks empty. It also hands the injected childFragmentInjector to dagger's HasAndroidInjector
 * lookups.
 */
package clean.base;

import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements MvpView, dagger.android.HasAndroidInjector {

    public dagger.android.DispatchingAndroidInjector<Object> childFragmentInjector;


    public BaseActivity() {
        super();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * BaseFragment.onAttach calls this when a BaseFragment attaches to this activity; it does
     * nothing here.
     */
    public void onChildAttached() {

    }

    @Override
    public dagger.android.AndroidInjector<Object> androidInjector() {
        // An unset field raises the uninitialized-property exception, and the throw null after it
        // only ends the branch, so null is never returned.
        if (childFragmentInjector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("childFragmentInjector");
            throw null;
        }
        return childFragmentInjector;
    }


}
