/*
 * Builds the popup action menu for one document row and runs the action the user picks. The
 * constructor sorts the generic item by its runtime class into at most one type flag, and every
 * later method branches on those flags to pick the cast, the id getter and the server type code.
 * buildMenu fills the host's menu from the actions map, or with a fixed view/remove pair in
 * compact mode, and registers this object as the click listener. onMenuItemClick then routes menu
 * ids into handleAction, and results reach the caller as "ok" through callback.
 */
package app.navigation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import data_managers.DemandState;
import data_managers.LocalizationData;

import global.AppContextHolder;
import global.DocumentNavigator;
import global.PdfDocumentOpener;
import global.PopupMenuHelper;

import infinit.vtb.R;

import interfaces.ActionCallback;
import interfaces.ConvertCallback;
import interfaces.OnToggleListener;
import interfaces.ResultCallback3;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import models.LocalizationFromServer;
import models.retrofit_models.documents.DocumentStateSender;
import models.retrofit_models.documents.demand_custom_request_types.DemandFilledDocumentAll;
import models.retrofit_models.documents.documents_convert.Row;
import models.retrofit_models.favourite_transfer.FavouriteTransferData;
import models.tsp_aggregators.AggregatorPaymentPostModel;

import view.activity.MainActivity;
import view.fragment.dialog.DocumentHistoryDialogFragment;
import view.fragment.documents.DemandBindingFragment;
import view.fragment.documents.DemandFragment;
import view.fragment.documents.DocumentCreatorFragment2;
import view.fragment.documents.DocumentWithdrawFragment;

import app.network2.ActionLabels;
import app.network2.FragmentRouter;
import app.network2.RetrofitCalls;

/**
 * T is not bounded, so the type flags set in the constructor are the only record of what item
 * actually is.
 */
public class DocumentActions<T> implements PopupMenuHelper.OnMenuItemClickListener {
    /**
     * The outer key is an action name such as "sign" or "remove", and the inner map carries that
     * action's options; for "sign", its "confirmation" list names the signing methods to offer.
     */
    private Map<String, Map<String, List<String>>> actions;
    private Context context;
    private PopupMenuHelper menuHost; // Меню хранится в хосте
    private T item;
    /**
     * Receives "ok" after a state change, a favourites change or a schedule update succeeds.
     */
    private ResultCallback3<String> callback;
    /**
     * Passed unchanged to the document loaders in openDetails and handleAction.
     */
    private ConvertCallback signer;
    private boolean compact; // Для отображения в компактном режиме меню

    // Для выявления типа документа
    private boolean isAccountTransfer;
    /**
     * The constructor sets at most one of these flags. When all are false, the item matched no
     * known row type and getDocumentId returns an empty string.
     */
    private boolean isInternationalTransfer;
    private boolean isDomesticTransfer;
    private boolean isInvoice;
    private boolean isExposedOrder;
    private boolean isWithdraw;
    private boolean isDemand;
    private boolean isWork;
    private boolean isStandingOrder;
    private boolean isAggregatorPayment;


    /**
     * @param actions    Мапа доступных действий
     * @param menuHost   Текущий хостинг меню
     * @param item       Обрабатываемый документ
     * @param callback   Коллбек по итогу работы действия
     * @param signer     Коллбек, передаваемый при загрузке документа
     * @param compact    Компактный режим меню (только просмотр и удаление)
     * @param context    Текущий контекст из лейаута
     */
    public DocumentActions(Map<String, Map<String, List<String>>> actions, PopupMenuHelper menuHost,
                           T item, ResultCallback3<String> callback, ConvertCallback signer,
                           boolean compact, Context context) {

        this.compact = compact;
        this.actions = actions;
        this.context = context;
        this.menuHost = menuHost;
        this.item = item;
        this.callback = callback;
        this.signer = signer;
        // The instanceof chain stops at the first match. The plain Row here is the imported
        // documents_convert row, not one of the same-named Row classes from the other packages.
        if (item instanceof Row) {
            isAccountTransfer = true;
        } else if (item instanceof models.retrofit_models.documents_international_transfer.document_international.Row) {
            isInternationalTransfer = true;
        } else if (item instanceof models.retrofit_models.documents.documents.Row) {
            isDomesticTransfer = true;
        } else if (item instanceof models.retrofit_models.documents.document_invoice.Row) {
            isInvoice = true;
        } else if (item instanceof models.retrofit_models.documents.document_exposeorder.Row) {
            isExposedOrder = true;
        } else if (item instanceof models.retrofit_models.documents.document_withdraw.Row) {
            isWithdraw = true;
        } else if (item instanceof models.retrofit_models.documents.documents_demands.Row) {
            isDemand = true;
        } else if (item instanceof models.retrofit_models.documents.documents_work.Row) {
            isWork = true;
        } else if (item instanceof models.retrofit_models.documents.document_standing_order.Row) {
            isStandingOrder = true;
        } else if (item instanceof models.tsp_aggregators.AggregatorPaymentPostModel){
            isAggregatorPayment = true;
        }

    }


