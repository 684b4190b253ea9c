package app.network2;

import android.content.Context;
import android.widget.Toast;
import com.google.android.material.textfield.TextInputLayout;
import data_managers.AttachedFilesManager;
import data_managers.ConvertingDocumentHolder;
import data_managers.MailChainData;
import data_managers.AccountsHolder;
import data_managers.PaymentOrderData;

import global.GlobalApplication;

import h.d.b.f_2;
import h.d.b.v_2;

import interfaces.IRetrofitService;
import interfaces.ScreenView;
import interfaces.ConvertCallback;
import interfaces.BooleanResultListener;
import interfaces.DeleteCallback;
import interfaces.ActionCallback;
import interfaces.ResultCallback;
import interfaces.ResultCallback2;
import interfaces.BackPressListener;
import interfaces.DepositsDoneListener;
import interfaces.ResultCallback3;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import models.NewEmailPasswordSender;
import models.NewPasswordSender;
import models.NewPhonePasswordSender;
import models.retrofit_models.PostNewPassForRecovery;
import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.EmployeeSender;
import models.retrofit_models.___global.MailRow;
import models.retrofit_models.accounts.AccountMain;
import models.retrofit_models.accounts_requisites.AccountRequisitesForSend;
import models.retrofit_models.authorization.LoginModel;
import models.retrofit_models.authorization.LoginPassSender;
import models.retrofit_models.authorization.response.LoginResponseAll;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.document_exposeorder_details.ExposeOrderFilled;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.filter_data.FilterData;
import models.retrofit_models.mail_chain.DraftLetter;
import models.retrofit_models.products_history.ProductHistory;
import models.retrofit_models.rates.RatesAll;

import r.f0;
import r.y;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static wrappers around the Retrofit service. Each method enqueues one request
 * (loadDocumentFilterData enqueues three), stores or forwards the result on HTTP 200, and
 * otherwise passes the response to the shared error handler. Callbacks run inside Retrofit's
 * Callback methods, so they fire asynchronously after the method has returned.
 */
public class RetrofitCalls {

    private static String invalidId = "-1", emptyText = "";

