package app.network;

import progress.model.ProgressItem;

import clean.model.ComissionRequest;
import clean.model.DepositConstraintRequestBody;
import clean.model.PublicKey;
import clean.ui.cardlimit.model.CardLimitResponse;
import clean.ui.createdemand.model.DemandData;
import clean.ui.createdemand.model.DepositTypeData;
import clean.ui.createdemand.model.MaxAmountResponse;
import clean.ui.createdemand.model.NewDemandData;
import clean.ui.createdemand.model.OpenDepositPostResponse;
import clean.ui.createdemand.post.DepositPostData;
import clean.ui.favourite_transfer.entities.ResponseFavourites;
import clean.ui.forgot_password.ForgotPasswordByAccount;
import clean.ui.forgot_password.ResponseForgotPassword;
import clean.ui.registration.ResponseRegistrationByAccount;
import clean.ui.registration.SenderRegistrationByAccount;

import java.util.List;
import java.util.Map;

import m.b.i_2;

import models.ValueModel;
import models.retrofit_models.SimpleValueModel;
import models.retrofit_models.documents.CategoryAll;
import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_p2p_transfer.P2pTransferSender;

import r.f0;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Fixed query: only the first page of 20 favourites, newest updated first; more favourites
     * need a new query.
     */
    @GET("api/customer/documents/favorite?page=0&size=20&order=desc&sort=document.updated")
    i_2<Response<ResponseFavourites>> getFavouriteDocuments();

    @POST("api/management/restore/pwd")
    i_2<Response<ResponseForgotPassword>> restorePassword (@Body ForgotPasswordByAccount body);

    @POST("api/management/registrationByAccount")
    i_2<Response<ResponseRegistrationByAccount>> registerByAccount (@Body SenderRegistrationByAccount body);


    /**
     * Paths with a leading slash resolve from the host root in Retrofit, ignoring any path on the
     * base URL; paths without one resolve relative to it.
     */
    @GET("/api/customer/demands/complex-demand/get-constraints-for-field?demandName=OpenDeposit&fieldName=depositAmount")
    i_2<Response<MaxAmountResponse>> getOpenDepositConstraintsForAmount();

    @GET("api/customRequestTypes/view/getListTypes")
    i_2<Response<List<CategoryAll>>> getCustomRequestTypes();

    /**
     * The commission result comes back as a single ValueModel.
     */
    @POST("api/common/commission")
    i_2<Response<ValueModel>> getCommission(@Body ComissionRequest request);

    @GET("/api/card/customers")
    i_2<Response<List<Card>>> getCustomerCards();

    /**
     * Every query value is fixed here; callers cannot change the categories requested or the
     * prefill type.
     */
    @GET("/api/customer/demands/dataForDemand/?category=LoanTerm&cardProductType=CardProductType&depositeProductType=DepositeProductType&creditProductType=CreditProductType&cardLockReason=CardLockReason&idCustomTypeForPrefill=3")
    i_2<Response<DemandData>> getDemandData();

    @GET("api/customer/key")
    i_2<Response<PublicKey>> getPublicKey();

    @POST("/api/payment/domesticTransfer/p2p/new\n")
    i_2<Response<f0>> createP2pTransfer (@Body P2pTransferSender model);

    /**
     * The caller passes the full endpoint URL; the map is sent as the request body.
     */
    @POST
    i_2<Response<List<DepositTypeData>>> getDepositTypes(@Url String url, @Body Map<String,String> body);

    /**
     * The document id goes in the query string, not the path.
     */
    @GET("api/customer/documents/is-transfer-favorite")
    i_2<Response<SimpleValueModel>> isTransferFavoirite(@Query("documentId") String documentId);

    @GET("api/customRequestTypes/view/{id}")
    i_2<Response<NewDemandData>> getCustomRequestType(@Path("id") long id);

    @GET("/api/card-limit/get-card-limits")
    i_2<Response<List<CardLimitResponse>>> getCardLimits(@Query("cardId")long cardId);

    @GET("api/pfm/load/{id}")
    i_2<Response<ProgressItem>> getPfmData(@Path("id") Long id);

    /**
     * No request body is sent and no response body is read; only the status is useful.
     */
    @POST("api/customer/confirm-push-delivering")
    i_2<Response<Void>> confirmPushDelivering(@Query("notificationId") Long notificationId);

    @POST("/api/customer/demands/create-complex-demand?demandName=OpenDeposit")
    i_2<Response<OpenDepositPostResponse>> createOpenDeposit(@Body DepositPostData model);

    /**
     * Same path as the GET above, but the caller sends constraint input in the body.
     */
    @POST("/api/customer/demands/complex-demand/get-constraints-for-field?demandName=OpenDeposit&fieldName=depositAmount")
    i_2<Response<MaxAmountResponse>> postOpenDepositConstraints(@Body DepositConstraintRequestBody body);
}
