/*
 * Wraps the app's REST API in static methods. Each one builds a Retrofit call from
 * GlobalApplication's shared service, enqueues it and routes the outcome. Most of them run the
 * request through runWhenOnline, which goes ahead only when the active network is connected and
 * otherwise shows a localized toast. A 200 answer is usually written into a singleton holder such
 * as PaymentOrderHolder, AccountsHolder or WithdrawData before the caller's callback is told;
 * other statuses go to GlobalApplication.handleError and transport failures to
 * GlobalApplication.logError. Some loaders chain, such as templates before document data and
 * localization before person before organizations, and four static fields keep the paging state of
 * the TSP service search between nextPage calls.
 */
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

import com.google.gson.TypeAdapter;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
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


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.Context;
import data_managers.WithdrawData;
import data_managers.MailChainData;
import data_managers.AccountsHolder;
import interfaces.IRetrofitService;
import interfaces.ScreenView;
import interfaces.ConvertCallback;
import interfaces.FilterHost;
import interfaces.ActionCallback;
import interfaces.DepositsDoneListener;
import interfaces.DetailsView;
import java.util.ArrayList;
import models.ProductRenameModel;
import models.retrofit_models.___global.Account;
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
import view.activity.MainActivity;
import view.fragment.MailFragment;
import view.fragment.documents.DocumentInvoiceDetailFragment;
import view.fragment.documents.InvoiceDetailFragment;
import ValvaNix.ComissionRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import data_managers.PersonalData;
import data_managers.WorkDocumentsHolder;
import data_managers.LocalizationData;
import java.lang.ref.WeakReference;
import models.LocalizationFromServer;
import models.ValueModel;
import models.retrofit_models.___global.PostAutorizationConstants;
import models.retrofit_models.departments.City;
import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;
import models.retrofit_models.documents.document_invoice.Invoice;
import models.retrofit_models.documents.document_standing_order.StandingOrdersAll;
import models.retrofit_models.documents.documents_work.WorkDocumentsAll;
import models.retrofit_models.documents_international_transfer.document_international.InternationalTransferDocuments;
import models.retrofit_models.filter_data.FilterData;
import models.retrofit_models.geolocation.ResultGeolocation;
import models.retrofit_models.localization.pre_localization.PrelocalizationAll;
import models.retrofit_models.organizations_for_spinner.OrganizationsForSpinnerAll;
import models.retrofit_models.personal_information.PersonMain;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import clean.model.push_personal_info.PushInfoResponse;
import clean.model.push_personal_info.PushSetPostResponse;
import data_managers.DemandState;
import data_managers.RatesHolder;
import data_managers.TokenHolder;
import interfaces.OnListListener;
import interfaces.FileCallback;
import java.io.EOFException;
import models.retrofit_models.___global.CurrentView;
import clean.model.PublicKey;
import models.retrofit_models.authorization.LoginModel;
import models.retrofit_models.credits.CreditsAll;
import models.retrofit_models.directory_customer.CustomerAll;
import models.retrofit_models.documents.CategoryAll;
import models.retrofit_models.documents.DocumentStandingRequisites;
import models.retrofit_models.documents.demand_custom_request_types.DemandFilledDocumentAll;
import models.retrofit_models.documents.demand_data.DemandDictionaryDataAll;
import models.retrofit_models.rates.RatesAll;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import data_managers.AttachedFilesManager;
import infinit.vtb.R;
import interfaces.ActionCallback2;
import interfaces.OnResponseListener;
import interfaces.OnToggleListener;
import java.io.File;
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
import interfaces.OnTotalListener;
import interfaces.OnResultListener;
import java.util.LinkedHashMap;
import models.RememberMeSender;
import models.StandingOrderSender;
import models.TotalAmount;
import models.retrofit_models.RecoveryData;
import models.retrofit_models.SmsCallSender;
import models.retrofit_models.SmsCodeSenderForRecovery;
import models.retrofit_models.___global.DocumentExposeOrderSender;
import models.retrofit_models.___global.DocumentWithdrawSender;
import models.retrofit_models.___global.ValueDate;
import models.retrofit_models.directory_employees.EmployesAll;
import models.retrofit_models.directory_local_bank.DirectoryBank;
import models.retrofit_models.directory_payment_purpose.PaymentPurposeAll;
import models.retrofit_models.directory_rates.RatesDirAll;
import models.retrofit_models.documents.IDGetter;
import models.retrofit_models.documents.document_history.DocumentHistory;
import models.retrofit_models.documents.document_payment_order.DocumentPaymentOrderFilled;
import models.retrofit_models.documents_international_transfer.DocumentInternationalTransferSender;
import models.retrofit_models.favourite_transfer.FavouriteTransferData;
import models.tsp_aggregators.AggregatorSchedulePayments;
import models.tsp_aggregators.TSPPostCheckModel;
import models.tsp_aggregators.list.Row;
import clean.ui.cardlimit.model.LimitPostResponse;
import clean.ui.cardlimit.model.LimitRequestData;
import interfaces.NdsListener;
import models.retrofit_models.___global.DocumentTypes;
import models.retrofit_models.___global.MailRow;
import models.retrofit_models.documents.demand_post_model.DemandPostModel;
import models.retrofit_models.documents.demand_post_response.DemandPostResponse;
import models.retrofit_models.documents.document_withdraw_detail.DocumentsWithdrawFilled;
import models.retrofit_models.documents.documents_by_type.DocumentsByType;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import android.widget.Toast;
import models.NewEmailPasswordSender;
import models.NewPasswordSender;
import models.NewPhonePasswordSender;
import models.retrofit_models.PostNewPassForRecovery;
import models.retrofit_models.___global.EmployeeSender;
import models.retrofit_models.accounts.AccountMain;
import models.retrofit_models.accounts_requisites.AccountRequisitesForSend;
import models.retrofit_models.documents.document_exposeorder_details.ExposeOrderFilled;
import models.retrofit_models.mail_chain.DraftLetter;

// Static helpers around the Retrofit API calls; most of them run through a shared online check.
public class RetrofitCalls {

    /**
     * These fields are static, so one copy is shared by every caller of this class.
     */
    // Paging state of the TSP service list: last search text, whether the last search was by name,
    // current page and last category id.
    private static boolean isRefreshing = false;
    /**
     * isRefreshing, just above, is set to false by the category search and to true by the name
     * search, and nextPage uses it to decide which search to repeat. invalidId holds the parentId
     * of the last category search, so nextPage can ask for the next page of the same category.
     * resetState puts back "-1".
     */
    private static String invalidId = "-1";
    /**
     * Holds the name passed to the last loadTspServicesByName call. nextPage sends it again while
     * isRefreshing is true, and resetState clears it to an empty string.
     */
    private static String emptyText = "";
    /**
     * Starts at 0. Only nextPage raises it, and only resetState sets it back to 0. Both TSP
     * loaders read it: 0 means a first page that replaces the shown list, and anything higher
     * means a page that is appended. A new search started without resetState continues at whatever
     * page the previous search reached.
     */
    private static int page = 0;

