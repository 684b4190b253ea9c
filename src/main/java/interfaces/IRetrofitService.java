package interfaces;

import ValvaNix.ComissionRequest;

import adapter.OnlineChatManager;

import androidx.annotation.Keep;

import clean.model.PushTitleActionResponse;
import clean.model.push_personal_info.PushInfoResponse;
import clean.model.push_personal_info.PushSetPostResponse;
import clean.ui.cardlimit.model.LimitPostResponse;
import clean.ui.cardlimit.model.LimitRequestData;
import clean.ui.notification_properties.entity.NotitficationProperties;
import clean.ui.notification_properties.entity.PushSetResponse;

import java.util.HashMap;
import java.util.List;

import models.CardBlockUnblockSender;
import models.DefOrganizationSender;
import models.LocalizationFromServer;
import models.NewEmailPasswordSender;
import models.NewOrganizationSender;
import models.NewPasswordSender;
import models.NewPhonePasswordSender;
import models.ProductRenameModel;
import models.RegistrationResponse;
import models.RegistrationSMSSender;
import models.RememberMeSender;
import models.StandingOrderSender;
import models.TotalAmount;
import models.UserRegistration;
import models.ValueModel;
import models.retrofit_models.DocumentsInWork;
import models.retrofit_models.FirstPasswordSender;
import models.retrofit_models.PostNewPassForRecovery;
import models.retrofit_models.RecoveryData;
import models.retrofit_models.SaltModel;
import models.retrofit_models.SmsCallSender;
import models.retrofit_models.SmsCodeSenderForRecovery;
import models.retrofit_models.___global.Account;
import models.retrofit_models.___global.BankSwifts;
import models.retrofit_models.___global.CompanyPerson;
import models.retrofit_models.___global.CounterpartySender;
import models.retrofit_models.___global.CurrentView;
import models.retrofit_models.___global.DocumentConvertingSender;
import models.retrofit_models.___global.DocumentExposeOrderSender;
import models.retrofit_models.___global.DocumentSmart;
import models.retrofit_models.___global.DocumentTypes;
import models.retrofit_models.___global.DocumentWithdrawSender;
import models.retrofit_models.___global.EmployeeSender;
import models.retrofit_models.___global.FileAttribute;
import models.retrofit_models.___global.Pin;
import models.retrofit_models.___global.PostAutorizationConstants;
import clean.model.PublicKey;
import models.retrofit_models.___global.ValueDate;
import models.retrofit_models.___global.ValueLabel;
import models.retrofit_models.accounts.AccountMain;
import models.retrofit_models.accounts_requisites.AccountRequisitesAll;
import models.retrofit_models.accounts_requisites.AccountRequisitesForSend;
import models.retrofit_models.authorization.LoginModel;
import models.retrofit_models.authorization.LoginPassSender;
import models.retrofit_models.authorization.LoginPassSenderSMS;
import models.retrofit_models.authorization.response.LoginResponseAll;
import models.retrofit_models.authorization.response.SignedToken;
import models.retrofit_models.cards.CardAll;
import models.retrofit_models.cards_history.CardHistory;
import models.retrofit_models.cards_requisites.CardRequisites;
import models.retrofit_models.config.Config;
import models.retrofit_models.credits.CreditsAll;
import models.retrofit_models.departments.ATM;
import models.retrofit_models.departments.City;
import models.retrofit_models.deposits.DepositsAll;
import models.retrofit_models.directory_bank.BanksAll;
import models.retrofit_models.directory_country.DirectoryCounty;
import models.retrofit_models.directory_customer.CustomerAll;
import models.retrofit_models.directory_employees.EmployesAll;
import models.retrofit_models.directory_int_customers_details.InternationalCustomerDetail;
import models.retrofit_models.directory_local_bank.DirectoryBank;
import models.retrofit_models.directory_payment_purpose.PaymentPurposeAll;
import models.retrofit_models.directory_rates.RatesDirAll;
import models.retrofit_models.documents.CategoryAll;
import models.retrofit_models.documents.CheckCreatedDocument;
import models.retrofit_models.documents.DocumentStandingRequisites;
import models.retrofit_models.documents.DocumentStateSender;
import models.retrofit_models.documents.DocumentStatesAll;
import models.retrofit_models.documents.DocumentTemplate;
import models.retrofit_models.documents.IDGetter;
import models.retrofit_models.documents.NumberGetter;
import models.retrofit_models.documents.demand_custom_request_types.DemandFilledDocumentAll;
import models.retrofit_models.documents.demand_data.CustomRequestTypesDataAll;
import models.retrofit_models.documents.demand_data.DemandDictionaryDataAll;
import models.retrofit_models.documents.demand_post_model.DemandPostModel;
import models.retrofit_models.documents.demand_post_response.DemandPostResponse;
import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_card_transfer.DocumentCardTransferFilled;
import models.retrofit_models.documents.document_card_transfer.DocumentCardTransferSender;
import models.retrofit_models.documents.document_convert_details.ConvertingDocumentFilled;
import models.retrofit_models.documents.document_convert_info.ConvertingDocumentAllData;
import models.retrofit_models.documents.document_exposeorder.ExposeOrder;
import models.retrofit_models.documents.document_exposeorder_details.ExposeOrderFilled;
import models.retrofit_models.documents.document_history.DocumentHistory;
import models.retrofit_models.documents.document_history.DocumentState;
import models.retrofit_models.documents.document_invoice.Invoice;
import models.retrofit_models.documents.document_invoice_details.DocumentInvoiceFilled;
import models.retrofit_models.documents.document_order_data_set.PaymentOrderAll;
import models.retrofit_models.documents.document_order_data_set.PurposeCode;
import models.retrofit_models.documents.document_payment_order.DocumentPaymentOrderFilled;
import models.retrofit_models.documents.document_sender.DocumentPaymentPurpSender;
import models.retrofit_models.documents.document_standing_order.StandingOrdersAll;
import models.retrofit_models.documents.document_withdraw.DocumentsWithdraw;
import models.retrofit_models.documents.document_withdraw_detail.DocumentsWithdrawFilled;
import models.retrofit_models.documents.documents.PaymentDocumentsAll;
import models.retrofit_models.documents.documents_awaits_signing.AwaitsSigning;
import models.retrofit_models.documents.documents_by_type.DocumentsByType;
import models.retrofit_models.documents.documents_convert.ConvertingDocuments;
import models.retrofit_models.documents.documents_counter_count.DocumentAccountReceiverAll;
import models.retrofit_models.documents.documents_demands.DemandsAll;
import models.retrofit_models.documents.documents_returns.DocumentReturnDetailsWithEmployees;
import models.retrofit_models.documents.documents_returns.Return;
import models.retrofit_models.documents.documents_transfer_type.DocumentTransferTypesAll;
import models.retrofit_models.documents.documents_work.WorkDocumentsAll;
import models.retrofit_models.documents.documets_counterparty.DocumentNameReceiverAll;
import models.retrofit_models.documents_international_transfer.Currency;
import models.retrofit_models.documents_international_transfer.DocumentInternationalTransferSender;
import models.retrofit_models.documents_international_transfer.InternationalCounterpartySender;
import models.retrofit_models.documents_international_transfer.PayDays;
import models.retrofit_models.documents_international_transfer.document_international.InternationalTransferDocuments;
import models.retrofit_models.documents_international_transfer.document_international_data.DocumentInternationalDataAll;
import models.retrofit_models.documents_international_transfer.document_international_data.InternationalBank;
import models.retrofit_models.documents_international_transfer.document_international_transfer_detail.DocumentInternationalFilled;
import models.retrofit_models.events_personal.EventsAll;
import models.retrofit_models.filter_data.FilterData;
import models.retrofit_models.geolocation.ResultGeolocation;
import models.retrofit_models.localization.pre_localization.PrelocalizationAll;
import models.retrofit_models.mail.Mail;
import models.retrofit_models.mail_chain.DraftLetter;
import models.retrofit_models.mail_chain.MailChain;
import models.retrofit_models.managers_in_organizations.ManagersInOrganizationsAll;
import models.retrofit_models.news.NewsAll;
import models.retrofit_models.online_chat.ChatMessage;
import models.retrofit_models.organization_default.CertificateMain;
import models.retrofit_models.organization_details.CustomerDetail;
import models.retrofit_models.organizations_for_spinner.OrganizationsForSpinnerAll;
import models.retrofit_models.organizations_personal.OrganizationsAll;
import models.retrofit_models.personal_information.PersonMain;
import models.retrofit_models.personal_notification_detail.NotificationData;
import models.retrofit_models.personal_notifications.Notifications;
import models.retrofit_models.products_history.ProductHistory;
import models.retrofit_models.rates.RatesAll;
import models.tsp_aggregators.AggregatorPaymentPostModel;
import models.tsp_aggregators.AggregatorSchedule;
import models.tsp_aggregators.AggregatorSchedulePayments;
import models.tsp_aggregators.TSPList;
import models.tsp_aggregators.TSPPostCheckModel;
import models.tsp_aggregators.fields_by_service.AggregatorFields;
import models.tsp_aggregators.fields_by_service.FieldsResponse;
import models.tsp_aggregators.list.AggregatorHistoryList;
import models.tsp_aggregators.list.Row;

