package app.network2;

import android.content.Context;
import data_managers.CardTransferState;
import data_managers.PaymentOrderHolder;
import data_managers.ConvertingDocumentHolder;
import data_managers.InternationalTransferData;
import data_managers.PaymentOrderData;
import data_managers.WithdrawData;
import data_managers.MailChainData;
import data_managers.AccountsHolder;

import global.GlobalApplication;
import global.AppContextHolder;

import interfaces.IRetrofitService;
import interfaces.ScreenView;
import interfaces.ConvertCallback;
import interfaces.FilterHost;
import interfaces.Refreshable;
import interfaces.ActionCallback;
import interfaces.ResultCallback;
import interfaces.ResultCallback2;
import interfaces.BackPressListener;
import interfaces.DepositsDoneListener;
import interfaces.DetailsView;
import java.util.ArrayList;
import java.util.List;

import models.ProductRenameModel;
import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.Pin;
import models.retrofit_models.cards.CardAll;
import models.retrofit_models.directory_int_customers_details.InternationalCustomerDetail;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.document_card_transfer.DocumentCardTransferFilled;
import models.retrofit_models.documents.document_exposeorder.ExposeOrder;
import models.retrofit_models.documents.document_invoice_details.DocumentInvoiceFilled;
import models.retrofit_models.documents.document_order_data_set.PurposeCode;
import models.retrofit_models.documents.document_withdraw.DocumentsWithdraw;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;
import models.retrofit_models.documents_international_transfer.Currency;
import models.retrofit_models.mail.Mail;
import models.retrofit_models.mail_chain.MailChain;
import models.tsp_aggregators.AggregatorSchedule;

import mvvm.entities.CardToCardTransferDetail;

import app.download.DownloadCallback;

import r.f0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import view.activity.MainActivity;
import view.fragment.MailFragment;
import view.fragment.documents.DocumentInvoiceDetailFragment;
import view.fragment.documents.InvoiceDetailFragment;

/**
 * Static entry points for the app's server requests. Each method enqueues one or more Retrofit
 * calls, stores the result in a holder singleton or hands it to a callback, and routes HTTP errors
 * to GlobalApplication.handleError and transport failures to GlobalApplication.logError. All
 * results arrive asynchronously, so callers must not read a holder right after calling one of
 * these methods.
 */
public class RetrofitCalls {
    private static String currentId = "-1";
    private static String currentValue = "";

    /**
     * Marks a letter as read. Success here is 201, not 200. The mail list is opened only when the
     * caller asked for it with openListLetter. The context is cast to MainActivity, so it must be
     * one.
     */
    public static void markLetterRead(String letterId, boolean openListLetter, Context context){
        runWhenOnline(()-> GlobalApplication.getRetrofitService().putLetterRead(letterId).enqueue(new Callback<f0>() {
            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                if(response.code() == 201 && openListLetter){
                    MailFragment mailFragment = new MailFragment();
                    FragmentRouter.replaceFragmentNoArgs(mailFragment, true, (MainActivity) context);
                }
                else{
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<f0> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT UPDATE LETTERS");
            }
        }));
    }

