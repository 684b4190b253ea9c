/*
 * Runs a two-step transfer form: the subclass supplies its content view and field values through
 * abstract methods, and this class adds the commission display, an optional standing-order
 * schedule and the confirm flow around them. The first press of the transfer button validates,
 * switches the form to a read-only second step and fetches the commission. The second press
 * fetches the commission again and hands it to sendTransfer. The subclass is expected to post the
 * document and pass its number to submitDocument, which registers a standing order or opens SMS
 * confirmation, ending in showResult and an optional add-to-favourites prompt.
 */
package view.fragment.documents;

import ValvaNix.ComissionRequest;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import custom.EditTextWrapperText;

import data_managers.CardTransferState;
import data_managers.LocalizationData;
import data_managers.PaymentOrderHolder;

import app.network.ApiService;
import app.favourite.transfer.FavouriteTransferInteractorImpl;

import global.AppContextHolder;
import global.GlobalApplication;

import infinit.vtb.R;

import interfaces.BackPressListener;
import interfaces.OnFlagListener;
import interfaces.OnToggleListener;
import interfaces.ResultCallback2;
import interfaces.ToolbarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import models.LocalizationFromServer;
import models.StandingOrderSender;
import models.retrofit_models.___global.Account;
import models.retrofit_models.favourite_transfer.FavouriteTransferData;
import models.retrofit_models.localization.pre_localization.PreLocalize;

import mvvm.entities.CardToCardTransferDetail;

import app.p2p.P2pMainFragment;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import timber.log.Timber;

import view.custom.AutoCompleteWrapper;
import view.fragment.SmsConfirmFragment;

import app.network2.FieldValidators;
import app.network2.ViewUtils;
import app.network2.FragmentRouter;
import app.network2.LocalizationSelector;
import app.network2.RetrofitCalls;
import app.network2.ToastHelper;
import app.network2.UiHelpers;

