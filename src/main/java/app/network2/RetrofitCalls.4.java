package app.network2;

import clean.model.push_personal_info.PushInfoResponse;
import clean.model.push_personal_info.PushSetPostResponse;
import data_managers.AppSettings;
import data_managers.DemandState;
import data_managers.PaymentOrderHolder;
import data_managers.PaymentOrderData;
import data_managers.WithdrawData;
import data_managers.RatesHolder;
import data_managers.TokenHolder;

import data_managers.AccountsHolder;

import global.GlobalApplication;
import global.AppContextHolder;

import interfaces.IRetrofitService;
import interfaces.ScreenView;
import interfaces.ConvertCallback;
import interfaces.Refreshable;
import interfaces.BooleanResultListener;
import interfaces.OnListListener;
import interfaces.ResultCallback;
import interfaces.ResultCallback2;
import interfaces.ResultCallback3;
import interfaces.PdfCallback;
import interfaces.DepositsDoneListener;
import interfaces.FileCallback;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

import m.b.l.b.a;
import models.ValueModel;
import models.retrofit_models.___global.CurrentView;
import models.retrofit_models.___global.PublicKey;
import models.retrofit_models.authorization.LoginModel;
import models.retrofit_models.credits.CreditsAll;
import models.retrofit_models.directory_customer.CustomerAll;
import models.retrofit_models.directory_employees.Row;
import models.retrofit_models.documents.CategoryAll;
import models.retrofit_models.documents.DocumentStandingRequisites;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.demand_custom_request_types.DemandFilledDocumentAll;
import models.retrofit_models.documents.demand_data.DemandDictionaryDataAll;
import models.retrofit_models.documents.document_exposeorder.ExposeOrder;
import models.retrofit_models.documents.document_invoice.Invoice;
import models.retrofit_models.products_history.ProductHistory;
import models.retrofit_models.rates.RatesAll;

