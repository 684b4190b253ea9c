/*
 * Declares the dialog's two EditTextWrapper fields, a switch and an abstract save handler. The
 * binding class routes btnSave clicks to clickSave.
 */
package view.fragment.products;

import infinit.vtb.R;
import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import interfaces.Refreshable;

import view.custom.EditTextWrapper;

public abstract class DialogCardBlockedFragment extends androidx.fragment.app.DialogFragment implements Refreshable {

    @BindView(R.id.etWrapperReason) EditTextWrapper etWrapperReason;
    @BindView(R.id.etWrapperCardNum) EditTextWrapper etWrapperCardNum;
    @BindView(R.id.switchedBlocked) Switch switchedBlocked;

    /**
     * The method is package-private and abstract, so only subclasses in this package can implement
     * it.
     */
    @OnClick(R.id.btnSave)
    abstract void clickSave(View view);
}
