package app.transfer.interactor;

import clean.base.MvpInteractor;
import clean.model.ComissionRequest;

import java.util.List;

import m.b.i_2;

import models.ValueModel;
import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_p2p_transfer.P2pTransferSender;

import r.f0;

import retrofit2.Response;

/**
 * Transfer requests. Each result keeps the Retrofit Response so the presenter can check for code
 * 200 and a non-null body.
 */
public interface TransferInteractor extends MvpInteractor {
    i_2<Response<List<Card>>> getCards();

    i_2<Response<ValueModel>> getCommission(ComissionRequest comissionRequest);

    i_2<Response<f0>> sendP2pTransfer(P2pTransferSender p2pTransferSender);
}
