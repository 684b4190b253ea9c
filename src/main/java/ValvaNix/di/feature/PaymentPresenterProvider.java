/*
 * Obtains the DepositMvpPresenter from PaymentsModule, forwarding the DepositService, scheduler
 * provider and disposable container.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.demand.adapter.DepositMvpPresenter;
import app.demand.adapter.DepositView2;
import app.demand.deposit.api.DepositService;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class PaymentPresenterProvider {
    public static DepositMvpPresenter<DepositView2, DepositService> providePaymentPresenter(PaymentsModule instance, DepositService depositService, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // A null from the module makes checkNotNull throw NullPointerException with this message;
        // any other result is returned unchanged.
        return Preconditions.checkNotNull(instance.providePaymentPresenter(depositService, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