    /**
     * Fetches the global Config and stores it in AppSettings before reporting true. A non-200
     * status reports false and then goes to handleError, while a transport failure reports false
     * without any log entry. When offline, runWhenOnline shows its toast and the callback is never
     * called. Only the success path checks callback for null, so the other paths need a non-null
     * callback.
     */
    public static void loadGlobalConfig(ResultCallback<Boolean> callback) {
        runWhenOnline(() -> {
            Call<Config> call = GlobalApplication.getRetrofitService().getGlobalConfig();
            call.enqueue(new Callback<Config>() {
                @Override
                public void onResponse(Call<Config> call, Response<Config> response) {
                    if (response.code() == 200) {
                        Config config = response.body();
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

    /**
     * Runs two steps in a fixed order. loadDocumentTemplates first stores the templates for
     * jsonDocument in PaymentOrderHolder, and only its onComplete starts the payment and payroll
     * data request. loadDocumentTemplates completes after success, an error status and a failure
     * alike, so the data request always follows the template request. The connection is checked
     * once, before the templates; the second request is not checked again.
     */
    public static void loadPaymentOrderDocument(ResultCallback2<PaymentOrderAll> callback, String jsonDocument) {
        runWhenOnline(() -> loadDocumentTemplates(jsonDocument, () -> {
            Call<PaymentOrderAll> call = GlobalApplication.getRetrofitService().getDataForPaymentAndPayrollDocument();
            call.enqueue(new Callback<PaymentOrderAll>() {
                @Override
                public void onResponse(Call<PaymentOrderAll> call, Response<PaymentOrderAll> response) {
                    if (response.code() == 200) {
                        // The holder is filled before the callback runs, so the callback can read
                        // PaymentOrderHolder as well as the body it is given. Error statuses and
                        // failures never reach the callback.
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

    /**
     * Loads the "ExposedOrder" templates into PaymentOrderData, then the same payment and payroll
     * data that loadPaymentOrderDocument loads, but stored in PaymentOrderData rather than
     * PaymentOrderHolder. loadExposeOrderTemplates checks the connection itself and the data step
     * checks again, so the chain can stop after the templates. Success is reported through
     * DeleteCallback.onDeleted, which is sent only on a 200.
     */
    public static void loadExposedOrderDocuments(DeleteCallback callback) {
        loadExposeOrderTemplates("ExposedOrder", () -> runWhenOnline(() -> {
            Call<PaymentOrderAll> call = GlobalApplication.getRetrofitService().getDataForPaymentAndPayrollDocument();
            call.enqueue(new Callback<PaymentOrderAll>() {
                @Override
                public void onResponse(Call<PaymentOrderAll> call, Response<PaymentOrderAll> response) {
                    if (response.code() == 200) {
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

    /**
     * Chains loadInternationalTemplates("InternationalTransfer") with the international data
     * request. The template loader checks the connection and calls onComplete after every outcome,
     * so the data request runs after any template result and is not checked again. The callback
     * gets true only after InternationalTransferData holds the new data source, and false on an
     * error status or a failure; those two paths call it without a null check.
     */
    public static void loadInternationalTransferData(ResultCallback3<Boolean> callback) {
        loadInternationalTemplates("InternationalTransfer", () -> {
            Call<DocumentInternationalDataAll> call = GlobalApplication.getRetrofitService().getDataForInternationalTransfer();
            call.enqueue(new Callback<DocumentInternationalDataAll>() {
                @Override
                public void onResponse(Call<DocumentInternationalDataAll> call, Response<DocumentInternationalDataAll> response) {
                    if (response.code() == 200) {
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

    /**
     * Loads the reference data for converting document documentId into ConvertingDocumentHolder.
     * Every branch checks the callback for null, so a null callback is allowed. A non-null
     * callback gets true after the holder is filled and false on an error status or a failure.
     */
    public static void loadConvertingDocumentData(ResultCallback3<Boolean> callback, String documentId) {
        runWhenOnline(() -> {
            Call<ConvertingDocumentAllData> call = GlobalApplication.getRetrofitService().getDataForConvertingDocuments(documentId);
            call.enqueue(new Callback<ConvertingDocumentAllData>() {
                @Override
                public void onResponse(Call<ConvertingDocumentAllData> call, Response<ConvertingDocumentAllData> response) {
                    if (response.code() == 200) {
                        ConvertingDocumentHolder.getInstance().setConvertingDocumentAllData(response.body());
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

    /**
     * Fetches one page of converting documents, passing the fixed value 15 between page and
     * direction, and replaces the stored list in ConvertingDocumentHolder with the response. The
     * callback's refresh runs only after a 200.
     */
    public static void loadConvertingDocs(Refreshable callback, int page, String direction) {
        runWhenOnline(() -> {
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
                    // The shared progress indicator is hidden after both 200 and error statuses.
                    // It is not hidden on a transport failure, because onFailure only logs.
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<ConvertingDocuments> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT ALL CONVERT DOCS");
                }
            });
        });
    }

    /**
     * Same flow as loadConvertingDocs. All filter strings are forwarded unchanged, in the given
     * order, to getConvertingDocumentsWithFilters, and page and total are the only ints. The
     * filtered page replaces the stored list; it is not appended to it.
     */
    public static void loadConvertingDocumentsWithFilters(Refreshable callback,String docId,String dateFrom,
                                                          String dateTo,String amountFrom,String amountTo,String currency,
                                                          String docStatus,String docCategory,String ogrnSender,String ogrnReceiver,
                                                          String bankReceiver,String accountSender,String accountReceiver,
                                                          String department,String dest,int page,int total) {
        runWhenOnline(() -> {
            Call<ConvertingDocuments> call = GlobalApplication.getRetrofitService().getConvertingDocumentsWithFilters(docId,dateFrom,
                    dateTo,amountFrom,amountTo,currency,docStatus,docCategory,ogrnSender,ogrnReceiver,bankReceiver,accountSender,
                    accountReceiver,department,dest,page,total);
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
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<ConvertingDocuments> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CONVERT DOCS WITH FILTER");
                }
            });
        });
    }

    /**
     * Requests an extract for the accounts in list between dateFrom and dateTo, always asking for
     * the "pdf" format. The raw ResponseBody goes to the callback, which has to read and close the
     * stream; nothing here reads it.
     */
    public static void loadAccountExtractPdf(List<String> list, String dateFrom, String dateTo, PdfCallback callback) {
        runWhenOnline(() -> {
            Call<ResponseBody> call = GlobalApplication.getRetrofitService().getAccountExtractPdf(list, dateFrom, dateTo, "pdf");
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        if (callback != null) {
                            callback.onPdfLoaded(response.body());
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT PDF EXTRACT LOADER");
                }
            });
        });
    }

    /**
     * Looks up a bank by SWIFT code and reports to two listeners under different rules. On a 200,
     * backPressCallback gets true, and callback gets the bank only when isThis is true. On a
     * non-200, only callback is told, with null; backPressCallback hears nothing and handleError
     * is not called. On a transport failure both are told: callback gets null and
     * backPressCallback gets false.
     */
    public static void loadBankBySwift(OnBankListener callback, BackPressListener backPressCallback, String swift, boolean isThis) {
        runWhenOnline(() -> {
            Call<InternationalBank> call = GlobalApplication.getRetrofitService().getBankBySwift(swift);
            call.enqueue(new Callback<InternationalBank>() {
                @Override
                public void onResponse(Call<InternationalBank> call, Response<InternationalBank> response) {
                    if (response.code() == 200) {
                        if (backPressCallback != null) backPressCallback.onCheckResult(true);
                        if (callback != null && isThis) callback.onBankLoaded(response.body());
                    } else {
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
     * Sends the first password without the runWhenOnline check. On a 200 the callback gets the
     * login response together with the new password read from sender, so the caller gets both in
     * one call. On an error status or a failure it gets (null, null); only the status case also
     * goes to handleError.
     */
    public static void setFirstPassword(FirstPasswordSender sender, OnLoginListener callback) {
        Call<LoginResponseAll> call = GlobalApplication.getRetrofitService().setPassword(sender);
        call.enqueue(new Callback<LoginResponseAll>() {
            @Override
            public void onResponse(Call<LoginResponseAll> call, Response<LoginResponseAll> response) {
                int responseCode = response.code();

                // Debug log of the HTTP status under the tag "sendLogin", which the other login
                // calls in this class also use.
                ToastHelper.logDebugMessage(true, "sendLogin", String.valueOf(responseCode));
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
                ToastHelper.logDebugMessage(false, "sendLogin", "onFailure");
                if (callback != null) {
                    callback.onLoginResult(null, null);
                }
            }
        });
    }

    /**
     * Passes the messages of the current chat dialog straight to the callback without storing
     * them. Error statuses and failures never call back, so the caller gets no answer in those
     * cases.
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
     * Same pattern as loadCurrentDialogMessages, but for the chat history. No holder is written,
     * and only a 200 reaches the callback.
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
     * Uses the RxJava form of the API. The request runs on the io scheduler and the result is
     * observed on the Android main thread. Success here is response.isSuccessful(), so any 2xx
     * status counts, not only 200 as in the Callback-based methods. The Disposable returned by
     * subscribe is not kept.
     */
    public static void loadBackgroundImage(ResultCallback2<ResponseBody> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getBackground()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response.isSuccessful()) {
                        // callback is called without a null check, so it must not be null.
                        callback.onResult(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }, throwable -> {
                    // An error whose message is null is dropped without a log entry.
                    if (throwable.getMessage() != null) {
                        GlobalApplication.logError(throwable, "RETROFIT CHECK CREATE DOCUMENT");
                    }
                }));
    }

    /**
     * Builds the history Call before the connection check and returns it, so the caller keeps a
     * handle and can cancel a running request. When offline, the Call is returned but never
     * enqueued. The arguments go to getCardHistory in the given order; sortOrder and pageNumber
     * are the ints.
     */
    public static Call<ProductHistory> loadCardHistory(ResultCallback2<ProductHistory> callback, String productId,
                                                       String dateFrom, String dateTo, String sum, String docInfo,
                                                       String direction, int sortOrder, int pageNumber) {
        Call<ProductHistory> cardHistory = GlobalApplication.getRetrofitService().getCardHistory(productId, dateFrom, dateTo, sum, docInfo, direction, sortOrder, pageNumber);
        runWhenOnline(() -> cardHistory.enqueue(new Callback<ProductHistory>() {
            @Override
            public void onResponse(Call<ProductHistory> call, Response<ProductHistory> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    // On an error status the callback still gets null after handleError, so the
                    // caller is told on this path as well.
                    GlobalApplication.getInstance().handleError(response, null);
                    if (callback != null) callback.onResult(null);
                }
            }

            @Override
            public void onFailure(Call<ProductHistory> call, Throwable t) {
                // A cancelled Call also ends in onFailure. This check keeps a deliberate cancel
                // from being logged or reported as a null result, so only real failures reach the
                // callback.
                if (!call.isCanceled()) {
                    GlobalApplication.logError(t, "RETROFIT GET CARD HISTORY ITEM");
                    if (callback != null) callback.onResult(null);
                }
            }
        }));
        return cardHistory;
    }

    /**
     * Hands the blocked-operations history of productId to the callback on a 200. Nothing is
     * stored, and no other outcome calls back.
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
     * Sends the SMS login step without the runWhenOnline check. When callback is null, nothing
     * happens on a response: funcCallback is not called and the privileges are not updated.
     */
    public static void sendSmsLogin(LoginPassSenderSMS sender, TextInputLayout textInputLayout, BooleanResultListener callback, ResultCallback<Response> funcCallback) {
        Call<LoginResponseAll> call = GlobalApplication.getRetrofitService().sendSMS(sender);
        call.enqueue(new Callback<LoginResponseAll>() {
            @Override
            public void onResponse(Call<LoginResponseAll> call, Response<LoginResponseAll> response) {
                int responseCode = response.code();

                ToastHelper.logDebugMessage(true, "sendSMS", String.valueOf(responseCode));
                if (callback != null) {
                    // On the error path, callback gets false and funcCallback gets the raw
                    // Response, so the caller can read the status and the error body itself.
                    // handleError is not called here, and funcCallback must be non-null.
                    if (responseCode != 200) {
                        callback.onResult(false);
                        funcCallback.onResult(response);
                    } else {
                        LoginResponseAll body = response.body();
                        // Both SelectedIds updates read the SMS response body, in this order: the
                        // additional factors go to addIds first, then setIds gets the privileges.
                        SelectedIds.getInstance().addIds(body.getAddFactors());
                        SelectedIds.getInstance().setIds(body.getPrivileges());
                        callback.onResult(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponseAll> call, Throwable t) {
                ToastHelper.logDebugMessage(false, "sendSMS", "onFailure");
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
    }

    /**
     * Login with the connection check. A 200 passes the body to callback and a failure passes null
     * to callback. Error statuses are decoded by the block below and normally reach error rather
     * than callback.
     */
    public static void sendLogin(LoginPassSender sender, ResultCallback<LoginResponseAll> callback,
                                  ResultCallback<String> error) {
        runWhenOnline(() -> {
            Call<LoginResponseAll> call = GlobalApplication.getRetrofitService().sendLogin(sender);
            call.enqueue(new Callback<LoginResponseAll>() {
                @Override
                public void onResponse(Call<LoginResponseAll> call, Response<LoginResponseAll> response) {
                    int responseCode = response.code();

                    ToastHelper.logDebugMessage(true, "sendLogin", String.valueOf(responseCode));
                    if (responseCode == 200) {
                        if (callback != null) {
                            callback.onResult(response.body());
                        }
                    } else {
                        // A non-200 response goes to error as the "code" string from the JSON
                        // error body. If the body cannot be read or is not that JSON, callback
                        // receives null.
                        ResponseBody errorBody = response.errorBody();
                        // With no error body, neither callback nor error is called, so the caller
                        // gets no answer.
                        if (errorBody == null) return;
                        try {
                            JSONObject jsonObject = new JSONObject(errorBody.string());
                            String code = jsonObject.getString("code");
                            // getString throws JSONException when "value" is missing. An error
                            // body that has "code" but no "value" therefore ends in callback(null)
                            // instead of error(code). For {"code":"c","value":"v"}, error receives
                            // "c".
                            jsonObject.getString("value");
                            // error is called without a null check, so it must be non-null
                            // whenever an error body can arrive.
                            error.onResult(code);
                        } catch (IOException e) {
                            if (callback != null) callback.onResult(null);
                        } catch (JSONException e) {
                            if (callback != null) callback.onResult(null);
                        }
                    }
                }

                @Override
                public void onFailure(Call<LoginResponseAll> call, Throwable t) {
                    ToastHelper.logDebugMessage(false, "sendLogin", "onFailure");
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            });
        });

    }

    /**
     * Loads the cards usable for a card transfer into CardTransferState and then reports true; an
     * error status or a failure reports false. Only the success path checks the callback for null.
     */
    public static void loadCardsForCardTransfer(ResultCallback3<Boolean> callback) {
        runWhenOnline(() -> {
            Call<List<Card>> call = GlobalApplication.getRetrofitService()
                    .getCardsForCardTransfer();
            call.enqueue(new Callback<List<Card>>() {
                @Override
                public void onResponse(Call<List<Card>> call, Response<List<Card>> response) {
                    if (response.code() == 200) {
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
     * Only builds and enqueues the call. The caller's own Retrofit Callback gets the raw outcome,
     * so status checks, storing and error handling all happen there.
     */
    public static void loadAggregatorHistory(String id, int pageNumber, int totalItems, Callback<AggregatorHistoryList> callback) {
        runWhenOnline(() -> {
            Call<AggregatorHistoryList> call = GlobalApplication.getRetrofitService()
                    .getAggregatorHistory(id, pageNumber, totalItems);
            call.enqueue(callback);
        });
    }

    /**
     * Same as loadAggregatorHistory, using the service overload that also takes dateRange. The
     * caller's Callback handles every outcome.
     */
    public static void loadAggregatorHistoryRange(String id, String dateRange, int pageNumber, int totalItems, Callback<AggregatorHistoryList> callback) {
        runWhenOnline(() -> {
            Call<AggregatorHistoryList> call = GlobalApplication.getRetrofitService()
                    .getAggregatorHistory(id, dateRange, pageNumber, totalItems);
            call.enqueue(callback);
        });
    }

    /**
     * Sends the registration form. On a 200 the callback gets the parsed response. On any other
     * status the callback first gets null; then the error body is parsed with Gson into a
     * RegistrationResponse, and its value, when present, is shown as a toast.
     */
    public static void sendRegistrationForm(ResultCallback2<RegistrationResponse> callback, UserRegistration body) {
        runWhenOnline(() -> {
            Call<RegistrationResponse> call = GlobalApplication.getRetrofitService().sendRegistrationForm(body);
            call.enqueue(new Callback<RegistrationResponse>() {
                @Override
                public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                    // A plain Gson instance is created because only the error body is parsed by
                    // hand here; Retrofit's converter has already parsed the success body.
                    Gson mapperFactory = new Gson();
                    int responseCode = response.code();
                    RegistrationResponse registrationResponse = response.body();
                    if (responseCode == 200) {
                        if (callback != null) callback.onResult(response.body());
                    } else {
                        if (callback != null) callback.onResult(null);
                        TypeAdapter bodyMapper = mapperFactory.getAdapter(RegistrationResponse.class);
                        try {
                            if (response.errorBody() != null) {
                                // Replaces the success body, which Retrofit leaves empty on an
                                // error status, with the parsed error JSON, so the toast text
                                // comes from the server's error message. An IOException from
                                // reading the body is swallowed by the catch below.
                                registrationResponse = (RegistrationResponse) bodyMapper.fromJson(response.errorBody().string());
                            }
                            if (registrationResponse.getValue() != null) {
                                ToastHelper.showToast(registrationResponse.getValue());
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

    /**
     * Posts the SMS code as its own argument next to the registration body. The listener gets true
     * on a 200 and false on an error status or a failure; a null listener is allowed.
     */
    public static void sendRegistrationSms(BooleanResultListener callback, String smsCode, RegistrationSMSSender body) {
        runWhenOnline(() -> {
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
     * Registers a PIN with the server. resultCallback2 gets true on a 200 and false otherwise;
     * error statuses go to handleError and failures to logError.
     */
    public static void setPin(Pin pin, ResultCallback2<Boolean> resultCallback2) {
        runWhenOnline(() -> {
            Call<ResponseBody> call = GlobalApplication.getRetrofitService().setPin(pin);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() == 200) {
                        if (resultCallback2 != null) resultCallback2.onResult(true);
                    } else {
                        if (resultCallback2 != null) resultCallback2.onResult(false);
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (resultCallback2 != null) resultCallback2.onResult(false);
                    GlobalApplication.logError(t, "RETROFIT SET PIN");
                }
            });
        });
    }


    /**
     * Marks a letter as read. Success here is 201, not 200. When openListLetter is true, a fresh
     * MailFragment replaces the current screen; context is cast to MainActivity for that, so on
     * that path it must be one.
     */
    public static void markLetterRead(String letterId, boolean openListLetter, Context context){
        runWhenOnline(()-> GlobalApplication.getRetrofitService().putLetterRead(letterId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.code() == 201){
                    if(openListLetter){
                        MailFragment mailFragment = new MailFragment();
                        FragmentRouter.replaceFragmentNoArgs(mailFragment, true, (MainActivity) context);
                    }
                }
                else{
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT UPDATE LETTERS");
            }
        }));
    }

    /**
     * Loads a card-to-card transfer by id into CardTransferState, stores phoneNum as the last card
     * number, then tells the callback with false as the first argument. phoneNum is also passed as
     * the third argument of onDocumentLoaded.
     */
    public static void loadCardToCardTransfer(String documentId, String phoneNum, ConvertCallback callback){
        runWhenOnline(()-> GlobalApplication.getRetrofitService()
                .getCardToCardTransferById(documentId)
                .enqueue(new Callback<CardToCardTransferDetail>() {
            @Override
            public void onResponse(Call<CardToCardTransferDetail> call, Response<CardToCardTransferDetail> response) {
                if (response.code() == 200) {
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
     * Fetches one international customer's details and passes them on. result is called without a
     * null check on a 200, so it must be non-null.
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
     * Fires four independent requests at once for the converting-document filters: document
     * states, currencies, accounts and purpose codes. Each is written to its own field in
     * ConvertingDocumentHolder. Only the currencies response calls filterHost.onDataLoaded, and
     * the answers can arrive in any order, so when onDataLoaded runs the other three fields may
     * still hold older values or none.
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

            // This is the only one of the four requests whose success notifies filterHost; the
            // others only write the holder.
            Call<List<String>> callCurrencies = retrofitService.getConvertingCurrencies();
            callCurrencies.enqueue(new Callback<List<String>>() {
                @Override
                public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                    if(response.code() == 200){
                        ConvertingDocumentHolder.getInstance().setCurrencies(response.body());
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
     * Same result rules as setPin, but calls the updatePin endpoint. It also uses the same
     * logError tag as setPin.
     */
    public static void updatePin(Pin pin, ResultCallback2<Boolean> resultCallback){
        runWhenOnline(()-> GlobalApplication.getRetrofitService().updatePin(pin).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.code() == 200){
                    if(resultCallback != null){
                        resultCallback.onResult(true);
                    }
                }
                else{
                    if(resultCallback != null) {
                        resultCallback.onResult(false);
                    }
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if(resultCallback != null) {
                    resultCallback.onResult(false);
                }
                GlobalApplication.logError(t, "RETROFIT SET PIN");
            }
        }));
    }

    /**
     * Downloads the receipt of a card-to-card transfer and passes the raw body to
     * DownloadCallback.onBodyReceived. callback is called without a null check, so it must be
     * non-null.
     */
    public static void loadCardToCardReceipt(String documentId, DownloadCallback callback) {
        runWhenOnline(()-> GlobalApplication.getRetrofitService()
                .getCardToCardTransferReceipt(documentId)
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    callback.onBodyReceived(response.body());
                }
                else{
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT FULL INFO CARD TRANSFER DOCS");
            }
        }));
    }

    /**
     * Stores the templates of orderType in InternationalTransferData and always calls onComplete:
     * after a 200, after an error status and after a failure. loadInternationalTransferData relies
     * on this to start its next step. When offline, runWhenOnline shows its toast and onComplete
     * is not called.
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
     * Five parallel requests fill InternationalTransferData: document states, currencies,
     * accounts, counterparty names and counterparty accounts. The two counterparty requests pass
     * false, while loadDocumentLookupData and loadDocumentFilterData call the same endpoints with
     * true.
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
                        // loadCurrencyLists runs on the newly stored currencies before filterHost
                        // is told, so the listener also sees the lists derived from them. As in
                        // loadConvertingData, the other four requests may still be pending at that
                        // point.
                        InternationalTransferData.getInstance().loadCurrencyLists();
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
     * Updates a TSP schedule. On a non-200, resultCallback2 gets false and onError receives the
     * raw Response; handleError is not called, so showing the error is left to onError. A failure
     * only reports false and logs.
     */
    public static void updateTspSchedule(AggregatorSchedule aggregatorSchedule,
                                         ResultCallback2<Boolean> resultCallback2,
                                         ResultCallback<Response> onError){
        runWhenOnline(() -> {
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
     * Delivers the server's blocked-sum body as a string only on 200. Errors and failures
     * leave resultCallback2 unanswered.
     */
    public static void loadCardBlockedSum(ResultCallback2<String> resultCallback2, String cardId) {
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
     * Loads an invoice by id into PaymentOrderHolder, then takes one of two paths. With
     * showDetail, the invoice detail screen opens through FragmentRouter with callback attached to
     * it, and onDocumentLoaded is not called. Without it, callback gets isDuplicate, documentId
     * and documentName. On the showDetail path, context must be a MainActivity because it is cast
     * to one.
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
                            PaymentOrderHolder.getInstance().setInvoice(body);
                            if(showDetail){
                                // The screen is created as InvoiceDetailFragment and held as
                                // DocumentInvoiceDetailFragment, whose setCallback passes the
                                // caller's callback on before the fragment is shown.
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
     * Fetches a page of withdraw documents, passing the fixed 15 after the page, and replaces the
     * whole withdraw object in WithdrawData. loadFilteredWithdrawDocs appends to that object's
     * rows instead, so it needs an object set here first.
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
     * Renames a product. Success is 201, and only then is callback.onComplete called, so callback
     * must be non-null. Error statuses and failures never complete.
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
     * Same flow as loadCardToCardTransfer, but for a card transfer document. The document is
     * stored with setTransferDocument and phoneNum is recorded as the last card number before the
     * callback gets false, the id and phoneNum.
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
     * Stores the letter chain in MailChainData, then passes the same chain to the callback
     * parameter named empty when it is non-null. Error statuses and failures do not call back.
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
     * Replaces the expose-order list in PaymentOrderData with one page filtered by current,
     * passing the fixed 15 after the page. The progress indicator is hidden after every HTTP
     * response but not after a transport failure.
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
                        AppContextHolder.getInstance().getCallback().hideProgress();
                    }

                    @Override
                    public void onFailure(Call<ExposeOrder> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT LOAD EXPOSE ORDER");
                    }
                }));
    }


    /**
     * Asks the server to validate a document number. The service takes number first and type
     * second, the reverse of this method's parameters. The two listeners get different views of
     * the same answer.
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
                            // listener gets true only when the body is exactly "true"; "TRUE",
                            // "false" or any other text gives false. view gets the raw body after
                            // every 200, so a body of "false" reaches onNumberReceived as well.
                            // The body must be non-null for equals.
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
     * Loads the cards for the main screen ordered by "display_order", without the runWhenOnline
     * check. Every outcome writes AccountsHolder: the rows and the showAll flag on a 200, and an
     * empty list and false otherwise. Then progress is hidden and onDone is always called with
     * true, so the listener learns that the load finished but not whether it worked.
     */
    public static void loadMainCards(ScreenView screenView,
                                     DepositsDoneListener depositsDoneListener) {
        Call<CardAll> cardAll = GlobalApplication.getRetrofitService().getCards("display_order");
        cardAll.enqueue(new Callback<CardAll>() {
            @Override
            public void onResponse(Call<CardAll> call, Response<CardAll> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getCards", String.valueOf(code));
                if (code == 200) {
                    AccountsHolder.getInstance().setCards(response.body().getRows());
                    AccountsHolder.getInstance().setCardsLoaded(response.body().getShowAll());
                } else {
                    AccountsHolder.getInstance().setCards(new ArrayList<>());
                    AccountsHolder.getInstance().setCardsLoaded(false);
                    GlobalApplication.getInstance().handleError(response, null);
                }
                if (screenView != null) {
                    screenView.hideProgress();
                }
                if (depositsDoneListener != null) {
                    depositsDoneListener.onDone(true);
                }
            }

            @Override
            public void onFailure(Call<CardAll> call, Throwable t) {
                ToastHelper.logDebugMessage(false, "getCards", "onFailure");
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
     * Fetches letters for tab with the given filters, passing the fixed values 0 and 25 after the
     * dates. On a 200, empty gets the Mail only if it is non-null. On an error status or a failure
     * it is called with null without that check, so those paths need a non-null callback.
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

// Static helpers that send Retrofit requests and pass the results on to callbacks.

    public static void loadDocumentLookupData(List<String> documentTypes) {
        // Fills PaymentOrderHolder with lookup data through four parallel requests: filter data
        // for documentTypes, document accounts, counterparty names and counterparty accounts.
        // There is no callback, so callers read the holder later and cannot tell which of the four
        // answers has arrived.
        runWhenOnline(() -> {
            IRetrofitService apiService = GlobalApplication.getRetrofitService();

            //LOAD FILTER DATA
            apiService.getFilterDataByType(documentTypes).enqueue(new Callback<FilterData>() {
                public void onResponse(Call<FilterData> call, Response<FilterData> response) {
                    if (response.code() == 200) {
                        FilterData filterData = response.body();
                        // Only two parts of the FilterData are kept: the document states, and the
                        // standing-order document types, which are stored as transfer types.
                        PaymentOrderHolder.getInstance().setStates(filterData.getDocumentStates());
                        PaymentOrderHolder.getInstance().setTransferTypes(filterData.getDocumentTypesStandingorders());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                public void onFailure(Call<FilterData> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DOCUMENT STATE TYPE ALL DATA");
                }
            });

            //LOAD DOCUMENT ACCOUNTS
            apiService.getDocumentsAccounts().enqueue(new Callback<List<Account>>() {
                public void onResponse(Call<List<Account>> call, Response<List<Account>> response) {
                    if (response.code() == 200) {
                        PaymentOrderHolder.getInstance().setAccounts(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                public void onFailure(Call<List<Account>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT PAYMENT ALL DATA");
                }
            });

            //LOAD DOCUMENT COUNERPARTY
            apiService.getDocumentsCounterparty(true).enqueue(new Callback<List<DocumentNameReceiverAll>>() {
                public void onResponse(Call<List<DocumentNameReceiverAll>> call, Response<List<DocumentNameReceiverAll>> response) {
                    if (response.code() == 200) {
                        PaymentOrderHolder.getInstance().setNameReceivers(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                public void onFailure(Call<List<DocumentNameReceiverAll>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT PAYMENT ALL DATA");
                }
            });

            //LOAD DOCUMENT COUNERPARTY ACCOUNTS
            apiService.getDocumentsCounterpartyCounts(true).enqueue(new Callback<List<DocumentAccountReceiverAll>>() {
                public void onResponse(Call<List<DocumentAccountReceiverAll>> call, Response<List<DocumentAccountReceiverAll>> response) {
                    if (response.code() == 200) {
                        PaymentOrderHolder.getInstance().setAccountReceivers(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                public void onFailure(Call<List<DocumentAccountReceiverAll>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT PAYMENT ALL DATA");
                }
            });
        });
    }

    /**
     * Passes the city list to callbackCityById on a 200. Nothing is stored, and errors do not call
     * back.
     */
    public static void loadCities(ResultCallback2<List<City>> callbackCityById) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getCities().enqueue(new Callback<List<City>>() {
            @Override
            public void onResponse(Call<List<City>> call, Response<List<City>> response) {

                if (response.code() == 200) {
                    if (callbackCityById != null) {
                        callbackCityById.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }

            }

            @Override
            public void onFailure(Call<List<City>> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT DEPART ATM");
            }
        }));
    }

    /**
     * Stores the server localization in LocalizationData. There is no callback, so the caller
     * cannot tell when it has arrived; loadLocalizationThenPerson is the chained variant that
     * continues after it.
     */
    public static void loadLocalization() {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getLocalization().enqueue(new Callback<LocalizationFromServer>() {
            @Override
            public void onResponse(Call<LocalizationFromServer> call, Response<LocalizationFromServer> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getLocalizationFromServerAndRunMainActivity", String.valueOf(code));
                if (code == 200) {
                    LocalizationData.getInstance().setLocalization(response.body());
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<LocalizationFromServer> call, Throwable t) {
                ToastHelper.logDebugMessage(false, "getLocalizationFromServerAndRunMainActivity", "onFailure");
                GlobalApplication.logError(t, "GET LOCALIZATION");
            }
        }));
    }

    /**
     * Forwards every filter argument unchanged to getDocumentsInternationalWithFilters and
     * replaces the document list in InternationalTransferData with the result. Here the page size
     * comes from the caller as size; the unfiltered loader passes a fixed 15.
     */
    public static void loadInternationalTransferDocsFiltered(Refreshable callback, String minSumWith, String minSum, String maxSumWith, String maxSum, String dateStartWith, String dateStart, String dateEndWith, String dateEnd, String currencyFrom, String currencyTo, String query, int page, int size) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getDocumentsInternationalWithFilters(minSumWith, minSum, maxSumWith, maxSum, dateStartWith, dateStart, dateEndWith, dateEnd, currencyFrom, currencyTo, query, page, size).enqueue(new Callback<InternationalTransferDocuments>() {
            @Override
            public void onResponse(Call<InternationalTransferDocuments> call, Response<InternationalTransferDocuments> response) {
                if (response.code() == 200) {
                    InternationalTransferData.getInstance().setTransferDocuments(response.body());
                    if (callback != null) callback.refresh();
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
                AppContextHolder.getInstance().getCallback().hideProgress();
            }

            @Override
            public void onFailure(Call<InternationalTransferDocuments> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT INTER DOCS WITH FILTERS");
            }
        }));
    }

    /**
     * Turns latLng into two decimal strings with String.valueOf, so latitude 1.5 and longitude
     * 2.25 become "1.5" and "2.25". The city's Google id from the response goes to the callback.
     */
    public static void getCityIdByLatLng(ResultCallback2<String> callback, LatLng latLng) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getCityByLatLng(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude)).enqueue(new Callback<City>() {
            @Override
            public void onResponse(Call<City> call, Response<City> response) {

                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body().getGoogleId());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }

            }

            @Override
            public void onFailure(Call<City> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT GET NEAR CITY FROM ATMDepartment");
            }
        }));
    }

    /**
     * Starts a three-step chain: localization, then loadPerson, then loadOrganizations, whose
     * success finally calls callback.onComplete. An error status or a failure at any step stops
     * the chain there, and the callback is never completed. Only this first step checks the
     * connection.
     */
    public static void loadLocalizationThenPerson(ActionCallback callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getLocalization().enqueue(new Callback<LocalizationFromServer>() {
            @Override
            public void onResponse(Call<LocalizationFromServer> call, Response<LocalizationFromServer> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getLocalizationFromServerAndRunMainActivity", String.valueOf(code));
                if (code == 200) {
                    LocalizationData.getInstance().setLocalization(response.body());
                    loadPerson(callback);
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<LocalizationFromServer> call, Throwable t) {
                ToastHelper.logDebugMessage(false, "getLocalizationFromServerAndRunMainActivity", "onFailure");
                GlobalApplication.logError(t, "GET LOCALIZATION");
            }
        }));
    }

    /**
     * Unfiltered variant. A page of international transfer documents matching query, fetched with
     * the fixed 15, replaces the stored list; progress is hidden after every HTTP response.
     */
    public static void loadInternationalTransferDocs(Refreshable callback, int page, String query) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getInternationalTransferDocs(page, 15, query).enqueue(new Callback<InternationalTransferDocuments>() {
            @Override
            public void onResponse(Call<InternationalTransferDocuments> call, Response<InternationalTransferDocuments> response) {
                if (response.code() == 200) {
                    InternationalTransferData.getInstance().setTransferDocuments(response.body());
                    if (callback != null) callback.refresh();
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
                AppContextHolder.getInstance().getCallback().hideProgress();
            }

            @Override
            public void onFailure(Call<InternationalTransferDocuments> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT INTER DOCS");
            }
        }));
    }

    //----------------------------------OTHER SERVICE-------------------------------
    public static void getCityByLocation(LatLng latLng, String key, ResultCallback<ResultGeolocation> callback) {
        // Builds a separate Retrofit instance for the Google Maps API on each call, with its own
        // Gson converter, instead of using GlobalApplication's service. It is not wrapped in
        // runWhenOnline.
        Gson gson = new GsonBuilder().create();

        GsonConverterFactory converter = GsonConverterFactory.create(gson);
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://maps.googleapis.com/").addConverterFactory(converter).build();

        // Latitude and longitude are joined as "lat,lng", so 1.5 and 2.25 give "1.5,2.25". key is
        // passed through unchanged as the API key.
        String latLngValue = latLng.latitude + "," + latLng.longitude;
        retrofit.create(IRetrofitService.class).getCityByLatlng(latLngValue, key).enqueue(new Callback<ResultGeolocation>() {
            @Override
            public void onResponse(Call<ResultGeolocation> call, Response<ResultGeolocation> response) {
                if (response.code() == 200) {
                    // callback must be non-null. Error statuses from this external service also go
                    // to the app's shared handleError.
                    callback.onResult(response.body());
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ResultGeolocation> call, Throwable t) {
                GlobalApplication.logError(t, "get city by location from googleMaps");
            }
        });
    }

    /**
     * Loads the organizations for the spinner without a connection check and stores them in
     * PersonalData. The same response also updates SelectedIds: the additional factors are added
     * first, then the privileges are set.
     */
    public static void loadOrganizations(ActionCallback callback) {
        GlobalApplication.getRetrofitService().getOrganizationsForSpinner().enqueue(new Callback<OrganizationsForSpinnerAll>() {
            @Override
            public void onResponse(Call<OrganizationsForSpinnerAll> call, Response<OrganizationsForSpinnerAll> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getOrganizations", String.valueOf(code));
                if (code == 200) {
                    PersonalData.getInstance().setOrganizationMainName(response.body());
                    SelectedIds.getInstance().addIds(response.body().getAddFactors());
                    SelectedIds.getInstance().setIds(response.body().getPrivileges());
                    // getNextUpdate decides the repeating task: 0 skips it, and any other value
                    // starts UiHelpers.startRepeatingTask with that value unchanged.
                    long timeout = response.body().getNextUpdate();
                    if (timeout != 0)
                        UiHelpers.startRepeatingTask(timeout);
                    // onComplete here is the last step of the localization, person and
                    // organizations chain, and it runs only on a 200.
                    if (callback != null) {
                        callback.onComplete();
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<OrganizationsForSpinnerAll> call, Throwable t) {
                ToastHelper.logDebugMessage(false, "getOrganizations", "onFailure");
                GlobalApplication.logError(t, "GET ORGANIZATION");
            }
        });
    }

    /**
     * Replaces the invoice list in PaymentOrderData with page pageNumber, passing the fixed 15,
     * then refreshes. Progress is hidden after every HTTP response but not after a failure.
     */
    public static void loadInvoiceDocs(Refreshable callback, int pageNumber) {
        runWhenOnline(() -> {
            GlobalApplication.getRetrofitService().getInvoiceDocs(pageNumber, 15).enqueue(new Callback<Invoice>() {

                @Override
                public void onResponse(Call<Invoice> call, Response<Invoice> response) {
                    if (response.code() == 200) {
                        PaymentOrderData.getInstance().setInvoice(response.body());
                        if (callback != null) callback.refresh();
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<Invoice> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT INVOICE DOCS");
                }
            });
        });
    }

    /**
     * Asks the server for a document's commission and passes the value string of the ValueModel
     * on. Any error status or failure passes null instead.
     */
    public static void loadCommission(ResultCallback2<String> callback, ComissionRequest comissionRequest) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getCommissionForDocument(comissionRequest).enqueue(new Callback<ValueModel>() {
            @Override
            public void onResponse(Call<ValueModel> call, Response<ValueModel> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body().getValue());
                    }
                } else {
                    if (callback != null) {
                        callback.onResult(null);
                    }
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ValueModel> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT COMMISSION");
                if (callback != null) {
                    callback.onResult(null);
                }
            }
        }));
    }

    /**
     * Second step of the login chain. The person is stored in PersonalData, and only on a 200 does
     * the chain continue with loadOrganizations, using the same callback. Neither this method nor
     * loadOrganizations checks the connection.
     */
    public static void loadPerson(ActionCallback callback) {
        GlobalApplication.getRetrofitService().getPersonApi().enqueue(new Callback<PersonMain>() {
            @Override
            public void onResponse(Call<PersonMain> call, Response<PersonMain> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getPerson", String.valueOf(code));
                if (code == 200) {
                    PersonalData.getInstance().setPersonMain(response.body());
                    loadOrganizations(callback);
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<PersonMain> call, Throwable t) {
                ToastHelper.logDebugMessage(false, "getPerson", "onFailure");
                GlobalApplication.logError(t, "GET PERSON");
            }
        });
    }

    /**
     * Loads a page of work documents with all filters forwarded unchanged and the fixed 15 after
     * page. The types argument chooses which of the two row lists in WorkDocumentsHolder gets the
     * rows.
     */
    public static void loadWorkDocuments(Refreshable callback, int page, String types, String states, String minSum, String maxSum, String startDate,
                                         String endDate, String currencyId, String receiverAcc,
                                         String receiverName, String receiverInn, String query) {

        runWhenOnline(() -> {
            GlobalApplication.getRetrofitService().getWorkDocuments(page, 15, types, states, minSum, maxSum, startDate, endDate, currencyId, receiverAcc, receiverName, receiverInn, query).enqueue(new Callback<WorkDocumentsAll>() {

                @Override
                public void onResponse(Call<WorkDocumentsAll> call, Response<WorkDocumentsAll> response) {
                    if (response.code() == 200) {

                        List<models.retrofit_models.documents.documents_work.Row> rows;
                        // types must be non-null because equals is called on it. The match is
                        // exact, so "work" in lower case goes to the extra rows.
                        if (types.equals("WORK")) {
                            // The whole response goes to the holder first, through
                            // loadWorkDocuments here and clearWorkDocuments in the other branch,
                            // before the rows are appended below.
                            WorkDocumentsHolder.getInstance().loadWorkDocuments(response.body());
                            // Page 0 starts a new list before appending, and later pages append.
                            // If each page returns 15 rows, pages 0, 1 and 2 leave 15, 30 and 45
                            // rows.
                            if (page == 0)
                                WorkDocumentsHolder.getInstance().setRows(new ArrayList<>());
                            rows = WorkDocumentsHolder.getInstance().getRows();
                        } else {
                            WorkDocumentsHolder.getInstance().clearWorkDocuments(response.body());
                            if (page == 0)
                                WorkDocumentsHolder.getInstance().setExtraRows(new ArrayList<>());
                            rows = WorkDocumentsHolder.getInstance().getExtraRows();
                        }

                        // The new rows are appended to the list the holder returned for this
                        // branch, and refresh then lets the caller show them.
                        rows.addAll(response.body().getRows());

                        if (callback != null) {
                            callback.refresh();
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<WorkDocumentsAll> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT WORK DOCUMENTS ALL DOCS");
                }
            });
        });
    }

    /**
     * Loads one converting document into ConvertingDocumentHolder and reports it with its own
     * isTemplate flag as the first argument and an empty third argument.
     */
    public static void loadConvertingDocument(String documentId, ConvertCallback callback, boolean openDetails) {
        runWhenOnline(() -> {
            GlobalApplication.getRetrofitService().getConvertingDocumentById(documentId).enqueue(new Callback<ConvertingDocumentFilled>() {

                @Override
                public void onResponse(Call<ConvertingDocumentFilled> call, Response<ConvertingDocumentFilled> response) {
                    if (response.code() == 200) {
                        ConvertingDocumentHolder.getInstance().setConvertingDocumentFilled(response.body());
                        if (callback != null) {
                            callback.onDocumentLoaded(response.body().getIsTemplate(), documentId, "");
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }

                @Override
                public void onFailure(Call<ConvertingDocumentFilled> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CONVERT DOC BY ID");
                }
            });
        });
    }

    /**
     * Stores the post-authorization constants in AppSettings and reports true; an error status or
     * a failure reports false. The callback is called on every path without a null check.
     */
    public static void loadPostAuthorizationConstants(ResultCallback<Boolean> callback) {
        runWhenOnline(() -> {
            GlobalApplication.getRetrofitService().getPostConstants().enqueue(new Callback<PostAutorizationConstants>() {
                public void onResponse(Call<PostAutorizationConstants> call, Response<PostAutorizationConstants> response) {
                    if (response.code() == 200) {
                        AppSettings.getInstance().setPostConstants(response.body());
                        callback.onResult(true);
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                        callback.onResult(false);
                    }
                }

                public void onFailure(Call<PostAutorizationConstants> call, Throwable t) {
                    GlobalApplication.logError(t, "GET POST AUTORIZATION CONSTANTS");
                    callback.onResult(false);
                }
            });
        });
    }

    /**
     * Appends one page of standing orders to the rows already in PaymentOrderHolder and never
     * clears them. Before a new search, the stored list has to be emptied elsewhere, or old and
     * new rows mix. All filter strings are forwarded unchanged, followed by page and pageSize.
     */
    public static void loadStandingOrders(Refreshable callback, String freqTypes, String freqId, String freqStart, String freqEnd,
                                          String methodDates, String receivers, String orgName, String orgInn, String transferAcc,
                                          String transferAccCur, String query, int page, int pageSize) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getStandingOrders(freqTypes, freqId, freqStart, freqEnd, methodDates, receivers, orgName, orgInn, transferAcc, transferAccCur, query, page, pageSize).enqueue(new Callback<StandingOrdersAll>() {
            public void onResponse(Call<StandingOrdersAll> call, Response<StandingOrdersAll> response) {
                if (response.code() == 200) {
                    PaymentOrderHolder.getInstance().getStandingOrders().getRows().addAll(response.body().getRows());
                    // refresh runs without a null check, so callback is required. This method does
                    // not hide the progress indicator.
                    callback.refresh();
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            public void onFailure(Call<StandingOrdersAll> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT DOCUMENT STATE TYPE ALL DATA");
            }
        }));
    }

    /**
     * Stores the converting templates for documentId in ConvertingDocumentHolder and always calls
     * onComplete afterwards, including after error statuses and failures, so a chained step can
     * run next. callback must be non-null.
     */
    public static void loadConvertingDocumentTemplates(String documentId, ActionCallback callback) {
        runWhenOnline(() -> {
            GlobalApplication.getRetrofitService().getConvertingDocumentTemplates(documentId).enqueue(new Callback<List<DocumentTemplate>>() {

                @Override
                public void onResponse(Call<List<DocumentTemplate>> call, Response<List<DocumentTemplate>> response) {
                    if (response.code() == 200) {
                        ConvertingDocumentHolder.getInstance().setTemplates(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                    callback.onComplete();

                }

                @Override
                public void onFailure(Call<List<DocumentTemplate>> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT CONVERT TEMPLATES");
                    callback.onComplete();
                }
            });
        });
    }

    /**
     * Loads the prelocalization without a connection check. On a response, the callback is read
     * through the WeakReference; if it has been collected by then, the holder is still written but
     * no one is told.
     */
    public static void loadPreloadLocalization(ResultCallback<Boolean> resultCallback) {
        WeakReference<ResultCallback<Boolean>> callback = new WeakReference<>(resultCallback);
        GlobalApplication.getRetrofitService().getPreloadLocalization().enqueue(new Callback<PrelocalizationAll>() {
            @Override
            public void onResponse(Call<PrelocalizationAll> call, Response<PrelocalizationAll> response) {
                int code = response.code();
                ResultCallback<Boolean> result = callback.get();
                if (code == 200) {
                    LocalizationData.getInstance().setPrelocalization(response.body());
                    if (result != null) {
                        result.onResult(true);
                    }
                } else {
                    if (result != null) {
                        result.onResult(false);
                    }
                    GlobalApplication.getInstance().handleError(response, null);
                }

            }

            @Override
            public void onFailure(Call<PrelocalizationAll> call, Throwable t) {
                // The failure path calls resultCallback directly rather than through the
                // WeakReference.
                resultCallback.onResult(false);
            }
        });
    }

    /**
     * Loads a filtered withdraw page, where page is a String, with the fixed 15 last, and appends
     * its rows to the rows already in WithdrawData. WithdrawData must already hold a withdraw
     * object, as set by loadWithdrawDocuments; this method never replaces that object.
     */
    public static void loadFilteredWithdrawDocs(Refreshable callback, String page, String minSum, String maxSum, String minTax, String maxTax, String queryNumber, int flag) {
        runWhenOnline(() -> {
            GlobalApplication.getRetrofitService().getFilteredDocumentsWithDraw(page, minSum, maxSum, minTax, maxTax, queryNumber, flag, 15).enqueue(new Callback<DocumentsWithdraw>() {
                @Override
                public void onResponse(Call<DocumentsWithdraw> call, Response<DocumentsWithdraw> response) {
                    if (response.code() == 200) {
                        DocumentsWithdraw newWithdrawDocuments = response.body();
                        WithdrawData.getInstance().getWithdraw().getRows().addAll(newWithdrawDocuments.getRows());
                        if (callback != null) callback.refresh();
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<DocumentsWithdraw> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT WITHDRAW FILTERED");
                }
            });
        });
    }

    /**
     * Fetches the server's public key and stores its key string in TokenHolder through setToken
     * before reporting true; an error status or a failure reports false.
     */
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
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        }));
    }

    /**
     * Same contract as loadCardHistory, for credit history. The Call is built before the
     * connection check and returned so the caller can cancel it, and when offline it is returned
     * without being enqueued. Error statuses and failures other than a cancel report null.
     */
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

    /**
     * Replaces the stored expose-order list with a filtered page. All filter strings are forwarded
     * in the given order, followed by page and the fixed 15. Progress is hidden after every HTTP
     * response.
     */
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

    /**
     * Same as loadFilteredExposeOrders for invoices, without the policy filter. The filtered page
     * replaces the invoice list in PaymentOrderData.
     */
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

    /**
     * Downloads the history of accountId as a PDF body and passes it to PdfCallback; nothing is
     * stored.
     */
    public static void loadAccountHistoryPdf(final String accountId, final PdfCallback callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getAccountHistoryPdfById(accountId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onPdfLoaded(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT PDF LOADER");
            }
        }));
    }

    /**
     * Pages through the customer directory, passing true as the first argument, then page and the
     * fixed 15. loadInternationalCustomers calls the same endpoint with false.
     */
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


    /**
     * Stores the filled demand in DemandState and passes it on, but both happen only when callback
     * is non-null. With a null callback, a successful response is dropped.
     */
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

    /**
     * Same contract as loadMainCards, for credits: no connection check, AccountsHolder always
     * written (with an empty list and false on errors), progress hidden and onDone(true) on every
     * outcome.
     */
    public static void loadCredits(final ScreenView screenView, final DepositsDoneListener callback) {
        GlobalApplication
                .getRetrofitService()
                .getCredits("display_order").enqueue(new Callback<CreditsAll>() {
            @Override
            public void onResponse(Call<CreditsAll> call, Response<CreditsAll> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getCredits", String.valueOf(code));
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
                ToastHelper.logDebugMessage(false, "getCredits", "onFailure");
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


    /**
     * Stores the response body in WithdrawData as company persons before looking at the status. An
     * error response therefore also overwrites the stored value with whatever body() gives for it.
     * Only a 200 refreshes activity.
     */
    public static void loadCurrentView(final Refreshable activity) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getCurrentView().enqueue(new Callback<CurrentView>() {
            @Override
            public void onResponse(Call<CurrentView> call, Response<CurrentView> response) {
                int code = response.code();
                WithdrawData.getInstance().setCompanyPersons(response.body());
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

    /**
     * Stores the standing-order requisites in PaymentOrderHolder and reports isEditing with docId
     * and an empty third argument. callback is called without a null check.
     */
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

    /**
     * Stores the rate list in RatesHolder and reports true; an error status or a failure reports
     * false. This Boolean overload is separate from loadRates(ResultCallback2, int), which pages
     * through the rate directory.
     */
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

    /**
     * Reads the server constant SMS_REQUEST_MAX_COUNT and stores it as an int through
     * AppSettings.setMaxAttempts. Integer.valueOf needs a plain decimal: "3" works, while "3.0"
     * throws NumberFormatException.
     */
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

    /**
     * Reads SMS_REQUEST_DELAY and stores it multiplied by 1000, so a server value of "60" is
     * stored as 60000 through setTimeoutSeconds.
     */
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

    /**
     * Reads SMS_PASSWORD_LENGTH and stores the parsed int through AppSettings.setRetryLimit. The
     * same parsing rules as in loadSmsMaxCount apply.
     */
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

    /**
     * Confirms a card-limit change; the service takes session first and cardNumber second. A
     * non-200 gives false and passes the raw Response to errorCallback, without handleError.
     */
    public static void confirmSmsCardLimit(final BooleanResultListener callback, final String cardNumber,
                                           final String session, final ResultCallback<Response> errorCallback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getSmsConfirmCardlimit(session, cardNumber)
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                // An empty body ends in EOFException, which still means success
                if (callback != null) {
                    callback.onResult(e instanceof EOFException);
                }
            }
        }));
    }

    /**
     * Two parallel requests, each with its own callback: demand categories and document states.
     * They can finish in either order, and neither result is stored.
     */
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


    /**
     * Tells the server about the logoff and ignores any response; only transport failures are
     * logged. Nothing here touches local session data.
     */
    public static void logOff() {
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


    /**
     * Records parentId and the category mode for nextPage, then loads the page held in the static
     * page field. The fixed 20 and the ordering by "id" ascending are sent with it. This path uses
     * RxJava and has no connection check.
     */
    public static void loadTspServicesByCategory(String parentId, OnListListener listener) {
            invalidId = parentId;
            isRefreshing = false;
            GlobalApplication.getRetrofitService().getTSPServicesByCategory(parentId, page, 20, "id", "asc")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        // doOnSubscribe runs before the request. On page 0 the full loading state
                        // is shown, and on a later page only the next-page indicator.
                        if (page > 0) listener.showNextPageLoading();
                        else listener.showLoading();
                    })
                    .subscribe(result -> {
                        listener.hideLoading();
                        listener.hideNextPageLoading();
                        // Page 0 hands the whole result to showServices, and later pages append
                        // only their rows through addRows.
                        if (page > 0) listener.addRows(result.getRows());
                        else listener.showServices(result);
                    }, throwable -> {
                        // On an error the loading indicators are not hidden here, and an error
                        // without a message is not shown at all.
                        if (throwable.getMessage() != null) {
                           listener.showError(throwable.getMessage());
                        }
                    });
        }


    /**
     * Name-search counterpart of loadTspServicesByCategory. It stores name in emptyText and sets
     * isRefreshing so that nextPage repeats this search; loading, result and error handling are
     * the same.
     */
    public static void loadTspServicesByName(String name, OnListListener listener) {
        emptyText = name;
        isRefreshing = true;
        GlobalApplication.getRetrofitService().getTSPServicesByName(name, page, 20, "id", "asc")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> {
            if (page > 0) listener.showNextPageLoading();
            else listener.showLoading();
        }).subscribe(result -> {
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

    /**
     * Stores the dictionary data of dataType for the demand in DemandState and refreshes frag,
     * which must be non-null.
     */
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

    /**
     * Sends the push on/off choice and passes the server's PushSetPostResponse to the callback on
     * a 200.
     */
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

    /**
     * Takes a raw ResultCallback3, so the PushInfoResponse is passed without a generic type check
     * and the receiver must expect that type.
     */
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

    /**
     * Downloads a demand's files as one raw body and passes it on together with the caller's
     * fileName, which is not sent to the server. Progress is hidden after every HTTP response.
     */
    public static void loadDemandFiles(FileCallback callback, String demandId, String fileName) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getDemandFiles(demandId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT GET DEMAND FILES");
            }
        }));
    }

    /**
     * Advances the shared page before reloading, then repeats the last search mode. After
     * loadTspServicesByName("ab") on page 0, one call sets page to 1 and calls
     * loadTspServicesByName("ab") again, whose result goes to addRows.
     */
    public static void nextPage(OnListListener listener) {
        page = page + 1;
        if (!isRefreshing) loadTspServicesByCategory(invalidId, listener);
        else loadTspServicesByName(emptyText, listener);
    }

    /**
     * Saves an edited employee row. Only 201 counts as success here, while createEmployee accepts
     * only 200; neither tells a caller the outcome.
     */
    public static void saveEmployee(models.retrofit_models.directory_employees.Row data) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().putDirEmployee(data).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() != 201) {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                GlobalApplication.logError(e, "RETROFIT SAVE EMPLOY");
            }
        }));
    }


    /**
     * Passes a new demand number to the parameter named response. The server answer is named
     * response2 to keep the two apart.
     */
    public static void getDemandNumber(ResultCallback3<NumberGetter> response) {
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
     * Stores the standing-order types as ValueLabels in PaymentOrderHolder and refreshes
     * refreshAdapter, which must be non-null.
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


    public static void payTsp(AggregatorPaymentPostModel payment,
                              TextInputLayout passwordTextInputLayout,
                              BooleanResultListener booleanResultListener,
                              OnResponseListener onResponse) {
        // A null model, or a model without a payment, returns at once, before the connection
        // check, and no listener is told.
        if (payment == null || payment.getPayment() == null) {
            return;
        }
        runWhenOnline(() -> GlobalApplication.getRetrofitService().payTSP(payment).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                boolean result = true;
                // A non-200 first goes to onResponse.onError with the raw Response, then
                // booleanResultListener gets false; handleError is not called. Both listeners must
                // be non-null.
                if (response.code() != 200) {
                    result = false;
                    onResponse.onError(response);
                }

                booleanResultListener.onResult(result);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                booleanResultListener.onResult(false);
                GlobalApplication.logError(t, "RETROFIT DYNAMIC FIELDS");
            }
        }));
    }

    /**
     * Calls chatNewMessage, which takes no arguments, and passes the returned string on. A failure
     * passes null, and an error status passes nothing.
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
     * Loads the company persons into WithdrawData before checking the status, so an error response
     * also reaches loadCompanyPersons. Only a 200 calls back.
     */
    public static void getDemandPersons(ResultCallback3<List<List<CompanyPerson>>> response) {
        runWhenOnline(() -> {
            Call<List<List<CompanyPerson>>> call = GlobalApplication.getRetrofitService().getDemandPersons();
            call.enqueue(new Callback<List<List<CompanyPerson>>>() {
                @Override
                public void onResponse(Call<List<List<CompanyPerson>>> call, Response<List<List<CompanyPerson>>> response2) {
                    int code = response2.code();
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
     * Passes the document history states on after a 200; nothing is stored.
     */
    public static void getStatesForHistory(ResultCallback3<List<DocumentState>> response) {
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
     * Posts a card transfer and returns the value string of the ValueModel. An error status or a
     * failure gives null.
     */
    public static void postCardTransfer(DocumentCardTransferSender model, ResultCallback2<String> response) {
        runWhenOnline(() -> {
            Call<ValueModel> call = GlobalApplication.getRetrofitService().postCardTransfer(model);
            call.enqueue(new Callback<ValueModel>() {
                @Override
                public void onResponse(Call<ValueModel> call, Response<ValueModel> response2) {
                    int code = response2.code();
                    if (code == 200) {
                        if (response != null) {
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
     * Checks the document created for paymentId and passes the result on. response is called
     * without a null check, so it must be non-null.
     */
    public static void checkCreateDocument(ResultCallback2<CheckCreatedDocument> response, String paymentId) {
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
     * Forwards paging, ordering and filter arguments in the given order to getDemands and passes
     * the DemandsAll on after a 200.
     */
    public static void getDemands(ResultCallback3<DemandsAll> response, int page, int size, String BVHandle, String order, String direction, String stateId, String dateFrom, String dateTo ) {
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
     * Only bic and page reach the service, in that order. The caller's Callback handles every
     * outcome.
     */
    public static void getSwiftBanks( int page, int limit, String bic, Callback<BankSwifts> response) {
        runWhenOnline(() -> {
            Call<BankSwifts> call = GlobalApplication.getRetrofitService().getSwiftBanks(bic,page);
            call.enqueue(response);
        });
    }

    /**
     * Posts a document state change. On a 200, the listener's onError gets the sender's action and
     * then onSaveResult(true); on this path onError carries the action of a successful change.
     * Error statuses give onSaveResult(false), and failures only log.
     */
    public static void postChangeDocumentState(DocumentStateSender documentStateSender, OnToggleListener state) {
        runWhenOnline(() -> {
            Call<String> call = GlobalApplication.getRetrofitService().postChangeStateOfDocument(documentStateSender);
            call.enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    if (response.code() == 200) {

                        if (state != null) {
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
        // The context comes from the callback registered in AppContextHolder, so that registration
        // must exist before any method here runs. The check and the action run synchronously on
        // the calling thread.
        Context context = AppContextHolder.getInstance().getCallback().getActivityContext();
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // Connectivity is checked once, when the helper is called. A request started now can still
        // fail later and then goes to its onFailure.
        if (networkInfo != null && networkInfo.isConnected()) {
            if (callBack != null) callBack.execute();
        } else {
            String locale = LocalizationSelector.getLanguage();
            int localeString;
            // Only "ru", "kk" and "en" have a message. Any other language returns here, so the
            // action is skipped with no toast. For "kk", problems_internet_kk is shown.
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
                default:
                    return;
            }
            ToastHelper.showToast(context.getString(localeString));
        }
    }

    /**
     * Same contract as loadMainCards, for deposits: no connection check, AccountsHolder always
     * written, and onDone(true) on every outcome.
     */
    public static void getDeposits(ScreenView screen, DepositsDoneListener depositsDoneListener) {
        Call<DepositsAll> call = GlobalApplication.getRetrofitService().getDeposits("display_order");
        call.enqueue(new Callback<DepositsAll>() {
            @Override
            public void onResponse(Call<DepositsAll> call, Response<DepositsAll> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getDeposits", String.valueOf(code));
                if (code == 200) {
                    AccountsHolder.getInstance().setDeposits(response.body().getRows());
                    AccountsHolder.getInstance().setDepositsLoaded(response.body().getShowAll());
                } else {
                    AccountsHolder.getInstance().setDeposits(new ArrayList<>());
                    AccountsHolder.getInstance().setDepositsLoaded(false);
                    GlobalApplication.getInstance().handleError(response, null);
                }
                if (screen != null) screen.hideProgress();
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
     * Passes the TSP category list on; an error status or a failure passes null.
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
     * Posts a converting document under id. On a 200, the value string goes to the callback and
     * the account totals are reloaded with loadTotalAmounts(null); both happen only when the
     * callback is non-null.
     */
    public static void postConvertingDocument(DocumentConvertingSender doc, String id, ResultCallback2<String> response) {
        runWhenOnline(() -> {
            Call<ValueModel> call = GlobalApplication.getRetrofitService().postConvertingDocument(id, doc);
            call.enqueue(new Callback<ValueModel>() {
                @Override
                public void onResponse(Call<ValueModel> call, Response<ValueModel> response2) {
                    int code = response2.code();
                    if (code == 200) {
                        if (response != null) {
                            response.onResult(response2.body().getValue());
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
     * Checks or obtains a document number from surnamePerson, personIin and paymentDocumentNumber.
     * Unlike validateDocumentNumber, any 200 counts as a passed check whatever the body says, and
     * the body goes to onNumberReceived.
     */
    public static void checkOrGetDocumentNumber(DetailsView detailsView, BackPressListener backPressListener, String surnamePerson, String personIin, String paymentDocumentNumber) {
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
     * Pages through the bank directory with the fixed 15 and passes each page on. Failures are
     * neither logged nor reported.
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
     * Passes the dynamic fields of TSP service id on. callbackDynamicFields is called without a
     * null check, so it is required.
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
     * Uploads the files attached to the demand last stored by sendDemand, without a connection
     * check.
     */
    public static void uploadDemandFiles() {
        IRetrofitService retrofitService = GlobalApplication.getRetrofitService();

        // Does nothing unless DemandState holds a demand response.
        if (DemandState.getInstance().getDemandResponse() != null) {
            List<File> files = AttachedFilesManager.instance.getFilesToSend();
            MultipartBody.Part[] fileRequestBodies = null;
            if (files != null && files.size() != 0) {
                fileRequestBodies = new MultipartBody.Part[files.size()];
                for (int i = 0; i < fileRequestBodies.length; i++) {
                    File file = files.get(i);
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse("*/*"), file);
                    fileRequestBodies[i] =
                            MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                }
            }


            // Ids of files that are already attached go as FileAttribute objects, one per id, in
            // the same order.
            List<String> fileIds = AttachedFilesManager.instance.getFileIds();
            FileAttribute[] arrF = new FileAttribute[fileIds.size()];
            for (int i = 0; i < arrF.length; i++) {
                FileAttribute fileAttribute = new FileAttribute();
                fileAttribute.setFileId(fileIds.get(i));
                arrF[i] = fileAttribute;
            }

            // The demand's id is sent as its own body typed application/json.
            String documentNumber = DemandState.getInstance().getDemandResponse().getId();
            RequestBody number = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    documentNumber);

            retrofitService.postDemandFiles(number, arrF, fileRequestBodies).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    if (response.code() != 200)
                        GlobalApplication.getInstance().handleError(response, null);
                    // Progress is hidden after any HTTP response, while a failure is ignored.
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                }
            });
        }
        // Runs right after the enqueue, not after the answer, and also when there was no demand
        // response, so the key and file state is cleared on every call.
        DemandState.getInstance().resetKeyAndFiles();
    }

    /**
     * Checks a KBK code. A 200 passes true and hands the body to onKbkChecked; an error status or
     * a failure passes false.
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
     * Pages through the country directory with the fixed 15 and passes each page on.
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
     * Loads the aggregator fields saved for favourite id. callbackDynamicFields is required.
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
     * Posts a payment-purpose document under id and returns the value string; an error status
     * gives null. The failure path calls response without a null check, so it needs a non-null
     * callback.
     */
    public static void postDocument(ResultCallback2<String> response, DocumentPaymentPurpSender paymentPurpSender, String id) {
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
                    response.onResult(null);
                }
            });
        });
    }

        //Запросы
        public static void checkKnpPaymentPurpose(DetailsView detailsView, BackPressListener valueInput, String knpValue) {
            // Same pattern as checkOrGetKbk, for a KNP value. valueInput gets the pass or fail
            // result, and detailsView.onKnpChecked gets the body after a 200.
            runWhenOnline(() -> {
                IRetrofitService retrofitService = GlobalApplication.getRetrofitService();
                retrofitService.checkOrGetKNPPaymentPurpose(knpValue).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200) {
                            if (valueInput!=null)
                                valueInput.onCheckResult(true);
                            if (detailsView!=null)
                                detailsView.onKnpChecked(response.body());
                        } else {
                            if (valueInput!=null)
                                valueInput.onCheckResult(false);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DOC KNP");
                        if (valueInput!=null)
                            valueInput.onCheckResult(false);
                    }
                });
            });
        }

        /**
         * Pages through the employee directory with the fixed 15 and passes each page on.
         */
        public static void loadEmployees(ResultCallback2<EmployesAll> eListener, int page){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDirEmployee(page, 15).enqueue(new Callback<EmployesAll>() {
                    @Override
                    public void onResponse(Call<EmployesAll> call, Response<EmployesAll> response) {
                        if(response.code()==200){
                            if (eListener!=null)
                                eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<EmployesAll> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT EMPLOYEE");
                    }
                });
            });
        }

        /**
         * Only enqueues the scheduled-payments request. The caller's Callback handles status,
         * storing and errors.
         */
        public static void loadTspScheduledPayments(int page, int size, retrofit2.Callback<AggregatorSchedulePayments> aListener){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getTSPScheduledPayments(page, size).enqueue(aListener);
            });
        }

        /**
         * Creates the expose-order document with POST when paymentOrderStatus equals "new" and
         * updates it with PUT for any other status. The save result goes to toggleListener, and
         * failures only log.
         */
        public static void sendExposeOrderDocument(OnToggleListener toggleListener, DocumentExposeOrderSender documentModel, String paymentOrderStatus) {
            runWhenOnline(() -> {
                IRetrofitService retrofitService = GlobalApplication.getRetrofitService();
                Call<String> call = null;
                if (paymentOrderStatus.equals("new")) {
                    call = retrofitService.postExposeOrderDocument(documentModel);
                } else {
                    call = retrofitService.putExposeOrderDocument(documentModel);
                }
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200) {
                            if(toggleListener!=null)
                                toggleListener.onSaveResult(true);
                        } else {
                            if(toggleListener!=null)
                                toggleListener.onSaveResult(false);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DOC SENDING");
                    }
                });
            });
        }

        /**
         * Checks payment priority and passes the result on. eListener is required.
         */
        public static void checkPaymentPriority(ResultCallback2<CheckCreatedDocument> eListener){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.checkPaymentPriority().enqueue(new Callback<CheckCreatedDocument>() {
                    @Override
                    public void onResponse(Call<CheckCreatedDocument> call, Response<CheckCreatedDocument> response) {
                        if(response.code()==200){
                            eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<CheckCreatedDocument> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT CHECK CREATE DOCUMENT");
                    }
                });
            });
        }

        /**
         * Same endpoint as loadDirCustomers, with false as the first argument.
         */
        public static void loadInternationalCustomers(ResultCallback2<CustomerAll> eListener, int page){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDirCustomers(false, page, 15).enqueue(new Callback<CustomerAll>() {
                    @Override
                    public void onResponse(Call<CustomerAll> call, Response<CustomerAll> response) {
                        if(response.code()==200){
                            if (eListener!=null)
                                eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<CustomerAll> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DIR INTERN CUSTOMER");
                    }
                });
            });
        }

        /**
         * Passes the favourite TSP list on; an error status or a failure passes null.
         */
        public static void loadFavourites(ResultCallback2<TSPList> eListener) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getFavotites().enqueue(new Callback<TSPList>() {
                    @Override
                    public void onResponse(Call<TSPList> call, Response<TSPList> response) {
                        if (response.code() == 200) {
                            if (eListener != null)
                                eListener.onResult(response.body());
                        } else {
                            if (eListener != null)
                                eListener.onResult(null);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<TSPList> call, Throwable t) {
                        if (eListener != null)
                            eListener.onResult(null);
                        GlobalApplication.logError(t, "RETROFIT REGISTRATION POST");
                    }
                });
            });
        }

        /**
         * Sends the favourite state and document id taken from data. The listener gets true with
         * "Success" on a 200 and false with a message otherwise; the error paths need it non-null.
         */
        public static void postTransferToFavourites(FavouriteTransferData data, OnResultListener resultListener) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.postTransferToFavourites(data.getState(),data.getDocId()).enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() == 200) {
                            if (resultListener != null)
                                resultListener.onResult(true,"Success");
                        } else {
                            resultListener.onResult(false,"Ошибка сервера");
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        resultListener.onResult(false,"Error occured");
                        GlobalApplication.logError(t, "RETROFIT POST STAN ORD");
                    }
                });
            });
        }

        /**
         * Passes the body to eListener on every status, after handleError for a non-200. On an
         * error status body() is what Retrofit gives for an error response, so eListener must
         * accept that as well as null from a failure.
         */
        public static void checkRecoveryData(RecoveryData data, ResultCallback2<ValueModel> eListener) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.checkRecoveryData(data).enqueue(new Callback<ValueModel>() {
                    @Override
                    public void onResponse(Call<ValueModel> call, Response<ValueModel> response) {
                        if (response.code() != 200) {
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                        if (eListener != null)
                            eListener.onResult(response.body());
                    }

                    @Override
                    public void onFailure(Call<ValueModel> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT RECOVERY FORM");
                        if (eListener != null)
                            eListener.onResult(null);
                    }
                });
            });
        }

        /**
         * Pages through the local bank directory with the fixed 15 and passes each page on.
         */
        public static void loadLocalBanks(ResultCallback2<DirectoryBank> eListener, int page){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDirLocalBanks(page, 15).enqueue(new Callback<DirectoryBank>() {
                    @Override
                    public void onResponse(Call<DirectoryBank> call, Response<DirectoryBank> response) {
                        if(response.code()==200){
                            if (eListener!=null)
                                eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<DirectoryBank> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT LOC BANKS");
                    }
                });
            });
        }

        /**
         * Loads the account totals into AccountsHolder on a 200 and always completes, including
         * after error statuses and failures. Error statuses are not passed to handleError.
         * postConvertingDocument calls this with null.
         */
        public static void loadTotalAmounts(ActionCallback actionCallback){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getTotalAmounts().enqueue(new Callback<TotalAmount>() {
                    @Override
                    public void onResponse(Call<TotalAmount> call, Response<TotalAmount> response) {
                        if(response.code()==200){
                            AccountsHolder.getInstance().loadTotals(response.body());
                        }
                        if (actionCallback!=null)
                            actionCallback.onComplete();
                    }

                    @Override
                    public void onFailure(Call<TotalAmount> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT ACC TOTAL");
                        if (actionCallback!=null)
                            actionCallback.onComplete();
                    }
                });
            });
        }

        /**
         * Posts an international transfer of docType and returns the value string. An error status
         * or a failure gives null.
         */
        public static void postInternationalTransfer(DocumentInternationalTransferSender data, String docType, ResultCallback2<String> eListener) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.postInternationalTransferDocument(docType, data).enqueue(new Callback<ValueModel>() {
                    @Override
                    public void onResponse(Call<ValueModel> call, Response<ValueModel> response) {
                        if (response.code() == 200) {
                            if (eListener != null)
                                eListener.onResult(response.body().getValue());
                        } else {
                            if (eListener != null)
                                eListener.onResult(null);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ValueModel> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT INTERN DOC SEND");
                        if (eListener != null)
                            eListener.onResult(null);
                    }
                });
            });
        }

        /**
         * Checks smsCode with key and errorList. An error status gives false and passes the raw
         * Response to smsCreateCallback, without handleError.
         */
        public static void checkSmsCode(BooleanResultListener valueInput, String smsCode, List<String> errorList,
                                 String key, ResultCallback<Response> smsCreateCallback){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.checkSMS(smsCode, errorList, key).enqueue(new Callback<LoginResponseAll>() {
                    @Override
                    public void onResponse(Call<LoginResponseAll> call, Response<LoginResponseAll> response) {
                        if(response.code()==200){
                            if (valueInput!=null)
                                valueInput.onResult(true);
                        }
                        else{
                            if (valueInput!=null)
                                valueInput.onResult(false);
                            if (smsCreateCallback!=null)
                                smsCreateCallback.onResult(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponseAll> call, Throwable throwable) {
                        // An EOFException counts as true here, the same rule as in
                        // confirmSmsCardLimit.
                        if (valueInput!=null)
                            valueInput.onResult(throwable instanceof EOFException);
                    }
                });
            });
        }

        public static void loadPaymentPurposes(ResultCallback2<PaymentPurposeAll> eListener, int page){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDirPurpose(page, 15).enqueue(new Callback<PaymentPurposeAll>() {
                    @Override
                    public void onResponse(Call<PaymentPurposeAll> call, Response<PaymentPurposeAll> response) {
                        if(response.code()==200){
                            if (eListener!=null)
                                eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentPurposeAll> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DIR PURPOSES");
                    }
                });
            });
        }

        /**
         * Unlike loadTotalAmounts, this has no connection check and stores nothing. The totals go
         * only to tListener, and errors are only printed.
         */
        public static void loadTotalAmountsReactive(OnTotalListener tListener) {
            // subscribe on a background scheduler, deliver the result on the main thread
            GlobalApplication.getRetrofitService().getTotalAmountsSingle()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            tListener::onTotal,
                            Throwable::printStackTrace
                    );
        }

        /**
         * Sends the remember-me state and ignores the response. Failures are logged under the same
         * tag as logOff.
         */
        public static void postRememberMeState(RememberMeSender data) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.postRememberMeState(data).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {

                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT LOGOFF");
                    }
                });
            });
        }

        /**
         * Checks the SMS code for account recovery. On a non-200, smsCreateCallback gets the raw
         * Response first, which makes it required, then handleError runs, then valueInput gets
         * false.
         */
        public static void checkSmsForRecovery(SmsCodeSenderForRecovery data, BooleanResultListener valueInput, ResultCallback<Response> smsCreateCallback){
            runWhenOnline(()-> {
                    IRetrofitService service = GlobalApplication.getRetrofitService();
                    service.checkSMSForRecovery(data).enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            if (response.code() != 200) {
                                smsCreateCallback.onResult(response);
                                GlobalApplication.getInstance().handleError(response, null);
                                if (valueInput!=null)
                                    valueInput.onResult(false);
                            } else {
                                if (valueInput!=null)
                                    valueInput.onResult(true);
                            }
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            GlobalApplication.logError(t, "RETROFIT RECOVERY FORM");
                            if (valueInput!=null)
                                valueInput.onResult(false);
                        }
                    });
            });
        }

        /**
         * Paged rate directory with the fixed 15, separate from the Boolean loadRates overload.
         */
        public static void loadRates(ResultCallback2<RatesDirAll> eListener, int page){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDirRates(page, 15).enqueue(new Callback<RatesDirAll>() {
                    @Override
                    public void onResponse(Call<RatesDirAll> call, Response<RatesDirAll> response) {
                        if(response.code()==200){
                            if (eListener!=null)
                                eListener.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<RatesDirAll> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIR DIR RATES");
                    }
                });
            });
        }

        /**
         * Passes the body on every status, after handleError for a non-200, and passes null on a
         * failure.
         */
        public static void loadUniversalDocumentNumber(String type, ResultCallback3<NumberGetter> callback) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getUniversalDocumentNumber(type).enqueue(new Callback<NumberGetter>() {
                    @Override
                    public void onResponse(Call<NumberGetter> call, Response<NumberGetter> response) {
                        if (response.code() != 200) {
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                        if (callback != null)
                            callback.onResult(response.body());
                    }

                    @Override
                    public void onFailure(Call<NumberGetter> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT DOC DEMANDS NUMBER");
                        if (callback != null)
                            callback.onResult(null);
                    }
                });
            });
        }

        /**
         * On a 200, the listener gets onSaveResult(true) and then onError with the id from the
         * IDGetter, so onError carries the new order's id here. An error status calls
         * onSaveResult(false) without a null check.
         */
        public static void postStandingOrder(String state, StandingOrderSender data, OnToggleListener toggleListener) {
            runWhenOnline(() -> {
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.postStandingOrder(state,data).enqueue(new Callback<IDGetter>() {
                    @Override
                    public void onResponse(Call<IDGetter> call, Response<IDGetter> response) {
                        if (response.code() == 200) {
                            if (toggleListener != null) {
                                toggleListener.onSaveResult(true);
                                toggleListener.onError(response.body().getId());
                            }
                        } else {
                            GlobalApplication.getInstance().handleError(response, null);
                            toggleListener.onSaveResult(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<IDGetter> call, Throwable t) {
                        toggleListener.onSaveResult(false);
                        GlobalApplication.logError(t, "RETROFIT POST STAN ORD");
                    }
                });
            });
        }

        /**
         * Requests an SMS for device. The listener gets true on a 200 and false otherwise; the
         * failure path calls it without a null check.
         */
        public static void checkSmsRequest(BooleanResultListener valueInput, String device, SmsCallSender data){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.checkSMSRequest(device, data).enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if(response.code()==200){
                            if (valueInput!=null)
                                valueInput.onResult(true);
                        }
                        else{
                            if (valueInput!=null)
                                valueInput.onResult(false);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT REGISTRATION SMS REQUEST");
                        valueInput.onResult(false);
                    }
                });
            });
        }

        /**
         * Loads a payment order by id into PaymentOrderHolder and reports isCopy, id and tabId.
         */
        public static void loadDocumentById(String id, String tabId, ConvertCallback convertCallback, boolean isCopy, boolean changeActions){
            runWhenOnline(()->{
                IRetrofitService service= GlobalApplication.getRetrofitService();
                service.getDocumentById(id).enqueue(new Callback<DocumentPaymentOrderFilled>() {
                    @Override
                    public void onResponse(Call<DocumentPaymentOrderFilled> call, Response<DocumentPaymentOrderFilled> response) {
                        if(response.code()==200){
                            DocumentPaymentOrderFilled model = response.body();
                            // With changeActions, the actions map is replaced by an empty
                            // LinkedHashMap before storing, so the stored document offers no
                            // actions.
                            if (changeActions)
                                model.setActions(new LinkedHashMap<>());
                            PaymentOrderHolder.getInstance().setPaymentOrderFilled(model);
                            if (convertCallback!=null)
                                convertCallback.onDocumentLoaded(isCopy, id, tabId);
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<DocumentPaymentOrderFilled> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT PAYMENT DOC BY ID");
                    }
                });
            });
        }

        /**
         * Passes the value date for currency on after a 200.
         */
        public static void loadValueDate(ResultCallback2<ValueDate> valueCallback, String currency){
            runWhenOnline(()->{
                IRetrofitService service= GlobalApplication.getRetrofitService();
                service.getValueDateByCurrency(currency).enqueue(new Callback<ValueDate>() {
                    @Override
                    public void onResponse(Call<ValueDate> call, Response<ValueDate> response) {
                        if(response.code()==200){
                            if (valueCallback!=null)
                                valueCallback.onResult(response.body());
                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<ValueDate> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT GET FilterDatas BY TYPE");
                    }
                });
            });
        }

        /**
         * Posts a withdraw document in state. The save result goes to toggleListener, and failures
         * only log.
         */
        public static void postWithdrawDocument(OnToggleListener toggleListener, DocumentWithdrawSender documentWithdrawSender, String state) {
            runWhenOnline(() -> {
                IRetrofitService retrofitService = GlobalApplication.getRetrofitService();
                retrofitService.postWithdrawDocument(state, documentWithdrawSender).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200) {
                            if(toggleListener!=null)
                                toggleListener.onSaveResult(true);
                        } else {
                            if(toggleListener!=null)
                                toggleListener.onSaveResult(false);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DOC SENDING");
                    }
                });
            });
        }

        /**
         * Passes the body on every status, after handleError for a non-200, and null on a failure.
         * eListener is required.
         */
        public static void checkTspFields(TSPPostCheckModel data, ResultCallback2<Row> eListener){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.checkTSPFields(data).enqueue(new Callback<Row>() {
                    @Override
                    public void onResponse(Call<Row> call, Response<Row> response) {
                        if(response.code()!=200){
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                        eListener.onResult(response.body());
                    }

                    @Override
                    public void onFailure(Call<Row> call, Throwable t) {
                        eListener.onResult(null);
                        GlobalApplication.logError(t,"RETROFIT DYNAMIC FIELDS");
                    }
                });
            });
        }

        /**
         * Loads the history of docId, passing the fixed "document_history.action_time" as the
         * first argument.
         */
        public static void loadDocumentHistory(String docId, ResultCallback3<DocumentHistory> callback){
            runWhenOnline(()->{
                IRetrofitService service = GlobalApplication.getRetrofitService();
                service.getDocHistory("document_history.action_time", docId).enqueue(new Callback<DocumentHistory>() {
                    @Override
                    public void onResponse(Call<DocumentHistory> call, Response<DocumentHistory> response) {
                        if(response.code()==200){
                            if (callback!=null)
                                callback.onResult(response.body());

                        }
                        else{
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }

                    @Override
                    public void onFailure(Call<DocumentHistory> call, Throwable t) {
                        GlobalApplication.logError(t,"RETROFIT DOC HISTORY");
                    }
                });
            });
        }


    //DOCUMENTS IN WORK
    public static void loadVatForDocument(BackPressListener backPressListener, NdsListener ndsListener, String fileIdValue) {
        // Reads the VAT value for fileIdValue. A 200 passes true and hands the body to
        // onNdsChanged; an error status passes false.
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getVatForDocument(fileIdValue).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT VAT CALC");
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200){
                            if (backPressListener != null)
                                backPressListener.onCheckResult(true);

                            if (ndsListener != null)
                                ndsListener.onNdsChanged(response.body());
                        } else {
                            if (backPressListener != null)
                                backPressListener.onCheckResult(false);

                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }
                })
        );
    }

    public static void sendLetterWithFiles(BooleanResultListener booleanResultListener, MailRow row, final boolean isEncoded) {
        // Builds all multipart parts before the connection check, so the attached files are turned
        // into request bodies even when offline.
        MultipartBody.Part[] parts = null;
        List<File> files = AttachedFilesManager.instance.getFilesToSend();
        if (files != null && files.size() != 0) {
            parts = new MultipartBody.Part[files.size()];
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                parts[i] = part;
            }
        }

        // Subject, description and status go as separate text/plain parts, and the status is taken
        // from row.
        RequestBody subject = RequestBody.create(MediaType.parse("text/plain"), row.getSubject());
        RequestBody desc = RequestBody.create(MediaType.parse("text/plain"), row.getDesc());
        RequestBody status = RequestBody.create(MediaType.parse("text/plain"), row.getDocumentStatus());

        // finalParts exists because the lambda can capture only an effectively final variable, and
        // parts is assigned more than once.
        MultipartBody.Part[] finalParts = parts;
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().sendLetter(subject, desc, status, finalParts).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT PUT LETTERS");
                        // booleanResultListener is called on every outcome without a null check,
                        // so it is required.
                        booleanResultListener.onResult(false);
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200) {
                            booleanResultListener.onResult(true);
                        } else {
                            GlobalApplication.getInstance().handleError(response, null);
                            booleanResultListener.onResult(false);
                        }
                    }
                })
        );
    }

    /**
     * Deletes the employee identified by email. deleteCallback.onDeleted runs only after a 200.
     */
    public static void deleteEmployee(DeleteCallback deleteCallback, String email) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deleteDirEmployee(email).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT EMPLOYEE");
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200){
                            if (deleteCallback != null)
                                deleteCallback.onDeleted();
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    /**
     * Loads an international document into InternationalTransferData and reports its own
     * isTemplate flag with documentId.
     */
    public static void loadInternationalDocument(final String documentId, final ConvertCallback convertCallback) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getDocumentInternationalById(documentId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<DocumentInternationalFilled> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT INTER DOCS BY ID");
                    }

                    @Override
                    public void onResponse(Call<DocumentInternationalFilled> call, Response<DocumentInternationalFilled> response) {
                        if (response.code() == 200) {
                            InternationalTransferData.getInstance().setFilledDocument(response.body());
                            if (convertCallback != null)
                                convertCallback.onDocumentLoaded(response.body().getIsTemplate(), documentId, "");
                            
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    /**
     * Loads a withdraw document into WithdrawData with setWithdrawFilled and reports isDraft with
     * documentId.
     */
    public static void loadWithdrawDocument(final String documentId, final ConvertCallback convertCallback, boolean isDraft) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getWithdrawDocumentById(documentId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<DocumentsWithdrawFilled> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT WITHDRAW BY ID");
                    }

                    @Override
                    public void onResponse(Call<DocumentsWithdrawFilled> call, Response<DocumentsWithdrawFilled> response) {
                        if (response.code() == 200) {
                            WithdrawData.getInstance().setWithdrawFilled(response.body());
                            if (convertCallback != null)
                                convertCallback.onDocumentLoaded(isDraft, documentId, "");

                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void saveDisplayOrder(List<String> productIds, String productCode) {
        runWhenOnline(() -> {
            Call<ResponseBody> call = null;
            // Chooses the endpoint by productCode: ACCOUNT, DEPOSIT, CREDIT or CARD. The match is
            // case-sensitive. Any other code returns from the lambda before a call exists, so
            // nothing is sent.
            if (productCode.equals("ACCOUNT"))
                call = GlobalApplication.getRetrofitService().putAccountNewDisplayOrder(productIds);
            else if (productCode.equals("DEPOSIT"))
                call = GlobalApplication.getRetrofitService().putDepositNewDisplayOrder(productIds);
            else if (productCode.equals("CREDIT"))
                call = GlobalApplication.getRetrofitService().putCreditNewDisplayOrder(productIds);
            else if (productCode.equals("CARD"))
                call = GlobalApplication.getRetrofitService().putCardNewDisplayOrder(productIds);
            else return;

            call.enqueue(new Callback<>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT PUT DISPLAY ORDER");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.code() != 200)
                        GlobalApplication.getInstance().handleError(response, null);
                }
            });

        });
    }

    /**
     * Deletes a favourite. A null-checked callback gets true on a 200 and false otherwise; error
     * statuses are not passed to handleError.
     */
    public static void deleteFavorite(ResultCallback3<Boolean> callback, Integer favoriteId) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deleteFavorite(favoriteId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        if (callback != null)
                            callback.onResult(false);

                        GlobalApplication.logError(t, "RETROFIT DELETE TSP SCHEDULE");
                    }

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.code() == 200) {
                            if (callback != null)
                                callback.onResult(true);
                        } else {
                            if (callback != null)
                                callback.onResult(false);
                        }
                    }
                })
        );
    }

    /**
     * Passes a new document number string on after a 200.
     */
    public static void loadDocumentNumber(ResultCallback3<String> callback) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getDocumentNumber().enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT GET DOC NUMBER");
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200){
                            if (callback != null)
                                callback.onResult(response.body());
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    /**
     * Same flow as loadWithdrawDocument, for a sub-document. It writes the same WithdrawData
     * field, so it replaces any withdraw document loaded earlier.
     */
    public static void loadWithdrawSubDocument(final String documentId, final ConvertCallback convertCallback, boolean isTemplate) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getWithdrawSubDocumentById(documentId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<DocumentsWithdrawFilled> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT WITHDRAW SUB DOCUMENT ID");
                    }

                    @Override
                    public void onResponse(Call<DocumentsWithdrawFilled> call, Response<DocumentsWithdrawFilled> response) {
                        if (response.code() == 200) {
                            WithdrawData.getInstance().setWithdrawFilled(response.body());
                            if (convertCallback != null)
                                convertCallback.onDocumentLoaded(isTemplate, documentId, "");
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    /**
     * Sends the visibility state of productCode. Only non-200 statuses and failures have an
     * effect, through handleError and logError.
     */
    public static void setProductVisibility(String productCode, boolean state) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().putVisibilityProductState(productCode, state).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT PUT VISIBILITY");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() != 200)
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    /**
     * Removes the PIN from the device record on the server. The callback gets true on a 200 and
     * false otherwise.
     */
    public static void deletePin(Pin pin, ResultCallback3<Boolean> callback) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deletePinFromDevice(pin).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        if (callback != null)
                            callback.onResult(false);

                        GlobalApplication.logError(t, "RETROFIT DELETE TSP SCHEDULE");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() == 200) {
                            if (callback != null)
                                callback.onResult(true);
                        } else {
                            if (callback != null)
                                callback.onResult(false);

                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }
                })
        );
    }

    public static void loadDocumentTemplates(String template, ActionCallback actionCallback) {
        // Has no connection check of its own; loadPaymentOrderDocument calls it inside
        // runWhenOnline.
        GlobalApplication.getRetrofitService().getDocumentTemplates(template).enqueue(new Callback<>() {
            @Override
            public void onFailure(Call<List<DocumentTemplate>> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT DOC TEMPLATES");
                if (actionCallback != null)
                    actionCallback.onComplete();
            }

            @Override
            public void onResponse(Call<List<DocumentTemplate>> call, Response<List<DocumentTemplate>> response) {
                if (response.code() == 200)
                    PaymentOrderHolder.getInstance().setTemplates(response.body());
                else
                    GlobalApplication.getInstance().handleError(response, null);

                // onComplete runs after both a 200 and an error status, and also from onFailure.
                if (actionCallback != null)
                    actionCallback.onComplete();
            }
        });
    }

    public static void resetState() {
        // Restores the four TSP search fields to their starting values. It has to run before a
        // fresh category or name search so that page starts at 0 again.
        page = 0;
        invalidId = "-1";
        isRefreshing = false;
        emptyText = "";
    }

    /**
     * Same as sendLetterWithFiles, except that the status part comes from the documentStatus
     * argument, not from row.
     */
    public static void sendReplyLetter(BooleanResultListener booleanResultListener, MailRow row, String documentStatus, final boolean isEncoded) {
        MultipartBody.Part[] parts = null;
        List<File> files = AttachedFilesManager.instance.getFilesToSend();
        if (files != null && files.size() != 0) {
            parts = new MultipartBody.Part[files.size()];
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                RequestBody requestFile = RequestBody.create(MediaType.parse("*/*"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
                parts[i] = part;
            }
        }

        RequestBody subject = RequestBody.create(MediaType.parse("text/plain"), row.getSubject());
        RequestBody desc = RequestBody.create(MediaType.parse("text/plain"), row.getDesc());
        RequestBody status = RequestBody.create(MediaType.parse("text/plain"), documentStatus);

        MultipartBody.Part[] finalParts = parts;
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().sendReplyLetter(subject, desc, status, finalParts).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT PUT LETTERS");
                        booleanResultListener.onResult(false);
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() == 200)
                            booleanResultListener.onResult(true);
                         else {
                            GlobalApplication.getInstance().handleError(response, null);
                            booleanResultListener.onResult(false);
                        }
                    }
                })
        );
    }

    /**
     * Deletes a payment purpose. deleteCallback.onDeleted runs only after a 200.
     */
    public static void deletePurpose(DeleteCallback deleteCallback, String purposeId) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deletePurpose(purposeId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT PURPOSE");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() == 200) {
                            if (deleteCallback != null)
                                deleteCallback.onDeleted();
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void loadDocumentTypes(Refreshable refreshable) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getDocumentTypes().enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<List<DocumentTypes>> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT DOC TYPES");
                    }

                    @Override
                    public void onResponse(Call<List<DocumentTypes>> call, Response<List<DocumentTypes>> response) {
                        final int code = response.code();
                        // The types are stored in WithdrawData before the status is checked, so an
                        // error response also overwrites them with whatever body() gives.
                        WithdrawData.getInstance().setDocumentTypes(response.body());

                        if (code == 200) {
                            if (refreshable != null)
                                refreshable.refresh();
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    /**
     * Creates an employee. Only 200 counts as success here, and no caller is told the outcome.
     */
    public static void createEmployee(models.retrofit_models.directory_employees.Row row) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().postDirEmployee(row).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT SAVE EMPLOY");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() != 200)
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    /**
     * Deletes a TSP schedule by billRef. The callback gets "ok" on a 200 and null on an error
     * status or a failure.
     */
    public static void deleteSchedule(ResultCallback3<String> callback, String billRef) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deleteScheduleTSP(billRef).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        if (callback != null)
                            callback.onResult(null);

                        GlobalApplication.logError(t, "RETROFIT DELETE TSP SCHEDULE");
                    }

                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.code() == 200) {
                            if (callback != null)
                                callback.onResult("ok");
                        } else {
                            if (callback != null)
                                callback.onResult(null);
                            GlobalApplication.getInstance().handleError(response, null);
                        }
                    }
                })
        );
    }

    /**
     * Stores the documents of documentType in WithdrawData and refreshes after a 200.
     */
    public static void loadDocumentsByType(Refreshable refreshable, String documentType) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getDocumentsByType(documentType).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<List<DocumentsByType>> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT DOC BY TYPE");
                    }

                    @Override
                    public void onResponse(Call<List<DocumentsByType>> call, Response<List<DocumentsByType>> response) {
                        if (response.code() == 200) {
                            WithdrawData.getInstance().setDocumentsByType(response.body());
                            if (refreshable != null)
                                refreshable.refresh();
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void sendDemand(ResultCallback2<String> callback, DemandPostModel postModel, boolean isListItem) {
        runWhenOnline(() -> {
            // isListItem picks the endpoint: saveOldDemand for an existing demand and
            // saveNewDemand otherwise.
            Call<DemandPostResponse> call = isListItem ? GlobalApplication.getRetrofitService().saveOldDemand(postModel) :
                    GlobalApplication.getRetrofitService().saveNewDemand(postModel);

            call.enqueue(new Callback<>() {
                @Override
                public void onFailure(Call<DemandPostResponse> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT DOC SENDING");
                    if (callback != null)
                        callback.onResult(null);
                }

                @Override
                public void onResponse(Call<DemandPostResponse> call, Response<DemandPostResponse> response) {
                    if (response.code() == 200) {
                        if (callback != null) {
                            // The response is stored and files are uploaded only when a callback
                            // was passed. With a null callback a 200 leaves DemandState unchanged
                            // and uploadDemandFiles is not called.
                            DemandState.getInstance().setDemandResponse(response.body());
                            uploadDemandFiles();

                            // The callback gets the new demand's id after the file upload has been
                            // enqueued, not after it has finished.
                            callback.onResult(response.body().getId());
                        }
                    } else {
                        if (callback != null)
                            callback.onResult(null);

                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }
            });
        });
    }

    /**
     * Deletes a template by id. onSaveResult(true) is sent after a 200; errors and failures are
     * not reported to the listener.
     */
    public static void deleteTemplate(String templateId, OnToggleListener onToggleListener) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().deleteTempById(templateId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT DELETE TAMPLATE BY ID");
                    }

                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.code() == 200) {
                            if (onToggleListener != null)
                                onToggleListener.onSaveResult(true);
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    //PDF FOR DOCS CONSTRUCTIONS
    public static void loadDocumentPdf(String inFileId, PdfCallback pdfCallback) {
        // Downloads the PDF for inFileId and passes the raw body to pdfCallback.
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().getDocumentsInWorkPdf(inFileId).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT EO PDF LOADER");
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.code() == 200){
                            if (pdfCallback != null)
                                pdfCallback.onPdfLoaded(response.body());
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }

    public static void savePurpose(ResultCallback2<PaymentPurposeAll> purposeCallback, models.retrofit_models.directory_payment_purpose.Row purposeToSave, boolean isAdditionFlow) {
        runWhenOnline(() -> {
            // isAdditionFlow sends only the purpose text through putDirPurpose, while an edit
            // sends the whole row through updateDirPurpose.
            Call<PaymentPurposeAll> purposeAllCall = isAdditionFlow ?
                    GlobalApplication.getRetrofitService().putDirPurpose(purposeToSave.getPurpose()) :
                    GlobalApplication.getRetrofitService().updateDirPurpose(purposeToSave);

            purposeAllCall.enqueue(new Callback<>() {
                @Override
                public void onFailure(Call<PaymentPurposeAll> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT SAVE PURPOSE");
                }

                @Override
                public void onResponse(Call<PaymentPurposeAll> call, Response<PaymentPurposeAll> response) {
                    if (response.code() == 200) {
                        if (purposeCallback != null)
                            purposeCallback.onResult(response.body());
                    } else
                        GlobalApplication.getInstance().handleError(response, null);
                }
            });
        });
    }

    /**
     * Sends card limit data for id and passes the LimitPostResponse on after a 200.
     */
    public static void sendLimitPostData(Long id, LimitRequestData limitRequestData, ResultCallback3<LimitPostResponse> resultCallback) {
        runWhenOnline(() ->
                GlobalApplication.getRetrofitService().onSendLimitPostData(id, limitRequestData).enqueue(new Callback<>() {
                    @Override
                    public void onFailure(Call<LimitPostResponse> call, Throwable t) {
                        GlobalApplication.logError(t, "RETROFIT POST STAN ORD");
                    }

                    @Override
                    public void onResponse(Call<LimitPostResponse> call, Response<LimitPostResponse> response) {
                        if (response.code() == 200) {
                            if (resultCallback != null)
                                resultCallback.onResult(response.body());
                        } else
                            GlobalApplication.getInstance().handleError(response, null);
                    }
                })
        );
    }


    public static void loadDraftLetterChain(ResultCallback2<DraftLetter> callback, String chainId) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getDraftLetterChainById(chainId).enqueue(new Callback<DraftLetter>() {
            @Override
            public void onFailure(Call<DraftLetter> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT CHAINS");
            }

            @Override
            public void onResponse(Call<DraftLetter> call, Response<DraftLetter> response) {
                if (response.code() == 200) {
                    // The attachment ids of the draft go to MailChainData before the callback
                    // runs.
                    MailChainData.getInstance().loadAttachmentIds(response.body());
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }
        }));
    }

    public static void savePurpose(String purpose) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().savePurpose(purpose).enqueue(new Callback<String>() {
            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT DOC PURP");
            }

            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                int code = response.code();
                // 200, 201 and 202 all count as success. For example, a 204 goes to handleError.
                if (code != 200 && code != 201 && code != 202) {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }
        }));
    }

    /**
     * Downloads a chat file as a raw body and passes it on after a 200.
     */
    public static void downloadChatFile(String fileId, ResultCallback<ResponseBody> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getChatFileById(fileId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT DOWNLOAD CHAT FILE");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }
        }));
    }

    /**
     * Passes the list of employees available for a document on after a 200.
     */
    public static void loadEmployeesForDocument(ResultCallback3<List<EmployeeSender>> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getEmployeesForDocument().enqueue(new Callback<List<EmployeeSender>>() {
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
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }
        }));
    }

    public static void sendDraftOrChangeLetter(BooleanResultListener listener, MailRow row, boolean draft) {
        List<File> files = AttachedFilesManager.instance.getFilesToSend();
        MultipartBody.Part[] fileParts;
        // Every attached file is sent as its own multipart part
        if (files != null && files.size() != 0) {
            int size = files.size();
            fileParts = new MultipartBody.Part[size];
            for (int i = 0; i < size; i++) {
                File file = files.get(i);
                RequestBody fileBody = RequestBody.create(MediaType.parse("*/*"), file);
                fileParts[i] = MultipartBody.Part.createFormData("files", file.getName(), fileBody);
            }
        } else {
            fileParts = null;
        }
        // getFileIdsCsv gives the ids of files that are already attached, sent as one text part.
        String filesInfo = AttachedFilesManager.instance.getFileIdsCsv();
        RequestBody filesInfoBody = RequestBody.create(MediaType.parse("text/plain"), filesInfo);
        RequestBody subjectBody = RequestBody.create(MediaType.parse("text/plain"), row.getSubject());
        RequestBody descBody = RequestBody.create(MediaType.parse("text/plain"), row.getDesc());
        RequestBody statusBody = RequestBody.create(MediaType.parse("text/plain"), row.getDocumentStatus());
        MultipartBody.Part[] parts = fileParts;
        // row.getId() is passed twice, as the first and the third argument of
        // sendDraftOrChangeLetter.
        runWhenOnline(() -> GlobalApplication.getRetrofitService().sendDraftOrChangeLetter(row.getId(), filesInfoBody, row.getId(), subjectBody, descBody, statusBody, parts)
                .enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT PUT LETTERS");
                // listener is called on every outcome without a null check, so it is required.
                listener.onResult(false);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    listener.onResult(true);
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                    listener.onResult(false);
                }
            }
        }));
    }

    /**
     * Downloads a mail attachment as a raw body and passes it on after a 200.
     */
    public static void downloadMailFile(String fileId, ResultCallback<ResponseBody> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getMailFileById(fileId).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT DOWNLOAD MAIL FILE");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.code() == 200) {
                    if (callback != null) {
                        callback.onResult(response.body());
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }
        }));
    }

