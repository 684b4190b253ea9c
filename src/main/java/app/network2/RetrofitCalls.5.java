package app.network2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.android.material.textfield.TextInputLayout;
import data_managers.AccountsHolder;
import data_managers.AttachedFilesManager;
import data_managers.DemandState;
import data_managers.PaymentOrderHolder;
import data_managers.WithdrawData;

import global.AppContextHolder;
import global.GlobalApplication;

import infinit.vtb.R;

import interfaces.ActionCallback2;
import interfaces.BackPressListener;
import interfaces.BooleanResultListener;
import interfaces.DepositsDoneListener;
import interfaces.DetailsView;
import interfaces.IRetrofitService;
import interfaces.OnResponseListener;
import interfaces.OnToggleListener;
import interfaces.Refreshable;
import interfaces.ResultCallback2;
import interfaces.ResultCallback3;
import interfaces.ScreenView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import models.ValueModel;
import models.retrofit_models.___global.BankSwifts;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.DocumentConvertingSender;
import models.retrofit_models.___global.FileAttribute;
import models.retrofit_models.___global.ValueLabel;
import models.retrofit_models.deposits.DepositsAll;
import models.retrofit_models.directory_bank.BanksAll;
import models.retrofit_models.directory_country.DirectoryCounty;
import models.retrofit_models.documents.CheckCreatedDocument;
import models.retrofit_models.documents.DocumentStateSender;
import models.retrofit_models.documents.NumberGetter;
import models.retrofit_models.documents.document_card_transfer.DocumentCardTransferSender;
import models.retrofit_models.documents.document_history.DocumentState;
import models.retrofit_models.documents.document_sender.DocumentPaymentPurpSender;
import models.retrofit_models.documents.documents_demands.DemandsAll;
import models.tsp_aggregators.AggregatorPaymentPostModel;
import models.tsp_aggregators.TSPList;
import models.tsp_aggregators.fields_by_service.AggregatorFields;
import models.tsp_aggregators.fields_by_service.FieldsResponse;

import r.f0;
import r.y;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Static wrappers around the Retrofit service. Each call is enqueued asynchronously. Only an exact
 * 200 counts as success; any other status, including other 2xx codes, goes to handleError. With
 * Retrofit's default Android setup, callbacks arrive on the main thread.
 */
public class RetrofitCalls {
    private static String selectedId = "-1";
    private static String emptyText = "";

