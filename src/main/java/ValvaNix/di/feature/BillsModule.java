/*
 * Builds two objects: provideBillModel wraps an ApiService in a FavouriteTransferInteractorImpl,
 * and provideBillPresenter combines that interactor with a SchedulerProvider and a
 * CompositeDisposable into a CategoryPresenterImpl.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.network.ApiService;
import app.payments.workdocuments.CategoryPresenter;
import app.payments.workdocuments.CategoryPresenterImpl;
import app.payments.workdocuments.CategoryView;
import app.favourite.transfer.FavouriteTransferInteractor;
import app.favourite.transfer.FavouriteTransferInteractorImpl;
import io.reactivex.disposables.CompositeDisposable;

public class BillsModule {

    CategoryPresenter<CategoryView, FavouriteTransferInteractor> provideBillPresenter(
            FavouriteTransferInteractor favouriteTransferInteractor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        // A new presenter is made per call; the interactor must be built first, since it is an
        // argument here.
        return new CategoryPresenterImpl<>(favouriteTransferInteractor,
                schedulerProvider,
                compositeDisposable);
    }

    FavouriteTransferInteractor provideBillModel(ApiService apiService) {
        return new FavouriteTransferInteractorImpl(apiService);
    }
}
