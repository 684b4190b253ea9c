/*
 * Drives the periodicity part of a standing order form: a periodicity dropdown, a read-only
 * creation date, and a from/to period picked through date pickers. The caller sets periodEnabled,
 * editMode, the payment and the action listener before the subclass binds the views and calls
 * initForm. initForm loads localization, fills the fields in edit mode from the payment or from
 * the requisites in PaymentOrderHolder, and then wires the views. validate and buildStandingOrder
 * read the fields back, and periodicityIndex maps the chosen dropdown row onto the value labels in
 * PaymentOrderHolder. refresh rebinds the dropdown list after the holder's data changes.
 */
package view.fragment.documents.tab_documents;

import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.balysv.materialripple.MaterialRippleLayout;

import custom.EditTextWrapperText;

import data_managers.LocalizationData;
import data_managers.PaymentOrderHolder;

import interfaces.ActionCallback;
import interfaces.OnFlagListener;
import interfaces.Refreshable;

import java.util.Calendar;

import models.LocalizationFromServer;
import models.StandingOrderSender;
import models.retrofit_models.documents.DocumentStandingRequisites;
import models.tsp_aggregators.AggregatorPaymentPostModel;
import models.tsp_aggregators.AggregatorSchedule;

import view.custom.AutoCompleteWrapper;

import app.network2.FieldValidators;
import app.network2.ToastHelper;
import app.network2.UiHelpers;
import app.network2.ViewUtils;

public class StandingOrderFormFragment extends Fragment implements OnFlagListener, Refreshable
{
    Button actionButton;
    MaterialRippleLayout periodicityLayout;
    LinearLayout contentLayout;
    public EditTextWrapperText dateCreatedField;
    public EditTextWrapperText periodFromField;
    public EditTextWrapperText periodToField;
    AutoCompleteWrapper standingTypeField;
    ImageView clearPeriodFromButton;
    ImageView clearPeriodToButton;
    private LocalizationFromServer localization;
    private AggregatorPaymentPostModel payment;
    private boolean editMode;
    /**
     * Position in the value-label list of PaymentOrderHolder; it is set on a dropdown click and,
     * in edit mode, recomputed by refresh from the shown text.
     */
    public int periodicityIndex;
    // флаг включения полей Период и Дейтпикера
    private boolean periodEnabled;
    private Calendar calendarFrom = Calendar.getInstance();
    private Calendar calendarTo = Calendar.getInstance();
    ActionCallback actionListener;


    private void initViews()
    {
        dateCreatedField.setHintAndEnable(localization.getMobileDateOfCreation(), false);
        standingTypeField.setItemsWithHint(PaymentOrderHolder.getInstance().getValueLabelTexts(), false, localization.getMobilePeriodicity(), false);
        // Choosing a new periodicity clears both period dates, so dates picked under the previous
        // periodicity are not kept.
        standingTypeField.setOnItemClickListener((parent, view, position, id) ->
        {
            periodFromField.setText(null);
            periodToField.setText(null);
            standingTypeField.setError(null);
            periodicityIndex = position;
        });
        ViewUtils.setViewsEnabled(periodEnabled, standingTypeField);
        ViewUtils.setAutoCompleteEnabled(periodEnabled, standingTypeField);
        periodFromField.setHintAndEnable(localization.getMobilePeriodFrom(), periodEnabled);
        periodToField.setHintAndEnable(localization.getMobilePeriodBefore(), periodEnabled);
        clearPeriodFromButton.setEnabled(periodEnabled);
        clearPeriodToButton.setEnabled(periodEnabled);

        periodFromField.getEditText().setOnTouchListener((view, e) ->
        {
            if(e.getAction() == MotionEvent.ACTION_DOWN)
            {
                UiHelpers.showDatePickerRestricted("From", periodFromField.getEditText(), calendarFrom, true, System.currentTimeMillis());
            }
            // Returning true consumes every touch, so a tap never focuses the field or opens the
            // keyboard; the picker opens once per press, on ACTION_DOWN.
            return true;
        });

        periodToField.getEditText().setOnTouchListener((view, e) ->
        {
            if(e.getAction() == MotionEvent.ACTION_DOWN)
            {
                // The bound given to the to picker is one day later than the one given to the from
                // picker: the current time plus DateUtils.DAY_IN_MILLIS.
                UiHelpers.showDatePickerRestricted("To", periodToField.getEditText(), calendarTo, true, System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS);
            }
            return true;
        });

        // даты вводятся только через дейтпикер
        periodToField.getEditText().setFocusable(false);
        periodFromField.getEditText().setFocusable(false);

        clearPeriodFromButton.setOnClickListener(view -> periodFromField.setText(null));
        clearPeriodToButton.setOnClickListener(view -> periodToField.setText(null));
        actionButton.setText(localization.getMobActionEdit());
        // The periodicity block is hidden while the period fields are disabled, and
        // setContentVisible can change this later.
        periodicityLayout.setVisibility(!periodEnabled ? View.GONE : View.VISIBLE);
        actionButton.setOnClickListener(view -> actionListener.onComplete());
    }

