/*
 * Obtains the DepositDemandPresenter from ProfileModule, forwarding the interactor, scheduler
 * provider and disposable container.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.deposit.demand.DepositDemandPresenter;
import app.deposit.demand.DepositDemandView;
import app.deposit.demand2.DepositInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class ProfilePresenterProvider {
    public static DepositDemandPresenter<DepositDemandView, DepositInteractor> provideProfilePresenter(ProfileModule instance, DepositInteractor interactor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // A null from the module makes checkNotNull throw NullPointerException with this message;
        // otherwise the presenter is returned as is.
        return Preconditions.checkNotNull(instance.provideProfilePresenter(interactor, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
