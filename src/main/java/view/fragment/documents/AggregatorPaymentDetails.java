/*
 * Collects, checks and submits a payment to an aggregator service provider, using a fragment that
 * walks the user through numbered steps. The arguments supply the service model, its bill request
 * type and some flags. The type (NONE, SIMPLE, COMPLEX or OLD) decides how many steps there are
 * and which views each step shows, enables or locks. In the editable modes, setupListeners loads
 * the accounts and then the service's dynamic fields. Each press of Next validates the current
 * step and sends the field values for checking; it then either advances or, on the last step,
 * builds a payment model and hands it to the SMS confirmation screen. Meters and charges from the
 * checked row are priced by tariff, shown in their own lists and read back by list position, while
 * OLD mode shows a prefilled row read-only.
 */
package view.fragment.documents;

import ValvaNix.ComissionRequest;

import adapter.aggregator.RvAggregatorsBaseDynamicFieldsAdapter;
import adapter.aggregator.RvAggregatorsChargesDynamicFieldsAdapter;
import adapter.aggregator.RvAggregatorsMetersDynamicFieldsAdapter;
import adapter.aggregator.ParamsAdapter;
import adapter.ProductAutoCompleteAdapter;

import android.animation.Animator;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;

import custom.EditTextWrapperText;

import data_managers.PaymentOrderHolder;
import data_managers.LocalizationData;

import global.NestedLinearLayoutManager;
import global.AppContextHolder;

import infinit.vtb.R;

import interfaces.ResultCallback2;
import interfaces.OnBigDecimalListener;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import models.LocalizationFromServer;
import models.retrofit_models.___global.Account;
import models.tsp_aggregators.AggregatorPaymentPostModel;
import models.tsp_aggregators.AggregatorSchedule;
import models.tsp_aggregators.TSPBaseModel;
import models.tsp_aggregators.TSPPostCheckModel;
import models.tsp_aggregators.fields_by_service.FieldsResponse;
import models.tsp_aggregators.fields_final_stage.Charge;
import models.tsp_aggregators.fields_final_stage.Meter;
import models.tsp_aggregators.fields_final_stage.RowForPost;
import models.tsp_aggregators.list.Row;
import models.tsp_aggregators.list.Tariff;

import view.custom.AutoCompleteWrapper;
import view.custom.EditTextWrapper;
import view.fragment.SmsConfirmFragment;

import app.network2.ViewUtils;
import app.network2.FragmentNavigator;
import app.network2.UiHelpers;
import app.network2.ToastHelper;
import app.network2.PhoneMaskWatcher;
import app.network2.RetrofitCalls;
import app.network2.FieldValidators;
import app.network2.SimpleAnimatorListener;

/**
 * Keeps the whole form state in fields that the asynchronous callbacks share: the chosen account,
 * the loaded fields response, the checked row and the current step. The class is passed as the
 * BigDecimal listener to the meter and charge adapters, so that changes there can update the
 * amount field.
 */
public class AggregatorPaymentDetails extends Fragment implements OnBigDecimalListener {
    /**
     * Bill request type that switches the form to a read-only display of a prefilled row;
     * isOldMode compares against it.
     */
    public static String OLD_TYPE = "OLD";

    @BindView(R.id.actvAccounts)
    AutoCompleteWrapper actvAccounts;

    @BindView(R.id.actwPeriodic)
    AutoCompleteWrapper actwPeriodic;

    @BindView(R.id.btnNext)
    Button btnNext;

    @BindView(R.id.container_recyclerView)
    LinearLayout container_recyclerView;

    @BindView(R.id.cvCommission)
    CardView cvCommission;

    @BindView(R.id.cvNow)
    View cvNow;

    @BindView(R.id.etAmount)
    EditText etAmount;

    @BindView(R.id.etwCommission)
    EditTextWrapperText etwCommission;

