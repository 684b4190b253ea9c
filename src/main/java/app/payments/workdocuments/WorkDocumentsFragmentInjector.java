package app.payments.workdocuments;

import app.favourite.transfer.FavouriteTransferInteractor;

public class WorkDocumentsFragmentInjector {
    // Injects the presenter into the fragment's field
    public static void bindPresenter(WorkDocumentsFragment fragment, CategoryPresenter<CategoryView, FavouriteTransferInteractor> presenter){
        fragment.presenter = presenter;
    }
}