import r.f0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCalls {

    // Paging state of the TSP service list: last search text, whether the last search was by name,
    // current page and last category id.
    private static String emptyText = "";
    private static boolean isRefreshing = false;
    private static int page = 0;
    private static String invalidId= "-1";

    public static void loadPublicKey(final ResultCallback<Boolean> callback) {
      runWhenOnline(() -> GlobalApplication.getRetrofitService().getPublicKey().enqueue(new Callback<PublicKey>() {
            @Override
            public void onResponse(Call<PublicKey> call, Response<PublicKey> response) {
                if (response.code() == 200) {
                    String key = response.body().getKey();
                        TokenHolder.getInstance().setToken(key);
                        if (callback != null) {
                            callback.onResult(true);
                        }
                } else {
                    callback.onResult(false);
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<PublicKey> call, Throwable e) {
            }
        }));
    }

    public static Call<ProductHistory> loadCreditHistory(final ResultCallback2<ProductHistory> callback, final String credId,
                                                         final String dateMin, final String dateMax, int page, int pageSize) {

        final Call<ProductHistory> finalCall = GlobalApplication.getRetrofitService().getCreditHistory(credId, dateMin, dateMax, page, pageSize);
        runWhenOnline(() -> finalCall.enqueue(new Callback<ProductHistory>() {
            @Override
            public void onResponse(Call<ProductHistory> call, Response<ProductHistory> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<ProductHistory> call, Throwable e) {
                if (!call.isCanceled()) {
                    GlobalApplication.logError(e, "RETROFIT GET CARD HISTORY ITEM");
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            }
        }));
        return finalCall;
    }

    public static void loadFilteredExposeOrders(final Refreshable refreshable, final String dateMin, final String dateMax,
                                                final String docNum, final String categoryId, final String stateId,
                                                final String policy, final String accountFrom, final String accountTo,
                                                final String amountEq, int page) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getFilteredExposeOrderDocs(dateMin, dateMax,
                docNum, categoryId, stateId, policy, accountFrom, accountTo, amountEq, page, 15).enqueue(new Callback<ExposeOrder>() {
            @Override
            public void onResponse(Call<ExposeOrder> call, Response<ExposeOrder> response) {
                if (response.code() == 200) {
                    PaymentOrderData.getInstance().setExposeOrder(response.body());
                    if (refreshable != null) {
                        refreshable.refresh();
                    }
                } else GlobalApplication.getInstance().handleError(response, null);
                AppContextHolder.getInstance().getCallback().hideProgress();
            }

            @Override
            public void onFailure(Call<ExposeOrder> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT LOAD EXPOSE ORDER FILTERED");
            }
        }));
    }

    public static void loadFilteredInvoices(final Refreshable refreshable, final String dateMin, final String dateMax,
                                                final String docNum, final String categoryId, final String stateId,
                                                final String accountFrom, final String accountTo,
                                                final String amountEq, int page) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getFilteredInvoiceDocs(dateMin, dateMax,
                docNum, categoryId, stateId, accountFrom, accountTo, amountEq, page, 15).enqueue(new Callback<Invoice>() {
            @Override
            public void onResponse(Call<Invoice> call, Response<Invoice> response) {
                if (response.code() == 200) {
                    PaymentOrderData.getInstance().setInvoice(response.body());
                    if (refreshable != null) {
                        refreshable.refresh();
                    }
                } else GlobalApplication.getInstance().handleError(response, null);
                AppContextHolder.getInstance().getCallback().hideProgress();
            }

            @Override
            public void onFailure(Call<Invoice> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT INVOICE DOCS FILTERED");
            }
        }));
    }

    public static void loadAccountHistoryPdf(final String accountId, final PdfCallback callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getAccountHistoryPdfById(accountId).enqueue(new Callback<f0>() {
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
            public void onFailure(Call<f0> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT PDF LOADER");
            }
        }));
    }

    public static void loadDirCustomers(final ResultCallback2<CustomerAll> callback, int page) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getDirCustomers(true, page, 15).enqueue(new Callback<CustomerAll>() {
            @Override
            public void onResponse(Call<CustomerAll> call, Response<CustomerAll> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<CustomerAll> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT INIT PRODUCTS");
            }
        }));
    }


    public static void loadFilledDemand(String demandId, ResultCallback3<DemandFilledDocumentAll> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getDemandFilled(demandId).enqueue(new Callback<DemandFilledDocumentAll>() {
            @Override
            public void onResponse(Call<DemandFilledDocumentAll> call, Response<DemandFilledDocumentAll> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        DemandState.getInstance().setFilledDemand(response.body());
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<DemandFilledDocumentAll> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT DEMAND DOC BY ID");
            }
        }));
    }

    public static void loadCredits(final ScreenView screenView, final DepositsDoneListener callback) {
        GlobalApplication
                .getRetrofitService()
                .getCredits("display_order").enqueue(new Callback<CreditsAll>() {
            @Override
            public void onResponse(Call<CreditsAll> call, Response<CreditsAll> response) {
                int code = response.code();
                LogUtils.logDebugMessage(true, "getCredits", String.valueOf(code));
                if (code == 200) {
                    AccountsHolder.getInstance().setCredits(response.body().getRows());
                    AccountsHolder.getInstance().setCreditsLoaded(response.body().getShowAll());
                } else {
                    AccountsHolder.getInstance().setCredits(new ArrayList<>());
                    AccountsHolder.getInstance().setCreditsLoaded(false);
                    GlobalApplication.getInstance().handleError(response, null);
                }
                if (screenView != null) {
                    screenView.hideProgress();
                }
                if (callback != null) {
                    callback.onDone(true);
                }
            }

            @Override
            public void onFailure(Call<CreditsAll> call, Throwable e) {
                AccountsHolder.getInstance().setCredits(new ArrayList<>());
                AccountsHolder.getInstance().setCreditsLoaded(false);
                LogUtils.logDebugMessage(false, "getCredits", "onFailure");
                GlobalApplication.logError(e, "RETROFIT MAIN CREDITS");
                if (screenView != null) {
                    screenView.hideProgress();
                }
                if (callback != null) {
                    callback.onDone(true);
                }
            }
        });
    }


    public static void loadCurrentView(final Refreshable activity) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getCurrentView().enqueue(new Callback<CurrentView>() {
            @Override
            public void onResponse(Call<CurrentView> call, Response<CurrentView> response) {
                int code = response.code();
                WithdrawData.getInstance().ignoreCurrentView(response.body());
                if (code == 200) {
                    if (activity != null) {
                        activity.refresh();
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<CurrentView> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT CURR VIEW");
            }
        }));
    }

    public static void loadStandingOrderRequisites(final String docId, final ConvertCallback callback,
                                                   final boolean isEditing) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getRequisitesForStandingOrder(docId)
                .enqueue(new Callback<DocumentStandingRequisites>() {
            @Override
            public void onResponse(Call<DocumentStandingRequisites> call,
                                   Response<DocumentStandingRequisites> response) {
                if (response.code() == 200) {
                    PaymentOrderHolder.getInstance().setStandingRequisites(response.body());
                    callback.onDocumentLoaded(isEditing, docId, "");
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<DocumentStandingRequisites> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT STANDING ORDER REQUISITES");
            }
        }));
    }

    public static void loadRates(final ResultCallback<Boolean> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getRates().enqueue(new Callback<List<RatesAll>>() {
            @Override
            public void onResponse(Call<List<RatesAll>> call, Response<List<RatesAll>> response) {
                if (response.code() == 200) {
                    List<RatesAll> rates = response.body();
                    RatesHolder.getInstance().setRates(rates);
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    callback.onResult(false);
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<List<RatesAll>> call, Throwable e) {
                callback.onResult(false);
            }
        }));
    }

    public static void loadSmsMaxCount(final ResultCallback<Boolean> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getConstants("SMS_REQUEST_MAX_COUNT")
                .enqueue(new Callback<ValueModel>() {
            @Override
            public void onResponse(Call<ValueModel> call, Response<ValueModel> response) {
                if (response.code() == 200) {
                    ValueModel model = response.body();
                    int maxAttempts = Integer.valueOf(model.getValue());
                    AppSettings.getInstance().setMaxAttempts(maxAttempts);
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    callback.onResult(false);
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ValueModel> call, Throwable e) {
                callback.onResult(false);
            }
        }));
    }

    public static void loadSmsRequestDelay(final ResultCallback<Boolean> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getConstants("SMS_REQUEST_DELAY")
                .enqueue(new Callback<ValueModel>() {
            @Override
            public void onResponse(Call<ValueModel> call, Response<ValueModel> response) {
                if (response.code() == 200) {
                    ValueModel model = response.body();
                    int timeOutSeconds = Integer.valueOf(model.getValue()) * 1000;
                    AppSettings.getInstance().setTimeoutSeconds(timeOutSeconds);
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    callback.onResult(false);
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ValueModel> call, Throwable e) {
                callback.onResult(false);
            }
        }));
    }

    public static void loadSmsPasswordLength(final ResultCallback<Boolean> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getConstants("SMS_PASSWORD_LENGTH")
                .enqueue(new Callback<ValueModel>() {
            @Override
            public void onResponse(Call<ValueModel> call, Response<ValueModel> response) {
                if (response.code() == 200) {
                    ValueModel model = response.body();
                    int codeLength = Integer.valueOf(model.getValue());
                    AppSettings.getInstance().setRetryLimit(codeLength);
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    callback.onResult(false);
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ValueModel> call, Throwable e) {
                callback.onResult(false);
            }
        }));
    }

    public static void confirmSmsCardLimit(final BooleanResultListener callback, final String cardNumber,
                                           final String session, final ResultCallback<Response> errorCallback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getSmsConfirmCardlimit(session, cardNumber)
                .enqueue(new Callback<f0>() {
            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(false);
                    }
                    if (errorCallback != null) {
                        errorCallback.onResult(response);
                    }
                }
            }

            @Override
            public void onFailure(Call<f0> call, Throwable e) {
                // An empty body ends in EOFException, which still means success
                if (callback != null) {
                    callback.onResult(e instanceof EOFException);
                }
            }
        }));
    }

    public static void loadDemandDictionaries(final ResultCallback3<List<CategoryAll>> categoriesCallback,
                                              final ResultCallback3<List<DocumentStatesAll>> statesCallback) {
        runWhenOnline(() -> {
            IRetrofitService service = GlobalApplication.getRetrofitService();
            service.getCategoriesForDemands().enqueue(new Callback<List<CategoryAll>>() {
                @Override
                public void onResponse(Call<List<CategoryAll>> call, Response<List<CategoryAll>> response) {
                    if (response.code() == 200) {
                        if (categoriesCallback != null) {
                            categoriesCallback.onResult(response.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<List<CategoryAll>> call, Throwable e) {
                    GlobalApplication.logError(e, "RETROFIT DOC DEMANDS");
                }
            });
            service.getDocumentsStates().enqueue(new Callback<List<DocumentStatesAll>>() {
                @Override
                public void onResponse(Call<List<DocumentStatesAll>> call, Response<List<DocumentStatesAll>> response) {
                    if (response.code() == 200) {
                        if (statesCallback != null) {
                            statesCallback.onResult(response.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<List<DocumentStatesAll>> call, Throwable e) {
                    GlobalApplication.logError(e, "RETROFIT DOC DEMANDS");
                }
            });
        });
    }


    public static void logOff2() {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().logOff().enqueue(new Callback<LoginModel>() {
            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
            }

            @Override
            public void onFailure(Call<LoginModel> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT LOGOFF");
            }
        }));
    }


    public static void loadTspServicesByCategory(String parentId, OnListListener listener) {
            invalidId = parentId;
            isRefreshing = false;
            GlobalApplication.getRetrofitService().getTSPServicesByCategory(parentId, page, 20, "id", "asc")
                    .h(m.b.s.a.a())
                    .d(a.a())
                    .b(disposable -> {
                        if (page > 0) listener.showNextPageLoading();
                        else listener.showLoading();
                    })
                    .f(result -> {
                        listener.hideLoading();
                        listener.hideNextPageLoading();
                        if (page > 0) listener.addRows(result.getRows());
                        else listener.showServices(result);
                    }, throwable -> {
                        if (throwable.getMessage() != null) {
                           listener.showError(throwable.getMessage());
                        }
                    });
        }


    public static void loadTspServicesByName(String name, OnListListener listener) {
        emptyText = name;
        isRefreshing = true;
        GlobalApplication.getRetrofitService().getTSPServicesByName(name, page, 20, "id", "asc")
                .h(m.b.s.a.a()).d(a.a()).b(disposable -> {
            if (page > 0) listener.showNextPageLoading();
            else listener.showLoading();
        }).f(result -> {
            listener.hideLoading();
            listener.hideNextPageLoading();
            if (page > 0) listener.addRows(result.getRows());
            else listener.showServices(result);
        }, throwable -> {
            if (throwable.getMessage() != null) {
               listener.showError(throwable.getMessage());
            }
        });
    }

    public static void loadDemandData(Refreshable frag, String demandId, String dataType) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getDemandData(demandId, dataType).enqueue(new Callback<DemandDictionaryDataAll>() {
            @Override
            public void onResponse(Call<DemandDictionaryDataAll> call, Response<DemandDictionaryDataAll> response) {
                if (response.code() == 200) {
                    DemandState.getInstance().setDictionaryData(response.body());
                    frag.refresh();
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<DemandDictionaryDataAll> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT DATA DEMAND");
            }
        }));
    }

    public static void setPushAction(Boolean isToSend, ResultCallback3<PushSetPostResponse> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().onSetPushActionNew(isToSend).enqueue(new Callback<PushSetPostResponse>() {
            @Override
            public void onResponse(Call<PushSetPostResponse> call, Response<PushSetPostResponse> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<PushSetPostResponse> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT POST STAN ORD");
            }
        }));
    }

    public static void loadPushActions(ResultCallback3 callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().onGetPushActions().enqueue(new Callback<PushInfoResponse>() {
            @Override
            public void onResponse(Call<PushInfoResponse> call, Response<PushInfoResponse> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<PushInfoResponse> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT POST STAN ORD");
            }
        }));
    }

    public static void loadDemandFiles(FileCallback callback, String demandId, String fileName) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getDemandFiles(demandId).enqueue(new Callback<f0>() {
            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onFileLoaded(response.body(), fileName);
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
                AppContextHolder.getInstance().getCallback().hideProgress();
            }

            @Override
            public void onFailure(Call<f0> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT GET DEMAND FILES");
            }
        }));
    }

    public static void nextPage(OnListListener listener) {
        page = page + 1;
        if (!isRefreshing) loadTspServicesByCategory(invalidId, listener);
        else loadTspServicesByName(emptyText, listener);
    }

    public static void saveEmployee(Row data) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().putDirEmployee(data).enqueue(new Callback<f0>() {
            @Override
            public void onResponse(Call<f0> call, Response<f0> response) {
                if (response.code() != 201) {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<f0> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT SAVE EMPLOY");
            }
        }));
    }

}
