/*
 * Obtains the FavouritePresenter from TransfersModule, forwarding the FavouritesInteractor,
 * scheduler provider and disposable container.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.documents.favourite.FavouritePresenter;
import app.documents.favourite.FavouritesView;
import favourites.interactor.FavouritesInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class TransferPresenterProvider {
    public static FavouritePresenter<FavouritesView, FavouritesInteractor> provideTransferPresenter(TransfersModule instance, FavouritesInteractor favouritesInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // A null from the module makes checkNotNull throw NullPointerException with this message;
        // any other presenter is returned unchanged.
        return Preconditions.checkNotNull(instance.provideTransferPresenter(favouritesInteractor, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
