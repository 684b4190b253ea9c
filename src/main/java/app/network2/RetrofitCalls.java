package app.network2;

import com.google.android.material.textfield.TextInputLayout;
import data_managers.AppSettings;
import data_managers.CardTransferState;
import data_managers.ConvertingDocumentHolder;
import data_managers.InternationalTransferData;
import data_managers.PaymentOrderData;
import data_managers.PaymentOrderHolder;
import data_managers.SelectedIds;

import global.AppContextHolder;
import global.GlobalApplication;

import h.d.b.f_2;
import h.d.b.v_2;
import interfaces.BackPressListener;
import interfaces.BooleanResultListener;
import interfaces.DeleteCallback;
import interfaces.OnBankListener;
import interfaces.OnLoginListener;
import interfaces.PdfCallback;
import interfaces.Refreshable;
import interfaces.ResultCallback;
import interfaces.ResultCallback2;
import interfaces.ResultCallback3;
import java.io.IOException;
import java.util.List;

import m.b.l.b.a;
import models.RegistrationResponse;
import models.RegistrationSMSSender;
import models.UserRegistration;
import models.retrofit_models.FirstPasswordSender;
import models.retrofit_models.___global.Pin;
import models.retrofit_models.authorization.LoginPassSender;
import models.retrofit_models.authorization.LoginPassSenderSMS;
import models.retrofit_models.authorization.response.LoginResponseAll;
import models.retrofit_models.cards_history.CardHistory;
import models.retrofit_models.config.Config;
import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_convert_info.ConvertingDocumentAllData;
import models.retrofit_models.documents.document_order_data_set.PaymentOrderAll;
import models.retrofit_models.documents.documents_convert.ConvertingDocuments;
import models.retrofit_models.documents_international_transfer.document_international_data.DocumentInternationalDataAll;
import models.retrofit_models.documents_international_transfer.document_international_data.InternationalBank;
import models.retrofit_models.online_chat.ChatMessage;
import models.retrofit_models.products_history.ProductHistory;
import models.tsp_aggregators.list.AggregatorHistoryList;

import org.json.JSONException;
import org.json.JSONObject;

import r.f0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Static helpers around the Retrofit API calls; most of them run through a shared online check.
public class RetrofitCalls {

    private static boolean isRefreshing = false;
    private static String invalidId = "-1";
    private static String emptyText = "";
    private static int page;