    @BindView(R.id.header)
    View header;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.imgClearPeriodFrom)
    ImageView imgClearPeriodFrom;

    @BindView(R.id.imgClearPeriodTo)
    ImageView imgClearPeriodTo;

    @BindView(R.id.ivArrow)
    ImageView ivArrow;

    @BindView(R.id.llBaseShower)
    LinearLayout llBaseShower;

    @BindView(R.id.llSended)
    LinearLayout llSended;

    @BindView(R.id.llStandingOrder)
    View llStandingOrder;

    @BindView(R.id.rbGroup)
    RadioGroup rbGroup;

    @BindView(R.id.rbSaveLater)
    RadioButton rbSaveLater;

    @BindView(R.id.rbSaveNow)
    RadioButton rbSaveNow;

    @BindView(R.id.rippleBtnSign)
    MaterialRippleLayout rippleBtnSign;

    @BindView(R.id.rvDynamicBase)
    RecyclerView rvDynamicBase;

    @BindView(R.id.rvDynamicCharges)
    RecyclerView rvDynamicCharges;

    @BindView(R.id.rvDynamicMeters)
    RecyclerView rvDynamicMeters;

    @BindView(R.id.rvDynamicParams)
    RecyclerView rvDynamicParams;

    @BindView(R.id.splitter1)
    View splitter1;

    @BindView(R.id.splitter2)
    View splitter2;

    @BindView(R.id.spvActvAccounts)
    View spvActvAccounts;

    @BindView(R.id.spvBaseShower)
    View spvBaseShower;

    @BindView(R.id.spvEtAmount)
    View spvEtAmount;

    @BindView(R.id.spvRvDynamicBase)
    View spvRvDynamicBase;

    @BindView(R.id.spvRvDynamicCharges)
    View spvRvDynamicCharges;

    @BindView(R.id.spvRvDynamicParams)
    View spvRvDynamicParams;

    @BindView(R.id.textInputLayoutAmount)
    TextInputLayout textInputLayoutAmount;

    @BindView(R.id.textInputLayoutDateFrom)
    TextInputLayout textInputLayoutDateFrom;

    @BindView(R.id.textInputLayoutDateTo)
    TextInputLayout textInputLayoutDateTo;

    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvPeriodFrom)
    EditText tvPeriodFrom;

    @BindView(R.id.tvPeriodTo)
    EditText tvPeriodTo;

    @BindView(R.id.tvProgressMessage)
    TextView tvProgressMessage;

    @BindView(R.id.tvShow)
    TextView tvShow;

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    /**
     * Released in onDestroyView. This is why the asynchronous callbacks check for an activity and
     * a bound view before they touch the UI.
     */
    Unbinder unbinder;
    /**
     * Filled by setupAccounts before any field load starts, so that the favourite branch of
     * applyFields can search it for the saved account number.
     */
    private List<Account> accounts;
    RvAggregatorsBaseDynamicFieldsAdapter baseAdapter;
    RvAggregatorsChargesDynamicFieldsAdapter chargesAdapter;
    /**
     * Set from the prefilledAccount argument, from a dropdown pick, or from a favourite's saved
     * account number. An account of type CARD is sent as a card id, and any other type as an
     * account id.
     */
    Account selectedAccount;
    TSPBaseModel billModel;
    /**
     * Taken from the service model, falling back to NONE when the model is null. It drives
     * updateVisibility, validateForm, isPaymentStep and isOldMode.
     */
    String billRequestType;
    /**
     * Ids of the charges in the order buildCharges first saw them. The list is never cleared, and
     * buildPaymentModel maps charge position i to entry i.
     */
    private List<String> chargeIds = new ArrayList<>();
    /**
     * Row returned by the last successful field check, or the prefilled row in OLD mode. Its
     * params, meters and charges feed the adapters and the final payment.
     */
    private Row currentRow;
    Calendar dueCalendar = Calendar.getInstance();
    private FieldsResponse fieldsResponse;
    Calendar fromCalendar = Calendar.getInstance();
    /**
     * Applied by loadArguments, so setHeaderVisible only affects the first display if it is called
     * before the view is created.
     */
    private boolean headerVisible = true;
    /**
     * Set when the view is destroyed and cleared in onDestroy. While it is true, onViewCreated
     * pops this fragment off the back stack instead of rebuilding the form.
     */
    private boolean hidden = false;
    LocalizationFromServer localization;
    RvAggregatorsMetersDynamicFieldsAdapter metersAdapter;
    /**
     * Ids of the meters in the order buildMeters first saw them. The list is never cleared, and
     * buildPaymentModel maps meter position i to entry i.
     */
    private List<String> meterIds = new ArrayList<>();
    ParamsAdapter paramsAdapter;
    /**
     * Reused by buildPostCheckModel, which clears and refills it on every call and hands this same
     * list object to the check model.
     */
    List<RowForPost> params = new ArrayList<>();
    /**
     * Set through setPrefilledRow and read only in OLD mode, where loadArguments depends on it
     * being present.
     */
    private Row prefilledRow;
    String serviceId;
    private String selectedPeriodic;
    /**
     * Bill request type values that are compared with equals against billRequestType. Per
     * isPaymentStep, NONE submits on step two, and SIMPLE and COMPLEX submit on step three.
     */
    public String NONE_TYPE = "NONE";
    public String SIMPLE_TYPE = "SIMPLE";
    public String COMPLEX_TYPE = "COMPLEX";
    /**
     * Step numbers. currentStep starts at STEP_FIRST and nextStep only ever increments it.
     */
    private int STEP_FIRST = 1;
    private int STEP_SECOND = 2;
    private int STEP_THIRD = 3;
    private int currentStep = this.STEP_FIRST;
    /**
     * Taken from the FAVOURITE argument. When set, the fields come from the saved favourite, the
     * amount and account are prefilled, and the checked service id comes from the service model.
     */
    private boolean favourite = false;
    /**
     * Empty unless the arguments carry TOTAL_AMOUNT_BUNDLE_KEY. When it is set,
     * onBigDecimalChanged writes this total instead of adding the changes.
     */
    private String totalAmountFromBundle = "";

    private boolean isBaseValid() {
        return true;
    }

    private boolean isChargesValid() {
        return true;
    }

    private boolean isMetersValid() {
        return true;
    }

    /**
     * Reads one dynamic field from the first visible widget, in this order: switch, dropdown,
     * masked text, plain text, then the date row. It returns null only when a required field is
     * empty, and buildPostCheckModel treats null as a stop. It returns an empty string when no
     * widget and no date row is visible.
     */
    private String readFieldValue(RvAggregatorsBaseDynamicFieldsAdapter.ViewHolder holder) {
        String value;
        Switch switcher = holder.switcher;
        AutoCompleteWrapper actvField = holder.actvField;
        EditTextWrapperText et = holder.et;
        EditTextWrapper ets = holder.ets;
        boolean required = holder.required;
        // An optional switch reports its state as the text true or false. A required switch counts
        // as empty while it is unchecked.
        if (switcher.getVisibility() == View.VISIBLE) {
            boolean switcherValue = switcher.isChecked();
            if (!required) {
                return switcherValue ? "true" : "false";
            }
            if (switcherValue) {
                return "true";
            }
            return null;
        } else if (actvField.getVisibility() == View.VISIBLE) {
            String fieldValue = actvField.getText();
            if (!required || !TextUtils.isEmpty(fieldValue)) {
                return fieldValue;
            }
            return null;
        } else if (ets.getVisibility() == View.VISIBLE) {
            // Phone-masked input first passes through PhoneMaskWatcher.stripFormatting, and the
            // required check below applies to that result.
            if (holder.phoneMask) {
                value = PhoneMaskWatcher.stripFormatting(ets.getText());
            } else {
                value = ets.getText();
            }
            if (!required || !TextUtils.isEmpty(value)) {
                return value;
            }
            return null;
        } else if (et.getVisibility() == View.VISIBLE) {
            String fieldValue = et.getText();
            if (!required || !TextUtils.isEmpty(fieldValue)) {
                return fieldValue;
            }
            return null;
        } else if (holder.llPeriod.getVisibility() != View.VISIBLE) {
            return "";
        } else {
            String fieldValue = holder.etDate.getText().toString();
            if (!required || !TextUtils.isEmpty(fieldValue)) {
                return fieldValue;
            }
            return null;
        }
    }

    /**
     * Builds the request that checks the dynamic fields, pairing field i of the fields response
     * with holder i. The holders must therefore be in the same order as the fields and at least as
     * many. It returns a model without params when no fields have loaded yet. It returns null as
     * soon as a required field is empty, and params then keeps only the entries added before that
     * field.
     */
    public TSPPostCheckModel buildPostCheckModel(String serviceId, List<RvAggregatorsBaseDynamicFieldsAdapter.ViewHolder> holders) {
        TSPPostCheckModel checkModel = new TSPPostCheckModel();
        // Favourite payments take the service id from the service model instead of the argument.
        checkModel.setServiceId(this.favourite ? String.valueOf(this.billModel.getServiceId()) : serviceId);
        if (this.fieldsResponse == null) {
            return checkModel;
        }
        this.params.clear();
        for (int i = 0; i < this.fieldsResponse.getFields().size(); i++) {
            models.tsp_aggregators.fields_by_service.Row row = this.fieldsResponse.getFields().get(i);
            RowForPost p = new RowForPost();
            p.setId(row.getId());
            p.setCode(row.getCode());
            p.setName(row.getName());
            p.setServiceFieldId(row.getId());
            // Also copies the id onto the response row itself, so that later reads of the fields
            // carry the service field id.
            row.setServiceFieldId(row.getId());
            String value = readFieldValue(holders.get(i));
            if (value == null) {
                return null;
            }
            p.setValue(value);
            this.params.add(p);
        }
        checkModel.setParams(this.params);
        return checkModel;
    }

    protected void setLoading(boolean loading) {
        // Swaps the sign button for the progress row while a request runs. The check callback
        // turns loading off again only if the fragment still has an activity and bound views.
        this.rippleBtnSign.setVisibility(loading ? View.GONE : View.VISIBLE);
        this.llSended.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the loaded fields in the base list. On first use it creates the adapter, editable
     * except in OLD mode; on later calls it swaps in the new fields and reattaches the adapter if
     * the list lost it. For a favourite, the first field supplies the amount and account number,
     * and the account with a matching number becomes the selected one; if several accounts match,
     * the last one wins. fieldsResponse must be set before the call.
     */
    public void applyFields() {
        if (this.baseAdapter == null) {
            RvAggregatorsBaseDynamicFieldsAdapter rvAggregatorsBaseDynamicFieldsAdapter = new RvAggregatorsBaseDynamicFieldsAdapter(this.fieldsResponse.getFields(), !isOldMode());
            this.baseAdapter = rvAggregatorsBaseDynamicFieldsAdapter;
            rvAggregatorsBaseDynamicFieldsAdapter.setFieldsEnabled(!isOldMode());
            this.baseAdapter.setShowPrevValue(this.favourite);
            this.rvDynamicBase.setAdapter(this.baseAdapter);
        } else {
            if (this.rvDynamicBase.getAdapter() == null) {
                this.rvDynamicBase.setAdapter(this.baseAdapter);
            }
            this.baseAdapter.replaceItems(this.fieldsResponse.getFields());
        }
        if (this.favourite && this.fieldsResponse.getFields() != null && !this.fieldsResponse.getFields().isEmpty()) {
            String accountNumber = this.fieldsResponse.getFields().get(0).getAccountNumber();
            this.etAmount.setText(this.fieldsResponse.getFields().get(0).getAmount());
            this.actvAccounts.setText(accountNumber);
            for (Account a : this.accounts) {
                if (a.getNumber().equals(accountNumber)) {
                    this.selectedAccount = a;
                }
            }
        }
    }

    /**
     * Reads the arguments into the form, and does nothing without an activity or bound views. It
     * reads the service model under the key bundle, the favourite flag and the optional total,
     * then sets the name and logo. The editable types continue in setupListeners. OLD mode instead
     * fills the form from the prefilled row, hides both buttons and builds all three lists at
     * once.
     */
    public void loadArguments() {
        if (getActivity() == null || this.header == null) {
            return;
        }
        if (this.headerVisible) {
            this.header.setVisibility(View.VISIBLE);
        } else {
            this.header.setVisibility(View.GONE);
        }
        Bundle b = getArguments();
        if (b != null && b.getSerializable("bundle") != null) {
            this.billModel = (TSPBaseModel) b.getSerializable("bundle");
            this.serviceId = this.billModel != null ? this.billModel.getId() : null;
            TSPBaseModel tSPBaseModel = this.billModel;
            // A null model falls back to NONE, which gives the two-step flow.
            this.billRequestType = tSPBaseModel != null ? tSPBaseModel.getBillRequestType() : this.NONE_TYPE;
            this.favourite = b.getBoolean("FAVOURITE");
            b.getString("IDFAVORITE");
            this.totalAmountFromBundle = b.getString("TOTAL_AMOUNT_BUNDLE_KEY", "");
            if (this.billModel != null) {
                this.tvName.setText(this.billModel.getName());
                // The logo image is addressed by appending the model's logo value to a fixed
                // server file path.
                this.icon.setImageURI(Uri.parse("https://mobile-bank.example:8080/api/files/" + this.billModel.getLogo()));
            }
            if (!isOldMode()) {
                setupListeners();
                return;
            }
            this.cvNow.setVisibility(View.GONE);
            // In OLD mode the prefilled row's fields stand in for a fields response so that
            // applyFields can be reused. setPrefilledRow must therefore be called before the view
            // is created.
            this.currentRow = this.prefilledRow;
            this.fieldsResponse = new FieldsResponse();
            this.fieldsResponse.setFields(this.prefilledRow.getFields());
            this.etAmount.setText(this.currentRow.getAmount());
            this.etwCommission.setText(this.currentRow.getCommissionAmount());
            // The account field is filled in, but its dropdown icons are cleared because OLD mode
            // shows it read-only.
            this.actvAccounts.getTextInputLayout().setHint(this.localization.getMobileAccount());
            this.actvAccounts.setText(this.currentRow.getAccountNumber());
            this.actvAccounts.clearDrawables();
            this.btnNext.setVisibility(View.GONE);
            this.rippleBtnSign.setVisibility(View.GONE);
            this.llBaseShower.setOnClickListener(this.onBaseShowerClick);
            applyFields();
            // Charges are set up before meters because setupMetersAdapter replaces the row's meter
            // list with only the entries that have a previous reading, while buildCharges needs
            // the entries without one.
            setupChargesAdapter();
            setupMetersAdapter();
            updateVisibility();
        }
    }

    /**
     * Checks the repeat period only when the repeat option is chosen, so one-time payments always
     * pass. Both dates must be filled, and the start must be on or before the end as
     * FieldValidators.isDateOnOrBefore decides. Each failure shows its own toast.
     */
    private boolean validatePeriod() {
        if (!this.rbSaveLater.isChecked()) {
            return true;
        }
        String periodTo = this.tvPeriodTo.getText().toString();
        String periodFrom = this.tvPeriodFrom.getText().toString();
        String displayDateTo = periodTo;
        boolean isEmptyPeriodTo = TextUtils.isEmpty(displayDateTo);
        String displayDateFrom = periodFrom;
        boolean z = TextUtils.isEmpty(displayDateFrom);
        if (isEmptyPeriodTo || z) {
            ToastHelper.showToast(this.localization.getMobileDatesOfRegPayIncorrect());
            return false;
        }
        boolean valid = FieldValidators.isDateOnOrBefore(displayDateFrom, displayDateTo);
        if (!valid) {
            ToastHelper.showToast(this.localization.getMobileRegularPaymentPeriodIncorrect());
        }
        return valid;
    }

    /**
     * Marks the amount layout with an error when the field is empty but never clears it.
     * validateAmountRange clears it when its own checks pass, and it runs on every edit.
     */
    private boolean validateAmountField() {
        if (!TextUtils.isEmpty(this.etAmount.getText())) {
            return true;
        }
        setLayoutError(this.textInputLayoutAmount, true, this.localization.getMobileAmountFieldMustNotBeEmpty());
        return false;
    }

    private boolean validateAccount() {
        if (!TextUtils.isEmpty(this.actvAccounts.getText())) {
            return true;
        }
        this.actvAccounts.setError(this.localization.getMobileAccountRequired());
        return false;
    }

    /**
     * Applies the service's minimum and maximum only when both limits are present; otherwise it
     * clears the amount error and passes. Empty or unparsable input counts as 0, so a blank field
     * fails any positive minimum. A maximum of 0 means no upper limit. Example: with min 10 and
     * max 0, input 5 fails with the minimum message followed by 10, while input 5000 passes.
     */
    private boolean validateAmountRange() {
        Float inputAmount;
        if (this.fieldsResponse != null && !(this.fieldsResponse.getMinPayAmount() == null || this.fieldsResponse.getMaxPayAmount() == null)) {
            if (this.etAmount.getText().toString().equals("")) {
                inputAmount = Float.valueOf(0.0f);
            } else {
                try {
                    inputAmount = Float.valueOf(Float.parseFloat(this.etAmount.getText().toString()));
                } catch (NumberFormatException e) {
                    inputAmount = Float.valueOf(0.0f);
                }
            }
            if (inputAmount.floatValue() < this.fieldsResponse.getMinPayAmount().floatValue()) {
                setLayoutError(this.textInputLayoutAmount, true, this.localization.getProviderMinimumPaymentAmount() + ' ' + this.fieldsResponse.getMinPayAmount());
                return false;
            } else if (!this.fieldsResponse.getMaxPayAmount().equals(Float.valueOf(0.0f)) && inputAmount.floatValue() > this.fieldsResponse.getMaxPayAmount().floatValue()) {
                setLayoutError(this.textInputLayoutAmount, true, this.localization.getProviderMaximumPaymentAmount() + ' ' + this.fieldsResponse.getMaxPayAmount());
                return false;
            }
        }
        setLayoutError(this.textInputLayoutAmount, false, null);
        return true;
    }

    /**
     * Passing false with null text clears both the error state and its message.
     */
    private void setLayoutError(TextInputLayout layout, Boolean error, String text) {
        layout.setErrorEnabled(error.booleanValue());
        layout.setError(text);
    }

    /**
     * Lays out the form for the bill request type and the current step. A null type leaves the
     * layout unchanged.
     */
    private void updateVisibility() {
        // NONE: step one edits the amount, account, base fields and period; step two shows the fee
        // and locks those inputs. SIMPLE: step one asks only for base fields, step two adds the
        // amount and account, and step three shows the fee and locks everything. COMPLEX: step one
        // takes the account and base fields, step two opens the charges, meters and period, and
        // step three locks them. Any other type, such as OLD, shows the row read-only.
        String requestType = this.billRequestType;
        if (requestType != null) {
            boolean fieldsEnabled = false;
            if (requestType.equals(this.NONE_TYPE)) {
                ViewUtils.setViewsVisibility(View.GONE, this.llBaseShower, this.spvBaseShower);
                if (this.currentStep == this.STEP_FIRST) {
                    ViewUtils.setViewsVisibility(View.GONE, this.container_recyclerView, this.cvCommission, this.spvBaseShower, this.spvRvDynamicBase, this.spvRvDynamicCharges, this.spvRvDynamicBase, this.rvDynamicBase, this.spvRvDynamicParams);
                    ViewUtils.setViewsVisibility(View.VISIBLE, this.textInputLayoutAmount, this.etAmount, this.spvEtAmount, this.actvAccounts, this.spvActvAccounts, this.rvDynamicBase);
                    ViewUtils.setViewsEnabled(true, this.etAmount, this.spvEtAmount, this.actvAccounts, this.spvActvAccounts, this.rvDynamicBase, this.spvRvDynamicBase);
                    this.actvAccounts.setIconDrawable();
                    setPeriodEnabled(true);
                } else if (this.currentStep == this.STEP_SECOND) {
                    ViewUtils.setViewsVisibility(View.VISIBLE, this.cvCommission, this.rvDynamicBase, this.spvRvDynamicParams);
                    ViewUtils.setViewsEnabled(false, this.etAmount, this.spvEtAmount, this.actvAccounts, this.spvActvAccounts, this.rvDynamicBase, this.spvRvDynamicBase);
                    setPeriodEnabled(false);
                    this.actvAccounts.clearDrawables();
                }
                // Base fields stay editable only on step one of the NONE flow.
                if (this.baseAdapter != null) {
                    if (this.currentStep == this.STEP_FIRST) {
                        fieldsEnabled = true;
                    }
                    this.baseAdapter.setFieldsEnabled(fieldsEnabled);
                }
            } else if (this.billRequestType.equals(this.SIMPLE_TYPE)) {
                int step = this.currentStep;
                if (step == this.STEP_FIRST) {
                    // SIMPLE asks for the amount only from step two, so step one sets it to 0,
                    // overwriting any earlier text.
                    this.etAmount.setText("0");
                    ViewUtils.setViewsVisibility(View.GONE, this.llBaseShower, this.cvCommission, this.container_recyclerView);
                    ViewUtils.setViewsVisibility(View.VISIBLE, this.rvDynamicBase, this.spvRvDynamicBase);
                } else if (step == this.STEP_SECOND) {
                    ViewUtils.setViewsVisibility(View.GONE, this.cvCommission);
                    ViewUtils.setViewsVisibility(View.VISIBLE, this.etAmount, this.llBaseShower, this.spvEtAmount, this.actvAccounts, this.spvActvAccounts, this.rvDynamicBase, this.spvRvDynamicBase);
                    ViewUtils.setViewsEnabled(false, this.rvDynamicBase);
                } else if (step == this.STEP_THIRD) {
                    ViewUtils.setViewsVisibility(View.VISIBLE, this.cvCommission);
                    ViewUtils.setViewsEnabled(false, this.etAmount, this.spvEtAmount, this.actvAccounts, this.spvActvAccounts, this.rvDynamicBase, this.spvRvDynamicBase);
                    this.actvAccounts.clearDrawables();
                }
            } else if (this.billRequestType.equals(this.COMPLEX_TYPE)) {
                int step = this.currentStep;
                if (step == this.STEP_FIRST) {
                    ViewUtils.setViewsVisibility(View.GONE, this.cvCommission, this.llBaseShower, this.spvActvAccounts, this.textInputLayoutAmount, this.etAmount, this.spvRvDynamicCharges, this.spvBaseShower, this.rvDynamicCharges, this.spvRvDynamicBase, this.rvDynamicMeters, this.rvDynamicParams, this.spvRvDynamicParams);
                    ViewUtils.setViewsVisibility(View.VISIBLE, this.actvAccounts, this.rvDynamicBase);
                    if (this.baseAdapter != null) {
                        this.baseAdapter.setEditable(true);
                    }
                    if (this.chargesAdapter != null) {
                        this.chargesAdapter.setEditMode(false);
                    }
                    if (this.metersAdapter != null) {
                        this.metersAdapter.setEditMode(false);
                    }
                    ViewUtils.setViewsEnabled(true, this.actvAccounts, this.rvDynamicBase);
                    this.cvNow.setVisibility(View.GONE);
                    setPeriodEnabled(false);
                    this.etAmount.setEnabled(true);
                    this.actvAccounts.setIconDrawable();
                } else if (step == this.STEP_SECOND) {
                    this.etAmount.setEnabled(false);
                    this.textInputLayoutAmount.setHint(this.localization.getMobileAmount());
                    ViewUtils.setViewsVisibility(View.GONE, this.spvRvDynamicBase, this.cvCommission);
                    ViewUtils.setViewsVisibility(View.VISIBLE, this.llBaseShower, this.textInputLayoutAmount, this.etAmount, this.spvEtAmount, this.actvAccounts, this.spvActvAccounts, this.rvDynamicBase, this.rvDynamicCharges, this.spvRvDynamicCharges, this.rvDynamicMeters, this.rvDynamicParams, this.spvRvDynamicParams);
                    ViewUtils.setViewsEnabled(false, this.actvAccounts, this.rvDynamicBase);
                    setPeriodEnabled(true);
                    // Step two unlocks the charges and meters for editing and shows the meter
                    // details. Step three below makes both read-only again and hides the details.
                    if (this.baseAdapter != null) {
                        this.baseAdapter.setFieldsEnabled(false);
                    }
                    if (this.chargesAdapter != null) {
                        this.chargesAdapter.setEditMode(true);
                    }
                    if (this.metersAdapter != null) {
                        this.metersAdapter.setEditable(true);
                        this.metersAdapter.setDetailsVisibility(View.VISIBLE);
                    }
                    this.actvAccounts.clearDrawables();
                    this.cvNow.setVisibility(View.VISIBLE);
                    setPeriodEnabled(true);
                } else if (step == this.STEP_THIRD) {
                    ViewUtils.setViewsVisibility(View.VISIBLE, this.llBaseShower, this.cvCommission, this.rvDynamicParams, this.spvRvDynamicParams);
                    setPeriodEnabled(false);
                    ViewUtils.setViewsEnabled(false, this.etAmount, this.spvEtAmount, this.actvAccounts, this.spvActvAccounts, this.rvDynamicBase, this.spvRvDynamicBase, this.rvDynamicCharges, this.spvRvDynamicCharges, this.rvDynamicMeters);
                    this.actvAccounts.clearDrawables();
                    if (this.baseAdapter != null) {
                        this.baseAdapter.setFieldsEnabled(false);
                    }
                    if (this.chargesAdapter != null) {
                        this.chargesAdapter.setEditable(false);
                    }
                    if (this.metersAdapter != null) {
                        this.metersAdapter.setEditable(false);
                        this.metersAdapter.setDetailsVisibility(View.GONE);
                    }
                    setPeriodEnabled(false);
                    this.cvNow.setVisibility(View.VISIBLE);
                }
            } else {
                this.cvNow.setVisibility(View.GONE);
                if (this.baseAdapter != null) {
                    this.baseAdapter.setEditable(false);
                }
                if (this.chargesAdapter != null) {
                    this.chargesAdapter.setEditMode(false);
                }
                if (this.metersAdapter != null) {
                    this.metersAdapter.setEditMode(false);
                }
                ViewUtils.setViewsEnabled(false, this.etAmount, this.spvEtAmount, this.actvAccounts, this.spvActvAccounts, this.rvDynamicBase, this.spvRvDynamicBase, this.rvDynamicCharges, this.spvRvDynamicCharges, this.rvDynamicMeters);
                ViewUtils.setViewsVisibility(View.GONE, this.spvBaseShower, this.spvRvDynamicBase);
                // The read-only branch reads currentRow's charges, meters and params, so the row
                // must be set; in OLD mode it is the prefilled row.
                if (this.currentRow.getCharges().size() == 0) {
                    ViewUtils.setViewsVisibility(View.GONE, this.spvRvDynamicBase);
                }
                if (this.currentRow.getMeters().size() == 0) {
                    ViewUtils.setViewsVisibility(View.GONE, this.spvRvDynamicCharges);
                }
                if (this.currentRow.getParams().size() == 0) {
                    ViewUtils.setViewsVisibility(View.GONE, this.spvRvDynamicParams);
                }
            }
        }
    }

    /**
     * Locks or unlocks the periodicity and date inputs, and shows or hides the now/repeat choice
     * together with the clear icons. The now/repeat card stays visible while the inputs are
     * enabled or while repeat is already chosen, so a chosen schedule stays on screen after the
     * inputs lock.
     */
    private void setPeriodEnabled(boolean enabled) {
        ViewUtils.setViewsEnabled(enabled, this.actwPeriodic, this.tvPeriodTo, this.tvPeriodFrom);
        ViewUtils.setViewsVisibility(enabled ? View.VISIBLE : View.GONE, this.rbGroup, this.imgClearPeriodFrom, this.imgClearPeriodTo);
        if (enabled) {
            this.actwPeriodic.setIconDrawable();
        } else {
            this.actwPeriodic.clearDrawables();
        }
        if (!enabled && !this.rbSaveLater.isChecked()) {
            this.cvNow.setVisibility(View.GONE);
        } else {
            this.cvNow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Advances one step and lays the form out again. Nothing caps the step; the only caller is the
     * check callback, and only when the current step is not the payment step.
     */
    private void nextStep() {
        this.currentStep++;
        updateVisibility();
    }

    /**
     * Wires the editable form: periodicity, dates, accounts, the Next button and the amount
     * watcher. It also starts loading the periodicity types and accounts. It runs once per view
     * from loadArguments; a second call would add another text watcher and move dueCalendar
     * another month.
     */
    private void setupListeners() {
        this.textInputLayoutDateFrom.setHint(this.localization.getMobilePeriodFrom());
        this.textInputLayoutDateTo.setHint(this.localization.getMobilePeriodBefore());
        // Choosing now hides the standing-order panel, and any other checked id shows it.
        this.rbGroup.setOnCheckedChangeListener((group, checkedId) -> {
            View view;
            int visibility;
            if (checkedId == R.id.rbSaveNow) {
                view = this.llStandingOrder;
                visibility = View.GONE;
            } else {
                view = this.llStandingOrder;
                visibility = View.VISIBLE;
            }
            view.setVisibility(visibility);
        });
        // Picking an account clears any earlier account-required error.
        this.actvAccounts.setOnItemClickListener((parent, view, position, id) -> actvAccounts.setError(null));
        Bundle b = getArguments();
        if (b != null) {
            // An account passed in the arguments under prefilledAccount is preselected before the
            // account list loads.
            Serializable serializedAccount = b.getSerializable("prefilledAccount");
            if (serializedAccount != null) {
                this.selectedAccount = (Account) serializedAccount;
                this.actvAccounts.setText(this.selectedAccount.getNumber());
            }
        }
        updateVisibility();
        // When the standing types arrive, the first label becomes the default periodicity text.
        // The null checks cover a view that was unbound in the meantime.
        RetrofitCalls.getStandingTypes(() -> {
            List<String> labels = PaymentOrderHolder.getInstance().getValueLabelTexts();
            if (!(labels.size() == 0 || labels.get(0) == null || this.actwPeriodic == null)) {
                this.actwPeriodic.setText(labels.get(0));
            }
            if (this.actwPeriodic != null) {
                this.actwPeriodic.setItemsWithHint(labels, false, this.localization.getMobilePeriodicity(), false);
            }
        });
        try {
            // Account loading drives the rest of the data flow: setupAccounts stores the list and
            // then requests the dynamic fields. If starting this call throws, the method returns
            // before attaching the remaining listeners, including the one on Next.
            RetrofitCalls.loadAccountsForAggregator(list -> setupAccounts(list));
        } catch (Exception e) {
            return;
        }
        this.llBaseShower.setOnClickListener(this.onBaseShowerClick);
        // The end-date picker opens one month ahead.
        this.dueCalendar.add(Calendar.MONTH, 1);
        List<String> list = new ArrayList<>();
        // The periodicity list starts empty; the getStandingTypes callback above replaces it with
        // the labels.
        this.actwPeriodic.setItemsWithHint(list, false, this.localization.getMobilePeriodicity(), false);
        this.actwPeriodic.getActv().setOnItemClickListener((parent, view, position, id) -> {
            List<String> resultLabel = PaymentOrderHolder.getInstance().getValueLabelValues();
            List<String> results = PaymentOrderHolder.getInstance().getValueLabelTexts();
            // The value list and the label list are parallel, so the tapped position picks the
            // value sent in the schedule. selectedPeriodic stays null until the user taps an item.
            this.selectedPeriodic = PaymentOrderHolder.getInstance().getValueLabelValues().get(position);
            if (resultLabel != null && results != null && !resultLabel.isEmpty()) {
                results.isEmpty();
            }
        });
        this.tvPeriodFrom.setOnTouchListener((v, event) -> {
            // Returning true consumes every touch, so the field only ever changes through the picker.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The picker receives the current time as its limit, and fromCalendar holds the
                // calendar it works on.
                long currentDate = System.currentTimeMillis();
                UiHelpers.showDatePickerRestricted("From", this.tvPeriodFrom, this.fromCalendar, true, currentDate);
            }
            return true;
        });
        this.tvPeriodTo.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // the end date may be picked no earlier than two days from now
                long currentDate = System.currentTimeMillis() + 172800000;
                UiHelpers.showDatePickerRestricted("To", this.tvPeriodTo, this.dueCalendar, true, currentDate);
            }
            return true;
        });
        // Each press makes one round trip: validate the step, build the check model from the base
        // fields, send it, then on an answer either submit (on the payment step) or fetch the fee
        // and advance. Until the fields have loaded there is no base adapter, so the press does
        // nothing after validation.
        this.btnNext.setOnClickListener((View v) -> {
            if (!validateForm()) {
                ToastHelper.showToast(this.localization.getMobileNotAllCompleted());
                return;
            }
            if (this.baseAdapter != null) {
                TSPPostCheckModel checkModel = buildPostCheckModel(this.serviceId, this.baseAdapter.getHolders());
                String accountId = null;
                if (checkModel == null) {
                    ToastHelper.showToast(this.localization.getMobileRequiredFieldsAreEmpty());
                    return;
                }
                if (this.selectedAccount != null) {
                    accountId = this.selectedAccount.getId();
                }
                // A card is sent as a card id and any other account type as an account id. With no
                // account selected, the account id is null.
                if (this.selectedAccount != null && this.selectedAccount.getType().equals("CARD")) {
                    checkModel.setCardId(accountId);
                } else {
                    checkModel.setAccountId(accountId);
                }
                checkModel.setAmount(this.etAmount.getText().toString());
                // After the first check, the returned row's id ties later checks to the same
                // payment.
                if (this.currentRow != null) {
                    checkModel.setPaymentId(this.currentRow.getId());
                }
                setLoading(true);
                RetrofitCalls.checkTspFields(checkModel, responseRow -> {
                    // The answer may arrive after the view is gone, and then the loading state and
                    // form are left untouched. A null row turns loading off and keeps the form on
                    // the same step.
                    if (getActivity() != null && this.btnNext != null) {
                        setLoading(false);
                        if (responseRow != null) {
                            if (isPaymentStep()) {
                                AggregatorPaymentPostModel paymentModel = buildPaymentModel();
                                // A repeat payment gets a schedule made of both dates, converted
                                // from display form to ISO form, and the tapped periodicity value.
                                if (this.rbSaveLater.isChecked()) {
                                    String schPeriodic = this.selectedPeriodic;
                                    String schPeriodTo = UiHelpers.displayDateToIso(this.tvPeriodTo.getText().toString());
                                    String schPeriodFrom = UiHelpers.displayDateToIso(this.tvPeriodFrom.getText().toString());
                                    AggregatorSchedule schedule = new AggregatorSchedule(schPeriodFrom, schPeriodTo, schPeriodic);
                                    paymentModel.setSchedule(schedule);
                                }
                                SmsConfirmFragment spf = new SmsConfirmFragment();
                                spf.setPaymentModel(paymentModel);
                                spf.setFlowType("confirm_document");
                                spf.setConfirmListener(() -> {
                                });
                                // SMS confirmation replaces this fragment. currentRow is updated
                                // only after the payment model has been built from the previous
                                // row.
                                FragmentNavigator.replaceFragmentNoArgs(spf, false);
                                this.currentRow = responseRow;
                            } else {
                                // The fee is requested only when an account with a number and
                                // currency is chosen and an amount is entered; otherwise the fee
                                // field keeps its text.
                                if (!(this.selectedAccount == null || TextUtils.isEmpty(this.selectedAccount.getNumber()) || TextUtils.isEmpty(this.selectedAccount.getCurrency()) || TextUtils.isEmpty(this.etAmount.getText()))) {
                                    requestCommission(this.etAmount.getText().toString(), this.selectedAccount.getCurrency(), this.selectedAccount.getNumber(), "ProviderService", commission -> {
                                        if (this.etwCommission != null) {
                                            try {
                                                // The fee is reparsed as a double, so 12.5 shows as
                                                // 12.5 and 12 shows as 12.0. Unparsable text shows
                                                // as 0.00.
                                                double xcom = Double.parseDouble(commission);
                                                this.etwCommission.setText(String.valueOf(xcom));
                                            } catch (Exception ex) {
                                                this.etwCommission.setText("0.00");
                                            }
                                        }
                                    });
                                }
                                // The checked row replaces the current one before the params,
                                // charges and meters are built from it, with charges built before
                                // meters for the reason given in loadArguments.
                                this.currentRow = responseRow;
                                updateParams();
                                setupChargesAdapter();
                                setupMetersAdapter();
                                nextStep();
                            }
                        }
                    }
                });
            }
        });
        // Every edit of the amount rechecks the service limits, so the range error appears and
        // clears while the user types.
        this.etAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence ss, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence ss, int start, int before, int count) {
                AggregatorPaymentDetails.this.validateAmountRange();
            }

            @Override
            public void afterTextChanged(Editable ss) {
            }
        });
    }

    /**
     * Builds the meter list once. It replaces the row's meters with the priced entries that have a
     * previous reading and binds an adapter, editable except in OLD mode. Later calls only
     * reattach the existing adapter if the list lost it; they don't rebuild from a newer row.
     */
    private void setupMetersAdapter() {
        if (this.metersAdapter == null) {
            this.currentRow.setMeters(buildMeters(this.currentRow.getMeters()));
            this.metersAdapter = new RvAggregatorsMetersDynamicFieldsAdapter(this.currentRow.getMeters(), !isOldMode(), this);
            this.metersAdapter.setEditable(!isOldMode());
        } else if (this.rvDynamicMeters.getAdapter() != null) {
            return;
        }
        this.rvDynamicMeters.setAdapter(this.metersAdapter);
    }

    /**
     * Receives the loaded accounts, fills the dropdown, then starts loading the dynamic fields.
     * The list is stored before that load starts because the favourite branch of applyFields
     * searches it.
     */
    private void setupAccounts(List<Account> accounts) {
        if (this.localization.getMobileAccount() != null) {
            this.actvAccounts.getTextInputLayout().setHint(this.localization.getMobileAccount());
        }
        this.actvAccounts.getActv().setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.actvAccounts.getActv().setAdapter(new ProductAutoCompleteAdapter<>(AppContextHolder.getInstance().getCallback().getActivityContext(), accounts));
        this.actvAccounts.getActv().setOnItemClickListener((parent, view, position, id) -> {
            this.selectedAccount = (Account) parent.getItemAtPosition(position);
            this.actvAccounts.setText(this.selectedAccount.getNumber());
        });
        // Touching the field opens the list and consumes the touch, so the account can only be
        // chosen from the dropdown.
        this.actvAccounts.getActv().setOnTouchListener(((v, event) -> {
            ((AutoCompleteTextView) v).showDropDown();
            return true;
        }));
        this.accounts = accounts;
        if (this.favourite) {
            // A favourite loads its saved field values instead of the service's fields. Both
            // callbacks drop the result once the view is gone.
            RetrofitCalls.getFavoritesId(this.serviceId, fields -> {
                if (getActivity() != null && this.actvAccounts != null) {
                    this.fieldsResponse = new FieldsResponse();
                    this.fieldsResponse.setFields(fields.getFields());
                    applyFields();
                }
            });
            return;
        }
        RetrofitCalls.getTspDynamicFields(this.serviceId, response -> {
            if (getActivity() != null && this.actvAccounts != null) {
                this.fieldsResponse = response;
                applyFields();
            }
        });
    }

    /**
     * Gives each list a NestedLinearLayoutManager built with the activity context from
     * AppContextHolder. This runs after loadArguments, so in OLD mode the adapters are attached
     * before their layout managers.
     */
    private void setupLayoutManagers() {
        this.rvDynamicBase.setLayoutManager(new NestedLinearLayoutManager(AppContextHolder.getInstance().getCallback().getActivityContext()));
        this.rvDynamicParams.setLayoutManager(new NestedLinearLayoutManager(AppContextHolder.getInstance().getCallback().getActivityContext()));
        this.rvDynamicCharges.setLayoutManager(new NestedLinearLayoutManager(AppContextHolder.getInstance().getCallback().getActivityContext()));
        this.rvDynamicMeters.setLayoutManager(new NestedLinearLayoutManager(AppContextHolder.getInstance().getCallback().getActivityContext()));
    }

    /**
     * Builds the charge list once from the row's full meter list, so it must run before
     * setupMetersAdapter narrows that list. Later calls only reattach the existing adapter if the
     * list lost it.
     */
    private void setupChargesAdapter() {
        if (this.chargesAdapter == null) {
            this.currentRow.setCharges(buildCharges(this.currentRow.getMeters()));
            this.chargesAdapter = new RvAggregatorsChargesDynamicFieldsAdapter(this.currentRow.getCharges(), !isOldMode(), this);
            this.chargesAdapter.setEditable(!isOldMode());
        } else if (this.rvDynamicCharges.getAdapter() != null) {
            return;
        }
        this.rvDynamicCharges.setAdapter(this.chargesAdapter);
    }

    /**
     * Validates only the inputs of the current step; steps without checks, such as NONE step two
     * or any step three, pass. For NONE step one, the checks stop at the first failure, in this
     * order: amount present, account, base fields, period, amount range. SIMPLE step two needs the
     * amount and account. Any other type on step two, COMPLEX included, also checks charges,
     * meters and the period.
     */
    public boolean validateForm() {
        boolean result;
        if (this.billRequestType.equals(this.NONE_TYPE)) {
            if (this.currentStep == this.STEP_FIRST) {
                if (validateAmountField() && validateAccount() && isBaseValid() && validatePeriod() && validateAmountRange()) {
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
        } else if (this.billRequestType.equals(this.SIMPLE_TYPE)) {
            int step = this.currentStep;
            if (step != this.STEP_FIRST) {
                if (step == this.STEP_SECOND) {
                    if (validateAmountField() && validateAccount()) {
                        return true;
                    }
                    return false;
                }
            } else if (!isBaseValid()) {
                return false;
            } else {
                return true;
            }
        } else {
            int step = this.currentStep;
            if (step != this.STEP_FIRST) {
                if (step == this.STEP_SECOND) {
                    if (validateAmountField() && validateAccount() && isChargesValid() && isMetersValid() && validatePeriod()) {
                        return true;
                    }
                    return false;
                }
            } else if (!isBaseValid()) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * For the OLD type this must be called before the fragment's view is created, because
     * loadArguments reads the row at that point.
     */
    public void setPrefilledRow(Row row) {
        this.prefilledRow = row;
    }

    /**
     * Shows the checked row's params. The first call creates and attaches the adapter; later calls
     * reattach it if needed and swap in the new params.
     */
    public void updateParams() {
        if (this.paramsAdapter == null) {
            this.paramsAdapter = new ParamsAdapter(this.currentRow.getParams());
            this.rvDynamicParams.setAdapter(this.paramsAdapter);
            return;
        }
        if (this.rvDynamicParams.getAdapter() == null) {
            this.rvDynamicParams.setAdapter(this.paramsAdapter);
        }
        this.paramsAdapter.setFields(this.currentRow.getParams());
    }

    /**
     * Read by loadArguments, so it has to be set before the view is created.
     */
    public void setHeaderVisible(boolean visible) {
        this.headerVisible = visible;
    }

    /**
     * Handles amount changes from the adapters this fragment listens to. Without a bundle total it
     * adds the change to the amount text, reading an empty field as 0.00; for example, 100.00 with
     * a change of 5.50 becomes 105.50, and a negative change lowers it. The amount text must parse
     * as a decimal number. With a bundle total, the amount is reset to that total every time.
     */
    @Override
    public void onBigDecimalChanged(BigDecimal aDouble) {
        if (this.totalAmountFromBundle.isEmpty()) {
            String etValue = this.etAmount.getText().toString();
            if (TextUtils.isEmpty(etValue)) {
                etValue = "0.00";
            }
            BigDecimal amount = new BigDecimal(etValue);
            this.etAmount.setText(amount.add(aDouble).toString());
            return;
        }
        tvTitle.getText().toString();
        this.etAmount.setText(this.totalAmountFromBundle);
    }

    /**
     * Binds the views and loads the localization before loadArguments, which needs both. When the
     * view is recreated after onDestroyView, hidden is set and the fragment pops itself off the
     * back stack instead of rebuilding the form. The labels below are applied to the new view
     * either way.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.unbinder = ButterKnife.bind(this, view);
        this.localization = LocalizationData.getInstance().getLocalization();
        if (this.hidden) {
            getParentFragmentManager().popBackStack();
        } else {
            loadArguments();
        }
        this.tvTitle.setText(this.localization.getMobilePaymentOfService());
        this.btnNext.setText(this.localization.getMobileContinue());
        this.etwCommission.setHintAndEnable(this.localization.getMobileFee(), false);
        this.textInputLayoutAmount.setHint(this.localization.getMobileAmount());
        this.rbSaveNow.setText(this.localization.getMobileNow());
        this.rbSaveLater.setText(this.localization.getMobileRepeat());
        this.tvShow.setText(this.localization.getMobileReviewCompletedData());
        this.tvProgressMessage.setText(this.localization.getMobileDataProcessing());
        setupLayoutManagers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_aggregator_payment_details, container, false);
    }

    /**
     * Clears the hidden flag and resets the PaymentOrderHolder singleton, whose value lists feed
     * the periodicity dropdown, when the fragment itself is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.hidden = false;
        PaymentOrderHolder.reset();
    }

    /**
     * Marks the fragment so that the next onViewCreated pops it, then unbinds the views. Callbacks
     * still in flight then see null views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.hidden = true;
        this.unbinder.unbind();
    }

    /**
     * Prices a consumption against a meter, counting negative consumption as 0. Up to the first
     * tariff's upper bound, it is the consumption times the meter's flat tariff. Above that, each
     * band whose lower bound is reached adds the consumption inside the band (plus a hundredth for
     * bands that don't start at 0) times the band's rate, and the debt is then added for debt
     * meters or subtracted otherwise. The first tariff is read unconditionally, so at least one is
     * needed. If the current reading is missing or 0, the meter's stored amount is returned
     * instead.
     */
    public BigDecimal calcMeterAmount(BigDecimal consumption, Meter meter) {
        BigDecimal amount;
        BigDecimal value = new BigDecimal(0.0d);
        BigDecimal hundredth = new BigDecimal(0.01d);
        if (consumption.compareTo(BigDecimal.ZERO) < 0) {
            consumption = BigDecimal.ZERO;
        }
        if (consumption.compareTo(meter.getTariffs().get(0).getUpperBound()) > 0) {
            BigDecimal zero = new BigDecimal(0.0d);
            if (meter.tariffs.size() > 0) {
                // sum over the tariff bands the consumption falls into
                for (Tariff tariff : meter.tariffs) {
                    if (consumption.compareTo(tariff.getLowerBound()) >= 0) {
                        BigDecimal cons = consumption;
                        if (consumption.compareTo(tariff.getUpperBound()) >= 0) {
                            cons = tariff.getUpperBound();
                        }
                        BigDecimal bandAmount = cons.subtract(tariff.getLowerBound());
                        // Example: with bands 0-100 at rate 2 and 100-200 at rate 3 and a
                        // consumption of 150, the first band gives 100 × 2 = 200 and the second
                        // gives (150 − 100 + 0.01) × 3, roughly 150.03. That makes about 350.03
                        // before the debt.
                        BigDecimal correction = tariff.getLowerBound().compareTo(zero) == 0 ? zero : hundredth;
                        value = value.add((bandAmount.add(correction)).multiply(tariff.getTariff()));
                    }
                }
            }
            if (meter.getIsDebt().booleanValue()) {
                amount = value.add(new BigDecimal(meter.getDebt()));
            } else {
                amount = value.subtract(new BigDecimal(meter.getDebt()));
            }
        } else {
            amount = consumption.multiply(meter.getIsDebt().booleanValue() ? new BigDecimal(Double.parseDouble(meter.getTariff())) : new BigDecimal(Double.parseDouble(meter.getTariff())));
        }
        if (meter.getCurrentValue() != null && Double.parseDouble(meter.getCurrentValue()) != 0.0d) {
            return amount;
        }
        return new BigDecimal(meter.getAmount());
    }

    /**
     * Keeps the entries whose previous reading is null or 0 and sets each one's amount, rounded
     * half up to two places. Debt entries get amount minus debt, the others amount plus debt: an
     * amount of 50 with a debt of 10 gives 40.00 or 60.00. A negative debt is then stored as its
     * absolute value, after the amount was computed. Each new id is appended to chargeIds. The
     * entries are changed in place and returned in a new list.
     */
    private List<Charge> buildCharges(List<Meter> meters) {
        List<Meter> chargeBuffer = new ArrayList<>();
        // charges are the entries without a previous meter reading
        for (Meter meter : meters) {
            if (meter.getOldValue() != null && Double.parseDouble(meter.getOldValue()) != 0.0d) {
                continue;
            }
            chargeBuffer.add(meter);
        }
        for (Meter charge : chargeBuffer) {
            double kontur = charge.getIsDebt().booleanValue() ? Double.parseDouble(charge.getAmount()) - Double.parseDouble(charge.getDebt()) : Double.parseDouble(charge.getAmount()) + Double.parseDouble(charge.getDebt());
            try {
                double debtNumber = Double.parseDouble(charge.getDebt());
                if (debtNumber < 0.0d) {
                    charge.setDebt(String.valueOf(debtNumber * -1.0d));
                }
            } catch (Exception ex) {
                ex.getLocalizedMessage();
            }
            charge.setAmount(new BigDecimal(kontur).setScale(2, RoundingMode.HALF_UP).toString());
            if (charge.getId() != null && !this.chargeIds.contains(charge.getId())) {
                this.chargeIds.add(charge.getId());
            }
        }
        return new ArrayList<>(chargeBuffer);
    }

    /**
     * Keeps the entries with a nonzero previous reading and prices each one from its readings.
     * Debt entries use the consumption (current minus previous) times the flat tariff, or
     * calcMeterAmount when there are exactly three tariff bands. Other entries with three bands
     * also use calcMeterAmount. Otherwise a nonzero stored amount plus debt is used, else a
     * positive consumption times the tariff, else 0. The result is rounded half up to two places,
     * negative debts are made positive afterwards, and new ids are appended to meterIds.
     */
    private List<Meter> buildMeters(List<Meter> meters) {
        List<Meter> metersBuffer = new ArrayList<>();
        for (Meter meter : meters) {
            if (!(meter.getOldValue() == null || Double.parseDouble(meter.getOldValue()) == 0.0d)) {
                metersBuffer.add(meter);
            }
        }
        for (Meter meter : metersBuffer) {
            double kontur = 0.0d;
            if (meter.getIsDebt().booleanValue()) {
                if (meter.getTariffs().size() != 3) {
                    // Example: a current reading of 120, a previous reading of 100 and a tariff of
                    // 1.5 give 20 × 1.5 = 30, stored as 30.00.
                    kontur = Double.parseDouble(new BigDecimal((Double.parseDouble(meter.getCurrentValue()) - Double.parseDouble(meter.getOldValue())) * Double.parseDouble(meter.getTariff())).toString());
                } else {
                    kontur = Double.parseDouble(calcMeterAmount(new BigDecimal(Double.parseDouble(meter.getCurrentValue()) - Double.parseDouble(meter.getOldValue())), meter).toString());
                }
            } else if (meter.getTariffs().size() != 3) {
                if (Double.parseDouble(meter.getAmount()) != 0.0d) {
                    kontur = Double.parseDouble(new BigDecimal(Double.parseDouble(meter.getAmount()) + Double.parseDouble(meter.getDebt())).toString());
                } else if (Double.parseDouble(meter.getCurrentValue()) - Double.parseDouble(meter.getOldValue()) > 0.0d) {
                    kontur = Double.parseDouble(new BigDecimal((Double.parseDouble(meter.getCurrentValue()) - Double.parseDouble(meter.getOldValue())) * Double.parseDouble(meter.getTariff())).toString());
                }
            } else {
                kontur = Double.parseDouble(calcMeterAmount(new BigDecimal(Double.parseDouble(meter.getCurrentValue()) - Double.parseDouble(meter.getOldValue())), meter).toString());
            }
            try {
                double debtNumber = Double.parseDouble(meter.getDebt());
                if (debtNumber < 0.0d) {
                    meter.setDebt(String.valueOf(debtNumber * -1.0d));
                }
            } catch (Exception ex) {
                ex.getLocalizedMessage();
            }
            meter.setAmount(new BigDecimal(kontur).setScale(2, RoundingMode.HALF_UP).toString());
            if (meter.getId() != null && !this.meterIds.contains(meter.getId())) {
                this.meterIds.add(meter.getId());
            }
        }
        return metersBuffer;
    }

    /**
     * The step on which Next submits the payment: step two for NONE, step three for SIMPLE and
     * COMPLEX. OLD mode hides Next, so it never gets here.
     */
    public boolean isPaymentStep() {
        return this.billRequestType.equals(this.NONE_TYPE) && this.currentStep == this.STEP_SECOND || ((this.billRequestType.equals(this.SIMPLE_TYPE) || this.billRequestType.equals(this.COMPLEX_TYPE)) && this.currentStep == this.STEP_THIRD);
    }

    /**
     * Builds the payment from the current row and the UI, and needs both the charge and the meter
     * adapter to exist. The amount field becomes both the amount and the paid amount, and the
     * selected account becomes a card id or an account id. Only the charges and meters whose pay
     * switch is on are kept, each with the amount typed in its row.
     */
    private AggregatorPaymentPostModel buildPaymentModel() {
        final AggregatorPaymentPostModel model = new AggregatorPaymentPostModel();
        String accountId = null;
        if (this.selectedAccount != null) {
            accountId = this.selectedAccount.getId();
        }
        // Writes the amount and the payer into currentRow itself, so the row that is sent is the
        // same object the form keeps.
        this.currentRow.setPaidAmount(this.etAmount.getText().toString());
        this.currentRow.setAmount(this.etAmount.getText().toString());
        if (this.selectedAccount != null && this.selectedAccount.getType().equals("CARD")) {
            this.currentRow.setCardId(accountId);
        } else {
            this.currentRow.setAccountId(accountId);
        }
        Row row = this.currentRow;
        List<Charge> chargeBuffer = buildCharges(row.getMeters());
        List<Charge> paidCharges = new ArrayList<>();
        // Charge holder i pairs with rebuilt charge i and with chargeIds entry i, so the holder
        // order must match the build order.
        List<RvAggregatorsChargesDynamicFieldsAdapter.ViewHolder> chargeHolders = this.chargesAdapter.getHolders();
        for (int i = 0; i < chargeHolders.size(); i++) {
            RvAggregatorsChargesDynamicFieldsAdapter.ViewHolder holder = chargeHolders.get(i);
            Charge charge = chargeBuffer.get(i);
            if (holder.switcherPay.isChecked()) {
                charge.setPaidAmount(holder.etAmount.getText().toString());
                charge.setId(this.chargeIds.get(i));
                paidCharges.add(charge);
            }
        }
        List<Meter> metersBuffer = buildMeters(row.getMeters());
        List<Meter> paidMeters = new ArrayList<>();
        List<RvAggregatorsMetersDynamicFieldsAdapter.ViewHolder> meterHolders = this.metersAdapter.getHolders();
        if (meterHolders.size() != 0) {
            for (int i = 0; i < meterHolders.size(); i++) {
                RvAggregatorsMetersDynamicFieldsAdapter.ViewHolder holder = meterHolders.get(i);
                // Meters are read only when the rebuilt list is nonempty. The typed amount becomes
                // both the amount and the paid amount.
                if (metersBuffer.size() != 0) {
                    Meter meter = metersBuffer.get(i);
                    if (holder.switcherPay.isChecked()) {
                        String paidAmount = holder.etAmount.getText().toString();
                        meter.setAmount(paidAmount);
                        meter.setId(this.meterIds.get(i));
                        meter.setPaidAmount(paidAmount);
                        paidMeters.add(meter);
                    }
                    // A meter row whose reading is empty or 0 keeps the meter's existing current
                    // value.
                    String value = holder.etCurrentData.getText().toString();
                    if (TextUtils.isEmpty(value) || value.equals("0")) {
                        value = meter.getCurrentValue();
                    }
                    meter.setCurrentValue(value);
                }
            }
        }
        // An empty fee is sent as 0.
        if (!this.etwCommission.getText().isEmpty()) {
            row.setCommissionAmount(this.etwCommission.getText());
        } else {
            row.setCommissionAmount("0");
        }
        // Paid charges are appended after the paid meters in the single meter list sent with the
        // row, and any entry without a subsidy type is sent as NONE.
        for (Charge c : paidCharges) {
            paidMeters.add((Meter) c);
        }
        for (Meter ms : paidMeters) {
            if (ms.getSubsidyType() == null) {
                ms.setSubsidyType("NONE");
            }
        }
        // Duplicate field rows are dropped before sending, keeping the first occurrence of each.
        row.setFields(removeDuplicateRows(row.getFields()));
        row.setMeters(paidMeters);
        model.setPayment(row);
        return model;
    }

    /**
     * Keeps the first occurrence of each row as judged by the row's equals, in the original order.
     * The list scan makes this quadratic in the number of fields.
     */
    private List<models.tsp_aggregators.fields_by_service.Row> removeDuplicateRows(List<models.tsp_aggregators.fields_by_service.Row> fields) {
        List<models.tsp_aggregators.fields_by_service.Row> rowList = new ArrayList<>();
        for (models.tsp_aggregators.fields_by_service.Row r : fields) {
            if (!rowList.contains(r)) {
                rowList.add(r);
            }
        }
        return rowList;
    }

    /**
     * Kept in a field so that the same listener can be removed and reattached around each
     * animation.
     */
    View.OnClickListener onBaseShowerClick = (view -> animateBaseShower());

    /**
     * Toggles the detail lists open or closed while rotating the arrow a further 180 degrees over
     * 500 ms. The click listener is removed for the duration so that repeated taps can't start
     * overlapping toggles. It is restored at the end only while the fragment still has an activity
     * and bound views.
     */
    private void animateBaseShower() {
        this.llBaseShower.setOnClickListener(null);
        this.ivArrow.animate().rotation(this.ivArrow.getRotation() + 180.0f).setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!(AggregatorPaymentDetails.this.getActivity() == null || AggregatorPaymentDetails.this.actvAccounts == null)) {
                    AggregatorPaymentDetails.this.llBaseShower.setOnClickListener(onBaseShowerClick);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // The direction is chosen at animation start from whether the base list is
                // showing: visible lists collapse and the summary line appears, otherwise all
                // lists reopen. In both cases the list container is hidden when the meter list has
                // no child views.
                if (AggregatorPaymentDetails.this.rvDynamicBase.getVisibility() == View.VISIBLE) {
                    if (AggregatorPaymentDetails.this.rvDynamicMeters.getChildCount() == 0) {
                        AggregatorPaymentDetails.this.container_recyclerView.setVisibility(View.GONE);
                    }
                    AggregatorPaymentDetails.this.rvDynamicBase.setVisibility(View.GONE);
                    AggregatorPaymentDetails.this.rvDynamicMeters.setVisibility(View.GONE);
                    AggregatorPaymentDetails.this.rvDynamicCharges.setVisibility(View.GONE);
                    AggregatorPaymentDetails.this.rvDynamicBase.setVisibility(View.GONE);
                    AggregatorPaymentDetails.this.spvRvDynamicCharges.setVisibility(View.GONE);
                    AggregatorPaymentDetails.this.spvRvDynamicBase.setVisibility(View.GONE);
                    AggregatorPaymentDetails.this.rvDynamicParams.setVisibility(View.GONE);
                    AggregatorPaymentDetails.this.spvRvDynamicParams.setVisibility(View.GONE);
                    AggregatorPaymentDetails.this.spvBaseShower.setVisibility(View.VISIBLE);
                    return;
                }
                if (AggregatorPaymentDetails.this.rvDynamicMeters.getChildCount() == 0) {
                    AggregatorPaymentDetails.this.container_recyclerView.setVisibility(View.GONE);
                }
                AggregatorPaymentDetails.this.rvDynamicBase.setVisibility(View.VISIBLE);
                AggregatorPaymentDetails.this.rvDynamicMeters.setVisibility(View.VISIBLE);
                AggregatorPaymentDetails.this.rvDynamicCharges.setVisibility(View.VISIBLE);
                AggregatorPaymentDetails.this.rvDynamicBase.setVisibility(View.VISIBLE);
                AggregatorPaymentDetails.this.spvRvDynamicCharges.setVisibility(View.VISIBLE);
                AggregatorPaymentDetails.this.spvRvDynamicBase.setVisibility(View.VISIBLE);
                AggregatorPaymentDetails.this.rvDynamicParams.setVisibility(View.VISIBLE);
                AggregatorPaymentDetails.this.spvRvDynamicParams.setVisibility(View.VISIBLE);
                AggregatorPaymentDetails.this.spvBaseShower.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Objects.equals lets a null type count as not OLD instead of throwing.
     */
    private boolean isOldMode() {
        return Objects.equals(this.billRequestType, OLD_TYPE);
    }

    /**
     * Asks the server for the fee on the given amount, currency and debit account number for this
     * service, with no credit account. The callback receives the fee as text.
     */
    private void requestCommission(String amount, String currency, String fromId, String type, ResultCallback2<String> result) {
        ComissionRequest request = new ComissionRequest();
        request.setAmount(amount);
        request.setCurrency(currency);
        request.setDebitAccount(fromId);
        request.setCreditAccount(null);
        request.setType(type);
        request.setServiceId(this.serviceId);
        RetrofitCalls.loadCommission(result, request);
    }
}
