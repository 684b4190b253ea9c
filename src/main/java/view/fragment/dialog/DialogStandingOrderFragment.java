/*
 * Holds the view fields and the click entry point that every standing-order dialog shares.
 * Subclasses provide onClick and the OnFlagListener, Refreshable and OnToggleListener callbacks.
 * The matching binding class fills these fields by id and attaches the click handling for the send
 * and close views.
 */
package view.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import infinit.vtb.R;

import interfaces.OnFlagListener;
import interfaces.OnToggleListener;
import interfaces.Refreshable;

import view.custom.AutoCompleteWrapper;
import view.custom.EditTextWrapper;

public abstract class DialogStandingOrderFragment extends DialogFragment implements OnFlagListener, Refreshable, OnToggleListener {
    @BindView(R.id.acWrapperStandingType) AutoCompleteWrapper acWrapperStandingType;
    @BindView(R.id.etWrapperPeriodFrom) EditTextWrapper etWrapperPeriodFrom;
    @BindView(R.id.etWrapperPeriodTo) EditTextWrapper etWrapperPeriodTo;
    @BindView(R.id.imgClearPeriodFrom) ImageView imgClearPeriodFrom;
    @BindView(R.id.imgClearPeriodTo) ImageView imgClearPeriodTo;
    @BindView(R.id.etWrapperPeriodicity) EditTextWrapper etWrapperPeriodicity;
    /**
     * Bound like the other fields, by id; any show or hide logic for the period blocks belongs to
     * subclasses.
     */
    @BindView(R.id.switcherPeriod) Switch switcherPeriod;
    @BindView(R.id.llPeriodToBlock) LinearLayout llPeriodToBlock;
    @BindView(R.id.llPeriodTo) LinearLayout llPeriodTo;
    @BindView(R.id.llSwitchedBlock) LinearLayout llSwitchedBlock;
    @BindView(R.id.llPeriodicity) LinearLayout llPeriodicity;

    /**
     * Both ids are listed here. The binding routes both tvSend and tvClose to this method, so
     * implementations must tell the two apart by view id.
     */
    @OnClick({R.id.tvSend, R.id.tvClose})
    abstract void onClick(View view);
}