    public static void loadExchangeRate(BackPressListener listener, ResultCallback3<Boolean> resultCallback,
            String sourceCurrency, String targetCurrency) {
        // Fetches the rate between sourceCurrency and targetCurrency. On a 200, listener gets
        // true, and the rates and currency label are written to ConvertingDocumentHolder through
        // RatesMapper only when resultCallback is non-null.
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getExchangeRate(sourceCurrency, targetCurrency).enqueue(new Callback<RatesAll>() {
            @Override
            public void onResponse(Call<RatesAll> call, Response<RatesAll> response) {
                if (response.code() == 200) {
                    if (listener != null) {
                        listener.onCheckResult(true);
                    }
                    if (resultCallback != null) {
                        RatesMapper.toConvertingRates(response.body(), sourceCurrency, ConvertingDocumentHolder.getInstance());
                        ConvertingDocumentHolder.getInstance().setCurrencyLabel(RatesMapper.toRateInfo(response.body(), sourceCurrency));
                        resultCallback.onResult(Boolean.TRUE);
                    }
                } else {
                    if (resultCallback != null) {
                        resultCallback.onResult(Boolean.FALSE);
                    }
                    GlobalApplication.getInstance().handleError(response, null);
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
        // This is enqueued directly instead of through runWhenOnline, and failures go to
        // ToastHelper.logDebugMessage rather than logError. The callback receives null on a network failure and
        // on any non-2xx status.
        GlobalApplication.getRetrofitService().sendLogin(sender).enqueue(new Callback<LoginResponseAll>() {
            @Override
            public void onFailure(Call<LoginResponseAll> call, Throwable throwable) {
                ToastHelper.logDebugMessage(false, "sendLogin", "onFailure");
                if (callback != null) {
                    callback.onResult(null);
                }
            }

            @Override
            public void onResponse(Call<LoginResponseAll> call, Response<LoginResponseAll> response) {
                int code = response.code();
                LoginResponseAll loginResponse = response.body();
                ToastHelper.logDebugMessage(true, "sendLogin", String.valueOf(code));
                if (callback != null) {
                    // The callback gets body() before the status is checked, so on a non-200 it
                    // receives what body() gives for an error response, and then the toast below
                    // is shown.
                    callback.onResult(response.body());
                }
                if (code != 200) {
                    Gson gson = new Gson();
                    TypeAdapter adapter = gson.getAdapter(LoginResponseAll.class);
                    try {
                        // The error message is read from the error body
                        if (response.errorBody() != null) {
                            loginResponse = (LoginResponseAll) adapter.fromJson(response.errorBody().string());
                        }
                        // A missing error body or a parsed body without a value ends the handler
                        // with no toast.
                        if (loginResponse == null || loginResponse.getValue() == null) {
                            return;
                        }
                        Toast.makeText(context, loginResponse.getValue(), Toast.LENGTH_LONG).show();
                    } catch (IOException ignored) {}
                }
            }
        });
    }

    public static void loadAccountRequisitesForSend(ActionCallback callback) {
        // Stores the account requisites in AccountsHolder and always completes, including after
        // error statuses and failures.
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getAccountRequisitesForSend().enqueue(new Callback<AccountRequisitesForSend>() {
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
                    AccountsHolder.getInstance().setRequisites(response.body());
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }));
    }

    public static void loadExposeOrderById(String orderId, ConvertCallback callback, boolean flag) {
        // Loads an expose order into PaymentOrderData and reports flag with orderId.
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getExposeOrderById(orderId).enqueue(new Callback<ExposeOrderFilled>() {
            @Override
            public void onFailure(Call<ExposeOrderFilled> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT EXPOSER ORDER DOCS BY ID");
            }

            @Override
            public void onResponse(Call<ExposeOrderFilled> call, Response<ExposeOrderFilled> response) {
                if (response.code() == 200) {
                    PaymentOrderData.getInstance().setExposeOrderFilled(response.body());
                    if (callback != null) {
                        callback.onDocumentLoaded(flag, orderId, "");
                    }
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }
        }));
    }

    public static void sendNewEmail(DeleteCallback callback, NewEmailPasswordSender sender, TextInputLayout inputLayout) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().sendNewEmail(sender).enqueue(new Callback<String>() {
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
                    // The error status goes to handleError together with inputLayout, so
                    // handleError gets the input field as well as the response.
                    GlobalApplication.getInstance().handleError(response, inputLayout);
                }
            }
        }));
    }

    public static void loadAccounts(ScreenView view, DepositsDoneListener listener) {
        // This is also enqueued without runWhenOnline. Every outcome ends the same way: the holder is
        // written, then the view and the listener are notified, and onDone always receives true.
        GlobalApplication.getRetrofitService().getAccounts("display_order").enqueue(new Callback<AccountMain>() {
            @Override
            public void onFailure(Call<AccountMain> call, Throwable throwable) {
                ToastHelper.logDebugMessage(false, "getAccounts", "onFailure");
                AccountsHolder.getInstance().setAccounts(new ArrayList<>());
                AccountsHolder.getInstance().setAccountsLoaded(false);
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
                ToastHelper.logDebugMessage(true, "getAccounts", String.valueOf(code));
                if (code == 200) {
                    AccountsHolder.getInstance().setAccounts(response.body().getRows());
                    AccountsHolder.getInstance().setAccountsLoaded(response.body().getShowAll());
                } else {
                    AccountsHolder.getInstance().setAccounts(new ArrayList<>());
                    AccountsHolder.getInstance().setAccountsLoaded(false);
                    GlobalApplication.getInstance().handleError(response, null);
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
     * Fills PaymentOrderData through three parallel requests: filter data, document accounts and
     * counterparty accounts. There is no completion callback.
     */
    public static void loadDocumentFilterData(List<String> types) {
        runWhenOnline(() -> {
            IRetrofitService service = GlobalApplication.getRetrofitService();
            service.getFilterDataByType(types).enqueue(new Callback<FilterData>() {
                @Override
                public void onFailure(Call<FilterData> call, Throwable throwable) {
                    GlobalApplication.logError(throwable, "RETROFIT GET FilterDatas BY TYPE");
                }

                @Override
                public void onResponse(Call<FilterData> call, Response<FilterData> response) {
                    if (response.code() == 200) {
                        // Only two parts of the FilterData are kept: the document states and the
                        // national counterparties, which are stored as name receivers.
                        PaymentOrderData.getInstance().setDocumentStates(response.body().getDocumentStates());
                        PaymentOrderData.getInstance().setNameReceivers(response.body().getCounterpartyNational());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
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
                        GlobalApplication.getInstance().handleError(response, null);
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
                        PaymentOrderData.getInstance().setAccountReceivers(response.body());
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                }
            });
        });
    }

    /**
     * Sends the new password with the SMS code. The listener gets true on a 200 and false
     * otherwise.
     */
    public static void sendNewPassWithSms(PostNewPassForRecovery recovery, BooleanResultListener listener) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().sendNewPassWithSMS(recovery).enqueue(new Callback<Void>() {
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
                    GlobalApplication.getInstance().handleError(response, null);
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
     * Passes the accounts usable for an aggregator payment on. callback is required.
     */
    public static void loadAccountsForAggregator(ResultCallback2<List<Account>> callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getAccountsForAggregator().enqueue(new Callback<List<Account>>() {
            @Override
            public void onFailure(Call<List<Account>> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT DYNAMIC FIELDS");
            }

            @Override
            public void onResponse(Call<List<Account>> call, Response<List<Account>> response) {
                if (response.code() == 200) {
                    callback.onResult(response.body());
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }
        }));
    }

    /**
     * Stores the expose-order templates of type in PaymentOrderData and always calls onComplete,
     * which loadExposedOrderDocuments relies on to continue. callback is required.
     */
    public static void loadExposeOrderTemplates(String type, ActionCallback callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getExposeOrderTemplates(type).enqueue(new Callback<List<DocumentTemplate>>() {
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
                    GlobalApplication.getInstance().handleError(response, null);
                }
                callback.onComplete();
            }
        }));
    }

    public static void sendNewPass(ResultCallback2<LoginModel> modelCallback, ResultCallback2<Integer> codeCallback,
            NewPasswordSender sender, TextInputLayout inputLayout) {
        // Sends the new password. codeCallback gets the HTTP status on every response and 0 on a
        // failure. Only on a non-200 does modelCallback get the error body parsed into a
        // LoginModel; then handleError runs with inputLayout.
        runWhenOnline(() -> GlobalApplication.getRetrofitService().sendNewPass(sender).enqueue(new Callback<LoginModel>() {
            @Override
            public void onFailure(Call<LoginModel> call, Throwable throwable) {
                if (codeCallback != null) {
                    codeCallback.onResult(0);
                }
                GlobalApplication.logError(throwable, "RETROFIT SEND NEW PASS");
            }

            @Override
            public void onResponse(Call<LoginModel> call, Response<LoginModel> response) {
                int code = response.code();
                Gson gson = new Gson();
                LoginModel model = response.body();
                if (codeCallback != null) {
                    codeCallback.onResult(response.code());
                }
                if (code != 200) {
                    TypeAdapter adapter = gson.getAdapter(LoginModel.class);
                    try {
                        if (response.errorBody() != null) {
                            model = (LoginModel) adapter.fromJson(response.errorBody().string());
                        }
                        if (modelCallback != null) {
                            modelCallback.onResult(model);
                        }
                    } catch (IOException ignored) {}
                    GlobalApplication.getInstance().handleError(response, inputLayout);
                }
            }
        }));
    }

    /**
     * The Call is built outside runWhenOnline so the method can return the same instance that gets
     * enqueued. Callers cancel it through that instance. They must not enqueue it again, because a
     * Retrofit Call can be executed only once.
     */
    public static Call<ProductHistory> loadAccountHistory(ResultCallback2<ProductHistory> callback, String s1, String s2,
            String s3, String s4, String s5, String s6, String s7, int page, int count) {
        Call<ProductHistory> accountHistory = GlobalApplication.getRetrofitService().getAccountHistory(s1, s2, s3, s4, s5, s6, s7, page, count);
        runWhenOnline(() -> accountHistory.enqueue(new Callback<ProductHistory>() {
            @Override
            public void onFailure(Call<ProductHistory> historyCall, Throwable throwable) {
                // A cancelled Call is not logged or reported, the same rule as in loadCardHistory.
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
                    GlobalApplication.getInstance().handleError(response, null);
                    if (callback != null) {
                        callback.onResult(null);
                    }
                }
            }
        }));
        return accountHistory;
    }

    /**
     * Passes the filter data for types on after a 200; nothing is stored. callback is required.
     */
    public static void loadFilterDataByType(ResultCallback2<FilterData> callback, List<String> types) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getFilterDataByType(types).enqueue(new Callback<FilterData>() {
            @Override
            public void onFailure(Call<FilterData> call, Throwable throwable) {
                GlobalApplication.logError(throwable, "RETROFIT GET FilterDatas BY TYPE");
            }

            @Override
            public void onResponse(Call<FilterData> call, Response<FilterData> response) {
                if (response.code() == 200) {
                    callback.onResult(response.body());
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
            }
        }));
    }

    /**
     * Sends the new phone number. The callback gets TRUE on a 200 and FALSE otherwise, and error
     * statuses go to handleError with inputLayout.
     */
    public static void sendNewPhone(ResultCallback2<Boolean> callback, NewPhonePasswordSender sender, TextInputLayout inputLayout) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().sendNewPhone(sender).enqueue(new Callback<String>() {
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
                    GlobalApplication.getInstance().handleError(response, inputLayout);
                }
            }
        }));
    }
}