    /**
     * Shows a Yes/No dialog, and on Yes posts a "remove" state change whose success reaches
     * onToggleListener. handleAction calls it for standing orders.
     */
    private void showDeleteConfirmation(Activity activity, OnToggleListener onToggleListener) {
        LocalizationFromServer localization = LocalizationData.getInstance().getLocalization();
        String title = localization.getMobileCommonDelete();
        // Upper-cases only the first letter of the localized label and keeps the rest as is. An
        // empty label would make substring throw.
        title = title.substring(0, 1).toUpperCase() + title.substring(1);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title)
                .setMessage(localization.getMobileDeleteDocumentConfirmation())
                .setPositiveButton(localization.getMobileCommonYes(), (dialog, which) -> RetrofitCalls.postChangeDocumentState(createStateSender("remove"), onToggleListener))
                .setNegativeButton(localization.getMobileCommonNo(), (dialog, which) -> {
                    // Cancelling only closes the dialog; no request is sent.
                    dialog.cancel();
                })
                .show();
    }

    /**
     * Opens the document for viewing by the route each type needs. Work documents go straight to
     * DocumentNavigator with subCode, or with code when subCode is null or empty. Most transfer
     * types load templates first and then the document. Demands wait for three parallel loads, and
     * aggregator payments open directly.
     */
    private void openDetails(Context context) {
        if (isWork) {
            models.retrofit_models.documents.documents_work.Type type = ((models.retrofit_models.documents.documents_work.Row) item).getType();
            DocumentNavigator.openDocumentByAction(TextUtils.isEmpty(type.getSubCode()) ? type.getCode() : type.getSubCode(), getDocumentId(), true, null, compact, false, null, context);
            return;
        }
        if (isAccountTransfer) {
            // The document load runs inside the templates callback, so it starts only after the
            // templates have arrived. Exposed orders and international transfers follow the same
            // chained pattern.
            RetrofitCalls.loadConvertingDocumentTemplates("AccountTransfer", () -> RetrofitCalls.loadConvertingDocument(getDocumentId(), signer, false));
        } else if (isInternationalTransfer) {
            RetrofitCalls.loadInternationalTemplates("InternationalTransfer", () -> RetrofitCalls.loadInternationalDocument(getDocumentId(), signer));
        } else if (isDomesticTransfer) {
            // For domestic transfers and invoices, the template and document requests are issued
            // back to back without waiting. Here the subtype string selects both the template set
            // and the document form.
            RetrofitCalls.loadDocumentTemplates(((models.retrofit_models.documents.documents.Row)item).getSubType().toString(), null);
            RetrofitCalls.loadDocumentById(getDocumentId(), ((models.retrofit_models.documents.documents.Row)item).getSubType().toString(), signer, false, false);
        } else if (isInvoice) {
            RetrofitCalls.loadDocumentTemplates("Invoice", null);
            // Same call as the apply action in handleAction, except that the fifth argument is
            // true here and false there.
            RetrofitCalls.loadInvoiceDocument(getDocumentId(), "PaymentOrder", signer, false, true, context);
        } else if (isExposedOrder) {
            RetrofitCalls.loadExposeOrderTemplates("ExposedOrder", () -> RetrofitCalls.loadExposeOrderById(getDocumentId(), signer, false));
        } else if (isWithdraw) {
            RetrofitCalls.loadWithdrawDocument(getDocumentId(), signer, false);
        } else if (isStandingOrder) {
            RetrofitCalls.loadStandingOrderRequisites(getDocumentId(), signer, false);
        } else if (isDemand) {
            // Фрагмент открывается после трёх загрузок
            loadedCount = 0;
            // The counter is reset and a new fragment created before any request starts, because
            // the callbacks below write into fragment and call onLoadStep. Whichever of the three
            // responses arrives last shows the fragment.
            fragment = new DemandBindingFragment();
            RetrofitCalls.loadDemandData(this::onLoadStep, null, getDocumentId());
            // Puts the fragment into edit mode and stores the filled demand in the shared
            // DemandState singleton rather than on the fragment.
            RetrofitCalls.loadFilledDemand(getDocumentId(), demandFilledDocumentAll -> {
                fragment.setEditMode(true);
                DemandState.getInstance().setFilledDemand(demandFilledDocumentAll);
                onLoadStep();
            });
            RetrofitCalls.getDemandPersons(companyPersons -> {
                fragment.setCompanyPersons(companyPersons);
                onLoadStep();
            });
        } else if (isAggregatorPayment){
            DocumentNavigator.openAggregatorPayment((AggregatorPaymentPostModel)item, false, context);
        }
    }

    /**
     * Shared between openDetails and onLoadStep for the demand loading sequence only.
     */
    DemandFragment fragment;
    private int loadedCount;

    /**
     * Counts finished demand loads and swaps in the fragment when the count reaches exactly 3. A
     * fourth call does not show it again, and if one load never calls back, the fragment is never
     * shown. The context must be a MainActivity or the cast throws.
     */
    private void onLoadStep() {
        loadedCount++;
        if (loadedCount == 3) {
            FragmentRouter.replaceFragmentNoArgs(fragment, true, (MainActivity) context);
        }
    }

    /**
     * Builds the state-change request from a fixed server type code, the document id and the
     * action name. Work rows use their own type code and their id directly. Invoices, aggregator
     * payments and unmatched items fall through to an empty type code.
     */
    private DocumentStateSender createStateSender(String action) {
        if (isAccountTransfer) return new DocumentStateSender("AccountTransfer", getDocumentId(), action);
        if (isInternationalTransfer) return new DocumentStateSender("InternationalTransfer", getDocumentId(), action);
        if (isDomesticTransfer) return new DocumentStateSender("DomesticTransfer", getDocumentId(), action);
        if (isExposedOrder) return new DocumentStateSender("ExposedOrder", getDocumentId(), action);
        if (isWithdraw) return new DocumentStateSender("DocumentWithdraw", getDocumentId(), action);
        if (isDemand) return new DocumentStateSender("Demand", getDocumentId(), action);
        if (isWork) {
            models.retrofit_models.documents.documents_work.Row row = (models.retrofit_models.documents.documents_work.Row) item;
            return new DocumentStateSender(row.getType().getCode(), row.getId(), action);
        }
        if (isStandingOrder) return new DocumentStateSender("StandingOrder", getDocumentId(), action);
        return new DocumentStateSender("", getDocumentId(), action);

    }

    /**
     * Casts item to the row class matching the set flag and returns its id. Aggregator payments
     * take the id from their nested payment object.
     */
    private String getDocumentId() {
        if (isAccountTransfer) return ((Row) item).getId();
        if (isInternationalTransfer) return ((models.retrofit_models.documents_international_transfer.document_international.Row) item).getId();
        if (isDomesticTransfer) return ((models.retrofit_models.documents.documents.Row) item).getId();
        if (isInvoice) return ((models.retrofit_models.documents.document_invoice.Row) item).getId();
        if (isExposedOrder) return ((models.retrofit_models.documents.document_exposeorder.Row) item).getId();
        if (isWithdraw) return ((models.retrofit_models.documents.document_withdraw.Row) item).getId();
        if (isDemand) return ((models.retrofit_models.documents.documents_demands.Row) item).getId();
        if (isWork) return ((models.retrofit_models.documents.documents_work.Row) item).getId();
        if (isStandingOrder) return ((models.retrofit_models.documents.document_standing_order.Row) item).getId();
        if (isAggregatorPayment) return  ((AggregatorPaymentPostModel)item).getPayment().getId();
        return "";
    }

    /**
     * Changes the item's schedule in place, setting the active flag and copying the payment id
     * into the schedule id in string form, then sends it. The callback hears "ok" only on a true
     * result and nothing otherwise.
     */
    private void setScheduleActive(boolean value){
        AggregatorPaymentPostModel mItem = ((AggregatorPaymentPostModel)item);
        mItem.getSchedule().setIsActive(value);
        mItem.getSchedule().setId(mItem.getPayment().getId() + "");
        RetrofitCalls.updateTspSchedule(mItem.getSchedule(), result -> {
            if (result)callback.onResult("ok");
        },null);
    }

    public DocumentActions setDemandCallback(ResultCallback3<DemandFilledDocumentAll> demandCallback) {
        return this;
    }

    /**
     * Must run before the menu is shown, because it fills the menu and attaches the click listener
     * at the end. Compact mode ignores the map. Otherwise entries follow the map's iteration
     * order: view, history, print, activate and deactivate appear whenever their key exists, while
     * the other keys need a null or non-empty option map.
     */
    public void buildMenu() {
        Menu menu = menuHost.getMenu();
        if (compact) {
            menu.add(0, R.id.details, 0, ActionLabels.mapActionLabel("view"))
                    .setIcon(R.drawable.menu_show_details);
            menu.add(0, R.id.remove, 0, ActionLabels.mapActionLabel("remove"))
                    .setIcon(R.drawable.delete_trash);
        } else {
            for (Map.Entry<String, Map<String, List<String>>> entry : actions.entrySet()) {
                String key = entry.getKey();
                Map<String, List<String>> value = entry.getValue();
                String menuTitle = ActionLabels.mapActionLabel(key);
                if (key.equals("revoke") && (value == null || !value.isEmpty())) {
                    // в меню не добавляется
                } else if (key.equals("bad") && (value == null || !value.isEmpty())) {
                    // в меню не добавляется
                } else if (key.equals("remove") && (value == null || !value.isEmpty())) {
                    MenuItem item = menu.add(0, R.id.remove, 0, menuTitle);
                    item.setIcon(R.drawable.delete_trash);
                } else if (key.equals("sentToRBS") && (value == null || !value.isEmpty())) {
                    // sentToRBS reuses the reject id, so in handleAction it acts only for
                    // invoices, the same as reject.
                    MenuItem item = menu.add(0, R.id.reject, 0, menuTitle);
                    item.setIcon(R.drawable.menu_reject);
                } else if (key.equals("toDraft") && (value == null || !value.isEmpty())) {
                    MenuItem item = menu.add(0, R.id.action_return_to_redact, 0, menuTitle);
                    item.setIcon(R.drawable.menu_to_draft);
                } else if (key.equals("sign") && (value == null || !value.isEmpty())) {
                    // A null option map or a missing confirmation list leaves this empty, so sign
                    // then adds nothing. For example, ["SMS", "Foo"] adds a single SMS entry.
                    List<String> signs = new ArrayList<>();
                    if (value != null && value.get("confirmation") != null) {
                        signs = value.get("confirmation");
                    }
                    for (String signType : signs) {
                        int signId;
                        String signKey;
                        switch (signType) {
                            case "Signature":
                                signId = R.id.sign;
                                signKey = "Signature";
                                break;
                            case "SMS":
                                signId = R.id.sign_sms;
                                signKey = "SMS";
                                break;
                            case "Generator":
                                signId = R.id.sign_otp;
                                signKey = "Generator";
                                break;
                            default:
                                // continue here skips to the next signing method, so unknown names
                                // add no menu item.
                                continue;
                        }
                        MenuItem item = menu.add(0, signId, 0, ActionLabels.mapActionLabel(signKey));
                        item.setIcon(R.drawable.menu_sign);
                    }
                } else if (key.equals("submit") && (value == null || !value.isEmpty())) {
                    MenuItem item = menu.add(0, R.id.action_send_for_sign, 0, menuTitle);
                    item.setIcon(R.drawable.menu_to_sign);
                } else if (key.equals("reject") && (value == null || !value.isEmpty())) {
                    MenuItem item = menu.add(0, R.id.reject, 0, menuTitle);
                    item.setIcon(R.drawable.menu_reject);
                } else if (key.equals("pay") && (value == null || !value.isEmpty())) {
                    // pay maps to the apply id, which handleAction treats as an invoice payment or
                    // as view.
                    MenuItem item = menu.add(0, R.id.apply, 0, menuTitle);
                    item.setIcon(R.drawable.manu_pay);
                } else if (key.equals("view")) {
                    MenuItem item = menu.add(0, R.id.details, 0, menuTitle);
                    item.setIcon(R.drawable.menu_show_details);
                } else if (key.equals("history")) {
                    MenuItem item = menu.add(0, R.id.history, 0, menuTitle);
                    item.setIcon(R.drawable.menu_history);
                } else if (key.equals("print")) {
                    MenuItem item = menu.add(0, R.id.pdf, 0, menuTitle);
                    item.setIcon(R.drawable.menu_print_pdf);
                } else if (key.equals("activate")) {
                    MenuItem item = menu.add(0, R.id.activate, 0, menuTitle);
                    item.setIcon(R.drawable.menu_activate);
                } else if (key.equals("deactivate")) {
                    MenuItem item = menu.add(0, R.id.deactivate, 0, menuTitle);
                    item.setIcon(R.drawable.menu_deactivate);
                }
            }
        }
        menuHost.setOnMenuItemClickListener(this);
    }

    /**
     * Runs the action for a menu id and returns false on every path, so the click is never
     * reported as consumed. State changes post a DocumentStateSender built from the flags, while
     * aggregator payments, standing orders and invoices take their own routes in several branches.
     * The activity context comes from AppContextHolder, not from the field, and some branches cast
     * it to Activity or MainActivity.
     */
    public boolean handleAction(int actionId) {
        // On success, forwards "ok" to the caller if a callback was given.
        OnToggleListener onToggleListener = new OnToggleListener() {
            @Override
            public void onSaveResult(boolean isSuccess) {
                if (callback != null) callback.onResult("ok");
            }

            @Override
            public void onError(String error) {
            }
        };
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        if (actionId == R.id.action_send_for_sign) {
            RetrofitCalls.postChangeDocumentState(createStateSender("submit"), onToggleListener);
        } else if (actionId == R.id.activate) {
            // Aggregator payments toggle their schedule instead of posting a state change;
            // deactivate below does the same with false.
            if (isAggregatorPayment){
                setScheduleActive(true);
                return false;
            }
            RetrofitCalls.postChangeDocumentState(createStateSender("activate"), onToggleListener);
        } else if (actionId == R.id.deactivate) {
            if (isAggregatorPayment){
                setScheduleActive(false);
                return false;
            }
            RetrofitCalls.postChangeDocumentState(createStateSender("deactivate"), onToggleListener);
        } else if (actionId == R.id.action_return_to_redact) {
            // toDraft reopens aggregator payments in edit mode and reloads standing-order
            // requisites with the last flag true, with no server state change.
            if (isAggregatorPayment){
                DocumentNavigator.openAggregatorPayment((AggregatorPaymentPostModel)item, true, context);
                return false;
            }
            if (isStandingOrder) {
                RetrofitCalls.loadStandingOrderRequisites(getDocumentId(), signer, true);
                return false;
            }
            RetrofitCalls.postChangeDocumentState(createStateSender("toDraft"), onToggleListener);
        } else if (actionId == R.id.remove) {
            if (isInvoice) {
                return false;
            }
            if (isAggregatorPayment){
                RetrofitCalls.deleteSchedule(callback,getDocumentId());
                return false;
            }
            if (isStandingOrder) {
                showDeleteConfirmation((Activity) context, onToggleListener);
                return false;
            }
            // The remaining types send a FavouriteTransferData with false. The id must parse as an
            // int, so an empty or non-numeric id throws NumberFormatException.
            RetrofitCalls.postTransferToFavourites(new FavouriteTransferData(Integer.parseInt(getDocumentId()),
                    false), (result, error) -> {
                if (callback != null && result) {
                    callback.onResult("ok");
                }
            });
        } else if (actionId == R.id.pdf) {
            if (isDemand) return false;
            // The PDF title is a fixed prefix followed by the document number, and the opener also
            // gets a source tag. Types that fillFromDocument does not cover keep both fields at
            // their initial empty values.
            DocumentNumberInfo numberInfo = new DocumentNumberInfo().fillFromDocument();
            PdfDocumentOpener documentOpener = new PdfDocumentOpener(context, getDocumentId(), "\u0414\u043e\u043a\u0443\u043c\u0435\u043d\u0442 \u2116 " + numberInfo.number, numberInfo.type);

            documentOpener.requestDocument();

        } else if (actionId == R.id.details) {
            openDetails(context);
        } else if (actionId == R.id.sign || actionId == R.id.sign_sms || actionId == R.id.sign_otp) {
        } else if (actionId == R.id.repeat) {
            // Opens a new copy of the document in its editor with mode "new"; types not listed
            // here do nothing.
            if (isAccountTransfer) {
                DocumentNavigator.openAccountTransfer(getDocumentId(),true, "new",  true, null,context);
            } else if (isWork) {
                models.retrofit_models.documents.documents_work.Type type = ((models.retrofit_models.documents.documents_work.Row) item).getType();
                // A null or empty subCode falls back to code, as in openDetails.
                DocumentNavigator.openDocumentByAction(TextUtils.isEmpty(type.getSubCode()) ? type.getCode() : type.getSubCode(),
                        getDocumentId(), true, "new", false, true, null, context);
                return false;
            } else if (isInternationalTransfer) {
                DocumentNavigator.openInternationalTransfer(getDocumentId(), true, "new", true, null, context);
            } else if (isDomesticTransfer) {
                DocumentNavigator.openPaymentOrderWithFlag(getDocumentId(), true, ((models.retrofit_models.documents.documents.Row) item).getSubType().getCode(),"new", true, context);
            } else if (isExposedOrder) {
                DocumentNavigator.openExposedOrder(getDocumentId(),true, "new", true, null,context);
            }
        } else if (actionId == R.id.history) {
            DocumentHistoryDialogFragment historyDialogFragment = new DocumentHistoryDialogFragment();
            historyDialogFragment.setDocumentId(getDocumentId());
            // The context must be a MainActivity to reach its fragment manager.
            historyDialogFragment.show(((MainActivity) context).getSupportFragmentManager(), "history");
        } else if (actionId == R.id.apply) {
            // Invoices load the payment order form directly; every other type takes the same path
            // as view.
            if (isInvoice) {
                RetrofitCalls.loadInvoiceDocument(getDocumentId(),
                        "PaymentOrder", signer, false, false, context);
            } else {
                 openDetails(context);
            }
        } else if (actionId == R.id.reject) {
            if (isInvoice) {
                RetrofitCalls.postChangeDocumentState(new DocumentStateSender("Invoice", getDocumentId(), "reject"), onToggleListener);
            }
        } else if (actionId == R.id.revoke) {
            if (isWork) {
                // Once the withdraw sub-document load calls back, a creator fragment opens in
                // confirm state with mode "new". The callback's arguments are not inspected.
                RetrofitCalls.loadWithdrawSubDocument(((models.retrofit_models.documents.documents_work.Row) item).getId(),
                        (success, message, empty) -> {
                            DocumentWithdrawFragment withdrawFragment = new DocumentCreatorFragment2();
                            withdrawFragment.setConfirmState(true, "new");
                            withdrawFragment.setFlagEnabled(true);
                            FragmentRouter.replaceFragmentNoArgs(withdrawFragment, true, (MainActivity) context);
                        }, false);
            }
        }
        return false;
    }

    /**
     * An inner class so that it can read item and the flags; it collects the number and source tag
     * for the PDF opener.
     */
    private class DocumentNumberInfo {
        String number = "";
        String type = "";

        /**
         * Invoices and exposed orders read getDocumentNumber, and the other matched types read
         * getNumber. Standing orders and aggregator payments match no branch.
         */
        public DocumentNumberInfo fillFromDocument() {
            if (isWork) {
                number = ((models.retrofit_models.documents.documents_work.Row) item).getNumber();
                type = "from_work_documents";
            } else if (isAccountTransfer) {
                number = ((Row) item).getNumber();
                type = "from_converting_documents";
            } else if (isInternationalTransfer) {
                number = ((models.retrofit_models.documents_international_transfer.document_international.Row) item).getNumber();
                type = "from_international_transfer";
            } else if (isDomesticTransfer) {
                number = ((models.retrofit_models.documents.documents.Row) item).getNumber();
                type = "from_documents";
            } else if (isInvoice) {
                number = ((models.retrofit_models.documents.document_invoice.Row)item).getDocumentNumber();
                type = "from_invoice";
            } else if (isExposedOrder) {
                number = ((models.retrofit_models.documents.document_exposeorder.Row)item).getDocumentNumber();
                type = "from_expose_order";
            } else if (isWithdraw) {
                number = ((models.retrofit_models.documents.document_withdraw.Row)item).getNumber();
                type = "from_withdraw";
            }
            return this;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Adapts the PopupMenuHelper click to handleAction using the menu item's id.
        return handleAction(item.getItemId());
    }
}