public abstract class BaseTransferFragment extends Fragment implements
        ToolbarView, BackPressListener, OnFlagListener {
    /**
     * Loaded in onCreateView, so it is null until then; every label set in bindViews depends on it
     * being ready.
     */
    protected LocalizationFromServer localization;
    EditTextWrapperText commissionField;
    TextView titleView;
    FrameLayout containerLayout;
    Button transferButton;
    MaterialRippleLayout rippleLayout;
    CardView confirmCard, sendNowCard;
    TextView processingView;
    RadioGroup saveModeGroup;
    EditText periodFromField;
    EditText periodToField;
    AutoCompleteWrapper periodicField;
    /**
     * Stored together with prefillAccount by setPrefillAccount; only when it is true does the
     * subclass replace its card selection with the prefill account.
     */
    boolean prefillEnabled;
    LinearLayout standingOrderLayout;
    RadioButton saveNowButton;
    RadioButton saveLaterButton;
    View headerView;
    ImageView clearPeriodFromIcon;
    ImageView clearPeriodToIcon;
    TextInputLayout dateFromLayout, dateToLayout;
    /**
     * fromCalendar is moved one month ahead in bindViews; the "To" picker receives fromCalendar
     * and the "From" picker receives toCalendar.
     */
    Calendar fromCalendar = Calendar.getInstance();
    Calendar toCalendar = Calendar.getInstance();
    RelativeLayout contentLayout;
    /**
     * When true, bindViews calls fillForm, and confirming the success dialog in showResult skips
     * the favourites lookup.
     */
    boolean prefilled = false;
    boolean headerVisible = true;
    /**
     * Either "first_step" (editable form) or "second_step" (read-only confirmation); onViewCreated
     * resets it to "first_step" and only switchStep toggles it.
     */
    String step;
    Account prefillAccount;
    Button createReceiptButton;
    ApiService documentService;
    private FavouriteTransferInteractorImpl documentRepository;
    /**
     * Becomes true in onDestroyView and false again in onDestroy, so if this instance gets a new
     * view after its old one was destroyed, onViewCreated pops the back stack.
     */
    private boolean resumed = false;
    /**
     * selectedPeriodId holds the PaymentOrderHolder value at the index of the chosen periodicity
     * label; documentId is the number given to submitDocument, later parsed as an int for
     * favourites.
     */
    private String selectedPeriodId, documentId;
    LinearLayout confirmLayout;

    public abstract View createContentView();

    public abstract void initViews(View view);

    public abstract void bindListeners();

    public abstract void fillForm();

    public abstract String getTitle();

    public abstract String getAmount();

    public abstract String getCurrency();

    public abstract String getDebitAccount();

    public abstract String getCreditAccount();

    public abstract String getRequestType();

    public abstract void formatAmount();

    public abstract boolean isValid();

    public abstract void setFieldsEnabled(boolean enabled);

    public abstract void sendTransfer(String commission);

    public abstract void clearDocument();

    /**
     * Builds the commission request from the subclass getters, with a null service id, and passes
     * the callback to RetrofitCalls.loadCommission; the string the callback receives is shown in
     * the first step and sent in the second.
     */
    private void requestCommission(ResultCallback2<String> callback) {
        ComissionRequest request = new ComissionRequest();
        request.setAmount(getAmount());
        request.setCurrency(getCurrency());
        request.setDebitAccount(getDebitAccount());
        request.setCreditAccount(getCreditAccount());
        request.setType(getRequestType());
        request.setServiceId(null);
        RetrofitCalls.loadCommission(callback, request);
    }

    /**
     * Binds the shared views, sets their localized labels and wires every listener; it runs from
     * onViewCreated after step has been reset to "first_step".
     */
    private void bindViews(View view) {
        titleView = view.findViewById(R.id.tvTitle);
        commissionField = view.findViewById(R.id.etwCommission);
        transferButton = view.findViewById(R.id.btn_transfer);
        rippleLayout = view.findViewById(R.id.progressLayout);
        CardView cardLayout = view.findViewById(R.id.cv);
        confirmCard = view.findViewById(R.id.cv2);
        saveModeGroup = view.findViewById(R.id.rbGroup);
        view.findViewById(R.id.splitter1);
        view.findViewById(R.id.splitter2);
        periodicField = view.findViewById(R.id.actwPeriodic);
        periodFromField = view.findViewById(R.id.tvPeriodFrom);
        periodToField = view.findViewById(R.id.tvPeriodTo);
        clearPeriodFromIcon = view.findViewById(R.id.imgClearPeriodFrom);
        clearPeriodToIcon = view.findViewById(R.id.imgClearPeriodTo);
        dateFromLayout = view.findViewById(R.id.textInputLayoutDateFrom);
        dateToLayout = view.findViewById(R.id.textInputLayoutDateTo);
        standingOrderLayout = view.findViewById(R.id.llStandingOrder);
        LinearLayout groupLayout = view.findViewById(R.id.llGroup);
        contentLayout = view.findViewById(R.id.rl);
        saveNowButton = view.findViewById(R.id.rbSaveNow);
        saveLaterButton = view.findViewById(R.id.rbSaveLater);
        headerView = view.findViewById(R.id.header);
        sendNowCard = view.findViewById(R.id.cvNow);
        confirmLayout = view.findViewById(R.id.confirmLayout);
        processingView = view.findViewById(R.id.processingView);
        createReceiptButton = view.findViewById(R.id.createReceipt);
        saveNowButton.setText(localization.getMobileNow());
        saveLaterButton.setText(localization.getMobileRepeat());
        transferButton.setText(localization.getMobileTransfer());
        processingView.setText(localization.getMobileDataProcessing());
        titleView.setText(getTitle());
        commissionField.setHintAndEnable(localization.getMobileFee(), false);
        headerView.setVisibility(headerVisible ? View.VISIBLE : View.GONE);
        // Subclass views are bound before its listeners are attached, and both happen before
        // fillForm, so a prefilled form writes into views that already exist.
        initViews(view);
        bindListeners();
        // The processing panel starts hidden; setSendingState shows it while a send is running.
        confirmLayout.setVisibility(View.GONE);
        if (prefilled)
            fillForm();
        // Checking "now" hides the standing-order block; any other checked id shows it.
        saveModeGroup.setOnCheckedChangeListener((radioGroup, i) -> standingOrderLayout.setVisibility(i == R.id.rbSaveNow ? View.GONE : View.VISIBLE));
        // Periodicity options arrive asynchronously. When at least one label exists, the first is
        // shown and the value at index 0 of the parallel value list becomes selectedPeriodId. With
        // an empty list the selection keeps its previous value.
        RetrofitCalls.getStandingTypes(() -> {
            List<String> periodicList =
                    PaymentOrderHolder.getInstance().getValueLabelTexts();
            if (periodicList.size() != 0) {
                periodicField.setText(periodicList.get(0));
                selectedPeriodId = PaymentOrderHolder
                        .getInstance().getValueLabelValues().get(0);
            }
            periodicField.setItemsWithHint(periodicList, false, localization.getMobilePeriodicity(), false);
        });
        clearPeriodFromIcon.setOnClickListener(view1 -> periodFromField.setText(null));
        clearPeriodToIcon.setOnClickListener(view12 -> periodToField.setText(null));
        // Until the options load, the dropdown holds an empty list, so only the hint shows.
        periodicField.setItemsWithHint(new ArrayList<>(), false, localization.getMobilePeriodicity(), false);
        // The clicked position indexes the value list, which must stay aligned with the label
        // list.
        periodicField.getActv().setOnItemClickListener((adapterView, view1, i, l) -> selectedPeriodId =
                PaymentOrderHolder.getInstance().getValueLabelValues().get(i));
        dateFromLayout.setHint(localization.getMobilePeriodFrom());
        dateToLayout.setHint(localization.getMobilePeriodBefore());
        // Moves fromCalendar one month ahead of now before any picker can be opened.
        fromCalendar.add(Calendar.MONTH, 1);
        contentLayout.setOnClickListener(UiHelpers::hideKeyboard);
        // Consumes every touch, so the keyboard never opens; only ACTION_DOWN opens the picker,
        // with the current time as its minimum.
        periodFromField.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                long minDate = System.currentTimeMillis();
                UiHelpers.showDatePickerRestricted("From", periodFromField, toCalendar, true, minDate);
            }
            return true;
        });
        periodToField.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                long minDate = System.currentTimeMillis();
                // The end date's minimum is now plus 86,400,000 ms, which is 24 hours later than
                // the start date's minimum.
                UiHelpers.showDatePickerRestricted("To", periodToField, fromCalendar, true, minDate + 86400000L);
            }
            return true;
        });
        // A saved card-to-card transfer is routed to P2pMainFragment instead of being sent again.
        // If the state lookup throws, for example on a null last card number, the error is logged
        // and the normal flow continues.
        transferButton.setOnClickListener(view1 -> {
            try {
                CardTransferState state = CardTransferState.getInstance();
                if (state.getLastCardNumber().equals("Card2CardTransfer")) {
                    CardToCardTransferDetail detail = state.getTransferDetail();
                    P2pMainFragment p2p = new P2pMainFragment();
                    p2p.setTransfer(detail);
                    FragmentRouter.replaceFragmentNoArgs(p2p, false, getActivity());
                    return;
                }
            } catch (Exception e) {
                Timber.e(e);
            }
            ResultCallback2<String> callback;
            // First press: dates and fields must pass, the amount is reformatted, startLoading
            // flips to the second step, and the commission only fills its field. Second press: the
            // processing panel shows; a non-null commission triggers sendTransfer, while null
            // hides the panel again.
            if (step.equals("first_step")) {
                if (!validateDates()) return;
                formatAmount();
                startLoading();
                callback = result -> commissionField.setText(result);
            } else {
                setSendingState(true);
                callback = result -> {
                    if (result != null)
                        sendTransfer(result);
                    else
                        setSendingState(false);
                };
            }
            requestCommission(callback);
        });
    }

    /**
     * Sends documentId as an integer with the favourite flag true and ignores the response;
     * Integer.parseInt throws NumberFormatException when documentId is not a plain decimal
     * integer.
     */
    private void addToFavourites() {
        RetrofitCalls.postTransferToFavourites(new FavouriteTransferData(Integer.parseInt(documentId), true),
                (success, response) -> {
                });
    }

    /**
     * Asks the server whether the document is already a favourite and, on a successful response,
     * passes the flag to showFavouriteDialog on the main thread; failures are only logged.
     */
    private void loadDocumentStatus(String documentId) {
        new CompositeDisposable().add(documentRepository.checkTransferFavourite(documentId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful())
                        showFavouriteDialog(response.body().getValue());
                }, throwable -> Timber.e(throwable)));
    }

    /**
     * Wraps the subclass content in the shared container layout. It also builds the API service
     * for the favourites lookup, with a lenient Gson converter registered before the scalars
     * converter and an RxJava2 call adapter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_container, container, false);
        containerLayout = view.findViewById(R.id.flContainer);
        View contentView = createContentView();
        containerLayout.addView(contentView);
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient();
        Gson factory = builder.create();
        documentService = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(factory))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(GlobalApplication.clientConfig)
                .baseUrl("https://online.bank.example:8080/")
                .build().create(ApiService.class);
        documentRepository = new FavouriteTransferInteractorImpl(documentService);
        // Localization is set here because onViewCreated runs after this and uses it throughout
        // bindViews.
        localization = LocalizationData.getInstance().getLocalization();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resumed = false;
    }

    @Override
    public boolean validate() {
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subclass's document state is cleared whenever the view is torn down.
        clearDocument();
        resumed = true;
    }

    /**
     * Dates are checked only for the repeat option: both must be non-empty, and the start must be
     * on or before the end, each failure showing its own toast. isValid runs before the date flag
     * is tested, so its field errors appear even when the dates fail.
     */
    public boolean validateDates() {
        boolean isEmptyTo = false, isEmptyFrom = false, issuesWithDates = false;
        if (saveLaterButton.isChecked()) {
            String dateTo = periodToField.getText().toString();
            String dateFrom = periodFromField.getText().toString();
            if (TextUtils.isEmpty(dateTo)) isEmptyTo = true;
            if (TextUtils.isEmpty(dateFrom)) isEmptyFrom = true;
            if (isEmptyTo || isEmptyFrom) {
                ToastHelper.showToast(localization.getMobileDatesOfRegPayIncorrect());
                issuesWithDates = true;
            } else {
                issuesWithDates = !FieldValidators.isDateOnOrBefore(dateFrom, dateTo);
                if (issuesWithDates)
                    ToastHelper.showToast(localization.getMobileRegularPaymentPeriodIncorrect());
            }
        }
        return isValid() && !issuesWithDates;
    }

    /**
     * Takes the number of a posted document; an empty number only hides the processing panel. For
     * a repeat order it registers a standing order with the chosen period and dates; otherwise it
     * opens SMS confirmation directly.
     */
    public void submitDocument(String documentNumber) {
        if (!TextUtils.isEmpty(documentNumber)) {
            this.documentId = documentNumber;
            if (saveLaterButton.isChecked()) { // standing order
                StandingOrderSender standingOrderSender = new StandingOrderSender("", null, selectedPeriodId,
                        periodFromField.getText().toString(), null, periodToField.getText().toString(), documentNumber);
                // A save result, success or not, only hides the panel. onError's string is passed
                // to SMS confirmation as its phone number, and confirming the code shows the
                // success dialog.
                RetrofitCalls.postStandingOrder("new", standingOrderSender, new OnToggleListener() {
                    @Override
                    public void onSaveResult(boolean success) {
                        setSendingState(false);
                    }

                    @Override
                    public void onError(String flowType) {
                        SmsConfirmFragment p = new SmsConfirmFragment();
                        p.setPhoneNumber(flowType);
                        p.setConfirmListener(() -> showResult(true));
                        p.setFlowType("confirm_document");
                        FragmentRouter.replaceFragmentNoArgs(p, false, getActivity());
                    }
                });
            } else {
                // The document number itself goes to setPhoneNumber, and a confirmed code leads to
                // showResult(true).
                setSendingState(false);
                SmsConfirmFragment p = new SmsConfirmFragment();
                p.setPhoneNumber(documentNumber);
                p.setConfirmListener(() -> showResult(true));
                p.setFlowType("confirm_document");
                FragmentRouter.replaceFragmentNoArgs(p, false, getActivity());
            }
        } else {
            setSendingState(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pops the back stack when this instance gets a new view after onDestroyView.
        if (resumed) getActivity().getSupportFragmentManager().popBackStack();
        // Each new view starts on the editable first step, before bindViews wires the button that
        // reads step.
        step = "first_step";
        bindViews(view);
    }

    /**
     * Goes through onCheckResult, which ignores its flag and calls switchStep.
     */
    public void startLoading() {
        onCheckResult(true);
    }

    /**
     * Asks only when the document is not yet a favourite. The dialog can't be dismissed by tapping
     * outside, and "yes" calls addToFavourites. It is built on the activity context from
     * AppContextHolder.
     */
    public void showFavouriteDialog(boolean isFavourite) {
        if (!isFavourite) {
            LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
            AlertDialog.Builder alert = new AlertDialog.Builder(AppContextHolder.getInstance().getCallback().getActivityContext());
            alert.setMessage(localization.getMobileTransferToFavorites());
            alert.setCancelable(false);
            alert.setPositiveButton(localization.getMobileCommonYes(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    addToFavourites();
                }
            });
            alert.setNegativeButton(localization.getMobileCommonNo(), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        }
    }

    /**
     * Fades the content from 20% to full opacity over 400 ms and toggles the step. Entering the
     * second step locks the subclass fields and the schedule, hides the save-mode choice and clear
     * icons, and shows the confirm card. The send-now card shows only for a repeat order. Going
     * back resets the sending state and reverses each of these.
     */
    protected final void switchStep() {
        AlphaAnimation animation = new AlphaAnimation(0.2f, 1.0f);
        animation.setDuration(400);
        animation.setFillAfter(true);
        contentLayout.startAnimation(animation);
        if (step.equals("first_step")) {
            step = "second_step";
            setFieldsEnabled(false);
            ViewUtils.setViewsEnabled(false, periodicField, periodToField, periodFromField);
            ViewUtils.setViewsVisibility(View.GONE, saveModeGroup, clearPeriodFromIcon, clearPeriodToIcon);
            confirmCard.setVisibility(View.VISIBLE);
            sendNowCard.setVisibility(saveLaterButton.isChecked() ? View.VISIBLE : View.GONE);
            periodicField.clearDrawables();
            transferButton.setText(localization.getMobileConfirmTransfer());
        } else {
            step = "first_step";
            setSendingState(false);
            setFieldsEnabled(true);
            ViewUtils.setViewsEnabled(true, periodicField, periodToField, periodFromField);
            ViewUtils.setViewsVisibility(View.VISIBLE, sendNowCard, saveModeGroup, clearPeriodFromIcon, clearPeriodToIcon);
            confirmCard.setVisibility(View.GONE);
            periodicField.setIconDrawable();
            transferButton.setText(localization.getMobileTransfer());
        }
    }

    /**
     * true hides the ripple layout and shows the processing panel; false does the reverse.
     */
    protected void setSendingState(boolean enabled) {
        rippleLayout.setVisibility(enabled ? View.GONE : View.VISIBLE);
        confirmLayout.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Read once by bindViews to decide on fillForm, and again when the success dialog is
     * confirmed.
     */
    public void setPrefilled(boolean prefilled) {
        this.prefilled = prefilled;
    }

    /**
     * Progress is hidden first in every case. When getActivity() is null, only clearDocument runs.
     */
    public void showResult(boolean success) {
        AppContextHolder.getInstance().getCallback().hideProgress();
        if (getActivity() != null) {
            if (success) {
                clearDocument();
                PreLocalize preLocalize = LocalizationSelector.getPreLocalization();
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(AppContextHolder.getInstance().getCallback().getActivityContext());
                alertDialog.setMessage(LocalizationData.getInstance().getLocalization().getYourTranslationAcceptedProcessing() + " " +
                        LocalizationData.getInstance().getLocalization().getStatusDocumentCheckedSectionHistory());
                // The favourites lookup runs only for a form that was not prefilled and was sent
                // now, not for a standing order.
                alertDialog.setPositiveButton(preLocalize.getCommonYes(), (dialog, which) -> {
                    dialog.dismiss();
                    if (!prefilled && saveNowButton.isChecked())
                        loadDocumentStatus(documentId);
                });
                alertDialog.setOnDismissListener(dialogInterface -> {
                });
                alertDialog.show();
            } else {
                ToastHelper.showToast(localization.getMobileCouldNotSaveDocument());
            }
        } else clearDocument();
    }

    /**
     * Stores the account and whether it should replace the loaded selection; subclasses read both
     * once their cards load.
     */
    public void setPrefillAccount(Account account, boolean prefillEnabled) {
        this.prefillEnabled = prefillEnabled;
        this.prefillAccount = account;
    }

    /**
     * Read in bindViews, so it takes effect only when set before the view is created.
     */
    public void setHeaderVisible(boolean headerVisible) {
        this.headerVisible = headerVisible;
    }

    /**
     * The loading flag is ignored; every call toggles the step.
     */
    @Override
    public void onCheckResult(boolean isLoading) {
        switchStep();
    }
}