    public static void loadGlobalConfig(ResultCallback<Boolean> callback) {
        runWhenOnline(() -> {
            Call<Config> call = GlobalApplication.getRetrofitService().getGlobalConfig();
            call.enqueue(new Callback<Config>() {
                @Override
                public void onResponse(Call<Config> call, Response<Config> response) {
                    // Only status 200 counts as success here and in the methods below. Any other
                    // status, including other 2xx codes, goes to handleError.
                    if (response.code() == 200) {
                        Config config = response.body();
                        // The config is stored in AppSettings before the callback hears true, so
                        // the listener can read it from there.
                        AppSettings.getInstance().setConfig(config);
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    } else {
                        callback.onResult(false);
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<Config> call, Throwable t) {
                    callback.onResult(false);
                }
            });
        });
    }

    public static void loadPaymentOrderDocument(ResultCallback2<PaymentOrderAll> callback, String jsonDocument) {
        // The steps run in a fixed order: first the online check, then loadDocumentTemplates, and
        // only when that calls back is the payment/payroll data requested.
        runWhenOnline(() -> loadDocumentTemplates(jsonDocument, () -> {
            Call<PaymentOrderAll> call = GlobalApplication.getRetrofitService().getDataForPaymentAndPayrollDocument();
            call.enqueue(new Callback<PaymentOrderAll>() {
                @Override
                public void onResponse(Call<PaymentOrderAll> call, Response<PaymentOrderAll> response) {
                    if (response.code() == 200) {
                        // The body is stored in PaymentOrderHolder and also handed to the callback
                        // directly.
                        PaymentOrderHolder.getInstance().setPaymentOrderAll(response.body());
                        if (callback != null) {
                            callback.onResult(response.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<PaymentOrderAll> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DOC FULL INFO");
                }
            });
        }));
    }

    public static void loadExposedOrderDocuments(DeleteCallback callback) {
        // Here the templates load first, and only then does the online check run before the data
        // request. The order is the reverse of loadPaymentOrderDocument.
        loadExposeOrderTemplates("ExposedOrder", () -> runWhenOnline(() -> {
            Call<PaymentOrderAll> call = GlobalApplication.getRetrofitService().getDataForPaymentAndPayrollDocument();
            call.enqueue(new Callback<PaymentOrderAll>() {
                @Override
                public void onResponse(Call<PaymentOrderAll> call, Response<PaymentOrderAll> response) {
                    if (response.code() == 200) {
                        // The result goes into PaymentOrderData, not PaymentOrderHolder, so it
                        // does not replace what loadPaymentOrderDocument stored.
                        PaymentOrderData.getInstance().setPaymentOrder(response.body());
                        if (callback != null) {
                            callback.onDeleted();
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<PaymentOrderAll> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT FULL INFO EXPOSE ORDER DOCS");
                }
            });
        }));
    }

    public static void loadInternationalTransferData(ResultCallback3<Boolean> callback) {
        // The data request runs after the international templates load and is not wrapped in the
        // online check.
        loadInternationalTemplates("InternationalTransfer", () -> {
            Call<DocumentInternationalDataAll> call = GlobalApplication.getRetrofitService().getDataForInternationalTransfer();
            call.enqueue(new Callback<DocumentInternationalDataAll>() {
                @Override
                public void onResponse(Call<DocumentInternationalDataAll> call, Response<DocumentInternationalDataAll> response) {
                    if (response.code() == 200) {
                        // The data source is stored before the callback hears true.
                        InternationalTransferData.getInstance().setDataSource(response.body());
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    } else {
                        callback.onResult(false);
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<DocumentInternationalDataAll> call, Throwable t) {
                    callback.onResult(false);
                    GlobalApplication.logError(t, "RETROFIT FULL INFO INT TRANSFER DOCS");
                }
            });
        });
    }

    public static void loadConvertingDocumentData(ResultCallback3<Boolean> callback, String documentId) {
        runWhenOnline(() -> {
            Call<ConvertingDocumentAllData> call = GlobalApplication.getRetrofitService().getDataForConvertingDocuments(documentId);
            call.enqueue(new Callback<ConvertingDocumentAllData>() {
                @Override
                public void onResponse(Call<ConvertingDocumentAllData> call, Response<ConvertingDocumentAllData> response) {
                    if (response.code() == 200) {
                        // The callback is null-checked on every path, so passing null just stores
                        // the data.
                        ConvertingDocumentHolder.getInstance().setConvertingDocumentData(response.body());
                        if (callback != null) callback.onResult(true);
                    } else {
                        if (callback != null) callback.onResult(false);
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<ConvertingDocumentAllData> call, Throwable t) {
                    if (callback != null) callback.onResult(false);
                    GlobalApplication.logError(t, "RETROFIT FULL INFO CONVERTING DOCS");
                }
            });
        });
    }

    public static void loadConvertingDocs(Refreshable callback, int page, String direction) {
        runWhenOnline(() -> {
            // The page size is fixed at 15 items per request.
            Call<ConvertingDocuments> call = GlobalApplication.getRetrofitService().getConvertingDocs(page, 15, direction);
            call.enqueue(new Callback<ConvertingDocuments>() {
                @Override
                public void onResponse(Call<ConvertingDocuments> call, Response<ConvertingDocuments> response) {
                    if (response.code() == 200) {
                        ConvertingDocumentHolder.getInstance().setConvertingDocuments(response.body());
                        if (callback != null) {
                            callback.refresh();
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                    // This runs after both the 200 and the error branch, so the shared
                    // request-finished hook fires for every HTTP response. onFailure does not call
                    // it.
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<ConvertingDocuments> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT ALL CONVERT DOCS");
                }
            });
        });
    }

    public static void loadConvertingDocumentsWithFilters(Refreshable callback,String docId,String dateFrom,
                                                          String dateTo,String amountFrom,String amountTo,String currency,
                                                          String docStatus,String docCategory,String ogrnSender,String ogrnReceiver,
                                                          String bankReceiver,String accountSender,String accountReceiver,
                                                          String department,String dest,String title,int page,int total) {
        runWhenOnline(() -> {
            // The filters are passed through unchanged and in this order. page and total choose
            // the slice of results.
            Call<ConvertingDocuments> call = GlobalApplication.getRetrofitService().getConvertingDocumentsWithFilters(docId,dateFrom,
                    dateTo,amountFrom,amountTo,currency,docStatus,docCategory,ogrnSender,ogrnReceiver,bankReceiver,accountSender,
                    accountReceiver,department,dest,title,page,total);
            call.enqueue(new Callback<ConvertingDocuments>() {
                @Override
                public void onResponse(Call<ConvertingDocuments> call, Response<ConvertingDocuments> response) {
                    if (response.code() == 200) {
                        ConvertingDocumentHolder.getInstance().setConvertingDocuments(response.body());
                        if (callback != null) {
                            callback.refresh();
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                    // As in loadConvertingDocs, the hook fires for any HTTP response but not on
                    // failure.
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<ConvertingDocuments> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CONVERT DOCS WITH FILTER");
                }
            });
        });
    }

    public static void loadAccountExtractPdf(List<String> list, String dateFrom, String dateTo, PdfCallback callback) {
        runWhenOnline(() -> {
            // The format argument is always "pdf".
            Call<f0> call = GlobalApplication.getRetrofitService().getAccountExtractPdf(list, dateFrom, dateTo, "pdf");
            call.enqueue(new Callback<f0>() {
                @Override
                public void onResponse(Call<f0> call, Response<f0> response) {
                    if (response.code() == 200) {
                        if (callback != null) {
                            callback.onPdfLoaded(response.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<f0> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT PDF EXTRACT LOADER");
                }
            });
        });
    }

    /**
     * Looks up a bank by SWIFT code. isThis only decides whether the found bank is handed to
     * callback; the SWIFT check is reported as passed either way.
     */
    public static void loadBankBySwift(OnBankListener callback, BackPressListener backPressCallback, String swift, boolean isThis) {
        runWhenOnline(() -> {
            Call<InternationalBank> call = GlobalApplication.getRetrofitService().getBankBySwift(swift);
            call.enqueue(new Callback<InternationalBank>() {
                @Override
                public void onResponse(Call<InternationalBank> call, Response<InternationalBank> response) {
                    if (response.code() == 200) {
                        // On 200 the SWIFT code is reported as valid even when isThis is false.
                        if (backPressCallback != null) backPressCallback.onCheckResult(true);
                        if (callback != null && isThis) callback.onBankLoaded(response.body());
                    } else {
                        // On a non-200 status only the bank listener hears null, and
                        // backPressCallback is not told anything. On failure both are notified.
                        if (callback != null) callback.onBankLoaded(null);
                    }
                }

                @Override
                public void onFailure(Call<InternationalBank> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DOC INTER SWIFT");
                    if (callback != null) callback.onBankLoaded(null);
                    if (backPressCallback != null) backPressCallback.onCheckResult(false);
                }
            });
        });
    }

    /**
     * Sends the first password without the online check. On 200 the listener gets the body plus
     * the new password taken from the sender. On any other status or on failure it gets null for
     * both.
     */
    public static void setFirstPassword(FirstPasswordSender sender, OnLoginListener callback) {
        Call<LoginResponseAll> call = GlobalApplication.getRetrofitService().setPassword(sender);
        call.enqueue(new Callback<LoginResponseAll>() {
            @Override
            public void onResponse(Call<LoginResponseAll> call, Response<LoginResponseAll> response) {
                int responseCode = response.code();

                LogUtils.logDebugMessage(true, "sendLogin", String.valueOf(responseCode));
                if (responseCode == 200) {
                    if (callback != null) {
                        callback.onLoginResult(response.body(), sender.getNewPassword());
                    }
                } else {
                    if (callback != null) {
                        callback.onLoginResult(null, null);
                    }
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<LoginResponseAll> call, Throwable t) {
                LogUtils.logDebugMessage(false, "sendLogin", "onFailure");
                if (callback != null) {
                    callback.onLoginResult(null, null);
                }
            }
        });
    }

    /**
     * Loads the current dialog's messages. Nothing is reported to the callback on an error status
     * or a failure.
     */
    public static void loadCurrentDialogMessages(ResultCallback<List<ChatMessage>> callback) {
        runWhenOnline(() -> {
            Call<List<ChatMessage>> call = GlobalApplication.getRetrofitService().getAllChatMessagesCurrentDialog();
            call.enqueue(new Callback<List<ChatMessage>>() {
                @Override
                public void onResponse(Call<List<ChatMessage>> call, Response<List<ChatMessage>> response) {
                    if (response.code() == 200) {
                        if (callback != null) {
                            callback.onResult(response.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<List<ChatMessage>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT GET ALL MESSAGE CURRENT DIALOG");
                }
            });
        });
    }

    /**
     * Loads the chat history. Like loadCurrentDialogMessages, it only calls back on 200.
     */
    public static void loadChatHistory(ResultCallback<List<ChatMessage>> callback) {
        runWhenOnline(() -> {
            Call<List<ChatMessage>> call = GlobalApplication.getRetrofitService().getHistoryChat();
            call.enqueue(new Callback<List<ChatMessage>>() {
                @Override
                public void onResponse(Call<List<ChatMessage>> call, Response<List<ChatMessage>> response) {
                    if (response.code() == 200) {
                        if (callback != null) {
                            callback.onResult(response.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<List<ChatMessage>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT GET HISTORY CHAT");
                }
            });
        });
    }

    /**
     * Unlike the Callback-based methods, this reports through a reactive chain. On a
     * non-successful response only handleError runs and the callback is not called.
     */
    public static void checkCreateDocument3(ResultCallback2<f0> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getBackground()
                .h(m.b.s.a.a())
                .d(a.a())
                .f(response -> {
                    if (response.isSuccessful()) {
                        callback.onResult(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }, throwable -> {
                    // A throwable with a null message is neither logged nor reported.
                    if (throwable.getMessage() != null) {
                        GlobalApplication.logError(throwable, "RETROFIT CHECK CREATE DOCUMENT");
                    }
                }));
    }

    /**
     * Loads one page of product history. The callback gets the body on status 200, and null on any
     * other status or on a failure that was not a cancel.
     */
    public static Call<ProductHistory> loadCardHistory(ResultCallback2<ProductHistory> callback, String productId,
                                                       String dateFrom, String dateTo, String sum, String docInfo,
                                                       String direction, int sortOrder, int pageNumber) {
        // The Call is built outside runWhenOnline so this exact instance can be returned to the
        // caller at once, before the online check has enqueued it. Holding it lets the caller
        // cancel a page load that is no longer wanted.
        Call<ProductHistory> cardHistory = GlobalApplication.getRetrofitService().getCardHistory(productId, dateFrom, dateTo, sum, docInfo, direction, sortOrder, pageNumber);
        runWhenOnline(() -> cardHistory.enqueue(new Callback<ProductHistory>() {
            @Override
            public void onResponse(Call<ProductHistory> call, Response<ProductHistory> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                    if (callback != null) callback.onResult(null);
                }
            }

            @Override
            public void onFailure(Call<ProductHistory> call, Throwable t) {
                // A cancelled call also ends in onFailure. Skipping both the log and the null
                // result keeps a cancelled page load from reaching the callback.
                if (!call.isCanceled()) {
                    GlobalApplication.logError(t, "RETROFIT GET CARD HISTORY ITEM");
                    if (callback != null) callback.onResult(null);
                }
            }
        }));
        // This is returned straight away, so it may not be enqueued yet and no response has
        // arrived.
        return cardHistory;
    }

    /**
     * Loads the blocked history for one product. Only a 200 reaches the callback.
     */
    public static void loadCardBlockedHistory(ResultCallback2<CardHistory> callback, String productId) {
        runWhenOnline(() -> {
            Call<CardHistory> call = GlobalApplication.getRetrofitService().getCardBlockedHistoryById(productId);
            call.enqueue(new Callback<CardHistory>() {
                @Override
                public void onResponse(Call<CardHistory> call, Response<CardHistory> response) {
                    if (response.code() == 200) {
                        if (callback != null) {
                            callback.onResult(response.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<CardHistory> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CARD HISTORY");
                }
            });
        });
    }

    /**
     * Sends the SMS login step without the online check.
     */
    public static void sendSmsLogin(LoginPassSenderSMS sender, TextInputLayout textInputLayout, BooleanResultListener callback, ResultCallback<Response> funcCallback) {
        Call<LoginResponseAll> call = GlobalApplication.getRetrofitService().sendSMS(sender);
        call.enqueue(new Callback<LoginResponseAll>() {
            @Override
            public void onResponse(Call<LoginResponseAll> call, Response<LoginResponseAll> response) {
                int responseCode = response.code();

                LogUtils.logDebugMessage(true, "sendSMS", String.valueOf(responseCode));
                // Both outcomes are gated on callback, so funcCallback only gets the non-200
                // response when callback is also non-null.
                if (callback != null) {
                    if (responseCode != 200) {
                        callback.onResult(false);
                        funcCallback.onResult(response);
                    } else {
                        // Add factors and privileges from the login body go into SelectedIds
                        // before callback hears true, so code run from that callback can already
                        // read them.
                        LoginResponseAll body = response.body();
                        SelectedIds.getInstance().addIds(body.getAddFactors());
                        SelectedIds.getInstance().setIds(body.getPrivileges());
                        callback.onResult(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponseAll> call, Throwable t) {
                LogUtils.logDebugMessage(false, "sendSMS", "onFailure");
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * Login through the online check. Success goes to callback, server rejections go to error with
     * their code, and transport failures go to callback as null.
     */
    public static void sendLogin3(LoginPassSender sender, ResultCallback<LoginResponseAll> callback,
                                  ResultCallback<String> error) {
        runWhenOnline(() -> {
            Call<LoginResponseAll> call = GlobalApplication.getRetrofitService().sendLogin(sender);
            call.enqueue(new Callback<LoginResponseAll>() {
                @Override
                public void onResponse(Call<LoginResponseAll> call, Response<LoginResponseAll> response) {
                    int responseCode = response.code();

                    LogUtils.logDebugMessage(true, "sendLogin", String.valueOf(responseCode));
                    if (responseCode == 200) {
                        if (callback != null) {
                            callback.onResult(response.body());
                        }
                    } else {
                        // A non-200 response goes to error as the "code" string from the JSON
                        // error body. If the body cannot be read or is not that JSON, the
                        // exception is dropped and nothing is reported.
                        f0 errorBody = response.errorBody();
                        // With no error body, neither callback nor error is called for this
                        // response.
                        if (errorBody == null) return;
                        try {
                            JSONObject jsonObject = new JSONObject(errorBody.string());
                            String code = jsonObject.getString("code");
                            // The value itself is unused, but getString throws JSONException when
                            // the key is missing. So error is only called when the body holds both
                            // "code" and "value".
                            jsonObject.getString("value");
                            error.onResult(code);
                        } catch (IOException e) {

                        } catch (JSONException e) {

                        }
                    }
                }

                // A network failure goes to callback as null, not to error. Callers must treat a
                // null login result as a failed request.
                @Override
                public void onFailure(Call<LoginResponseAll> call, Throwable t) {
                    LogUtils.logDebugMessage(false, "sendLogin", "onFailure");
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            });
        });

    }

    public static void loadCardsForCardTransfer(ResultCallback3<Boolean> callback) {
        runWhenOnline(() -> {
            Call<List<Card>> call = GlobalApplication.getRetrofitService()
                    .getCardsForCardTransfer();
            call.enqueue(new Callback<List<Card>>() {
                @Override
                public void onResponse(Call<List<Card>> call, Response<List<Card>> response) {
                    if (response.code() == 200) {
                        // The cards are stored in CardTransferState before the callback hears
                        // true.
                        CardTransferState.getInstance().setCards(response.body());
                        if (callback != null) {
                            callback.onResult(true);
                        }
                    } else {
                        callback.onResult(false);
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<List<Card>> call, Throwable t) {
                    callback.onResult(false);
                    GlobalApplication.logError(t, "RETROFIT FULL INFO CARD TRANSFER DOCS");
                }
            });
        });
    }

    /**
     * The caller's own Callback gets the raw outcome. No error handling or logging happens here.
     */
    public static void loadAggregatorHistory(String id, int pageNumber, int totalItems, Callback<AggregatorHistoryList> callback) {
        runWhenOnline(() -> {
            Call<AggregatorHistoryList> call = GlobalApplication.getRetrofitService()
                    .getAggregatorHistory(id, pageNumber, totalItems);
            call.enqueue(callback);
        });
    }

    /**
     * Same as loadAggregatorHistory, with dateRange added to narrow the results.
     */
    public static void loadAggregatorHistoryRange(String id, String dateRange, int pageNumber, int totalItems, Callback<AggregatorHistoryList> callback) {
        runWhenOnline(() -> {
            Call<AggregatorHistoryList> call = GlobalApplication.getRetrofitService()
                    .getAggregatorHistory(id, dateRange, pageNumber, totalItems);
            call.enqueue(callback);
        });
    }

    /**
     * Posts the registration form. The callback gets the body on 200, and null on any other status
     * or on failure.
     */
    public static void sendRegistrationForm2(ResultCallback2<RegistrationResponse> callback, UserRegistration body) {
        runWhenOnline(() -> {
            Call<RegistrationResponse> call = GlobalApplication.getRetrofitService().sendRegistrationForm(body);
            call.enqueue(new Callback<RegistrationResponse>() {
                @Override
                public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                    f_2 mapperFactory = new f_2();
                    int responseCode = response.code();
                    RegistrationResponse registrationResponse = response.body();
                    if (responseCode == 200) {
                        if (callback != null) callback.onResult(response.body());
                    } else {
                        // The callback is told null before the error body is read. The toast below
                        // is the only place the server's error text shows up.
                        if (callback != null) callback.onResult(null);
                        v_2 bodyMapper = mapperFactory.m(RegistrationResponse.class);
                        try {
                            if (response.errorBody() != null) {
                                // The raw error body string is turned into a RegistrationResponse
                                // so its value can be shown. An IOException while reading it is
                                // ignored.
                                registrationResponse = (RegistrationResponse) bodyMapper.b(response.errorBody().string());
                            }
                            if (registrationResponse.getValue() != null) {
                                LogUtils.showToast(registrationResponse.getValue());
                            }
                        } catch (IOException e) {

                        }
                    }
                }

                @Override
                public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                    if (callback != null) callback.onResult(null);
                    GlobalApplication.logError(t, "RETROFIT REGISTRATION POST");
                }
            });
        });
    }

    public static void sendRegistrationSms(BooleanResultListener callback, String smsCode, RegistrationSMSSender body) {
        runWhenOnline(() -> {
            // The body is Void, so only the status code decides the result.
            Call<Void> call = GlobalApplication.getRetrofitService().sendSMSRegistrationData(smsCode, body);
            call.enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {
                    if (response.code() == 200) {
                        if (callback != null) callback.onResult(true);
                    } else {
                        if (callback != null) callback.onResult(false);
                        GlobalApplication.getInstance().handleError(response, null);

                    }
                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {
                    if (callback != null) callback.onResult(false);
                    GlobalApplication.logError(t, "RETROFIT REGISTRATION SMS SEND");
                }
            });
        });
    }


    /**
     * Sends the PIN. The response body is ignored: status 200 gives true, any other status or a
     * failure gives false.
     */
    public static void setPin3(Pin pin, ResultCallback2<Boolean> resultCallback2) {
        runWhenOnline(() -> {
            Call<f0> call = GlobalApplication.getRetrofitService().setPin(pin);
            call.enqueue(new Callback<f0>() {
                @Override
                public void onResponse(Call<f0> call, Response<f0> response) {
                    if (response.code() == 200) {
                        if (resultCallback2 != null) resultCallback2.onResult(true);
                    } else {
                        if (resultCallback2 != null) resultCallback2.onResult(false);
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<f0> call, Throwable t) {
                    if (resultCallback2 != null) resultCallback2.onResult(false);
                    GlobalApplication.logError(t, "RETROFIT SET PIN");
                }
            });
        });
    }
}
