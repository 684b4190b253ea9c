package app.network2;

import ValvaNix.ComissionRequest;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import data_managers.PersonalData;
import data_managers.AppSettings;
import data_managers.PaymentOrderHolder;
import data_managers.WorkDocumentsHolder;
import data_managers.ConvertingDocumentHolder;
import data_managers.InternationalTransferData;
import data_managers.PaymentOrderData;
import data_managers.WithdrawData;
import data_managers.LocalizationData;
import data_managers.SelectedIds;

import global.GlobalApplication;
import global.AppContextHolder;

import interfaces.IRetrofitService;
import interfaces.ConvertCallback;
import interfaces.Refreshable;
import interfaces.ActionCallback;
import interfaces.ResultCallback;
import interfaces.ResultCallback2;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import models.LocalizationFromServer;
import models.ValueModel;
import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.PostAutorizationConstants;
import models.retrofit_models.departments.City;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;
import models.retrofit_models.documents.document_invoice.Invoice;
import models.retrofit_models.documents.document_standing_order.StandingOrdersAll;
import models.retrofit_models.documents.document_withdraw.DocumentsWithdraw;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.documents.documents_work.Row;
import models.retrofit_models.documents.documents_work.WorkDocumentsAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;
import models.retrofit_models.documents_international_transfer.document_international.InternationalTransferDocuments;
import models.retrofit_models.filter_data.FilterData;
import models.retrofit_models.geolocation.ResultGeolocation;
import models.retrofit_models.localization.pre_localization.PrelocalizationAll;
import models.retrofit_models.organizations_for_spinner.OrganizationsForSpinnerAll;
import models.retrofit_models.personal_information.PersonMain;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Static helpers that send Retrofit requests and pass the results on to callbacks.
public class RetrofitCalls {
    private static String invalidId = "-1";
    private static String emptyText = "";

