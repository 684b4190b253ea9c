/*
 * Obtains the CategoryPresenter from BillsModule, passing through the interactor, scheduler
 * provider and disposable container it needs.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.payments.workdocuments.CategoryPresenter;
import app.payments.workdocuments.CategoryView;
import app.favourite.transfer.FavouriteTransferInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class BillPresenterProvider {
    public static CategoryPresenter<CategoryView, FavouriteTransferInteractor> provideBillPresenter(BillsModule instance, FavouriteTransferInteractor favouriteTransferInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // checkNotNull turns a null from the module into a NullPointerException with this message;
        // otherwise the module's presenter is returned unchanged.
        return Preconditions.checkNotNull(instance.provideBillPresenter(favouriteTransferInteractor, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
