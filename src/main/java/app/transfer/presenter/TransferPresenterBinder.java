/*
 * Injects a presenter by writing it directly into the fragment's transferPresenter field.
 */
package app.transfer.presenter;

import app.transfer.interactor.TransferInteractor;

public final class TransferPresenterBinder {
    public static void bindPresenter(P2pTransferFragment fragment, TransferPresenter<TransferView, TransferInteractor> presenter) {
        fragment.transferPresenter = presenter;
    }
}
