package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.documents.favourite.FavouritePresenter;
import app.documents.favourite.FavouritesView;
import favourites.interactor.FavouritesInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import m.b.m.a;

public final class TransferPresenterProvider implements Provider {
    /**
     * Delegates to TransfersModule with unchanged arguments and throws NullPointerException if the
     * presenter comes back null.
     */
    public static FavouritePresenter<FavouritesView, FavouritesInteractor> provideTransferPresenter(TransfersModule instance, FavouritesInteractor favouritesInteractor, SchedulerProvider schedulerProvider, a compositeDisposable) {
        return Preconditions.checkNotNull(instance.provideTransferPresenter(favouritesInteractor, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
