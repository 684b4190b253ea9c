/*
 * Declares the Retrofit HTTP endpoints the app calls. Each returns an RxJava Single of a Retrofit
 * Response, so a non-2xx reply arrives as a normal emission that callers must check with
 * isSuccessful or code, while network and parsing failures arrive as errors. Paths that start with
 * a slash resolve from the server root; the others resolve against the base URL's path. Retrofit
 * builds the implementation at runtime, and no request is sent until its Single is subscribed.
 */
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

import io.reactivex.Single;

import models.ValueModel;
import models.retrofit_models.SimpleValueModel;
import models.retrofit_models.documents.CategoryAll;
import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_p2p_transfer.P2pTransferSender;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * Paging and sort are fixed in the path: the first page of twenty entries, newest update
     * first, so this method cannot reach later pages.
     */
    @GET("api/customer/documents/favorite?page=0&size=20&order=desc&sort=document.updated")
    Single<Response<ResponseFavourites>> getFavouriteDocuments();

    @POST("api/management/restore/pwd")
    Single<Response<ResponseForgotPassword>> restorePassword (@Body ForgotPasswordByAccount body);

    @POST("api/management/registrationByAccount")
    Single<Response<ResponseRegistrationByAccount>> registerByAccount (@Body SenderRegistrationByAccount body);


    /**
     * Same path as postOpenDepositConstraints below; this GET variant sends no body, while the
     * POST one carries request parameters.
     */
    @GET("/api/customer/demands/complex-demand/get-constraints-for-field?demandName=OpenDeposit&fieldName=depositAmount")
    Single<Response<MaxAmountResponse>> getOpenDepositConstraintsForAmount();

    @GET("api/customRequestTypes/view/getListTypes")
    Single<Response<List<CategoryAll>>> getCustomRequestTypes();

    @POST("api/common/commission")
    Single<Response<ValueModel>> getCommission(@Body ComissionRequest request);

    @GET("/api/card/customers")
    Single<Response<List<Card>>> getCustomerCards();

    /**
     * Every query value is a constant, so each call asks for the same set of dictionaries.
     */
    @GET("/api/customer/demands/dataForDemand/?category=LoanTerm&cardProductType=CardProductType&depositeProductType=DepositeProductType&creditProductType=CreditProductType&cardLockReason=CardLockReason&idCustomTypeForPrefill=3")
    Single<Response<DemandData>> getDemandData();

    @GET("api/customer/key")
    Single<Response<PublicKey>> getPublicKey();

    @POST("/api/payment/domesticTransfer/p2p/new\n")
    Single<Response<ResponseBody>> createP2pTransfer (@Body P2pTransferSender model);

    /**
     * The annotation has no path, so the caller supplies the URL at call time, and the map is
     * serialized as the request body.
     */
    @POST
    Single<Response<List<DepositTypeData>>> getDepositTypes(@Url String url, @Body Map<String,String> body);

    @GET("api/customer/documents/is-transfer-favorite")
    Single<Response<SimpleValueModel>> isTransferFavoirite(@Query("documentId") String documentId);

    /**
     * The id fills the {id} segment, so id 3 requests api/customRequestTypes/view/3.
     */
    @GET("api/customRequestTypes/view/{id}")
    Single<Response<NewDemandData>> getCustomRequestType(@Path("id") long id);

    @GET("/api/card-limit/get-card-limits")
    Single<Response<List<CardLimitResponse>>> getCardLimits(@Query("cardId")long cardId);

    @GET("api/pfm/load/{id}")
    Single<Response<ProgressItem>> getPfmData(@Path("id") Long id);

    /**
     * Void response: only the status code carries meaning, and any body is discarded.
     */
    @POST("api/customer/confirm-push-delivering")
    Single<Response<Void>> confirmPushDelivering(@Query("notificationId") Long notificationId);

    @POST("/api/customer/demands/create-complex-demand?demandName=OpenDeposit")
    Single<Response<OpenDepositPostResponse>> createOpenDeposit(@Body DepositPostData model);

    @POST("/api/customer/demands/complex-demand/get-constraints-for-field?demandName=OpenDeposit&fieldName=depositAmount")
    Single<Response<MaxAmountResponse>> postOpenDepositConstraints(@Body DepositConstraintRequestBody body);
}