    /**
     * Fetches a card-to-card transfer by id and stores it in CardTransferState before notifying
     * the callback. phoneNum is saved as the last card number and also passed as the third
     * argument of onDocumentLoaded. isDuplicate is always false for this document type.
     */
    public static void loadCardToCardTransfer(String documentId, String phoneNum, ConvertCallback callback){
        runWhenOnline(()-> GlobalApplication.getRetrofitService()
                .getCardToCardTransferById(documentId)
                .enqueue(new Callback<CardToCardTransferDetail>() {
            @Override
            public void onResponse(Call<CardToCardTransferDetail> call, Response<CardToCardTransferDetail> response) {
                if (response.code() == 200) {
                    // The body goes into the shared state before the callback runs, so the
                    // callback can read it from CardTransferState.
                    CardToCardTransferDetail body = response.body();
                    CardTransferState.getInstance().setTransferDetail(body);
                    CardTransferState.getInstance().setLastCardNumber(phoneNum);
                    if(callback != null){
                        callback.onDocumentLoaded(false, documentId, phoneNum);
                    }

                }
                else{
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<CardToCardTransferDetail> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT CARD TRANSFER DOC BY ID");
            }
        }));
    }

    /**
     * Passes the customer detail to result only on 200. On errors and failures result is never
     * called, so the caller must not wait on it to clear a loading state.
     */
    public static void loadInternationalCustomer(ResultCallback2<InternationalCustomerDetail> result,
                                                 String customerId){
        runWhenOnline(()-> GlobalApplication.getRetrofitService().getIntCustomer(customerId)
                .enqueue(new Callback<InternationalCustomerDetail>() {
                    @Override
                    public void onResponse(Call<InternationalCustomerDetail> call, Response<InternationalCustomerDetail> response) {
                        if(response.code() ==  200){
                            result.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<InternationalCustomerDetail> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT GET INT TRANSFER");
                    }
                }));
    }


    /**
     * Starts four independent requests with no ordering between them. Each fills its own part of
     * ConvertingDocumentHolder as it arrives.
     */
    public static void loadConvertingData(FilterHost filterHost) {
        runWhenOnline(() -> {
            IRetrofitService retrofitService = GlobalApplication.getRetrofitService();

            Call<List<DocumentStatesAll>> callStates = retrofitService.getDocumentsStates();
            callStates.enqueue(new Callback<List<DocumentStatesAll>>() {
                @Override
                public void onResponse(Call<List<DocumentStatesAll>> call, Response<List<DocumentStatesAll>> response) {
                    if(response.code() == 200){
                        ConvertingDocumentHolder.getInstance().setStates(response.body());
                    }
                    else{
                        GlobalApplication.getInstance().handleError(response,null);
                    }
                }

                @Override
                public void onFailure(Call<List<DocumentStatesAll>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CONVERT DATA");
                }
            });

            Call<List<String>> callCurrencies = retrofitService.getConvertingCurrencies();
            callCurrencies.enqueue(new Callback<List<String>>() {
                @Override
                public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                    if(response.code() == 200){
                        ConvertingDocumentHolder.getInstance().setCurrencies(response.body());
                        // onDataLoaded tracks only the currencies request. States, accounts and
                        // purpose codes may still be missing or may fail when it fires.
                        if(filterHost != null){
                            filterHost.onDataLoaded();
                        }
                    }
                    else{
                        GlobalApplication.getInstance().handleError(response,null);
                    }
                }

                @Override
                public void onFailure(Call<List<String>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CONVERT DATA");
                }
            });

            Call<List<Account>> callAccounts = retrofitService.getDocumentsAccounts();
            callAccounts.enqueue(new Callback<List<Account>>() {
                @Override
                public void onResponse(Call<List<Account>> call, Response<List<Account>> response) {
                    if(response.code() == 200){
                        ConvertingDocumentHolder.getInstance().setAccounts(response.body());
                    }
                    else{
                        GlobalApplication.getInstance().handleError(response,null);
                    }
                }

                @Override
                public void onFailure(Call<List<Account>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CONVERT DATA");
                }
            });

            Call<List<PurposeCode>> callPurposeCodes = retrofitService.getPaymentPurposesCodes();
            callPurposeCodes.enqueue(new Callback<List<PurposeCode>>() {
                @Override
                public void onResponse(Call<List<PurposeCode>> call, Response<List<PurposeCode>> response) {
                    if(response.code() == 200){
                        ConvertingDocumentHolder.getInstance().setPurposeCodes(response.body());
                    }
                    else{
                        GlobalApplication.getInstance().handleError(response,null);
                    }
                }

                @Override
                public void onFailure(Call<List<PurposeCode>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CONVERT DATA");
                }
            });
        });
    }

    /**
     * Sends the new PIN. resultCallback receives true only on 200 and false on any other code or a
     * transport failure, so a non-null callback is always answered exactly once.
     */
    public static void setPin2(Pin pin, ResultCallback2<Boolean> resultCallback){
        runWhenOnline(()-> GlobalApplication.getRetrofitService().updatePin(pin).enqueue(new Callback<f0>() {
            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                if(response.code() == 200){
                    if(resultCallback != null){
                        resultCallback.onResult(true);
                    }
                }
                else{
                    // The callback is told first, and then handleError runs for the same response.
                    if(resultCallback != null) {
                        resultCallback.onResult(false);
                    }
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<f0> call, Throwable t) {
                if(resultCallback != null) {
                    resultCallback.onResult(false);
                }
                GlobalApplication.logError(t, "RETROFIT SET PIN");
            }
        }));
    }

    /**
     * Hands the raw receipt body to callback, which must not be null. Nothing is stored in a
     * holder here.
     */
    public static void loadCardToCardReceipt(String documentId, DownloadCallback callback) {
        runWhenOnline(()-> GlobalApplication.getRetrofitService()
                .getCardToCardTransferReceipt(documentId)
                .enqueue(new Callback<f0>() {
            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                if (response.code() == 200) {
                    callback.onBodyReceived(response.body());
                }
                else{
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<f0> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT FULL INFO CARD TRANSFER DOCS");
            }
        }));
    }

    /**
     * Loads templates for the given order type. callback.onComplete runs after success, after an
     * HTTP error and after a transport failure, so it always ends the caller's wait. It must not
     * be null.
     */
    public static void loadInternationalTemplates(String orderType, ActionCallback callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService()
                .getInternationalTransferTemplates(orderType)
                .enqueue(new Callback<List<DocumentTemplate>>() {
                    @Override
                    public void onResponse(Call<List<DocumentTemplate>> call, Response<List<DocumentTemplate>> response) {
                        if (response.code() == 200) {
                            InternationalTransferData.getInstance().setTemplates(response.body());
                        } else {
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                        // Called outside the if/else so that the error path also completes. The
                        // templates in InternationalTransferData are replaced only on 200.
                        callback.onComplete();
                    }

                    @Override
                    public void onFailure(Call<List<DocumentTemplate>> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT INT TEMPLATES");
                        callback.onComplete();
                    }
                }));
    }

    /**
     * Same five-request pattern as loadConvertingData, but it fills InternationalTransferData. The
     * requests run in parallel and complete in any order.
     */
    public static void loadInternationalData(FilterHost filterHost) {
        runWhenOnline(() -> {
            IRetrofitService retrofitService = GlobalApplication.getRetrofitService();

            Call<List<DocumentStatesAll>> callStates = retrofitService.getDocumentsStates();
            callStates.enqueue(new Callback<List<DocumentStatesAll>>() {
                @Override
                public void onResponse(Call<List<DocumentStatesAll>> call,
                                       Response<List<DocumentStatesAll>> response) {
                    if(response.code() == 200){
                        InternationalTransferData.getInstance().setDocumentStates(response.body());
                    }
                    else{
                        GlobalApplication.getInstance().handleError(response,null);
                    }
                }

                @Override
                public void onFailure(Call<List<DocumentStatesAll>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT INTER DATA");
                }
            });

            Call<List<Currency>> callCurrencies = retrofitService.getCurrenciesForInternationalTransfer();
            callCurrencies.enqueue(new Callback<List<Currency>>() {
                @Override
                public void onResponse(Call<List<Currency>> call, Response<List<Currency>> response) {
                    if(response.code() == 200){
                        InternationalTransferData.getInstance().setCurrencies(response.body());
                        // Runs only after setCurrencies has stored the new list, and before
                        // listeners are notified. Keep this order if either call moves.
                        InternationalTransferData.getInstance().loadCurrencyLists();
                        // As in loadConvertingData, this signals only that the currency data has
                        // arrived.
                        if(filterHost != null){
                            filterHost.onDataLoaded();
                        }
                    }
                    else{
                        GlobalApplication.getInstance().handleError(response,null);
                    }
                }

                @Override
                public void onFailure(Call<List<Currency>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT INTER DATA");
                }
            });

            Call<List<Account>> callAccounts = retrofitService.getDocumentsAccounts();
            callAccounts.enqueue(new Callback<List<Account>>() {
                @Override
                public void onResponse(Call<List<Account>> call, Response<List<Account>> response) {
                    if (response.code() == 200) {
                        InternationalTransferData.getInstance().setAccounts(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<List<Account>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT INTER DATA");
                }
            });

            Call<List<DocumentNameReceiverAll>> nameReceivers = retrofitService.getDocumentsCounterparty(false);
            nameReceivers.enqueue(new Callback<List<DocumentNameReceiverAll>>() {
                @Override
                public void onResponse(Call<List<DocumentNameReceiverAll>> call,
                                       Response<List<DocumentNameReceiverAll>> response) {
                    if(response.code() == 200){
                        InternationalTransferData.getInstance().setNameReceivers(response.body());
                    }
                    else{
                        GlobalApplication.getInstance().handleError(response,null);
                    }
                }

                @Override
                public void onFailure(Call<List<DocumentNameReceiverAll>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT INTER DATA");
                }
            });

            Call<List<DocumentAccountReceiverAll>> accountReceivers = retrofitService.getDocumentsCounterpartyCounts(false);
            accountReceivers.enqueue(new Callback<List<DocumentAccountReceiverAll>>() {
                @Override
                public void onResponse(Call<List<DocumentAccountReceiverAll>> call,
                                       Response<List<DocumentAccountReceiverAll>> response) {
                    if(response.code() == 200){
                        InternationalTransferData.getInstance().setAccountReceivers(response.body());
                    }
                    else{
                        GlobalApplication.getInstance().handleError(response,null);
                    }
                }

                @Override
                public void onFailure(Call<List<DocumentAccountReceiverAll>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT INTER DATA");
                }
            });
        });
    }


    /**
     * Unlike most methods here, an HTTP error goes to onError with the raw response instead of to
     * handleError, so the caller decides how to report it. A transport failure reaches only
     * resultCallback2, with false.
     */
    public static void updateTspSchedule(AggregatorSchedule aggregatorSchedule,
                                         ResultCallback2<Boolean> resultCallback2,
                                         ResultCallback<Response> onError){
        runWhenOnline(() -> {
            // The local name shadows the response parameter inside onResponse. The two refer to
            // different objects.
            Call<Void> response = GlobalApplication.getRetrofitService().updateScheduleTSP(aggregatorSchedule);
            response.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if(response.code() == 200){
                        if(resultCallback2 != null){
                            resultCallback2.onResult(true);
                        }
                    }
                    else{
                        if(resultCallback2 != null){
                            resultCallback2.onResult(false);
                        }
                        if(onError != null){
                            onError.onResult(response);
                        }
                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    if(resultCallback2 != null){
                        resultCallback2.onResult(false);
                    }
                    GlobalApplication.logError(t, "RETROFIT UPDATE TSP SCHEDULE");
                }
            });
        });
    }


    /**
     * Delivers the server's blocked-history body as a string only on 200. Errors and failures
     * leave resultCallback2 unanswered.
     */
    public static void loadCardBlockedHistory2(ResultCallback2<String> resultCallback2, String cardId) {
        runWhenOnline(()-> GlobalApplication.getRetrofitService().getCardBlockedById(cardId)
                .enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if(response.code() == 200){
                    if(resultCallback2 != null){
                        resultCallback2.onResult(response.body());
                    }
                }
                else{
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT CARD HISTORY");
            }
        }));
    }

    /**
     * When showDetail is true, the invoice detail screen is opened and given the callback, and
     * onDocumentLoaded is not called from here. Only when showDetail is false are isDuplicate and
     * documentName passed straight to the callback. The context is cast to MainActivity in the
     * detail path.
     */
    public static void loadInvoiceDocument(String documentId,
                                           String documentName,
                                           ConvertCallback callback,
                                           boolean isDuplicate,
                                           boolean showDetail,
                                           Context context){
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getInvoiceById(documentId)
                .enqueue(new Callback<DocumentInvoiceFilled>() {
                    @Override
                    public void onResponse(Call<DocumentInvoiceFilled> call, Response<DocumentInvoiceFilled> response) {
                        if (response.code() == 200) {
                            DocumentInvoiceFilled body = response.body();
                            // Stored before either branch, so both the detail fragment and the
                            // callback can read the invoice from PaymentOrderHolder.
                            PaymentOrderHolder.getInstance().setInvoice(body);
                            if(showDetail){
                                // The variable type is DocumentInvoiceDetailFragment, but the
                                // instance created is InvoiceDetailFragment.
                                DocumentInvoiceDetailFragment invoiceDetailFragment = new InvoiceDetailFragment();
                                invoiceDetailFragment.setCallback(callback);
                                FragmentRouter.replaceFragmentNoArgs(invoiceDetailFragment, true, (MainActivity) context);

                            }
                            else if(callback != null){
                                callback.onDocumentLoaded(isDuplicate, documentId, documentName);
                            }
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<DocumentInvoiceFilled> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT INVOICE ORDER DOCS BY ID");
                    }
                }));
    }


    /**
     * Loads one page of withdraw documents with a fixed page size of 15. Each successful page
     * replaces the previous value in WithdrawData.
     */
    public static void loadWithdrawDocuments(Refreshable callback,
                                             int page) {
        runWhenOnline(() -> {
            IRetrofitService service = GlobalApplication.getRetrofitService();
            Call<DocumentsWithdraw> call = service.getAllDocumentsWithDraw(page, 15);
            call.enqueue(new Callback<DocumentsWithdraw>() {
                @Override
                public void onResponse(Call<DocumentsWithdraw> call, Response<DocumentsWithdraw> response) {
                    if (response.code() == 200) {
                        WithdrawData.getInstance().setWithdraw(response.body());
                        if (callback != null) {
                            callback.refresh();
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                    // Reached for every HTTP response, whether success or error. onFailure does
                    // not call it. getCallback() is dereferenced without a check, so a callback
                    // must be registered in AppContextHolder first.
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<DocumentsWithdraw> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT WITHDRAW ALL");
                }
            });
        });
    }


    /**
     * Renames a product. Success is 201, and only then does callback.onComplete run. Other codes
     * and failures never complete the callback.
     */
    public static void renameProduct(ProductRenameModel productRenameModel, ActionCallback callback){
        runWhenOnline(() -> GlobalApplication.getRetrofitService().updateTitleOfProduct(productRenameModel).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if(response.code() == 201){
                    callback.onComplete();
                }
                else{
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT DEP FRAGMENT");
            }
        }));
    }

    /**
     * Same flow as loadCardToCardTransfer, but it fetches the card transfer document and stores it
     * with setTransferDocument instead of setTransferDetail.
     */
    public static void loadCardTransferDocument(String documentId, String phoneNum, ConvertCallback callback) {
        runWhenOnline(()-> GlobalApplication.getRetrofitService()
                .getCardTransferById(documentId)
                .enqueue(new Callback<DocumentCardTransferFilled>() {
                    @Override
                    public void onResponse(Call<DocumentCardTransferFilled> call, Response<DocumentCardTransferFilled> response) {
                        if (response.code() == 200) {
                            DocumentCardTransferFilled body = response.body();
                            CardTransferState.getInstance().setTransferDocument(body);
                            CardTransferState.getInstance().setLastCardNumber(phoneNum);
                            if(callback != null){
                                callback.onDocumentLoaded(false, documentId, phoneNum);
                            }

                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<DocumentCardTransferFilled> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT CARD TRANSFER DOC BY ID");
                    }
                }));
    }

    /**
     * Fetches a mail chain by id, stores it in MailChainData, and then passes the same body to the
     * callback when one is given.
     */
    public static void loadMailChain(ResultCallback2<MailChain> empty,
                                     String mailId) {
        runWhenOnline(() -> {
            IRetrofitService service = GlobalApplication.getRetrofitService();
            Call<MailChain> call = service.getLetterChainById(mailId);
            call.enqueue(new Callback<MailChain>() {
                @Override
                public void onResponse(Call<MailChain> call, Response<MailChain> response) {
                    if (response.code() == 200) {
                        MailChainData.getInstance().setMailChain(response.body());
                        if (empty != null) {
                            empty.onResult(response.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<MailChain> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CHAINS");
                }
            });
        });
    }


    /**
     * Loads one page of expose orders, 15 per page, filtered by current. The result replaces the
     * value in PaymentOrderData.
     */
    public static void loadExposeOrder(Refreshable callback,
                                       int page,
                                       String current) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getExposeOrderDocs(page, 15, current)
                .enqueue(new Callback<ExposeOrder>() {
                    @Override
                    public void onResponse(Call<ExposeOrder> call, Response<ExposeOrder> response) {
                        if (response.code() == 200) {
                            PaymentOrderData.getInstance().setExposeOrder(response.body());
                            if (callback != null) {
                                callback.refresh();
                            }
                        } else {
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                        // As in loadWithdrawDocuments, this runs for both success and HTTP error
                        // but not for a transport failure.
                        AppContextHolder.getInstance().getCallback().hideProgress();
                    }

                    @Override
                    public void onFailure(Call<ExposeOrder> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT LOAD EXPOSE ORDER");
                    }
                }));
    }


    /**
     * Asks the server whether a document number is valid for the given type. The listener receives
     * true only when the body is exactly the string "true", compared case-sensitively. Any other
     * body, any non-200 code and any failure give false. The view, when present, gets the raw body
     * on 200.
     */
    public static void validateDocumentNumber(DetailsView view,
                                              BackPressListener listener,
                                              String type, String number) {
        runWhenOnline(() -> {
            Call<String> validateDocNum = GlobalApplication.getRetrofitService().validateDocumentNum(number, type);
            validateDocNum.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.code() == 200) {
                        if(listener != null) {
                            listener.onCheckResult(response.body().equals("true"));
                        }

                        if(view != null){
                            view.onNumberReceived(response.body());
                        }
                    }
                    else{
                        if(listener != null) {
                            listener.onCheckResult(false);
                        }
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT VALIDATE NUM");
                    if(listener != null) {
                        listener.onCheckResult(false);
                    }
                }
            });
        });
    }

    /**
     * Enqueued directly, not through runWhenOnline. Both screenView and depositsDoneListener are
     * notified on every outcome, so loading indicators that wait on them always end.
     */
    public static void loadMainCards(ScreenView screenView,
                                     DepositsDoneListener depositsDoneListener) {
        Call<CardAll> cardAll = GlobalApplication.getRetrofitService().getCards("display_order");
        cardAll.enqueue(new Callback<CardAll>() {
            @Override
            public void onResponse(Call<CardAll> call, Response<CardAll> response) {
                int code = response.code();
                LogUtils.logDebugMessage(true, "getCards", String.valueOf(code));
                if (code == 200) {
                    // The loaded flag comes from the server's showAll field, not just from a
                    // successful response. A 200 can still leave setCardsLoaded(false).
                    AccountsHolder.getInstance().setCards(response.body().getRows());
                    AccountsHolder.getInstance().setCardsLoaded(response.body().getShowAll());
                } else {
                    // On any non-200 code the cards are reset to an empty list. The holder then
                    // never keeps cards from an earlier load after an error.
                    AccountsHolder.getInstance().setCards(new ArrayList<>());
                    AccountsHolder.getInstance().setCardsLoaded(false);
                    GlobalApplication.getInstance().handleError(response, null);
                }
                if (screenView != null) {
                    screenView.hideProgress();
                }
                if (depositsDoneListener != null) {
                    // Always passes true, including after errors. Listeners cannot tell success
                    // from failure through this flag and must check AccountsHolder.
                    depositsDoneListener.onDone(true);
                }
            }

            @Override
            public void onFailure(Call<CardAll> call, Throwable t) {
                LogUtils.logDebugMessage(false, "getCards", "onFailure");
                // Same reset as the HTTP error path, so an empty list and a false flag mean that
                // no usable result arrived.
                AccountsHolder.getInstance().setCards(new ArrayList<>());
                AccountsHolder.getInstance().setCardsLoaded(false);
                GlobalApplication.logError(t, "RETROFIT MAIN CARDS");
                if (screenView != null) {
                    screenView.hideProgress();
                }
                if (depositsDoneListener != null) {
                    depositsDoneListener.onDone(true);
                }
            }
        });
    }

    /**
     * Loads letters for a tab with the given filters. The two trailing arguments are fixed at 0
     * and 25 regardless of the filters. On success the body goes to empty if it is set. After an
     * HTTP error or a transport failure, empty receives null, so the callback treats null as "no
     * data".
     */
    public static void loadLetters(ResultCallback2<Mail> empty,
                                   String tab,
                                   String current,
                                   String partName,
                                   String dateFrom,
                                   String dateTo) {

        runWhenOnline(() -> GlobalApplication.getRetrofitService()
                .getLetters(tab, current, partName, dateFrom, dateTo,0, 25)
                .enqueue(new Callback<Mail>() {
                    @Override
                    public void onResponse(Call<Mail> call, Response<Mail> response) {
                        if (response.code() == 200) {
                            if(empty != null){
                                empty.onResult(response.body());
                            }
                        }
                        else{
                            empty.onResult(null);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Mail> call, Throwable t) {
                        empty.onResult(null);
                        GlobalApplication.logError(t, "RETROFIT LETTERS");
                    }
                }));
    }

}
