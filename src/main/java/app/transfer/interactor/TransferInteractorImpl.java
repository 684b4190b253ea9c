package app.transfer.interactor;

import app.network.ApiService;

import clean.base.BaseInteractor;
import clean.model.ComissionRequest;

import java.util.List;

import m.b.i_2;

import models.ValueModel;
import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_p2p_transfer.P2pTransferSender;

import r.f0;

import retrofit2.Response;

/**
 * Pure pass-through to ApiService. The returned source is neither scheduled nor subscribed here;
 * the presenter does both.
 */
public final class TransferInteractorImpl extends BaseInteractor implements TransferInteractor {

    public TransferInteractorImpl(ApiService apiService) {
        super(apiService);
    }

    @Override
    public i_2<Response<ValueModel>> getCommission(ComissionRequest comissionRequest) {
        return getApiService().getCommission(comissionRequest);
    }

    @Override
    public i_2<Response<f0>> sendP2pTransfer(P2pTransferSender p2pTransferSender) {
        // The sender object is forwarded unchanged, with no validation in this class.
        return getApiService().createP2pTransfer(p2pTransferSender);
    }

    @Override
    public i_2<Response<List<Card>>> getCards() {
        // getCustomerCards takes no arguments, so this class selects no customer or card filter.
        return getApiService().getCustomerCards();
    }
}
