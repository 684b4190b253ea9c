/*
 * Declares what the transfer screen asks its presenter to do: load cards, load a commission, and
 * send a P2P transfer.
 */
package app.transfer.presenter;

import app.transfer.interactor.TransferInteractor;

import clean.base.MvpPresenter;
import clean.model.ComissionRequest;

import models.retrofit_models.documents.document_p2p_transfer.P2pTransferSender;

public interface TransferPresenter<V extends TransferView, I extends TransferInteractor> extends MvpPresenter<V, I> {
    void loadCards();

    void loadCommission(ComissionRequest comissionRequest);

    void sendTransfer(P2pTransferSender p2pTransferSender);
}
