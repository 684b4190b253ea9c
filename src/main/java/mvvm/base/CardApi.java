/*
 * Declares the card endpoints as a Retrofit interface. They list the user's own cards and other
 * banks' cards, save favourites, create and query orders between a sender and a recipient card,
 * fetch receipts, rename cards and delete cards. Every method returns a Deferred of a Retrofit
 * Response, so the Retrofit instance needs a call adapter that produces Deferred. Callers must
 * also check the HTTP status themselves.
 */
package mvvm.base;

import java.util.HashMap;

import kotlinx.coroutines.Deferred;

import mvvm.entities.ApproveResponse;
import mvvm.entities.Card;
import mvvm.entities.CreateOrderResponse;
import mvvm.entities.GridResponse;
import mvvm.entities.P2pFavoriteRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface CardApi {

    @PUT("api/multi-carta/save-cards-and-transfer-as-favourite")
    Deferred<Response<ResponseBody>> saveCardsAndTransferAsFavourite(@Body P2pFavoriteRequest p2pFavoriteRequest);

    @GET("api/multi-carta/get-my-cards")
    Deferred<Response<GridResponse<Card>>> getMyCards(@Query("sort") String sort);

    @GET("api/multi-carta/get-other-banks-cards")
    Deferred<Response<GridResponse<Card>>> getOtherBanksCards(@Query("sort") String sort);

    /**
     * Card ids are boxed Integers, and Retrofit leaves out any query parameter whose value is
     * null.
     */
    @POST("api/multi-carta/create-order")
    Deferred<Response<CreateOrderResponse>> createOrder(@Query("senderCardId") Integer senderCardId, @Query("recipientCardId") Integer recipientCardId);

    @GET("api/multi-carta/get-order-information")
    Deferred<Response<ApproveResponse>> getOrderInformation(@Query("documentId") String documentId);

    @GET("api/multi-carta/get-receipt-report")
    Deferred<Response<ResponseBody>> getReceiptReport(@Query("documentId") String documentId);

    /**
     * The map is serialized by the converter configured on Retrofit, so its keys become the names
     * in the request body.
     */
    @PUT("api/multi-carta/update-card-alias")
    Deferred<Response<ResponseBody>> updateCardAlias(@Body HashMap<String, Object> params);

    @DELETE("api/multi-carta/delete-card")
    Deferred<Response<ResponseBody>> deleteCard(@Query("cardId") int cardId);

    // Default-argument helpers: the sort order falls back to "id".
    public static final class CardApiDefaults {

        /**
         * Mask bit 1 means the caller omitted sort, which then becomes "id". For example, mask 1
         * with sort null calls getMyCards("id"), while mask 0 passes sort through unchanged. A
         * non-null marker always throws UnsupportedOperationException.
         */
        public static Deferred getOwnCards$default(CardApi api, String sort, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOwnCards");
            } else if ((mask & 1) != 0) {
                sort = "id";
            }
            return api.getMyCards(sort);
        }

        /**
         * Same rule as the method above, but it forwards to getOtherBanksCards.
         */
        public static Deferred getForeignCards$default(CardApi api, String sort, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getForeignCards");
            } else if ((mask & 1) != 0) {
                sort = "id";
            }
            return api.getOtherBanksCards(sort);
        }
    }
}
