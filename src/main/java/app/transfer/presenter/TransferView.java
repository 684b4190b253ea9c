/*
 * Adds to MvpView the presenter's result callbacks: commission text, the card list, and transfer
 * completion.
 */
package app.transfer.presenter;

import clean.base.MvpView;

import java.util.List;

import models.retrofit_models.documents.document_card_transfer.Card;

public interface TransferView extends MvpView {
    void showCommissionValue(String receivedCommission);

    void showCards(List<Card> cards);

    void onTransferDone();
}
