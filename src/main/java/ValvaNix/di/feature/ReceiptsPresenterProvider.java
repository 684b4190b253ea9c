/*
 * Obtains the ItemMvpPresenter from ReceiptsModule, forwarding the DepositDataApi, scheduler
 * provider and disposable container.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import progress.ItemMvpPresenter;
import progress.ItemView;
import app.deposit.datasource.DepositDataApi;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class ReceiptsPresenterProvider {
    public static ItemMvpPresenter<ItemView, DepositDataApi> provideReceiptsPresenter(ReceiptsModule instance, DepositDataApi depositDemandInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // checkNotNull passes the module's presenter through, or throws NullPointerException with
        // this message if it is null.
        return Preconditions.checkNotNull(instance.provideReceiptsPresenter(depositDemandInteractor, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
