package clean.base;

import android.widget.Toast;

import kotlin.h0.d.l_2;

public class BaseActivity extends androidx.appcompat.app.e_2 implements MvpView, j.a.e_2 {

    public j.a.c<Object> childFragmentInjector;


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
     * Called by BaseFragment when a BaseActivity hosts it; does nothing here.
     */
    public void onChildAttached() {

    }

    @Override
    public j.a.b<Object> s() {
        // ActivityInjector sets this field; while it is unset the call ends in an exception and
        // never returns null.
        if (childFragmentInjector == null) {
            l_2.u("childFragmentInjector");
            throw null;
        }
        return childFragmentInjector;
    }


}
