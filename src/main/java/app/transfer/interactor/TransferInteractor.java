/*
 * Declares the P2P transfer screen's network operations: card list, commission for a request, and
 * sending the transfer. Each result is a Single wrapping a Retrofit Response.
 */
package app.transfer.interactor;

import clean.base.MvpInteractor;
import clean.model.ComissionRequest;

import java.util.List;

import io.reactivex.Single;

import models.ValueModel;
import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_p2p_transfer.P2pTransferSender;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface TransferInteractor extends MvpInteractor {
    Single<Response<List<Card>>> getCards();

    Single<Response<ValueModel>> getCommission(ComissionRequest comissionRequest);

    /**
     * The raw ResponseBody is returned undecoded; the presenter only checks that it is present.
     */
    Single<Response<ResponseBody>> sendP2pTransfer(P2pTransferSender p2pTransferSender);
}