    private void fillFromModel()
    {
        // Outside edit mode the fields are left empty.
        if(editMode)
        {
            // A payment set through setPayment takes priority over the requisites stored in the
            // holder.
            if(payment != null)
            {
                AggregatorSchedule schedule = payment.getSchedule();
                String date = payment.getPayment().getCreated();
                dateCreatedField.setText(date);
                standingTypeField.setText(schedule.getScheduleTypeName());
                // Schedule dates arrive in ISO form and are converted for display, while the
                // requisites branch writes its dates unconverted.
                periodFromField.setText(UiHelpers.isoDateToDisplay(schedule.getStartDate()));
                periodToField.setText(UiHelpers.isoDateToDisplay(schedule.getStopDate()));
            }
            else
            {
                DocumentStandingRequisites reqs = PaymentOrderHolder.getInstance().getStandingRequisites();
                if(reqs == null) return;
                dateCreatedField.setText(reqs.getCreated());
                standingTypeField.setText(reqs.getType().getLabel());
                // A Single type shows its one standing date as the from date, and any other type
                // shows the start date.
                if(reqs.getType().getValue().equals("Single"))
                    periodFromField.setText(reqs.getStandingDate());
                else
                    periodFromField.setText(reqs.getStartDate());
                periodToField.setText(reqs.getFinishDate());
            }
        }
    }

    @Override
    public boolean validate()
    {
        boolean valid = true;
        if(standingTypeField.getText().isEmpty())
        {
            standingTypeField.setError(localization.getMobileMandatoryField());
            valid = false;
        }

        String to = periodToField.getText();
        String from = periodFromField.getText();

        if(TextUtils.isEmpty(from))
        {
            periodFromField.setError(localization.getMobileMandatoryField());
            valid = false;
        }
        if(TextUtils.isEmpty(to))
        {
            periodToField.setError(localization.getMobileMandatoryField());
            valid = false;
        }
        // A wrong date order is reported by a toast rather than as an error on a field.
        if(!FieldValidators.isDateOnOrBefore(from, to))
        {
            ToastHelper.showToast(localization.getMobileRegularPaymentPeriodIncorrect());
            valid = false;
        }
        return valid;
    }

    public void setActionListener(ActionCallback listener) {
        this.actionListener = listener;
    }

    public void setNote(String s)
    {
    }

    public void setPeriodEnabled(boolean enabled)
    {
        periodEnabled = enabled;
    }

    public void setPayment(AggregatorPaymentPostModel item) {
        payment = item;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    void initForm()
    {
        // localization must be set before fillFromModel and initViews, which both read it;
        // initViews runs after the fields are filled.
        localization = LocalizationData.getInstance().getLocalization();
        fillFromModel();
        initViews();
    }

    public StandingOrderSender buildStandingOrder(String note)
    {
        // periodicityIndex defaults to 0, so without a dropdown choice or an edit-mode refresh the
        // first value label is sent.
        String periodicity = PaymentOrderHolder.getInstance().getValueLabels().get(periodicityIndex).getValue();
        // Empty dates are sent as null rather than as empty strings.
        String periodTo = periodToField.getText().isEmpty() ? null : periodToField.getText();
        String periodFrom = periodFromField.getText().isEmpty() ? null : periodFromField.getText();
        return new StandingOrderSender("", null, periodicity, periodFrom, null, periodTo, note);
    }

    @Override
    public void refresh()
    {
        if(standingTypeField == null) return;
        standingTypeField.setListAdapter(PaymentOrderHolder.getInstance().getValueLabelTexts(), false);

        if(editMode)
            periodicityIndex = PaymentOrderHolder.getInstance().getValueLabelTexts().indexOf(standingTypeField.getText());
    }

    public void setContentVisible(boolean b)
    {
        // The two visibilities are opposite: showing the content hides the periodicity block, and
        // hiding the content shows it.
        periodicityLayout.setVisibility(b ? View.GONE : View.VISIBLE);
        contentLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }
}
