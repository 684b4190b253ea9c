/*
 * Implements the transfer interactor by forwarding each call unchanged to the ApiService from
 * BaseInteractor. It does no threading or error handling; the presenter applies schedulers and
 * interprets the HTTP status itself.
 */
package app.transfer.interactor;

import app.network.ApiService;

import clean.base.BaseInteractor;
import clean.model.ComissionRequest;

import java.util.List;

import io.reactivex.Single;

import models.ValueModel;
import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_p2p_transfer.P2pTransferSender;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class TransferInteractorImpl extends BaseInteractor implements TransferInteractor {

    public TransferInteractorImpl(ApiService apiService) {
        super(apiService);
    }

    @Override
    public Single<Response<ValueModel>> getCommission(ComissionRequest comissionRequest) {
        return getApiService().getCommission(comissionRequest);
    }

    @Override
    public Single<Response<ResponseBody>> sendP2pTransfer(P2pTransferSender p2pTransferSender) {
        return getApiService().createP2pTransfer(p2pTransferSender);
    }

    @Override
    public Single<Response<List<Card>>> getCards() {
        // This takes no arguments; which customer's cards come back is decided by the service
        // call, not here.
        return getApiService().getCustomerCards();
    }
}