import mvvm.entities.CardToCardTransferDetail;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

@Keep
public interface IRetrofitService {
    // AUTORIZATION PACKAGE, POST
    @POST("api/customer/login")
    Call<LoginResponseAll> sendLogin(@Body LoginPassSender postModel);

    /**
     * Posts to the same api/customer/login path and verb as sendLogin, and gets back the same
     * LoginResponseAll type. The URL is identical, so the two requests differ only in what the
     * FirstPasswordSender body serializes to. Code that reads a LoginResponseAll can therefore
     * handle the result of either call the same way.
     */
    @POST("api/customer/login")
    Call<LoginResponseAll> setPassword(@Body FirstPasswordSender firstPass);

    /**
     * Sends the SMS part of the login through a LoginPassSenderSMS body. It returns
     * LoginResponseAll, the type sendLogin and setPassword also return, so one response model
     * covers every step of the login exchange declared above.
     */
    @POST("api/customer/sms")
    Call<LoginResponseAll> sendSMS(@Body LoginPassSenderSMS modelSMS);

    /**
     * Posts a SignedToken body to the signature-token path. Like the other calls in this login
     * group, the reply is parsed into LoginResponseAll, so the same response handling applies to
     * this step as well.
     */
    @POST("api/customer/signature-token")
    Call<LoginResponseAll> sendSignedToken(@Body SignedToken signedToken);

    //POST, other methods post
    @POST("api/{target}/sms-request")
    Call<Void> checkSMSRequest(@Path("target") String trg, @Body SmsCallSender sender);

    /**
     * Sends a NewOrganizationSender body with PUT and expects the organization list in the same
     * OrganizationsForSpinnerAll type that getOrganizationsForSpinner returns. A caller can
     * rebuild its organization selection straight from this response, without issuing a separate
     * GET afterwards.
     */
    @PUT("api/personal/authPerson")
    Call<OrganizationsForSpinnerAll> putAndGetOrganization(@Body NewOrganizationSender organizationSender);

    /**
     * Takes no parameters, so nothing in the request narrows which organizations come back. The
     * result type is the same as the one returned by the PUT on authPerson directly above.
     */
    @GET("api/personal/userAuthPersons")
    Call<OrganizationsForSpinnerAll> getOrganizationsForSpinner();

    // RECOVERY PASS
    @GET("/api/customer/salt/{login}")
    Call<SaltModel> getSalt(@Path("login") String customer);

    /**
     * The three password-recovery calls here share the api/management/restore/pwd prefix and add
     * nothing, /confirmation and /change to it. This call is the only one of the three that
     * returns a body, a ValueModel. The other two are declared Call<Void>, so their outcome has to
     * be read from the HTTP status code.
     */
    @POST("api/management/restore/pwd")
    Call<ValueModel> checkRecoveryData(@Body RecoveryData data);

    /**
     * With Call<Void>, Retrofit discards whatever body the server sends back. Success or failure
     * has to be read from Response.isSuccessful() or from the status code inside the callback, not
     * from a parsed object.
     */
    @POST("api/management/restore/pwd/confirmation")
    Call<Void> checkSMSForRecovery(@Body SmsCodeSenderForRecovery code);

    /**
     * Carries the new password with its SMS code in a PostNewPassForRecovery body. Like the
     * confirmation call above, it returns Call<Void>, so the caller learns the result only from
     * the status code.
     */
    @POST("api/management/restore/pwd/change")
    Call<Void> sendNewPassWithSMS(@Body PostNewPassForRecovery code);

    // SECOND AUTORIZATION PART
    @GET("api/constants/protected")
    Call<PostAutorizationConstants> getPostConstants();

    /**
     * The PublicKey here is the clean.model type imported at the top, not java.security.PublicKey.
     * The converter fills this model from the response body, and any key object has to be built
     * from its fields afterwards.
     */
    @GET("api/customer/key")
    Call<PublicKey> getPublicKey();

    // CURRENT VIEW of ADDITIONAL CUSTOMER DATA
    @GET("api/customer/get-current-view")
    Call<CurrentView> getCurrentView();

    // REGISTRATION, POST
    @POST("api/management/registration")
    Call<RegistrationResponse> sendRegistrationForm(@Body UserRegistration user);

    @POST("api/management/confirmation/{id}")
    Call<Void> sendSMSRegistrationData(@Path("id") String id, @Body RegistrationSMSSender sender);

    // PIN, POST
    @POST("api/pin")
    Call<ResponseBody> updatePin(@Body Pin pin);

    // guest view, POST
    @POST("api/customer/save-remember-me-state")
    Call<Void> postRememberMeState(@Body RememberMeSender rememberMeState);

    //COMSTANTS
    @GET("/api/constants/name/{constant}")
    Call<ValueModel> getConstants(@Path("constant") String constant);

    //DIRECTORY BANK WITH PAGINATION
    //DIR BANK
    @GET("api/local-banks/?sort=id&order=asc")
    Call<DirectoryBank> getDirLocalBanks(@Query("page") int page, @Query("size") int size);

    //DIR COUNTRY
    @GET("api/country?sort=id&order=asc")
    Call<DirectoryCounty> getDirCountries(@Query("page") int page, @Query("size") int size);

    //DIR CUSTOMERS
    @GET("api/counterparty?sort=id")
    Call<CustomerAll> getDirCustomers(@Query("national") boolean national, @Query("page") int page, @Query("size") int size);

    // DIR EMPLOYEE
    @GET("api/employee?sort=id")
    Call<EmployesAll> getDirEmployee(@Query("page") int page, @Query("size") int size);

    @DELETE("api/employee/{id}")
    Call<String> deleteDirEmployee(@Path("id") String id);

    /**
     * The employee Row is written fully qualified because the simple name Row is already bound by
     * the import of models.tsp_aggregators.list.Row, which checkTSPFields uses. Switching it to a
     * simple name would silently send the aggregator Row type instead.
     */
    @POST("api/employee/save-employee")
    Call<ResponseBody> postDirEmployee(@Body models.retrofit_models.directory_employees.Row row);

    /**
     * Same path and the same fully qualified body type as postDirEmployee directly above. The HTTP
     * verb is the only difference between the two requests, and both return the raw ResponseBody.
     */
    @PUT("api/employee/save-employee")
    Call<ResponseBody> putDirEmployee(@Body models.retrofit_models.directory_employees.Row row);

    // DIR PURPOSE
    @GET("api/payment-purpose/create")
    Call<String> savePurpose(@Query("purpose") String purpose);

    /**
     * Returns the raw ResponseBody, so nothing is parsed. The caller has to close the body, or
     * read it to the end, to release the underlying connection.
     */
    @DELETE("api/payment-purpose/{id}")
    Call<ResponseBody> deletePurpose(@Path("id") String id);

    /**
     * Despite the "put" in its name, this is a GET to the same api/payment-purpose/create path
     * with the same purpose query as savePurpose. The two differ only in how the reply is parsed:
     * PaymentPurposeAll here, String there.
     */
    @GET("api/payment-purpose/create")
    Call<PaymentPurposeAll> putDirPurpose(@Query("purpose") String purpose);

    /**
     * Sends a payment-purpose Row with PUT. It is fully qualified for the same reason as the
     * employee Row: the bare name Row already refers to the aggregator class imported at the top.
     */
    @PUT("api/payment-purpose")
    Call<PaymentPurposeAll> updateDirPurpose(@Body models.retrofit_models.directory_payment_purpose.Row row);

    /**
     * Retrofit keeps the fixed sort=id and appends the paging values after it. For example, page 0
     * with size 20 requests api/payment-purpose?sort=id&page=0&size=20. Both values are primitive
     * ints, so both are sent on every call.
     */
    @GET("api/payment-purpose?sort=id")
    Call<PaymentPurposeAll> getDirPurpose(@Query("page") int page, @Query("size") int size);

    // DIR BANKS
    @GET("api/banks?sort=id")
    Call<BanksAll> getDirBanks(@Query("page") int page, @Query("size") int size);

    // DIR RATES
    @GET("api/exchange-rate?sort=id&order=asc")
    Call<RatesDirAll> getDirRates(@Query("page") int page, @Query("size") int size);