    /**
     * Starts four independent requests that fill different fields of PaymentOrderHolder. Their
     * responses can arrive in any order, and one failing does not stop the others.
     */
    public static void loadDocumentLookupData(List<String> documentTypes) {
        runWhenOnline(() -> {
            IRetrofitService apiService = GlobalApplication.getRetrofitService();

            //LOAD FILTER DATA
            apiService.getFilterDataByType(documentTypes).enqueue(new Callback<FilterData>() {
                public void onResponse(Call<FilterData> call, Response<FilterData> response) {
                    if (response.code() == 200) {
                        FilterData filterData = response.body();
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
                        // Stores the body as given. Each lookup list is replaced, not merged.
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

    public static void loadCities(ResultCallback2<List<City>> callbackCityById) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getCities().enqueue(new Callback<List<City>>() {
            @Override
            public void onResponse(Call<List<City>> call, Response<List<City>> response) {

                if (response.code() == 200) {
                    // A null callback is allowed; the cities are then fetched but not used.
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

    public static void loadLocalization() {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getLocalization().enqueue(new Callback<LocalizationFromServer>() {
            @Override
            public void onResponse(Call<LocalizationFromServer> call, Response<LocalizationFromServer> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getLocalizationFromServerAndRunMainActivity", String.valueOf(code));
                // Only a 200 stores the localization. Other codes go to the shared error handler,
                // and the stored value is left as it was.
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

    public static void loadInternationalTransferDocsFiltered(Refreshable callback, String minSumWith, String minSum, String maxSumWith, String maxSum, String dateStartWith, String dateStart, String dateEndWith, String dateEnd, String currencyFrom, String currencyTo, String query, int page, int size) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getDocumentsInternationalWithFilters(minSumWith, minSum, maxSumWith, maxSum, dateStartWith, dateStart, dateEndWith, dateEnd, currencyFrom, currencyTo, query, page, size).enqueue(new Callback<InternationalTransferDocuments>() {
            @Override
            public void onResponse(Call<InternationalTransferDocuments> call, Response<InternationalTransferDocuments> response) {
                if (response.code() == 200) {
                    // The stored documents are replaced by this page, not appended to.
                    InternationalTransferData.getInstance().setTransferDocuments(response.body());
                    if (callback != null) callback.refresh();
                } else {
                    GlobalApplication.getInstance().handleError(response, null);
                }
                // Progress is hidden for any HTTP response, success or error.
                AppContextHolder.getInstance().getCallback().hideProgress();
            }

            @Override
            public void onFailure(Call<InternationalTransferDocuments> call, Throwable t) {
                GlobalApplication.logError(t, "RETROFIT INTER DOCS WITH FILTERS");
            }
        }));
    }

    public static void getCityIdByLatLng(ResultCallback2<String> callback, LatLng latLng) {
        // Latitude and longitude are sent as separate decimal strings from String.valueOf(double).
        // For example, 43.25 becomes "43.25".
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getCityByLatLng(String.valueOf(latLng.latitude), String.valueOf(latLng.longitude)).enqueue(new Callback<City>() {
            @Override
            public void onResponse(Call<City> call, Response<City> response) {

                if (response.code() == 200) {
                    if (callback != null) {
                        // Only the city's Google id is passed on, not the whole City.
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
     * The chain runs localization, then person, then organizations, and callback only reaches
     * onComplete after all three succeed. A non-200 or failure at any step stops the chain and
     * callback is never called.
     */
    public static void loadLocalizationThenPerson(ActionCallback callback) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getLocalization().enqueue(new Callback<LocalizationFromServer>() {
            @Override
            public void onResponse(Call<LocalizationFromServer> call, Response<LocalizationFromServer> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getLocalizationFromServerAndRunMainActivity", String.valueOf(code));
                if (code == 200) {
                    // The localization is stored before the person is requested.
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

    public static void loadInternationalTransferDocs(Refreshable callback, int page, String query) {
        // Page size is fixed at 15 here, while the filtered variant takes it as a parameter.
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getInternationalTransferDocs(page, 15, query).enqueue(new Callback<InternationalTransferDocuments>() {
            @Override
            public void onResponse(Call<InternationalTransferDocuments> call, Response<InternationalTransferDocuments> response) {
                if (response.code() == 200) {
                    // Same as the filtered load: the page replaces the stored documents.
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
        // This builds a separate Retrofit instance for the Google Maps host instead of using the
        // shared service, and it is not wrapped in runWhenOnline. callback must not be null.
        Gson gson = new GsonBuilder().create();

        GsonConverterFactory converter = GsonConverterFactory.create(gson);
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://maps.googleapis.com/").addConverterFactory(converter).build();

        // Coordinates are joined as "latitude,longitude". For example, 43.25 and 76.95 become
        // "43.25,76.95".
        String latLngValue = latLng.latitude + "," + latLng.longitude;
        retrofit.create(IRetrofitService.class).getCityByLatlng(latLngValue, key).enqueue(new Callback<ResultGeolocation>() {
            @Override
            public void onResponse(Call<ResultGeolocation> call, Response<ResultGeolocation> response) {
                if (response.code() == 200) {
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

    public static void loadOrganizations(ActionCallback callback) {
        GlobalApplication.getRetrofitService().getOrganizationsForSpinner().enqueue(new Callback<OrganizationsForSpinnerAll>() {
            @Override
            public void onResponse(Call<OrganizationsForSpinnerAll> call, Response<OrganizationsForSpinnerAll> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getOrganizations", String.valueOf(code));
                if (code == 200) {
                    PersonalData.getInstance().setOrganizationMainName(response.body());
                    // Factor ids are added to the selection, while privileges replace it through
                    // setIds.
                    SelectedIds.getInstance().addIds(response.body().getAddFactors());
                    SelectedIds.getInstance().setIds(response.body().getPrivileges());
                    long timeout = response.body().getNextUpdate();
                    // A nextUpdate of 0 means no repeating task is started. Any other value is
                    // passed on as the interval.
                    if (timeout != 0)
                        UiHelpers.startRepeatingTask(timeout);
                    // Runs only after the person, organization and id data have been stored, so
                    // the callback can read them.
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

    public static void loadInvoiceDocs(Refreshable callback, int pageNumber) {
        runWhenOnline(() -> {
            // Fixed page size of 15. The invoice result replaces the stored one.
            GlobalApplication.getRetrofitService().getInvoiceDocs(pageNumber, 15).enqueue(new Callback<Invoice>() {

                @Override
                public void onResponse(Call<Invoice> call, Response<Invoice> response) {
                    if (response.code() == 200) {
                        PaymentOrderData.getInstance().setInvoice(response.body());
                        if (callback != null) callback.refresh();
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                    // Runs for any HTTP response, after the refresh on success.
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
     * The callback receives null for a non-200 response and for a network failure, so a caller can
     * stop waiting in every case. Null therefore means "no commission value", not zero.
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
                    // The callback is told first, then the error is handled.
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
     * Called directly by loadLocalizationThenPerson. On 200 it stores the person and then loads
     * organizations with the same callback.
     */
    public static void loadPerson(ActionCallback callback) {
        GlobalApplication.getRetrofitService().getPersonApi().enqueue(new Callback<PersonMain>() {
            @Override
            public void onResponse(Call<PersonMain> call, Response<PersonMain> response) {
                int code = response.code();
                ToastHelper.logDebugMessage(true, "getPerson", String.valueOf(code));
                if (code == 200) {
                    PersonalData.getInstance().setPersonMain(response.body());
                    // Organizations are requested only after the person is stored, with the same
                    // callback passed along.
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

    public static void loadWorkDocuments(Refreshable callback, int page, String types, String states, String minSum, String maxSum, String startDate,
                                         String endDate, String currencyId, String receiverAcc,
                                         String receiverName, String receiverInn, String query) {

        runWhenOnline(() -> {
            GlobalApplication.getRetrofitService().getWorkDocuments(page, 15, types, states, minSum, maxSum, startDate, endDate, currencyId, receiverAcc, receiverName, receiverInn, query).enqueue(new Callback<WorkDocumentsAll>() {

                @Override
                public void onResponse(Call<WorkDocumentsAll> call, Response<WorkDocumentsAll> response) {
                    if (response.code() == 200) {

                        List<Row> rows;
                        // types must not be null, because equals is called on it. Only the exact
                        // value "WORK" fills the main row list; any other type string goes to the
                        // separate extra row list, so the two screens page independently.
                        if (types.equals("WORK")) {
                            WorkDocumentsHolder.getInstance().loadWorkDocuments(response.body());
                            // Page 0 starts a fresh list so a new search replaces the old rows;
                            // later pages append. For example, page 0 with 15 rows gives 15, and
                            // page 1 then adds up to 15 more for 30.
                            if (page == 0)
                                WorkDocumentsHolder.getInstance().setRows(new ArrayList<>());
                            rows = WorkDocumentsHolder.getInstance().getRows();
                        } else {
                            WorkDocumentsHolder.getInstance().clearWorkDocuments(response.body());
                            if (page == 0)
                                WorkDocumentsHolder.getInstance().setExtraRows(new ArrayList<>());
                            rows = WorkDocumentsHolder.getInstance().getExtraRows();
                        }

                        // Appends to whichever list was picked above. For page 0 that is the list
                        // just created, so the order of reset then add matters.
                        rows.addAll(response.body().getRows());

                        if (callback != null) {
                            callback.refresh();
                        }
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                    // Runs for both the WORK and the extra lists, and also after an error code.
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<WorkDocumentsAll> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT WORK DOCUMENTS ALL DOCS");
                }
            });
        });
    }

    public static void loadConvertingDocument(String documentId, ConvertCallback callback, boolean openDetails) {
        runWhenOnline(() -> {
            GlobalApplication.getRetrofitService().getConvertingDocumentById(documentId).enqueue(new Callback<ConvertingDocumentFilled>() {

                @Override
                public void onResponse(Call<ConvertingDocumentFilled> call, Response<ConvertingDocumentFilled> response) {
                    if (response.code() == 200) {
                        ConvertingDocumentHolder.getInstance().setConvertingDocumentFilled(response.body());
                        if (callback != null) {
                            // The template flag and id come from the loaded document. The third
                            // argument is always an empty string here.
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
     * callback must not be null. It gets true only when the constants were stored; false covers
     * both an error code and a failure.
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

    public static void loadStandingOrders(Refreshable callback, String freqTypes, String freqId, String freqStart, String freqEnd,
                                          String methodDates, String receivers, String orgName, String orgInn, String transferAcc,
                                          String transferAccCur, String query, int page, int pageSize) {
        runWhenOnline(() -> GlobalApplication.getRetrofitService().getStandingOrders(freqTypes, freqId, freqStart, freqEnd, methodDates, receivers, orgName, orgInn, transferAcc, transferAccCur, query, page, pageSize).enqueue(new Callback<StandingOrdersAll>() {
            public void onResponse(Call<StandingOrdersAll> call, Response<StandingOrdersAll> response) {
                if (response.code() == 200) {
                    // Rows are only appended here and nothing in this method clears the list, so
                    // each response adds to what earlier pages left. callback must not be null.
                    PaymentOrderHolder.getInstance().getStandingOrders().getRows().addAll(response.body().getRows());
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
                    // onComplete runs on success, on an error code and on failure. The stored
                    // templates are only updated on 200, so after an error they may be from an
                    // earlier load.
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

    public static void loadPreloadLocalization(ResultCallback<Boolean> resultCallback) {
        // The callback is held weakly, so a pending request does not keep it alive. The response
        // path checks for a cleared reference before calling it.
        WeakReference<ResultCallback<Boolean>> callback = new WeakReference<>(resultCallback);
        GlobalApplication.getRetrofitService().getPreloadLocalization().enqueue(new Callback<PrelocalizationAll>() {
            @Override
            public void onResponse(Call<PrelocalizationAll> call, Response<PrelocalizationAll> response) {
                int code = response.code();
                ResultCallback<Boolean> result = callback.get();
                // The callback gets true only for 200. Any other code reports false first and then
                // hands the response to the shared error handler.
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
                resultCallback.onResult(false);
            }
        });
    }

    public static void loadFilteredWithdrawDocs(Refreshable callback, String page, String minSum, String maxSum, String minTax, String maxTax, String queryNumber, int flag) {
        runWhenOnline(() -> {
            // The page size of 15 is the last argument, after flag.
            GlobalApplication.getRetrofitService().getFilteredDocumentsWithDraw(page, minSum, maxSum, minTax, maxTax, queryNumber, flag, 15).enqueue(new Callback<DocumentsWithdraw>() {
                @Override
                public void onResponse(Call<DocumentsWithdraw> call, Response<DocumentsWithdraw> response) {
                    if (response.code() == 200) {
                        DocumentsWithdraw newWithdrawDocuments = response.body();
                        // Like the standing orders, withdraw rows are appended to the existing
                        // list and never reset here. page is passed as a string, while the page
                        // size stays fixed at 15.
                        WithdrawData.getInstance().getWithdraw().getRows().addAll(newWithdrawDocuments.getRows());
                        if (callback != null) callback.refresh();
                    } else {
                        GlobalApplication.getInstance().handleError(response, null);
                    }
                    // Progress is hidden for any HTTP response, whether rows were added or not.
                    AppContextHolder.getInstance().getCallback().hideProgress();
                }

                @Override
                public void onFailure(Call<DocumentsWithdraw> call, Throwable t) {
                    GlobalApplication.logError(t, "RETROFIT WITHDRAW FILTERED");
                }
            });
        });
    }
}