    /**
     * The callback is optional and is called only on 200. HTTP errors go to handleError, and
     * failures are only logged.
     */
    public static void getDemandNumber2(ResultCallback3<NumberGetter> response) {
        runWhenOnline(() -> {
            Call<NumberGetter> call = GlobalApplication.getRetrofitService().getDemandNumber();
            call.enqueue(new Callback<NumberGetter>() {
                @Override
                public void onResponse(Call<NumberGetter> call, Response<NumberGetter> response2) {
                    if (response2.code() == 200) {
                        if (response != null) {
                            response.onResult(response2.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response2, null);
                    }
                }

                @Override
                public void onFailure(Call<NumberGetter> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DOC DEMANDS NUMBER");
                }
            });
        });
    }

    /**
     * refreshAdapter must be non-null. The labels are stored in PaymentOrderHolder before refresh,
     * so the refresh reads the new list.
     */
    public static void getStandingTypes(Refreshable refreshAdapter) {
        runWhenOnline(() -> {
            Call<List<ValueLabel>> call = GlobalApplication.getRetrofitService().getStandingType();
            call.enqueue(new Callback<List<ValueLabel>>() {
                @Override
                public void onResponse(Call<List<ValueLabel>> call, Response<List<ValueLabel>> response) {
                    if (response.code() == 200) {
                        PaymentOrderHolder.getInstance().setValueLabels(response.body());
                        refreshAdapter.refresh();
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<List<ValueLabel>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DOCUMENT STANDING TYPE GET STANDING TYPES ");
                }
            });
        });
    }


    /**
     * The callback is non-null only when a payment is present. On an HTTP error,
     * onResponse.onError runs before booleanResultListener gets false. Both listeners must be
     * non-null.
     */
    public static void payTsp(AggregatorPaymentPostModel payment,
                              TextInputLayout passwordTextInputLayout,
                              BooleanResultListener booleanResultListener,
                              OnResponseListener onResponse) {
        // Returns without calling either listener, so the caller gets no result.
        if (payment == null || payment.getPayment() == null) {
            return;
        }
        runWhenOnline(() -> GlobalApplication.getRetrofitService().payTSP(payment).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                boolean result = true;
                if (response.code() != 200) {
                    result = false;
                    onResponse.onError(response);
                }

                booleanResultListener.onResult(result);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // A transport failure reports false but does not call onError.
                booleanResultListener.onResult(false);
                GlobalApplication.logError(t, "RETROFIT DYNAMIC FIELDS");
            }
        }));
    }

    /**
     * The callback gets the body on 200 and null on a transport failure. HTTP errors do not call
     * it.
     */
    public static void sendNewChatMessage( ResultCallback3<String> response){
        runWhenOnline(() -> {
            Call<String> call = GlobalApplication.getRetrofitService().chatNewMessage();
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response2) {
                    if (response2.code() == 200) {
                        if(response != null) response.onResult(response2.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response2,null);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if(response != null) response.onResult(null);
                    GlobalApplication.logError(t, "RETROFIT DELETE TSP SCHEDULE");
                }
            });

        });
    }

    /**
     * On transport failure the callback is never called; the error is only logged.
     */
    public static void getDemandPersons2(ResultCallback3<List<List<CompanyPerson>>> response) {
        runWhenOnline(() -> {
            Call<List<List<CompanyPerson>>> call = GlobalApplication.getRetrofitService().getDemandPersons();
            call.enqueue(new Callback<List<List<CompanyPerson>>>() {
                @Override
                public void onResponse(Call<List<List<CompanyPerson>>> call, Response<List<List<CompanyPerson>>> response2) {
                    int code = response2.code();
                    // Runs before the status check. For a non-2xx response Retrofit's body() is
                    // null, so loadCompanyPersons receives null on errors.
                    WithdrawData.getInstance().loadCompanyPersons(response2.body());
                    if (code == 200) {
                        if (response != null) {
                            response.onResult(response2.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response2, null);
                    }
                }

                @Override
                public void onFailure(Call<List<List<CompanyPerson>>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DOC DEMANDS PERSON");
                }
            });
        });
    }

    /**
     * The callback is optional and is called only on 200.
     */
    public static void getStatesForHistory2(ResultCallback3<List<DocumentState>> response) {
        runWhenOnline(() -> {
            Call<List<DocumentState>> call = GlobalApplication.getRetrofitService().getStatesForHistory();
            call.enqueue(new Callback<List<DocumentState>>() {
                @Override
                public void onResponse(Call<List<DocumentState>> call, Response<List<DocumentState>> response2) {
                    int code = response2.code();
                    if (code == 200) {
                        if (response != null) {
                            response.onResult(response2.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response2, null);
                    }
                }

                @Override
                public void onFailure(Call<List<DocumentState>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT STATES FOR HISTORY");
                }
            });
        });
    }

    /**
     * The callback gets the returned value on 200 and null on any HTTP error or transport failure.
     */
    public static void postCardTransfer2(DocumentCardTransferSender model, ResultCallback2<String> response) {
        runWhenOnline(() -> {
            Call<ValueModel> call = GlobalApplication.getRetrofitService().postCardTransfer(model);
            call.enqueue(new Callback<ValueModel>() {
                @Override
                public void onResponse(Call<ValueModel> call, Response<ValueModel> response2) {
                    int code = response2.code();
                    if (code == 200) {
                        if (response != null) {
                            // On 200 the body is assumed non-null; an empty body would throw here.
                            response.onResult(response2.body().getValue());
                        }
                    } else {
                        if (response != null) response.onResult(null);
                        GlobalApplication.getInstance().handleError(response2, null);
                    }
                }

                @Override
                public void onFailure(Call<ValueModel> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CONVERT DOC SEND");
                    if (response != null) response.onResult(null);
                }
            });
        });
    }

    /**
     * The callback is called without a null check and only on 200. Errors and failures leave it
     * uncalled.
     */
    public static void checkCreateDocument2(ResultCallback2<CheckCreatedDocument> response, String paymentId) {
        runWhenOnline(() -> {
            Call<CheckCreatedDocument> call = GlobalApplication.getRetrofitService().checkCreateDocument(paymentId);
            call.enqueue(new Callback<CheckCreatedDocument>() {
                @Override
                public void onResponse(Call<CheckCreatedDocument> call, Response<CheckCreatedDocument> response2) {
                    if (response2.code() == 200) {
                        response.onResult(response2.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response2, null);
                    }
                }

                @Override
                public void onFailure(Call<CheckCreatedDocument> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CHECK CREATE DOCUMENT");
                }
            });
        });
    }

    /**
     * All filters and paging values are passed to getDemands unchanged. The callback is called
     * only on 200.
     */
    public static void getDemands2(ResultCallback3<DemandsAll> response, int page, int size, String BVHandle, String order, String direction, String stateId, String dateFrom, String dateTo ) {
        runWhenOnline(() -> {
            Call<DemandsAll> call = GlobalApplication.getRetrofitService().getDemands(page, size, BVHandle, order, direction, stateId, dateFrom, dateTo);
            call.enqueue(new Callback<DemandsAll>() {
                @Override
                public void onResponse(Call<DemandsAll> call, Response<DemandsAll> response2) {
                    if (response2.code() == 200) {
                        if (response != null) {
                            response.onResult(response2.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response2,null);
                    }
                }

                @Override
                public void onFailure(Call<DemandsAll> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DEMANDS DOCS");
                }
            });

        });
    }

    /**
     * The caller's Callback gets the raw Retrofit result, so status handling is up to the caller.
     */
    public static void getSwiftBanks2( int page, int limit, String bic, Callback<BankSwifts> response) {
        runWhenOnline(() -> {
            Call<BankSwifts> call = GlobalApplication.getRetrofitService().getSwiftBanks(bic,page);
            call.enqueue(response);
        });
    }

    /**
     * On 200, the listener receives the sender's action and then true. On an HTTP error it
     * receives false. On a transport failure it is not notified at all.
     */
    public static void postChangeDocumentState(DocumentStateSender documentStateSender, OnToggleListener state) {
        runWhenOnline(() -> {
            Call<String> call = GlobalApplication.getRetrofitService().postChangeStateOfDocument(documentStateSender);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.code() == 200) {

                        if (state != null) {
                            // onActionDone must come before onStateChanged(true), so the action is
                            // known when the change is handled.
                            state.onError(documentStateSender.getAction());
                            state.onSaveResult(true);
                        }
                    } else {
                        if (state != null) state.onSaveResult(false);
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT POST STATE CHANGE");
                }
            });
        });
    }

    // Runs the action when a network connection is available, otherwise shows a localized warning
    public static void runWhenOnline(ActionCallback2 callBack) {
        // The context comes from the callback registered in AppContextHolder, so that callback
        // must be set before any network helper runs.
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which is treated as
        // offline. When online, the action runs synchronously on the calling thread and only
        // enqueues the request.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (callBack != null) callBack.execute();
        } else {
            String locale = LocalizationSelector.getLanguage();
            int localeString;
            switch (locale) {
                case "ru":
                    localeString = R.string.problems_internet_ru;
                    break;
                case "kk":
                    localeString = R.string.problems_internet_kk;
                    break;
                case "en":
                    localeString = R.string.problems_internet_en;
                    break;
                // For any language other than ru, kk or en, no toast is shown and the action is
                // dropped silently.
                default:
                    return;
            }
            ToastHelper.showToast(context.getString(localeString));
        }
    }

    /**
     * Not wrapped in runWhenOnline. When offline, the request reaches onFailure, which clears the
     * deposits.
     */
    public static void getDeposits2(ScreenView screen, DepositsDoneListener depositsDoneListener) {
        // "display_order" is passed straight to getDeposits.
        Call<DepositsAll> call = GlobalApplication.getRetrofitService().getDeposits("display_order");
        call.enqueue(new Callback<DepositsAll>() {
            @Override
            public void onResponse(Call<DepositsAll> call, Response<DepositsAll> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getDeposits", String.valueOf(code));
                if (code == 200) {
                    AccountsHolder.getInstance().setDeposits(response.body().getRows());
                    // The loaded flag takes the server's showAll value rather than a plain true.
                    AccountsHolder.getInstance().setDepositsLoaded(response.body().getShowAll());
                } else {
                    // Resets to an empty list, not null, so readers can iterate deposits after a
                    // failed load.
                    AccountsHolder.getInstance().setDeposits(new ArrayList<>());
                    AccountsHolder.getInstance().setDepositsLoaded(false);
                    GlobalApplication.getInstance().handleError(response, null);
                }
                if (screen != null) screen.hideProgress();
                // Reports true on every path. It means the request has finished, not that it
                // succeeded.
                if (depositsDoneListener != null) depositsDoneListener.onDone(true);
            }

            @Override
            public void onFailure(Call<DepositsAll> call, Throwable t) {
                AccountsHolder.getInstance().setDeposits(new ArrayList<>());
                AccountsHolder.getInstance().setDepositsLoaded(false);
                ToastHelper.logDebugMessage(false, "getDeposits", "onFailure");
                GlobalApplication.logError(t, "RETROFIT MAIN DEPOSIT");
                if (screen != null) screen.hideProgress();
                if (depositsDoneListener != null) depositsDoneListener.onDone(true);
            }
        });
    }

    /**
     * The callback gets the category list on 200 and null on any other outcome.
     */
    public static void getTspCategories(ResultCallback2<TSPList> response) {
        runWhenOnline(() -> {
            Call<TSPList> call = GlobalApplication.getRetrofitService().getTSPCategories();
            call.enqueue(new Callback<TSPList>() {
                @Override
                public void onResponse(Call<TSPList> call, Response<TSPList> response2) {
                    if (response2.code() == 200) {
                        if (response != null) response.onResult(response2.body());
                    } else {
                        if (response != null) response.onResult(null);
                        GlobalApplication.getInstance().handleError(response2, null);
                    }
                }

                @Override
                public void onFailure(Call<TSPList> call, Throwable t) {
                    if (response != null) response.onResult(null);
                    GlobalApplication.logError(t, "RETROFIT REGISTRATION POST");
                }
            });
        });
    }

    /**
     * The callback gets the returned value on 200 and null on any other outcome.
     */
    public static void postConvertingDocument2(DocumentConvertingSender doc, String id, ResultCallback2<String> response) {
        runWhenOnline(() -> {
            Call<ValueModel> call = GlobalApplication.getRetrofitService().postConvertingDocument(id, doc);
            call.enqueue(new Callback<ValueModel>() {
                @Override
                public void onResponse(Call<ValueModel> call, Response<ValueModel> response2) {
                    int code = response2.code();
                    if (code == 200) {
                        if (response != null) {
                            response.onResult(response2.body().getValue());
                            // Totals are reloaded only on success, and only when a callback was
                            // given.
                            loadTotalAmounts(null);
                        }
                    } else {
                        if (response != null) response.onResult(null);
                        GlobalApplication.getInstance().handleError(response2, null);
                    }
                }

                @Override
                public void onFailure(Call<ValueModel> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CONVERT DOC SEND");
                    if (response != null) {
                        response.onResult(null);
                    }
                }
            });
        });
    }

    /**
     * backPressListener gets true on 200 and false otherwise. detailsView receives the number only
     * on success.
     */
    public static void checkOrGetDocumentNumber2(DetailsView detailsView, BackPressListener backPressListener, String surnamePerson, String personIin, String paymentDocumentNumber) {
        runWhenOnline(() -> {
            Call<String> call = GlobalApplication.getRetrofitService().checkOrGetDocumentNumber(surnamePerson, personIin, paymentDocumentNumber);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.code() == 200) {
                        if (backPressListener != null) backPressListener.onCheckResult(true);
                        if (detailsView != null) detailsView.onNumberReceived(response.body());
                    } else {
                        if (backPressListener != null) backPressListener.onCheckResult(false);
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DOC NUMBER");
                    if (backPressListener != null) backPressListener.onCheckResult(false);
                }
            });
        });
    }

    /**
     * Page size is fixed at 15; page is the caller's page index.
     */
    public static void getDirectoryBanks(ResultCallback2<BanksAll> callbackBanksAll, int page) {
        runWhenOnline(() -> {
            Call<BanksAll> bankSwifts = GlobalApplication.getRetrofitService().getDirBanks(page, 15);
            bankSwifts.enqueue(new Callback<BanksAll>() {
                @Override
                public void onResponse(Call<BanksAll> call, Response<BanksAll> response) {
                    if (response.code() == 200) {
                        if (callbackBanksAll != null)
                            callbackBanksAll.onResult(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<BanksAll> call, Throwable t) {

                }
            });
        });
    }

    /**
     * The callback must be non-null because it is called unguarded. It is called only on 200.
     */
    public static void getTspDynamicFields(String id, ResultCallback2<FieldsResponse> callbackDynamicFields) {
        runWhenOnline(() -> {
            Call<FieldsResponse> call = GlobalApplication.getRetrofitService().getTSPDynamicFields(id);
            call.enqueue(new Callback<FieldsResponse>() {
                @Override
                public void onResponse(Call<FieldsResponse> call, Response<FieldsResponse> response) {
                    if (response.code() == 200) {
                        callbackDynamicFields.onResult(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<FieldsResponse> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DYNAMIC FIELDS");
                }
            });
        });
    }

    /**
     * Uploads the attached files and file ids for the current demand. This call is not gated by
     * runWhenOnline. It returns before the upload completes.
     */
    public static void uploadDemandFiles() {
        IRetrofitService retrofitService = GlobalApplication.getRetrofitService();

        if (DemandState.getInstance().getDemandResponse() != null) {
            List<File> files = AttachedFilesManager.FileList.getFiles();
            r.z.c[] fileRequestBodies = null;
            if (files != null && files.size() != 0) {
                fileRequestBodies = new r.z.c[files.size()];
                for (int i = 0; i < fileRequestBodies.length; i++) {
                    File file = files.get(i);
                    r.d0 requestFile =
                            r.d0.create(y.f("*/*"), file);
                    fileRequestBodies[i] =
                            r.z.c.b("files", file.getName(), requestFile);
                }
            }


            // The ids come from getFileIds, separately from the file list, so the two arrays can
            // differ in length. For example, 2 ids and 3 files give 2 FileAttribute entries and 3
            // parts.
            List<String> fileIds = AttachedFilesManager.FileList.getFileIds();
            FileAttribute[] arrF = new FileAttribute[fileIds.size()];
            for (int i = 0; i < arrF.length; i++) {
                FileAttribute fileAttribute = new FileAttribute();
                fileAttribute.setFileId(fileIds.get(i));
                arrF[i] = fileAttribute;
            }

            // The demand id is sent as its own JSON-typed body, so the server links the upload to
            // that demand.
            String documentNumber = DemandState.getInstance().getDemandResponse().getId();
            r.d0 number = r.d0.create(
                    y.f("application/json; charset=utf-8"),
                    documentNumber);

            retrofitService.postDemandFiles(number, arrF, fileRequestBodies).enqueue(new Callback<f0>() {
                @Override
                public void onResponse(Call<f0> call, retrofit2.Response<f0> response) {
                    if (response.code() != 200)
                        GlobalApplication.getInstance().handleError(response, null);
                    // Fires after any HTTP response, error statuses included, but never on a
                    // transport failure.
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<f0> call, Throwable t) {
                }
            });
        }
        // Runs right after enqueueing, without waiting for the upload, and also when there is no
        // demand response. The files, ids and demand id were all read above, before this reset.
        DemandState.getInstance().resetKeyAndFiles();
    }

    /**
     * result gets true on 200 and false otherwise. detailsView receives the code only on success.
     */
    public static void checkOrGetKbk(DetailsView detailsView, BackPressListener result, String codeField) {
        runWhenOnline( ()-> {
            Call<String> call = GlobalApplication.getRetrofitService().checkOrGetKBK(codeField);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.code() == 200) {
                        if (result != null)
                            result.onCheckResult(true);
                        if (detailsView != null)
                            detailsView.onKbkChecked(response.body());
                    } else {
                        if (result != null)
                            result.onCheckResult(false);
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DOC KBK");
                    if (result != null)
                        result.onCheckResult(false);
                }
            });
        });
    }

    /**
     * Page size is fixed at 15, the same as for banks. The callback is called only on 200.
     */
    public static void getDirectoryCountries(ResultCallback2<DirectoryCounty> directoryCountryResult, int page) {
        runWhenOnline(() -> {
            Call<DirectoryCounty> all = GlobalApplication.getRetrofitService().getDirCountries(page, 15);
            all.enqueue(new Callback<DirectoryCounty>() {
                @Override
                public void onResponse(Call<DirectoryCounty> call, Response<DirectoryCounty> response) {
                    if (response.code() == 200) {
                        if (directoryCountryResult != null)
                            directoryCountryResult.onResult(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<DirectoryCounty> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DIR COUNTR");
                }
            });
        });
    }

    /**
     * The callback must be non-null because it is called unguarded. It is called only on 200.
     */
    public static void getFavoritesId(String id, ResultCallback2<AggregatorFields> callbackDynamicFields) {
        runWhenOnline(() -> {
            Call<AggregatorFields> call = GlobalApplication.getRetrofitService().getFavotitesId(id);
            call.enqueue(new Callback<AggregatorFields>() {
                @Override
                public void onResponse(Call<AggregatorFields> call, Response<AggregatorFields> response) {
                    if (response.code() == 200) {
                        callbackDynamicFields.onResult(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<AggregatorFields> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DYNAMIC FIELDS");
                }
            });
        });
    }

    /**
     * The callback gets the returned value on 200 and null otherwise.
     */
    public static void postDocument2(ResultCallback2<String> response, DocumentPaymentPurpSender paymentPurpSender, String id) {
        runWhenOnline(() -> {
            Call<ValueModel> call = GlobalApplication.getRetrofitService().postDocument(id, paymentPurpSender);
            call.enqueue(new Callback<ValueModel>() {
                @Override
                public void onResponse(Call<ValueModel> call, Response<ValueModel> response2) {

                    if (response2.code() == 200) {
                        if (response != null)
                            response.onResult(response2.body().getValue());
                    } else {
                        if (response != null)
                            response.onResult(null);
                        GlobalApplication.getInstance().handleError(response2, null);
                    }
                }

                @Override
                public void onFailure(Call<ValueModel> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT POST DOCUMENT");
                    // No null check on this path. A null callback is tolerated only when a
                    // response arrives.
                    response.onResult(null);
                }
            });
        });
    }
}