    // PROFILE PERSON
    @GET("api/personal")
    Call<PersonMain> getPersonApi();

    /**
     * Unlike its neighbours this does not return Call. Retrofit needs a call adapter for Observable
     * registered on the instance that creates this interface, or it fails when the method is first
     * used. The isActual=true filter is always sent.
     */
    @GET("api/news/customer-news?sort=newsDate&isActual=true")
    io.reactivex.Observable<NewsAll> getRxNews();

    //////////////////////////////////////////////////////////////////////////////

    // CATEGORY NOTIFICATIONS
    @GET("api/notifications/properties/")
    Call<Object> getCategoryNotification(@Query("page") int page, @Query("size") int size, @Query("sort") String sort, @Query("order") String order);

    /**
     * A parameterless GET whose reply is parsed into CertificateMain from the organization_default
     * model package.
     */
    @GET("api/signing/certificate")
    Call<CertificateMain> getCertificates();

    //DEF ORGANIZATION
    @PUT("api/personal/change-default")
    Call<ResponseBody> putDefaultOrganization(@Body DefOrganizationSender defOrganizationSender);

    // HIDE PRODUCT
    @PUT("api/personal/products-view-state")
    Call<ResponseBody> putVisibilityProductState(@Query("type") String type, @Query("showAll") boolean isShow);

    // =====================================ACCOUNTS BLOCK===========================================
    // ALL_ORGANIZATIONS
    @GET("api/personal/by-auth-person?sort=id")
    Call<OrganizationsAll> getAllOrganizations(@Query("searchText") String text, @Query("page") int page, @Query("size") int size);

    // ORGANIZATION DETAILS
    @GET("api/customer/{id}")
    Call<CustomerDetail> getCustomerById(@Path("id") String id);

    // MANAGERS OF ORGANIZATION
    @GET("api/customer/managers/{id}?sort=id")
    Call<ManagersInOrganizationsAll> getOrganizationsForCards(@Path("id") String id);

    // ACCOUNTS
    @GET("api/account/get-accounts-for-web")
    Call<AccountMain> getAccounts(@Query("sort") String sort);

    /**
     * The list is serialized into the body as a JSON array in list order. That order is the only
     * ordering information the request carries, so a list of "12" then "7" sends ["12","7"].
     * Cards, credits and deposits have matching display-order calls with the same shape.
     */
    @PUT("api/account/display-order")
    Call<ResponseBody> putAccountNewDisplayOrder(@Body List<String> listId);

    // ACCOUNTS REQUISITES
    @GET("api/account/{id}")
    Call<AccountRequisitesAll> getAccountRequisitesById(@Path("id") String id);

    // ACCOUNTS FOR AGGREGATOR
    @GET("/api/account/by-customer-for-mobile")
    Call<List<Account>> getAccountsForAggregator();

    /**
     * The sort=currency value is fixed in the path, so callers cannot change the ordering of this
     * response through a parameter.
     */
    @GET("api/account/send-requisites?sort=currency")
    Call<AccountRequisitesForSend> getAccountRequisitesForSend();

    // ACCOUNTS HISTORY
    @GET("api/account/transaction-history/{id}?sort=date&order=asc")
    Call<ProductHistory> getAccountHistory(@Path("id") String id,
                                           @Query("text") String textSearch,
                                           @Query("from") String from,
                                           @Query("to") String to,
                                           @Query("moneyFrom") String moneyFrom,
                                           @Query("moneyTo") String moneyTo,
                                           @Query("type") String type,
                                           @Query("page") int page,
                                           @Query("size") int size);

    // ACCOUNTS HISTORY
    @Deprecated
    @GET("api/account/transaction-history/{id}?sort=id")
    Call<ProductHistory> getAccountHistoryById(@Path("id") long id);

    // ACCOUNTS HISTORY PDF
    @POST("/api/account/get-transaction-history-pdf/{id}")
    Call<ResponseBody> getAccountHistoryPdfById(@Path("id") String id);

    // ACCOUNTS STATEMENT
    @POST("api/account/get-account-statement/")
    Call<ResponseBody> getAccountExtractPdf(@Query("listId") List<String> listID,
                                            @Query("from") String from,
                                            @Query("to") String to,
                                            @Query("fileType") String type);

    // ==============================================CARD===============================================
    // CARDS
    @GET("api/card/get-cards-by-customer/")
    Call<CardAll> getCards(@Query("sort") String sort);

    /**
     * Same shape as putAccountNewDisplayOrder: the ids go as a JSON array whose order is the new
     * display order. Only the card path differs.
     */
    @PUT("api/card/display-order")
    Call<ResponseBody> putCardNewDisplayOrder(@Body List<String> listID);

    // CARD REQUISITES
    @GET("api/card/{id}")
    Call<CardRequisites> getCardRequisitesById(@Path("id") String id);

    // CARD BLOCK UNBLOCK
    @GET("api/card/block-unblock/{id}")
    Call<CardBlockUnblockSender> getCardBlockUnblock(@Path("id") String id);

    // BLOCK UNBLOCK PUT
    @PUT("api/card/block-unblock/{id}")
    Call<ResponseBody> putCardBlockUnblock(@Path("id") String id, @Body CardBlockUnblockSender blockUnblockSender);

    // CARD HISTORY
    @GET("api/card/transaction-history/{id}?sort=id&order=asc")
    Call<ProductHistory> getCardHistory(@Path("id") String id,
                                                  @Query("from") String from,
                                                  @Query("to") String to,
                                                  @Query("moneyFrom") String moneyFrom,
                                                  @Query("moneyTo") String moneyTo,
                                                  @Query("type") String type,
                                                  @Query("page") int page,
                                                  @Query("size") int size);

    // CARD HISTORY BLOCKED
    @GET("api/card/transaction-history/{id}?status=Blocked&sort=id&order=desc")
    Call<CardHistory> getCardBlockedHistoryById(@Path("id") String id);

    // CARD HISTORY BLOCKED SUMM
    @GET("api/card/get-blocked-sum/{id}")
    Call<String> getCardBlockedById(@Path("id") String id);

    /**
     * The converter builds the HashMap from a JSON object in the reply, so its keys are whatever
     * names the server returns. Values arrive as strings rather than numbers, and any arithmetic
     * on them needs parsing first.
     */
    @GET("api/card/get-total-blocked-sum")
    Call<HashMap<String, String>> getCardBlockedTotal();

    /////==============================CREDITS=========================================================
    // CREDITS
    @GET("api/credits/get-credits-by-customer/")
    Call<CreditsAll> getCredits(@Query("sort") String sort);

    /**
     * Display-order PUT for credits. The body is a JSON array of ids in the order the caller wants
     * them shown, as with the account and card versions.
     */
    @PUT("api/credits/display-order")
    Call<ResponseBody> putCreditNewDisplayOrder(@Body List<String> listID);

    // CREDITS HISTORY
    @GET("api/credits/schedule?sort=date&order=desc")
    Call<ProductHistory> getCreditHistory(@Query("creditId") String id,
                                                    @Query("dateFrom") String dateFrom,
                                                    @Query("dateTo") String dateTo,
                                                    @Query("page") int page,
                                                    @Query("size") int size);
    /////==============================DEPOSITS=========================================================
    // DEPOSITS
    @GET("api/deposits/get-deposits-by-customer/")
    Call<DepositsAll> getDeposits(@Query("sort") String sort);

    /**
     * Display-order PUT for deposits. It mirrors the account, card and credit versions, with only
     * the path segment changed.
     */
    @PUT("api/deposits/display-order")
    Call<ResponseBody> putDepositNewDisplayOrder(@Body List<String> listID);

    //////Update tittle
    @PUT("api/product/tittle")
    Call<Void> updateTitleOfProduct(@Body ProductRenameModel models);

    //////////////////////////DOCUMENTS BLOCK//////////////////////////////////////////////////////////
    // DOC HISTORY
    @GET("api/document-history?order=desc")
    Call<DocumentHistory> getDocHistory(@Query("sort") String sort,
                                        @Query("documentId") String documentId);

    // DOC HISTORY STATES
    @GET("api/codes/by/DocumentState")
    Call<List<DocumentState>> getStatesForHistory();

    // PAY DAYS
    @GET("api/calendar/get-current-date")
    Call<PayDays> getPaydaysByCurrency(@Query("currency") String currency);

    // STANDING ORDER REQUISITES
    @GET("api/standing-order/{id}")
    Call<DocumentStandingRequisites> getRequisitesForStandingOrder(@Path("id") String id);

    // INTERNATIONAL COUNTERPARTY
    @GET("api/counterparty/find-one-int/{id}")
    Call<InternationalCustomerDetail> getIntCustomer(@Path("id") String id);

