/*
 * Builds two objects: provideTransferModel wraps an ApiService in a FavouritesInteractorImpl, and
 * provideTransferPresenter combines that FavouritesInteractor with a SchedulerProvider and a
 * CompositeDisposable into a FavouritesPresenter.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.network.ApiService;
import app.documents.favourite.FavouritePresenter;
import app.documents.favourite.FavouritesPresenter;
import app.documents.favourite.FavouritesView;
import favourites.interactor.FavouritesInteractor;
import favourites.interactor.FavouritesInteractorImpl;
import io.reactivex.disposables.CompositeDisposable;

public class TransfersModule {

    FavouritePresenter<FavouritesView, FavouritesInteractor> provideTransferPresenter(
            FavouritesInteractor favouritesInteractor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        // Each call returns a new FavouritesPresenter, typed as the FavouritePresenter interface.
        return new FavouritesPresenter<>(favouritesInteractor,
                schedulerProvider,
                compositeDisposable);
    }

    FavouritesInteractor provideTransferModel(ApiService apiService) {
        return new FavouritesInteractorImpl(apiService);
    }
}
