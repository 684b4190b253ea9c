/*
 * Base fragment that inflates the layout a subclass names and forwards loading states and messages
 * to overridable hooks. The observers returned by getLoadingStateObserver and getMessageObserver
 * route each state or message to onShowLoading, onHideLoading, onSuccess or showMessage, which do
 * nothing unless overridden. clearBindings runs after the view is destroyed.
 */
package mvvm.base.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import kotlin.Unit;

import mvvm.base.extensions.DialogHelper;
import mvvm.base.utils.EventObserver;
import mvvm.base.utils.UiStatus;

/**
 * Base fragment class that handles events from ViewModel and subscribe to them
 * Can by override for support other ui elements
 */
public abstract class BaseFragment extends Fragment {

    private final Observer<UiStatus> loadingStateObserver =
            new Observer<UiStatus>() {
                @Override
                public final void onChanged(UiStatus status) {
                    // Null statuses, and any status without a case here, are ignored.
                    if (status != null)
                        switch (status) {
                            case SHOW_LOADING:
                                onShowLoading();
                                break;

                            case HIDE_LOADING:
                                onHideLoading();
                                break;

                            case SUCCESS:
                                onSuccess();
                                break;
                        }

                }
            };

    private final EventObserver<String> messageObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View createdView = inflater.inflate(this.getLayoutId(), container, false);
        return createdView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass teardown, letting subclasses drop references to the destroyed
        // view.
        this.clearBindings();
    }

    public void clearBindings() {
    }

    public abstract int getLayoutId();

    protected final EventObserver<String> getMessageObserver() {
        return this.messageObserver;
    }

    protected Observer<UiStatus> getLoadingStateObserver() {
        return this.loadingStateObserver;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    public void onShowLoading() {

    }

    public void onHideLoading() {

    }

    public void onSuccess() {

    }

    public void showMessage(String message) {

    }

    public BaseFragment() {
        // Each message shows a dialog when the fragment has a context, then is also passed to
        // showMessage; Unit is returned to satisfy the Kotlin function type.
        this.messageObserver = new EventObserver<>(
                (String it) -> {
                    Context context = BaseFragment.this.getContext();
                    if (context != null) DialogHelper.showMessage(context, it);
                    BaseFragment.this.showMessage(it);
                    return Unit.INSTANCE;
                });
    }
}