    // NATIONAL COUNTERPARTY
    @GET("api/counterparty/find-one-national/{id}")
    Call<models.retrofit_models.directory_customer.Row> getNationalCounterpartyById(@Path("id") String id);

    // SAVE COUNTERPARTY
    @POST("api/counterparty/payment")
    Call<CounterpartySender> postCounterparty(@Body CounterpartySender counterpartySender);

    // SAVE INTERNATIONAL COUNTERPARTY
    @POST("/api/counterparty/international-payment")
    Call<InternationalCounterpartySender> postInternationalCounterparty(@Body InternationalCounterpartySender sender);

    // GET ACCOUNTS FOR DOCUMENTS
    @GET("api/account/get-accounts-for-payment")
    Call<List<Account>> getDocumentsAccounts();

    // GET DOCUMENT NUMBER
    @POST("api/customer/documents/generate-number")
    Call<String> getDocumentNumber();

    // CHANGE STATE OF DOCUMENT
    @POST("api/workflow/documentAction")
    Call<String> postChangeStateOfDocument(@Body DocumentStateSender documentStateSender);

    // CHANGE STATE OF DOCUMENTS
    @POST("api/workflow/list/documentAction")
    Call<String> postChangeStateOfDocument(@Body List<DocumentStateSender> documentStateSenderList);

    // GET VAT
    @GET("api/customer/documents/calculate-vat")
    Call<String> getVatForDocument(@Query("amount") String amount);

    // FILL DOCUMENT
    @GET("api/payment/domestic-transfer/{id}")
    Call<DocumentPaymentOrderFilled> getDocumentById(@Path("id") String npp);

    // FILL DOCUMENT
    @GET("api/payment/domestic-transfer/p2p/{id}")
    Call<DocumentCardTransferFilled> getCardTransferById(@Path("id") String npp);

    // FILL DOCUMENT
    @GET("api/payment/international-transfer/{id}")
    Call<DocumentInternationalFilled> getDocumentInternationalById(@Path("id") String npp);

    /**
     * The parameter is named npp, like the other fill-by-id lookups above, but it is simply
     * placed, encoded, into the {id} segment of the demands view path.
     */
    @GET("api/customer/demands/view/{id}")
    Call<DemandFilledDocumentAll> getDemandFilled(@Path("id") String npp);

    // TRANSFER TO FAVORITE
    @POST("api/customer/documents/set-favorite")
    Call<ResponseBody> postTransferToFavourites(@Query("state") Boolean state, @Query("docId") Integer docId);

    // IS TRANSFER TO FAVORITE
    @GET("api/customer/documents/is-transfer-favorite")
    Call<ResponseBody> isTransferFavoirite(@Query("documentId") String id);

    // CHECK NUMBER
    @GET("api/customer/documents/validate-number")
    Call<String> checkOrGetDocumentNumber(@Query("number") String number,
                                          @Query("documentType") String documentType,
                                          @Query("id") String id);

    // VALIDATE NUMBER
    @GET("api/customer/documents/validateDocumentNum")
    Call<String> validateDocumentNum(@Query("id") String id, @Query("num") String num);

    // VALIDATE NUMBER WITH TYPE
    @GET("api/customer/documents/validateDocumentNum")
    Call<String> validateDocumentNumWithType(@Query("id") String id,
                                             @Query("num") String num,
                                             @Query("documentType") String documentType);

    // CHECK KBK
    @GET("api/codes/check-if-exist/BudgetClassification")
    Call<String> checkOrGetKBK(@Query("number") String number);

    // CHECK KNP
    @GET("api/codes/check-if-exist/PaymentPurposeCode")
    Call<String> checkOrGetKNPPaymentPurpose(@Query("number") String number);

    // SEND DOCUMENT
    @POST("api/payment/domestic-transfer/{new}")
    Call<ValueModel> postDocument(@Path("new") String typeNew, @Body DocumentPaymentPurpSender documentPaymentPurpSender);

    // GET DOCUMENTS BY DATES
    @GET("api/payment/domestic-transfer?sort=id&order=desc")
    Call<PaymentDocumentsAll> getDocumentsDomestic(@Query("page") int page,
                                                   @Query("size") int size,
                                                   @Query("documentKind") String documentKind);

    @GET("api/payment/domestic-transfer?sort=id&order=desc")
    Call<PaymentDocumentsAll> getDocumentsDomesticWithFilters(@Query("selectedPeriod") String selectedPeriod,
                                                              @Query("status") String status,
                                                              @Query("dateFrom") String dateFrom,
                                                              @Query("dateTo") String dateTo,
                                                              @Query("amountFrom") String amountFrom,
                                                              @Query("amountTo") String amountTo,
                                                              @Query("number") String number,
                                                              @Query("receiverName") String receiverName,
                                                              @Query("receiverAccount") String receiverAccount,
                                                              @Query("domesticTransferType") String domesticTransferType,
                                                              @Query("payerAccountId") String payerAccountId,
                                                              @Query("page") int page,
                                                              @Query("size") int size);

    // DELETE TEMP DOCUMENT BY ID
    @DELETE("http://203.0.113.10:8084/api/customer/documents/templ/del/{id}")
    Call<String> deleteTempById(@Path("id") String id);

    // GET LIST OF TEMPLATES
    @GET("api/payment/domestic-transfer/template-list/")
    Call<List<DocumentTemplate>> getDocumentTemplates(@Query("documentType") String form);

    // GET AVAILABILITY OF CREATING DOCUMENT
    @GET("/api/constraints/is-allowed-create-document/{typeDocument}")
    Call<CheckCreatedDocument> checkCreateDocument(@Path("typeDocument") String typeDocument);

    // GET AVAILABILITY OF CREATING PROVIDER PAYMENT
    @GET("/api/constraints/is-allowed-create-provider-payment")
    Call<CheckCreatedDocument> checkPaymentPriority();

    // GET TYPE OF DOCUMENTS
    @GET("api/codes/doc-withdraw/by/DocumentType")
    Call<List<DocumentTypes>> getDocumentTypes();

    // GET DOCUMENTS ACCOUNT RECEIVER ALL
    @GET("api/counterparty/get-all-counterparty-counts")
    Call<List<DocumentAccountReceiverAll>> getDocumentsCounterpartyCounts(@Query("national") boolean isNational);

    // GET DOCUMENTS NAME RECEIVER ALL
    @GET("api/counterparty/get-by-customer")
    Call<List<DocumentNameReceiverAll>> getDocumentsCounterparty(@Query("national") boolean isNational);

    // GET DOCUMENTS CATEGORY ALL
    @GET("api/customer/demands/getCustomRequestTypeView/")
    Call<List<CategoryAll>> getCategoriesForDemands();

    // GET DOCUMENTS STATUSES ALL
    @GET("api/codes/options/DocumentState")
    Call<List<DocumentStatesAll>> getDocumentsStates();

    // GET DOCUMENTS TRANSFER TYPES ALL
    @GET("api/codes/options/{type}")
    Call<List<DocumentTransferTypesAll>> getDocumentsTransferType(@Path("type") String type);

    // GET DOCUMENTS
    @GET("api/smart-search")
    Call<List<DocumentSmart>> getDocumentsBySmartSearch(@Query("search") String search);

    // GET DOCUMENTS AWAITING SIGNING
    @GET("api/customer/documents/awaits-signing?sort=id&order=asc")
    Call<AwaitsSigning> getAwaitsSigningDocuments(@Query("page") int page, @Query("size") int size);

    // GET WORK DOCUMENTS
    @GET("api/customer/documents/work?sort=document.updated&order=desc")
    Call<WorkDocumentsAll> getWorkDocuments(@Query("page") int page,
                                            @Query("size") int size,
                                            @Query("documentKind") String documentKind,
                                            @Query("search") String search,
                                            @Query("states") String states,
                                            @Query("types") String types,
                                            @Query("payer") String payer,
                                            @Query("receiver") String receiver,
                                            @Query("selectedPeriod") String selectedPeriod,
                                            @Query("dateFrom") String dateFrom,
                                            @Query("dateTo") String dateTo,
                                            @Query("amountFrom") String amountFrom,
                                            @Query("amountTo") String amountTo);

    // FILTER DOCS BY TYPE
    @GET("api/customer/documents/by-doctype")
    Call<List<DocumentsByType>> getDocumentsByType(@Query("docType") String docType);

    // GET WORK DOCUMENTS COUNT
    @GET("api/customer/documents/working-count")
    Call<DocumentsInWork> getDocumentsInWork();

    // PDF
    @POST("api/customer/documents/pdf")
    Call<ResponseBody> getDocumentsInWorkPdf(@Query("listId") String listId);