    public static void loadDraftLetterChain(ResultCallback2<DraftLetter> callback, String chainId) {
        runRequest(() -> GlobalApplication.getRetrofitService().getDraftLetterChainById(chainId).enqueue(new Callback<DraftLetter>() {
            @Override
            public void onFailure(Call<DraftLetter> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT CHAINS");
            }

            @Override
            public void onResponse(Call<DraftLetter> call, Response<DraftLetter> response) {
                if (response.code() == 200) {
                    // The draft is stored in MailChainData before the callback, so the callback
                    // can read it from there. Network failures are only logged and the callback is
                    // not called.
                    MailChainData.getInstance().setDraftLetter(response.body());
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
            }
        }));
    }

    public static void savePurpose(String purpose) {
        runRequest(() -> GlobalApplication.getRetrofitService().savePurpose(purpose).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT DOC PURP");
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                int code = response.code();
                // 200, 201 and 202 all count as success. Any other status goes to the error
                // handler.
                if (code != 200 && code != 201 && code != 202) {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
            }
        }));
    }

    /**
     * The raw response body is handed over unread; the callback owns it and must consume or close
     * it.
     */
    public static void downloadChatFile(String fileId, ResultCallback<f0> callback) {
        runRequest(() -> GlobalApplication.getRetrofitService().getChatFileById(fileId).enqueue(new Callback<f0>() {
            @Override
            public void onFailure(Call<f0> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT DOWNLOAD CHAT FILE");
            }

            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
            }
        }));
    }

    /**
     * Only a 200 reaches the callback. Network failures are only logged, so the callback is not
     * called at all.
     */
    public static void loadEmployeesForDocument(ResultCallback3<List<EmployeeSender>> callback) {
        runRequest(() -> GlobalApplication.getRetrofitService().getEmployeesForDocument().enqueue(new Callback<List<EmployeeSender>>() {
            @Override
            public void onFailure(Call<List<EmployeeSender>> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT EMPLOYEE");
            }

            @Override
            public void onResponse(Call<List<EmployeeSender>> call, Response<List<EmployeeSender>> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
            }
        }));
    }

    public static void sendDraftOrChangeLetter(BooleanResultListener listener, MailRow row, boolean draft) {
        // The attachment list is read when this method is called, so files attached after the call
        // are not part of this request. An empty or null list sends a null part array.
        List<File> files = AttachedFilesManager.instance.getFiles();
        r.z.c[] fileParts;
        // Every attached file is sent as its own multipart part
        if (files != null && files.size() != 0) {
            int size = files.size();
            fileParts = new r.z.c[size];
            for (int i = 0; i < size; i++) {
                File file = files.get(i);
                r.d0 fileBody = r.d0.create(y.f("*/*"), file);
                fileParts[i] = r.z.c.b("files", file.getName(), fileBody);
            }
        } else {
            fileParts = null;
        }
        // All text fields are wrapped as text/plain multipart bodies before enqueueing, so the
        // values of row are captured at call time.
        String filesInfo = AttachedFilesManager.instance.getFilesInfo();
        r.d0 filesInfoBody = r.d0.create(y.f("text/plain"), filesInfo);
        r.d0 subjectBody = r.d0.create(y.f("text/plain"), row.getSubject());
        r.d0 descBody = r.d0.create(y.f("text/plain"), row.getDesc());
        r.d0 statusBody = r.d0.create(y.f("text/plain"), row.getDocumentStatus());
        r.z.c[] parts = fileParts;
        // The listener is called with no null check, so it must not be null. It receives exactly
        // one result: true only on HTTP 200.
        runRequest(() -> GlobalApplication.getRetrofitService().sendDraftOrChangeLetter(row.getId(), filesInfoBody, row.getId(), subjectBody, descBody, statusBody, parts)
                .enqueue(new Callback<f0>() {
            @Override
            public void onFailure(Call<f0> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT PUT LETTERS");
                listener.onResult(false);
            }

            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                if (response.code() == 200) {
                    listener.onResult(true);
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                    listener.onResult(false);
                }
            }
        }));
    }

    /**
     * The raw response body is handed over unread; the callback owns it and must consume or close
     * it.
     */
    public static void downloadMailFile(String fileId, ResultCallback<f0> callback) {
        runRequest(() -> GlobalApplication.getRetrofitService().getMailFileById(fileId).enqueue(new Callback<f0>() {
            @Override
            public void onFailure(Call<f0> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT DOWNLOAD MAIL FILE");
            }

            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
            }
        }));
    }

    /**
     * On 200 the listener is told rates loaded. The converting holder is only updated when
     * resultCallback is non-null. On failure or a non-200 status only resultCallback hears about
     * it, with FALSE.
     */
    public static void loadExchangeRate(BackPressListener listener, ResultCallback3<Boolean> resultCallback,
            String sourceCurrency, String targetCurrency) {
        runRequest(() -> GlobalApplication.getRetrofitService().getExchangeRate(sourceCurrency, targetCurrency).enqueue(new Callback<RatesAll>() {
            @Override
            public void onResponse(Call<RatesAll> call, Response<RatesAll> response) {
                if (response.code() == 200) {
                    if (listener != null) {
                        listener.onCheckResult(true);
                    }
                    if (resultCallback != null) {
                        // The holder's rates and rate info are set before resultCallback fires, so
                        // the callback can read them from ConvertingDocumentHolder straight away.
                        ConvertingDocumentHolder.getInstance().setRates(
                                RatesMapper.toConvertingRates(response.body(), sourceCurrency, ConvertingDocumentHolder.getInstance()));
                        ConvertingDocumentHolder.getInstance().setRateInfo(RatesMapper.toRateInfo(response.body(), sourceCurrency));
                        resultCallback.onResult(Boolean.TRUE);
                    }
                } else {
                    if (resultCallback != null) {
                        resultCallback.onResult(Boolean.FALSE);
                    }
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<RatesAll> call, Throwable throwable) {
                if (resultCallback != null) {
                    resultCallback.onResult(Boolean.FALSE);
                }
                GlobalApplication.logError(throwable, "RETROFIT RATES");
            }
        }));
    }

    public static void sendLogin(Context context, LoginPassSender sender, ResultCallback<LoginResponseAll> callback) {
        // This is enqueued directly instead of through runRequest, and failures go to
        // RequestLogger rather than logError. The callback receives null on a network failure and
        // on any non-2xx status.
        GlobalApplication.getRetrofitService().sendLogin(sender).enqueue(new Callback<LoginResponseAll>() {
            @Override
            public void onFailure(Call<LoginResponseAll> call, Throwable throwable) {
                RequestLogger.log(false, "sendLogin", "onFailure");
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onResponse(Call<LoginResponseAll> call, Response<LoginResponseAll> response) {
                int code = response.code();
                LoginResponseAll loginResponse = response.body();
                RequestLogger.log(true, "sendLogin", String.valueOf(code));
                if (callback != null) {
                    callback.onResult(response.body());
                }
                // On a non-2xx response Retrofit's body() is null, so the callback above has
                // already received null; the error body is parsed below only to show its message.
                if (code != 200) {
                    f_2 gson = new f_2();
                    v_2 adapter = gson.m(LoginResponseAll.class);
                    try {
                        // The error message is read from the error body
                        if (response.errorBody() != null) {
                            loginResponse = (LoginResponseAll) adapter.b(response.errorBody().string());
                        }
                        // A toast is shown only when the error body parsed into an object with a
                        // non-null value. If reading the body throws IOException, nothing is shown
                        // and the exception is dropped.
                        if (loginResponse == null || loginResponse.getValue() == null) {
                            return;
                        }
                        Toast.makeText(context, loginResponse.getValue(), Toast.LENGTH_LONG).show();
                    } catch (IOException ignored) {}
                }
            }
        });
    }

    /**
     * onComplete fires exactly once whatever the outcome, so a caller waiting on it is never left
     * hanging. Requisites are stored only on 200.
     */
    public static void loadAccountRequisitesForSend(ActionCallback callback) {
        runRequest(() -> GlobalApplication.getRetrofitService().getAccountRequisitesForSend().enqueue(new Callback<AccountRequisitesForSend>() {
            @Override
            public void onFailure(Call<AccountRequisitesForSend> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT ACC REQUSITES FOR SEND");
                if (callback != null) {
                    callback.onComplete();
                }
            }

            @Override
            public void onResponse(Call<AccountRequisitesForSend> call, Response<AccountRequisitesForSend> response) {
                if (response.code() == 200) {
                    AccountsHolder.getInstance().setRequisitesForSend(response.body());
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }));
    }

    /**
     * The expose order is stored in PaymentOrderData before the callback runs. The callback gets
     * the flag and id passed in, with an empty string as the third argument.
     */
    public static void loadExposeOrderById(String orderId, ConvertCallback callback, boolean flag) {
        runRequest(() -> GlobalApplication.getRetrofitService().getExposeOrderById(orderId).enqueue(new Callback<ExposeOrderFilled>() {
            @Override
            public void onFailure(Call<ExposeOrderFilled> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT EXPOSER ORDER DOCS BY ID");
            }

            @Override
            public void onResponse(Call<ExposeOrderFilled> call, Response<ExposeOrderFilled> response) {
                if (response.code() == 200) {
                    PaymentOrderData.getInstance().setExposeOrder(response.body());
                    if (callback != null) {
                        callback.onDocumentLoaded(flag, orderId, "");
                    }
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
            }
        }));
    }

    /**
     * On a non-200 status, inputLayout is passed to the error handler so the error can appear on
     * that field. onSuccess fires only on 200.
     */
    public static void sendNewEmail(DeleteCallback callback, NewEmailPasswordSender sender, TextInputLayout inputLayout) {
        runRequest(() -> GlobalApplication.getRetrofitService().sendNewEmail(sender).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT SEND NEW EMAIL");
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onDeleted();
                    }
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, inputLayout);
                }
            }
        }));
    }

    public static void loadAccounts(ScreenView view, DepositsDoneListener listener) {
        // This is also enqueued without runRequest. Every outcome ends the same way: the holder is
        // written, then the view and the listener are notified, and onDone always receives true.
        GlobalApplication.getRetrofitService().getAccounts("display_order").enqueue(new Callback<AccountMain>() {
            @Override
            public void onFailure(Call<AccountMain> call, Throwable throwable) {
                RequestLogger.log(false, "getAccounts", "onFailure");
                // On failure the holder is reset to an empty list with showAll off, so screens
                // never keep an older account list after a failed reload.
                AccountsHolder.getInstance().setAccounts(new ArrayList<>());
                AccountsHolder.getInstance().setShowAll(false);
                GlobalApplication.logError(throwable, "RETROFIT MAIN ACCOUNTS");
                if (view != null) {
                    view.hideProgress();
                }
                if (listener != null) {
                    listener.onDone(true);
                }
            }

            @Override
            public void onResponse(Call<AccountMain> call, Response<AccountMain> response) {
                int code = response.code();
                RequestLogger.log(true, "getAccounts", String.valueOf(code));
                if (code == 200) {
                    // On 200 the body is assumed non-null here; a 200 with no body would throw
                    // inside onResponse.
                    AccountsHolder.getInstance().setAccounts(response.body().getRows());
                    AccountsHolder.getInstance().setShowAll(response.body().getShowAll());
                } else {
                    AccountsHolder.getInstance().setAccounts(new ArrayList<>());
                    AccountsHolder.getInstance().setShowAll(false);
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
                if (view != null) {
                    view.hideProgress();
                }
                if (listener != null) {
                    listener.onDone(true);
                }
            }
        });
    }

    /**
     * These three requests run independently and may complete in any order. Each writes a
     * different field of PaymentOrderData, so none depends on another. A failed one leaves its
     * field unchanged.
     */
    public static void loadDocumentFilterData(List<String> types) {
        runRequest(() -> {
            IRetrofitService service = GlobalApplication.getRetrofitService();
            service.getFilterDataByType(types).enqueue(new Callback<FilterData>() {
                @Override
                public void onFailure(Call<FilterData> call, Throwable throwable) {
                    GlobalApplication.logError(throwable, "RETROFIT GET FilterDatas BY TYPE");
                }

                @Override
                public void onResponse(Call<FilterData> call, Response<FilterData> response) {
                    if (response.code() == 200) {
                        PaymentOrderData.getInstance().setDocumentStates(response.body().getDocumentStates());
                        PaymentOrderData.getInstance().setCounterpartyNational(response.body().getCounterpartyNational());
                    } else {
                        GlobalApplication.getErrorHandler().handleError(response, null);
                    }
                }
            });
            service.getDocumentsAccounts().enqueue(new Callback<List<Account>>() {
                @Override
                public void onFailure(Call<List<Account>> call, Throwable throwable) {
                    GlobalApplication.logError(throwable, "RETROFIT EXPOSE ORDER ALL DATA");
                }

                @Override
                public void onResponse(Call<List<Account>> call, Response<List<Account>> response) {
                    if (response.code() == 200) {
                        PaymentOrderData.getInstance().setAccounts(response.body());
                    } else {
                        GlobalApplication.getErrorHandler().handleError(response, null);
                    }
                }
            });
            service.getDocumentsCounterpartyCounts(true).enqueue(new Callback<List<DocumentAccountReceiverAll>>() {
                @Override
                public void onFailure(Call<List<DocumentAccountReceiverAll>> call, Throwable throwable) {
                    GlobalApplication.logError(throwable, "RETROFIT EXPOSE ORDER ALL DATA");
                }

                @Override
                public void onResponse(Call<List<DocumentAccountReceiverAll>> call,
                        Response<List<DocumentAccountReceiverAll>> response) {
                    if (response.code() == 200) {
                        PaymentOrderData.getInstance().setCounterpartyCounts(response.body());
                    } else {
                        GlobalApplication.getErrorHandler().handleError(response, null);
                    }
                }
            });
        });
    }

    /**
     * The listener, when set, receives exactly one result: false on a network failure or a non-200
     * status, true on 200.
     */
    public static void sendNewPassWithSms(PostNewPassForRecovery recovery, BooleanResultListener listener) {
        runRequest(() -> GlobalApplication.getRetrofitService().sendNewPassWithSMS(recovery).enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT RECOVERY FORM");
                if (listener != null) {
                    listener.onResult(false);
                }
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.code() != 200) {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                    if (listener != null) {
                        listener.onResult(false);
                    }
                } else if (listener != null) {
                    listener.onResult(true);
                }
            }
        }));
    }

    /**
     * The callback is invoked without a null check, so it must not be null. Nothing is delivered
     * on failure.
     */
    public static void loadAccountsForAggregator(ResultCallback2<List<Account>> callback) {
        runRequest(() -> GlobalApplication.getRetrofitService().getAccountsForAggregator().enqueue(new Callback<List<Account>>() {
            @Override
            public void onFailure(Call<List<Account>> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT DYNAMIC FIELDS");
            }

            @Override
            public void onResponse(Call<List<Account>> call, Response<List<Account>> response) {
                if (response.code() == 200) {
                    callback.onResult(response.body());
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
            }
        }));
    }

    /**
     * The callback is invoked without a null check and must not be null. onComplete fires once on
     * success, on an error status and on a network failure.
     */
    public static void loadExposeOrderTemplates(String type, ActionCallback callback) {
        runRequest(() -> GlobalApplication.getRetrofitService().getExposeOrderTemplates(type).enqueue(new Callback<List<DocumentTemplate>>() {
            @Override
            public void onFailure(Call<List<DocumentTemplate>> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT EXPOSE TEMPL");
                callback.onComplete();
            }

            @Override
            public void onResponse(Call<List<DocumentTemplate>> call, Response<List<DocumentTemplate>> response) {
                if (response.code() == 200) {
                    PaymentOrderData.getInstance().setTemplates(response.body());
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
                callback.onComplete();
            }
        }));
    }

    /**
     * codeCallback always fires first. modelCallback fires only on a non-200 status, with the
     * model parsed from the error body, or null if there is none.
     */
    public static void sendNewPass(ResultCallback2<LoginModel> modelCallback, ResultCallback2<Integer> codeCallback,
            NewPasswordSender sender, TextInputLayout inputLayout) {
        runRequest(() -> GlobalApplication.getRetrofitService().sendNewPass(sender).enqueue(new Callback<LoginModel>() {
            @Override
            public void onFailure(Call<LoginModel> call, Throwable throwable) {
                if (codeCallback != null) {
                    codeCallback.onResult(200);
                }
                GlobalApplication.logError(throwable, "RETROFIT SEND NEW PASS");
            }

            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                int code = response.code();
                f_2 gson = new f_2();
                LoginModel model = response.body();
                if (codeCallback != null) {
                    codeCallback.onResult(response.code());
                }
                // If reading the error body throws, modelCallback is skipped but the error handler
                // below still runs, so inputLayout can still show the error.
                if (code != 200) {
                    v_2 adapter = gson.m(LoginModel.class);
                    try {
                        if (response.errorBody() != null) {
                            model = (LoginModel) adapter.b(response.errorBody().string());
                        }
                        if (modelCallback != null) {
                            modelCallback.onResult(model);
                        }
                    } catch (IOException ignored) {}
                    GlobalApplication.getErrorHandler().handleError(response, inputLayout);
                }
            }
        }));
    }

    /**
     * The Call is built outside runRequest so the method can return the same instance that gets
     * enqueued. Callers cancel it through that instance. They must not enqueue it again, because a
     * Retrofit Call can be executed only once.
     */
    public static Call<ProductHistory> loadAccountHistory(ResultCallback2<ProductHistory> callback, String s1, String s2,
            String s3, String s4, String s5, String s6, String s7, int page, int count) {
        Call<ProductHistory> accountHistory = GlobalApplication.getRetrofitService().getAccountHistory(s1, s2, s3, s4, s5, s6, s7, page, count);
        runRequest(() -> accountHistory.enqueue(new Callback<ProductHistory>() {
            @Override
            public void onFailure(Call<ProductHistory> historyCall, Throwable throwable) {
                // A cancelled call still reaches onFailure. It is skipped here so a cancellation
                // neither logs an error nor sends null to the callback.
                if (!historyCall.isCanceled()) {
                    GlobalApplication.logError(throwable, "RETROFIT ACC HISTORY");
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            }

            @Override
            public void onResponse(Call<ProductHistory> historyCall, Response<ProductHistory> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            }
        }));
        return accountHistory;
    }

    /**
     * The callback must not be null. It is called only on 200; errors are logged or handled and
     * never reported to it.
     */
    public static void loadFilterDataByType(ResultCallback2<FilterData> callback, List<String> types) {
        runRequest(() -> GlobalApplication.getRetrofitService().getFilterDataByType(types).enqueue(new Callback<FilterData>() {
            @Override
            public void onFailure(Call<FilterData> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT GET FilterDatas BY TYPE");
            }

            @Override
            public void onResponse(Call<FilterData> call, Response<FilterData> response) {
                if (response.code() == 200) {
                    callback.onResult(response.body());
                } else {
                    GlobalApplication.getErrorHandler().handleError(response, null);
                }
            }
        }));
    }

    /**
     * The callback receives FALSE both on a network failure and on a non-200 status, so callers
     * need only this one flag.
     */
    public static void sendNewPhone(ResultCallback2<Boolean> callback, NewPhonePasswordSender sender, TextInputLayout inputLayout) {
        runRequest(() -> GlobalApplication.getRetrofitService().sendNewPhone(sender).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                if (callback != null) {
                    callback.onResult(Boolean.FALSE);
                }
                GlobalApplication.logError(throwable, "RETROFIT SEND NEW PHONE");
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(Boolean.TRUE);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(Boolean.FALSE);
                    }
                    GlobalApplication.getErrorHandler().handleError(response, inputLayout);
                }
            }
        }));
    }
}
