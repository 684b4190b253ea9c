package view.fragment.products;

import android.view.View;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import interfaces.Refreshable;

import view.custom.EditTextWrapper;

/**
 * Subclasses supply clickSave. The binding calls it on taps of the btnSave view.
 */
public abstract class DialogCardBlockedFragment extends androidx.fragment.app.c implements Refreshable {

    @BindView EditTextWrapper etWrapperReason;
    @BindView EditTextWrapper etWrapperCardNum;
    @BindView Switch switchedBlocked;

    @OnClick
    abstract void clickSave(View view);
}