    // GET EMPLOYEES FOR DOCUMENTS
    @GET("api/employee/get-all-by-customer")
    Call<List<EmployeeSender>> getEmployeesForDocument();

    // PUT EMPLOYEE FROM DOC
    @PUT("api/employee/update")
    Call<String> putEmployeeFromDoc(@Body List<EmployeeSender> listSender);

    // GET EMPLOYEES BY DOCUMENT BY ID
    @GET("api/payment/domestic-transfer/employee?sort=id&order=desc")
    Call<EmployesAll> getDocumentReturnEmployeesById(@Query("documentId") String documentId,
                                                     @Query("page") int page,
                                                     @Query("size") int size);

    // GET RETURN BY DOCUMENT BY ID With EMPLOYEES
    @GET("/api/common?type=return_employee,return_document&page=0")
    Call<DocumentReturnDetailsWithEmployees> getDocumentReturnWithEmployeesById(@Query("documentId") String documentId,
                                                                                @Query("size") int size);

    // GET RETURN DOCUMENTS
    @GET("api/payment/domestic-transfer/returns?sort=id&order=asc")
    Call<Return> getReturnDocuments(@Query("page") int page,
                                    @Query("docType") String docType,
                                    @Query("size") int size);

    // GET FILTERED RETURN DOCUMENTS
    @GET("api/payment/domestic-transfer/returns?sort=id&order=asc")
    Call<Return> getFilteredReturnDocuments(@Query("docType") String docType,
                                            @Query("searchText") String searchText,
                                            @Query("dateFrom") String dateFrom,
                                            @Query("dateTo") String dateTo,
                                            @Query("page") int page,
                                            @Query("size") int size);

    // GET DEMANDS DATA
    @Deprecated
    @GET("api/customer/demands/dataForDemand/?category=LoanTerm&cardProductType=CardProductType&depositeProductType=DepositeProductType&creditProductType=CreditProductType&cardLockReason=CardLockReason")
    Call<DemandDictionaryDataAll> getDemandData();

    // GET DEMANDS DATA
    @GET("api/customer/demands/dataForDemand/?category=LoanTerm&cardProductType=CardProductType&depositeProductType=DepositeProductType&creditProductType=CreditProductType&cardLockReason=CardLockReason")
    Call<DemandDictionaryDataAll> getDemandData(@Query("idCustomTypeForPrefill") String idCustomTypeForPrefill,
                                                @Query("idDocument") String idDocument);

    // GET CUSTOMER PERSONS
    @GET("api/customer/documents/get-sorted-persons")
    Call<List<List<CompanyPerson>>> getDemandPersons();

    // GET CUSTOM REQUEST TYPES
    @GET("api/customRequestTypes/view/{id}")
    Call<CustomRequestTypesDataAll> getCustomRequestTypes(@Path("id") String id);

    // GET DEMAND NUMBER
    @GET("api/customer/documents/mob/generate-number")
    Call<NumberGetter> getDemandNumber();

    // GET DOCUMENT NUMBER
    @POST("api/customer/documents/mob/generate-number")
    Call<NumberGetter> getUniversalDocumentNumber(@Query("documentType") String documentType);

    // GET Demands
    @GET("api/customer/demands?sort=id&order=desc")
    Call<DemandsAll> getDemands(@Query("page") int page,
                                @Query("size") int size,
                                @Query("searchText") String searchText,
                                @Query("selectedPeriod") String selectedPeriod,
                                @Query("from") String from,
                                @Query("to") String to,
                                @Query("category") String category,
                                @Query("status") String status);

    // SAVE NEW DEMAND
    @POST("api/customer/demands")
    Call<DemandPostResponse> saveNewDemand(@Body DemandPostModel demands);

    // SAVE OLD DEMAND
    @PUT("api/customer/demands")
    Call<DemandPostResponse> saveOldDemand(@Body DemandPostModel demands);

    // POST FILES
    @Multipart
    @POST("api/customer/demands/upload-files")
    Call<ResponseBody> postDemandFiles(@Part("id") RequestBody id,
                                       @Part("fileAttributes") FileAttribute[] fileAttributes,
                                       @Part MultipartBody.Part[] files);

    // GET DOCUMENTS PAYMENT DATA FOR PAYMENT ORDERS
    @GET("api/documents/mobile/payment-order-and-payroll-data")
    Call<PaymentOrderAll> getDataForPaymentAndPayrollDocument();

    // GET DOCUMENTS PAYMENT PURPOSES CODES
    @GET("api/codes/options/PaymentPurposeCode")
    Call<List<PurposeCode>> getPaymentPurposesCodes();

    /////////////////////////////// AGGREGATOR BLOCK ///////////////////////////////////////////////

