/*
 * Turns card and transfer requests on CardApi into coroutine calls that yield ResultWrapper
 * values. Each method builds a Deferred request from the api and hands it, with the caller's
 * continuation, to awaitResponse. awaitResponse passes both to the shared ApiCaller instance,
 * where the response handling happens.
 */
package app.p2p;

import java.util.HashMap;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Deferred;

import mvvm.base.ApiCaller;
import mvvm.base.CardApi;
import mvvm.base.ResultWrapper;
import mvvm.entities.ApproveResponse;
import mvvm.entities.Card;
import mvvm.entities.CreateOrderResponse;
import mvvm.entities.GridResponse;
import mvvm.entities.P2pFavoriteRequest;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class PaymentRepository {
   private final ApiCaller responseHandler;
   private final CardApi api;

   public PaymentRepository(CardApi api) {
      Intrinsics.checkNotNullParameter(api, "api");
      // Every call goes through the single ApiCaller instance rather than one passed in, so only
      // the api can be swapped.
      this.responseHandler = ApiCaller.INSTANCE;
      this.api = api;
   }

   /**
    * Returns whatever coroutineApiCall returns for this continuation. The type parameter ties the
    * Deferred response body type to the ResultWrapper type.
    */
   public <T> Object awaitResponse(Deferred<Response<T>> deferred, Continuation<? super ResultWrapper<T>> continuation) {
      return this.responseHandler.coroutineApiCall(deferred, continuation);
   }

   /**
    * Both ids are nullable and are forwarded unchanged.
    */
   public final Object createOrder(Integer contractingId, Integer cardId, Continuation<? super ResultWrapper<CreateOrderResponse>> continuation) {
      return this.awaitResponse(this.api.createOrder(contractingId, cardId), continuation);
   }

   public final Object deleteCard(int cardId, Continuation<? super ResultWrapper<? extends ResponseBody>> continuation) {
      return this.awaitResponse(this.api.deleteCard(cardId), continuation);
   }

   public final Object getForeignCards(Continuation<? super ResultWrapper<GridResponse<Card>>> continuation) {
      // Calls the default-argument form with mask 1, so the api method's first parameter takes its
      // declared default instead of the null passed here.
      return this.awaitResponse(CardApi.CardApiDefaults.getForeignCards$default(this.api, null, 1, null), continuation);
   }

   public final Object getOrderInformation(String documentId, Continuation<? super ResultWrapper<ApproveResponse>> continuation) {
      return this.awaitResponse(this.api.getOrderInformation(documentId), continuation);
   }

   public final Object getOwnCards(Continuation<? super ResultWrapper<GridResponse<Card>>> continuation) {
      // Same default-argument form as getForeignCards: mask 1 gives the first parameter its
      // default.
      return this.awaitResponse(CardApi.CardApiDefaults.getOwnCards$default(this.api, null, 1, null), continuation);
   }

   public final Object getReceiptReport(String documentId, Continuation<? super ResultWrapper<? extends ResponseBody>> continuation) {
      return this.awaitResponse(this.api.getReceiptReport(documentId), continuation);
   }

   public final Object updateCardTitle(int cardId, String title, Continuation<? super ResultWrapper<? extends ResponseBody>> continuation) {
      HashMap<String, Object> fields = new HashMap<>();
      // The request body is a map with keys id and tittleValue spelled exactly as here; changing a
      // key changes what is sent.
      fields.put("id", cardId);
      fields.put("tittleValue", title);
      return this.awaitResponse(this.api.updateCardAlias(fields), continuation);
   }

   public final Object addP2pFavorite(P2pFavoriteRequest request, Continuation<? super ResultWrapper<? extends ResponseBody>> continuation) {
      return this.awaitResponse(this.api.saveCardsAndTransferAsFavourite(request), continuation);
   }
}