    // GET AGGREGATOR HISTORY
    @GET("api/v1/provider_services/payments?sort=id")
    Call<AggregatorHistoryList> getAggregatorHistory(@Query("order") String order,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    /**
     * Overloads the previous getAggregatorHistory by adding text, and Java picks between them by
     * argument count. A null text is dropped from the query, so calling this overload with null
     * builds the same URL as the shorter one.
     */
    @GET("api/v1/provider_services/payments?sort=id")
    Call<AggregatorHistoryList> getAggregatorHistory(@Query("order") String order,
                                                         @Query("text") String text,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    // GET POP UP FIELDS
    @GET("api/v1/provider_services/{id}?page=0&size=999&order=asc&sort=id")
    Call<FieldsResponse> getTSPDynamicFields(@Path("id") String serviceId);

    // GET POP UP FIELDS
    @GET("api/v1/provider_services/fields/by_service/{id}?page=0&size=999&order=asc&sort=id")
    Call<AggregatorFields> getTSPDynamicFieldsForFav(@Path("id") String serviceId);

    // GET SERVICES BY NAME
    @GET("api/v1/provider_services/search/{serviceName}?page=0&size=999&sort=id&order=asc")
    Call<TSPList> getTSPServicesByName(@Path("serviceName") String serviceName);

    // GET SERVICES BY CATEGORY
    @GET("api/v1/provider_services/by_category/{id}?page=0&size=999&sort=id&order=asc")
    Call<TSPList> getTSPServicesByCategory(@Path("id") String id);

    /**
     * Unlike the Call version of getTSPServicesByName, which fixes page=0&size=999 in the path,
     * this one takes paging and sorting as parameters. Its Single return type needs a matching
     * call adapter on the Retrofit instance.
     */
    @GET("api/v1/provider_services/search/{serviceName}")
    io.reactivex.Single<TSPList> getTSPServicesByName(@Path("serviceName") String serviceName,
                                         @Query(value = "page") int pageNumber,
                                         @Query(value = "size") int size,
                                         @Query(value = "sort") String sort,
                                         @Query(value = "order") String order);

    /**
     * Unlike the Call overload above, which fixes page=0&size=999&sort=id&order=asc in its path,
     * this one takes paging and sorting as parameters. For example, id "5", page 2, size 20, sort
     * "id" and order "asc" give by_category/5?page=2&size=20&sort=id&order=asc. Its Single return
     * type needs the RxJava call adapter.
     */
    @GET("api/v1/provider_services/by_category/{id}")
    io.reactivex.Single<TSPList> getTSPServicesByCategory(@Path("id") String id,
                                             @Query(value = "page") int pageNumber,
                                             @Query(value = "size") int size,
                                             @Query(value = "sort") String sort,
                                             @Query(value = "order") String order);

    // SIGNING SMS CHECK
    @POST("api/signing/checkSMS")
    Call<LoginResponseAll> checkSMS(@Query("code") String code,
                                    @Query("ids") List<String> ids,
                                    @Query("standingOrderForDeleteId") String standingOrderForDeleteId);

    // SERVICES CATEGORIES
    @GET("api/v1/provider_services/categories?sort=id&order=asc")
    Call<TSPList> getTSPCategories();

    // GET FAVORITES
    @GET("api/v1/provider_services/favorite")
    Call<TSPList> getFavotites();

    // GET FAVORITES BY ID
    @GET("api/v1/provider_services/favorite/{id}")
    Call<AggregatorFields> getFavotitesId(@Path("id") String id);

    // DELETE FAVORITES BY ID
    @DELETE("api/v1/provider_services/favorite/{id}")
    Call<Void> deleteFavorite(@Path("id") Integer id);

    // POST CHECK FIELDS
    @POST("api/v1/provider_services/check")
    Call<Row> checkTSPFields(@Body TSPPostCheckModel tspFieldsList);

    // POST PAY FIELDS
    @Headers("Content-Type: application/json")
    @POST("api/v1/provider_services/pay")
    Call<Void> payTSP(@Body AggregatorPaymentPostModel tspPaymentList);

    // GET SCHEDULE
    @GET("api/v1/provider_services/payment_schedules?sort=provider_payment_id&order=desc")
    Call<AggregatorSchedulePayments> getTSPScheduledPayments(@Query("page") int page,
                                                             @Query("size") int size);

    // DELETE SCHEDULE BY ID
    @DELETE("api/v1/provider_services/payment_schedules/{id}")
    Call<Void> deleteScheduleTSP(@Path("id") String scheduleID);

    /**
     * The path ends in a slash and carries no id, so the schedule to change is identified only by
     * the AggregatorSchedule body. The reply body is discarded, and the caller reads the result
     * from the status code.
     */
    @PUT("api/v1/provider_services/payment_schedules/")
    Call<Void> updateScheduleTSP(@Body AggregatorSchedule schedule);

    //////////////////////////////////// TRANSFER CARD_2_CARD //////////////////////////////////////
    // GET CARD TRANSFERS
    @GET("/api/card/customers")
    Call<List<Card>> getCardsForCardTransfer();

    // GET CARD ONE TRANSFER DETAIL
    @GET("api/multi-carta/get-card-2-card-transfer")
    Call<CardToCardTransferDetail> getCardToCardTransferById(@Query("documentId") String id);

    // GET CARD RECEIPT REPORT
    @GET("api/multi-carta/get-receipt-report")
    Call<ResponseBody> getCardToCardTransferReceipt(@Query("documentId") String id);

    //////////////////////// CONVERTING CURRENCIES ////////////////////////////////////////////////
    // GET ALL CURRENCIES CONVERTING DOCUMENT
    @GET("api/account/get-accounts-currencies")
    Call<List<String>> getConvertingCurrencies();

    // GET CONVERTING DOCUMENTS
    @GET("api/payment/account-transfer?sort=id&order=desc")
    Call<ConvertingDocuments> getConvertingDocs(@Query("page") int page,
                                                @Query("size") int size,
                                                @Query("kindDocument") String kindDocument);

    /**
     * The Java parameter names and the query keys differ. amountFromMin and amountFromMax go out
     * as debitSumFrom and debitSumTo, amountToMin and amountToMax as creditSumFrom and
     * creditSumTo, and amountFromCurrency and amountToCurrency as debitCurr and creditCurr. So the
     * "from" amounts are the debit side and the "to" amounts the credit side. Unused filters
     * should be null so they are left out.
     */
    @GET("api/payment/account-transfer?sort=id&order=desc")
    Call<ConvertingDocuments> getConvertingDocumentsWithFilters(@Query("selectedPeriod") String selectedPeriod,
                                                                @Query("status") String status,
                                                                @Query("dateFrom") String dateFrom,
                                                                @Query("dateTo") String dateTo,
                                                                @Query("debitSumFrom") String amountFromMin,
                                                                @Query("debitSumTo") String amountFromMax,
                                                                @Query("creditSumFrom") String amountToMin,
                                                                @Query("creditSumTo") String amountToMax,
                                                                @Query("debitCurr") String amountFromCurrency,
                                                                @Query("creditCurr") String amountToCurrency,
                                                                @Query("number") String number,
                                                                @Query("debitAccId") String debitAccId,
                                                                @Query("creditAccId") String creditAccId,
                                                                @Query("exchangeRateFrom") String exchangeRateFrom,
                                                                @Query("exchangeRateTo") String exchangeRateTo,
                                                                @Query("page") int page,
                                                                @Query("size") int size);

    // GET EXPOSE DETAIL BY ID
    @GET("/api/exposedorder/{id}")
    Call<ExposeOrderFilled> getExposeOrderById(@Path("id") String id);

    //////////////////////////////////////// INTERNATIONAL PAYMENTS ///////////////////////////////////////
    // GET INTERNATIONAL DATA
    @GET("api/documents/mobile/international-transfer-data")
    Call<DocumentInternationalDataAll> getDataForInternationalTransfer();

    // GET INTERNATIONAL TEMPLATES
    @GET("api/customer/documents/template-list/")
    Call<List<DocumentTemplate>> getInternationalTransferTemplates(@Query("documentType") String documentType);

    // GET INTERNATIONAL DOCUMENTS
    @GET("api/payment/international-transfer?sort=created&order=desc")
    Call<InternationalTransferDocuments> getInternationalTransferDocs(@Query("page") int page,
                                                                      @Query("size") int size,
                                                                      @Query("documentKind") String documentKind);

    // GET DOCUMENTS BY DATES
    @GET("api/payment/international-transfer?sort=created&order=desc")
    Call<InternationalTransferDocuments> getDocumentsInternationalWithFilters(@Query("selectedPeriod") String selectedPeriod,
                                                                              @Query("status") String status,
                                                                              @Query("dateFrom") String dateFrom,
                                                                              @Query("dateTo") String dateTo,
                                                                              @Query("amountFrom") String amountFromMin,
                                                                              @Query("amountTo") String amountFromMax,
                                                                              @Query("number") String number,
                                                                              @Query("currency") String currencyIso,
                                                                              @Query("receiverName") String receiverName,
                                                                              @Query("receiverAccount") String receiverAccount,
                                                                              @Query("payerAccountId") String payerAccountId,
                                                                              @Query("page") int page,
                                                                              @Query("size") int size);

    // GET CURRENCIES FOR INTERNATIONAL TRANSFER
    @GET("api/codes/options/Currency")
    Call<List<Currency>> getCurrenciesForInternationalTransfer();

    // GET BANK BY SWIFT
    @GET("/api/banks/view/{bankCode}")
    Call<InternationalBank> getBankBySwift(@Path("bankCode") String code);

    // GET INTERNATIONAL BANKS SWIFTS
    @GET("api/banks/get-international-banks-swifts?sort=INTERNATIONAL_BANK_BIK&order=desc&method=starts&size=")
    Call<BankSwifts> getSwiftBanks(@Query("search") String search, @Query("page") int page);

    // GET PDF INTERNATIONAL DOCUMENT BY ID
    @POST("api/payment/international-transfer/download/{id}")
    Call<ResponseBody> getDemandFiles(@Path("id") String id);

    /////////////////////////////////////////CONVERTING PAYMENTS/////////////////////////////////////////////

    // GET DATA FOR SELECTION
    @GET("api/documents/mobile/get-account-transfer-create-data")
    Call<ConvertingDocumentAllData> getDataForConvertingDocuments(@Query("accountTransferType") String accountTransferType);

    // GET EXCHANGE RATE
    @GET("api/exchange-rate/for-account-transfer")
    Call<RatesAll> getExchangeRate(@Query("fromCurrency") String fromCurrency, @Query("toCurrency") String toCurrency);

    // GET RATES
    @GET("api/exchange-rate/by-currencyMob/")
    Call<List<RatesAll>> getRates();

    // GET DOCUMENT SPECIFIC TEMPLATES
    @GET("api/customer/documents/template-list/")
    Call<List<DocumentTemplate>> getConvertingDocumentTemplates(@Query("documentType") String documentType);

    // GET CONVERTING DOCUMENT BY ID
    @GET("api/payment/account-transfer/{id}")
    Call<ConvertingDocumentFilled> getConvertingDocumentById(@Path("id") String documentId);

    // GET PDF CONVERTING DOCUMENT BY ID
    @POST("api/payment/account-transfer/get-pdf/{id}")
    Call<ResponseBody> getConvertingDocumentHistoryPdfById(@Path("id") String id);

    ///////////////////////////////////////// INVOICE PART /////////////////////////////////////////////
    @GET("api/invoice/?sort=id&order=asc")
    Call<Invoice> getInvoiceDocs(@Query("page") int page, @Query("size") int size);

    // GET FILTERED INVOICE DOCUMENTS
    @GET("api/invoice/?sort=id&order=asc")
    Call<Invoice> getFilteredInvoiceDocs(@Query("text") String searchText,
                                         @Query("payerName") String payerName,
                                         @Query("payerAcc") String payerAcc,
                                         @Query("amountFrom") String amountFrom,
                                         @Query("amountTo") String amountTo,
                                         @Query("dateFrom") String dateFrom,
                                         @Query("dateTo") String dateTo,
                                         @Query("status") String status,
                                         @Query("page") int page,
                                         @Query("size") int size);

    // GET INVOICE BY ID
    @GET("/api/invoice/{id}")
    Call<DocumentInvoiceFilled> getInvoiceById(@Path("id") String id);

    /////////////////////////////////////// EXPOSE PART /////////////////////////////////////////////////
    @GET("api/exposedorder/?sort=id&order=asc")
    Call<ExposeOrder> getExposeOrderDocs(@Query("page") int page,
                                         @Query("size") int size,
                                         @Query("kindDocument") String kindDocument);

    // GET FILTERED EXPOSE ORDER DOCUMENTS
    @GET("api/exposedorder/?sort=document.updated&order=asc")
    Call<ExposeOrder> getFilteredExposeOrderDocs(@Query("text") String searchText,
                                                 @Query("receiverAccount") String receiverAccount,
                                                 @Query("payer") String payerName,
                                                 @Query("payerAcc") String payerAcc,
                                                 @Query("amountFrom") String amountFrom,
                                                 @Query("amountTo") String amountTo,
                                                 @Query("dateFrom") String dateFrom,
                                                 @Query("dateTo") String dateTo,
                                                 @Query("status") String status,
                                                 @Query("page") int page,
                                                 @Query("size") int size);

    // GET DOCUMENT SPECIFIC TEMPLATES
    @GET("api/customer/documents/template-list/")
    Call<List<DocumentTemplate>> getExposeOrderTemplates(@Query("documentType") String form);

    /**
     * Creates an expose order with POST. putExposeOrderDocument further down uses the same path
     * and body type with PUT, and both return the reply as a String.
     */
    @POST("api/exposedorder")
    Call<String> postExposeOrderDocument(@Body DocumentExposeOrderSender documentExposeOrderSender);

    ////////////////////////////////////////WITHDRAWS BLOCK/////////////////////////////////////////////
    // GET ALL DOCUMENTS WITH DRAW
    @GET("api/customer/documents/document-withdraw?sort=wdocument.updated&order=desc")
    Call<DocumentsWithdraw> getAllDocumentsWithDraw(@Query("page") int page, @Query("size") int size);

    // GET FILTERED DOCUMENTS WITH DRAW
    @GET("api/customer/documents/document-withdraw?sort=wdocument.updated&order=desc")
    Call<DocumentsWithdraw> getFilteredDocumentsWithDraw(@Query("selectedPeriod") String selectedPeriod,
                                                         @Query("search") String search,
                                                         @Query("from") String from,
                                                         @Query("to") String to,
                                                         @Query("states") String states,
                                                         @Query("types") String types,
                                                         @Query("page") int page,
                                                         @Query("size") int size);

    // GET WITHDRAW DETAIL BY ID
    @GET("api/customer/documents/document-withdraw/{id}")
    Call<DocumentsWithdrawFilled> getWithdrawDocumentById(@Path("id") String id);

    // GET WITHDRAW DETAIL BY ID
    @GET("api/customer/documents/document-withdraw/doc-to-withdraw/{id}")
    Call<DocumentsWithdrawFilled> getWithdrawSubDocumentById(@Path("id") String id);

    // POST WITHDRAW DOCUMENT
    @POST("api/customer/documents/document-withdraw/{id}")
    Call<String> postWithdrawDocument(@Path("id") String id, @Body DocumentWithdrawSender documentWithdrawSender);

    /**
     * Parameterless GET whose JSON array is parsed into a List of ATM models from the departments
     * package.
     */
    @GET("api/service-point/mob")
    Call<List<ATM>> getDepartments();

    /**
     * Sends coordinates as two separate strings to the backend's city lookup, for example
     * lat=1.5&lng=2.5. Take care not to confuse it with getCityByLatlng just below, which differs
     * in name only by a lowercase l: that one sends one combined latlng value plus a key to a
     * geocode path and returns ResultGeolocation.
     */
    @GET("api/city/nearest")
    Call<City> getCityByLatLng(@Query("lat") String lat, @Query("lng") String lng);

    /**
     * Parameterless GET returning every city the backend reports for service points, as a List of
     * City.
     */
    @GET("api/city/service-points")
    Call<List<City>> getCities();

    // GET CITY DATA
    @GET("maps/api/geocode/json?result_type=locality")
    Call<ResultGeolocation> getCityByLatlng(@Query("latlng") String latlng, @Query("key") String key);

    //////////////////////////////////////////// CHAT ////////////////////////////////////////////////
    @GET("api/chat/customer/unread-messages-count")
    Call<String> chatNewMessage();

    /**
     * Fetches the active-messages list. getHistoryChat below reads the separate
     * /api/chat/customer/messages path, and both parse into List of ChatMessage.
     */
    @GET("api/chat/customer/active-messages")
    Call<List<ChatMessage>> getAllChatMessagesCurrentDialog();

    /**
     * The reply is parsed into OnlineChatManager, a type imported from the adapter package rather
     * than from the models packages the other calls use.
     */
    @GET("api/online-chat/active-manager")
    Call<OnlineChatManager> getOnlineChatManager();

    @POST("/api/chat/customer/download-file/{id}")
    Call<ResponseBody> getChatFileById(@Path("id") String id);

    /**
     * Another root-relative path, so a base URL that carries its own path prefix does not apply
     * here, unlike getAllChatMessagesCurrentDialog above.
     */
    @GET("/api/chat/customer/messages")
    Call<List<ChatMessage>> getHistoryChat();

    /**
     * sort=id stays fixed, and any filter passed as null is dropped from the query. For example,
     * action "A", both period strings null, channel null, page 0 and size 10 give
     * api/events/current?sort=id&action=A&page=0&size=10.
     */
    @GET("api/events/current?sort=id")
    Call<EventsAll> getEvents(@Query("action") String action,
                              @Query("periodFrom") String from,
                              @Query("periodTo") String to,
                              @Query("channel") String channel,
                              @Query("page") int page,
                              @Query("size") int size);

    /**
     * Different from getPaydaysByCurrency, which reads get-current-date. This call reads
     * get-current-and-value-dates and is parsed into ValueDate.
     */
    @GET("api/calendar/get-current-and-value-dates")
    Call<ValueDate> getValueDateByCurrency(@Query("currency") String currency);

    /**
     * Sends the new password with PUT in a NewPasswordSender body, and parses the reply into
     * LoginModel, the same type logOff returns.
     */
    @PUT("api/personal/pass")
    Call<LoginModel> sendNewPass(@Body NewPasswordSender newPasswordSender);

    @POST("api/customer/logout")
    Call<LoginModel> logOff();

    @GET("api/common")
    Call<FilterData> getFilterDataByType(@Query("type") List<String> type);

    /**
     * sort=id and order=desc are fixed in the path. Null filter values are left out, while page
     * and size are ints and are always sent.
     */
    @GET("api/letter/customer?sort=id&order=desc")
    Call<Mail> getLetters(@Query("type") String type, @Query("selectedPeriod") String selectedPeriod, @Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo, @Query("text") String text, @Query("page") int page, @Query("size") int size);

    // GET STANDING TYPE OPTIONS
    @GET("api/codes/options/StandingType")
    Call<List<ValueLabel>> getStandingType();

    // POST INTERNATIONAL TRANSFER
    @POST("api/payment/international-transfer/{new}")
    Call<ValueModel> postInternationalTransferDocument(@Path("new") String newDocument, @Body DocumentInternationalTransferSender documentInternationalTransferSender);

    // GET MAIL FILE
    @POST("/api/letter/download/{id}")
    Call<ResponseBody> getMailFileById(@Path("id") String id);

    /**
     * Reads api/letter/customer/{id} into DraftLetter. getLetterChainById below uses the /chain/
     * sub-path with a different result type, so the two ids are used in separate calls.
     */
    @GET("api/letter/customer/{id}")
    Call<DraftLetter> getDraftLetterChainById(@Path("id") String id);

    /**
     * Parses the chain sub-path into MailChain, unlike the draft lookup above, which reads the
     * plain letter path.
     */
    @GET("api/letter/customer/chain/{id}")
    Call<MailChain> getLetterChainById(@Path("id") String id);

    @PUT("api/letter/customer/read/{id}")
    Call<ResponseBody> putLetterRead(@Path("id") String id);

    /**
     * Here desc travels in the query string, so it is URL-encoded into the request line.
     * sendDraftOrChangeLetter sends its desc as a multipart part instead.
     */
    @PUT("api/letter/change-desc/{id}")
    Call<ResponseBody> sendChangedLetter(@Path("id") String id, @Query("desc") String desc);

    /**
     * Follows the pattern of postDocument and postInternationalTransferDocument: the first
     * argument fills the {new} segment of the path, and the reply is a ValueModel.
     */
    @POST("api/payment/account-transfer/{new}")
    Call<ValueModel> postConvertingDocument(@Path("new") String newConvertingDocument, @Body DocumentConvertingSender documentConvertingSender);

    // PUT EXPOSE ORDER DOCUMENT
    @PUT("api/exposedorder")
    Call<String> putExposeOrderDocument(@Body DocumentExposeOrderSender documentExposeOrderSender);

    // SEND LETTER
    @PUT("api/letter/customer/send/{id}")
    Call<ResponseBody> sendChangedAndStateLetter(@Path("id") String id, @Query("desc") String reply);

    // SEND DRAFT OR CHANGED LETTER
    @PUT("/api/letter/customer/send/{id}")
    @Multipart
    Call<ResponseBody> sendDraftOrChangeLetter(@Path("id") String id, @Part("messageAttachmentIds") RequestBody messageAttachmentIds, @Part("letterId") String letterId, @Part("subject") RequestBody subject, @Part("desc") RequestBody desc, @Part("documentStatus") RequestBody documentStatus, @Part MultipartBody.Part[] files1);

    /**
     * Each RequestBody part is written with the media type it was created with. Retrofit adds the
     * MultipartBody.Part entries as given, and a null files array adds no file parts. The reply is
     * converted to String.
     */
    @POST("api/letter")
    @Multipart
    Call<String> sendLetter(@Part("subject") RequestBody subject, @Part("desc") RequestBody desc, @Part("documentStatus") RequestBody documentStatus, @Part MultipartBody.Part[] files);

    /**
     * The Java parameter named text is sent as the part called "reply". Subject and desc go as
     * RequestBody parts, and any files are attached alongside them.
     */
    @POST("api/letter/customer/reply")
    @Multipart
    Call<ResponseBody> sendReplyLetter(@Part("subject") RequestBody subject, @Part("desc") RequestBody desc, @Part("reply") RequestBody text, @Part MultipartBody.Part[] files);

    /**
     * All six values go in the query string, and null ones are omitted. For example, amount "100",
     * currency "C" and type "T", with the rest null, give
     * api/common/commission?amount=100&currency=C&type=T. getCommissionForDocument below posts a
     * body to the same path instead.
     */
    @GET("api/common/commission")
    Call<ValueModel> getCommission(
            @Query("amount") String amount,
            @Query("currency") String currency,
            @Query("debitAccount") String debitAccount,
            @Query("creditAccount") String creditAccount,
            @Query("type") String type,
            @Query("providerServiceId") String providerServiceId
    );

    /**
     * Same api/common/commission path as getCommission, but sent with POST and a ComissionRequest
     * JSON body rather than query parameters. Both return ValueModel.
     */
    @POST("api/common/commission")
    Call<ValueModel> getCommissionForDocument(@Body ComissionRequest comissionRequest);

    // UPDATE PHONE
    @PUT("api/personal/update")
    Call<String> sendNewPhone(@Body NewPhonePasswordSender postModel);

    // UPDATE EMAIL
    @PUT("api/personal/update")
    Call<String> sendNewEmail(@Body NewEmailPasswordSender postModel);

    // POST NEW STANDING ORDER
    @POST("api/standing-order/{id}")
    Call<IDGetter> postStandingOrder(@Path("id") String npp,
                                     @Body StandingOrderSender standingOrderSender);

    // PUT NEW STANDING ORDER
    @PUT("api/standing-order/{id}")
    Call<ResponseBody> putStandingOrder(@Path("id") String npp,
                                        @Body StandingOrderSender standingOrderSender);

    /**
     * Parameter names and query keys differ. amountFromMin goes out as amountFrom, amountFromMax
     * as amountTo, and receiverName as receiver. Null filters are dropped, and sort=id and
     * order=desc stay fixed.
     */
    @GET("api/standing-order/main?sort=id&order=desc")
    Call<StandingOrdersAll> getStandingOrders(
            @Query("search") String search,
            @Query("dateFrom") String dateFrom,
            @Query("dateTo") String dateTo,
            @Query("selectedPeriod") String selectedPeriod,
            @Query("types") String types,
            @Query("status") String status,
            @Query("amountFrom") String amountFromMin,
            @Query("amountTo") String amountFromMax,
            @Query("receiver") String receiverName,
            @Query("payerAccountId") String payerAccountId,
            @Query("receiverAccount") String receiverAccount,
            @Query("page") int page,
            @Query("size") int size);

    /**
     * Wrapping the body in Response keeps the status code and headers together with the raw image
     * bytes. The Single return type needs a matching call adapter.
     */
    @GET("/api/backgroundProperty/backgroundImage")
    io.reactivex.Single<Response<ResponseBody>> getBackground();

    // SET TRUSTED DEVICE
    @FormUrlEncoded
    @POST("/api/customer/set-trusted-device")
    Call<ResponseBody> postPushAction(@Field("isPush") Boolean pushInfo);

    /**
     * A parameterless GET whose reply is parsed into the Config model from the config package.
     */
    @GET("api/common/configuration")
    Call<Config> getGlobalConfig();

    // GET CURRENT TOTAL AMOUNT
    @GET("api/product/get-total-balance-mob")
    Call<TotalAmount> getTotalAmounts();

    /**
     * Hits the same endpoint as getTotalAmounts, but returns Single instead of Call, so it relies
     * on the matching call adapter.
     */
    @GET("api/product/get-total-balance-mob")
    io.reactivex.Single<TotalAmount> getTotalAmountsSingle();

    // SIGNING
    @POST("api/signing/get-fields-to-signing")
    Call<HashMap<String, String>> getSigningField(@Body List<String> list);

    // POST CARD TRANSFER
    @POST("api/payment/domestic-transfer/p2p/new")
    Call<ValueModel> postCardTransfer(@Body DocumentCardTransferSender documentCardTransferSender);

    // IS CURRENT DEVICE TRUSTED
    @GET("api/customer/is-current-device-trusted")
    Call<PushTitleActionResponse> getPushTitleAction();

    /**
     * Shares the PUT path with setNotificationSetting below, but sends a NotificationData body and
     * keeps the reply as a raw ResponseBody instead of parsing it.
     */
    @PUT("api/notifications/properties/")
    Call<ResponseBody> putCustomerNotifications(@Body NotificationData notificationData);

    /**
     * Same path and verb as putCustomerNotifications. Here the body is NotitficationProperties and
     * the reply is parsed into PushSetResponse.
     */
    @PUT("api/notifications/properties/")
    Call<PushSetResponse> setNotificationSetting(@Body NotitficationProperties notitficationProperties);

    /**
     * A long id is turned into its decimal text for the path. For example, 42 gives
     * api/notifications/properties/42. getCustomerNotificationsById below reaches the same path
     * with a String id but parses the reply into NotificationData.
     */
    @GET("api/notifications/properties/{id}")
    Call<NotitficationProperties> getPropertiesNotification(@Path("id") long id);

    /**
     * Root-relative path. Both the operation id and the SMS code go in the query string, and the
     * POST body is empty.
     */
    @POST("/api/product-operation/confirm-product-operation")
    Call<ResponseBody> getSmsConfirmCardlimit(@Query("operationId") String id,
                                              @Query("smsCode") String smsCode);

    /**
     * cardId is a boxed Long, so passing null leaves it out of the query entirely. The limit
     * values travel in the LimitRequestData JSON body.
     */
    @POST("/api/card-limit/set-card-limits")
    Call<LimitPostResponse> onSendLimitPostData(@Query("cardId") Long id,
                                                @Body LimitRequestData limitData);

    /**
     * Fixes sort and order in the path. getCategoryNotification, which hits the same resource with
     * a trailing slash, takes sort and order as parameters instead.
     */
    @GET("api/notifications/properties?sort=id&order=asc")
    Call<Notifications> getCustomerNotifications(@Query("page") int page,
                                                 @Query("size") int size);

    /**
     * Same path as getPropertiesNotification, but the id is a String and the reply is parsed into
     * NotificationData rather than NotitficationProperties.
     */
    @GET("api/notifications/properties/{id}")
    Call<NotificationData> getCustomerNotificationsById(@Path("id") String id);

    // PIN
    @HTTP(method = "DELETE", path = "api/pin/byDevice", hasBody = true)
    Call<ResponseBody> deletePinFromDevice(@Body Pin pin);

    //CALL CHANNELS
    @GET("api/codes/options/ChannelType")
    Call<List<ValueLabel>> getChannelType();

    //CUSTOMER ACTION
    @GET("api/codes/options/CustomerAction")
    Call<List<ValueLabel>> getCustomerActions();

    //LOCALIZATION
    @GET("api/translate?outputChannel=M")
    Call<LocalizationFromServer> getLocalization();

    //LOCALIZATION
    @GET("api/translate/preload")
    Call<PrelocalizationAll> getPreloadLocalization();

    //IS PUSH SET CODE ON CHANNEL
    @GET("/api/notifications/properties/get-approve-code-channel")
    Call<PushInfoResponse> onGetPushActions();

    //SET PUSH CODE ON CHANNEL
    @POST("/api/notifications/properties/set-approve-code-channel")
    Call<PushSetPostResponse> onSetPushActionNew(@Query("isPush") Boolean isPush);

    @PUT("api/pin")
    Call<ResponseBody> setPin(@Body Pin pin);
}
