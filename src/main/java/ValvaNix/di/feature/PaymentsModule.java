/*
 * Builds two objects: providePaymentModel wraps an ApiService in a DepositServiceImpl, and
 * providePaymentPresenter combines that DepositService with a SchedulerProvider and a
 * CompositeDisposable into a DepositPresenter.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.network.ApiService;
import app.demand.adapter.DepositMvpPresenter;
import app.demand.adapter.DepositPresenter;
import app.demand.adapter.DepositView2;
import app.demand.deposit.api.DepositService;
import app.demand.deposit.api.DepositServiceImpl;
import io.reactivex.disposables.CompositeDisposable;

public class PaymentsModule {

    DepositMvpPresenter<DepositView2, DepositService> providePaymentPresenter(
            DepositService depositService,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        // Each call returns a new presenter, so none is shared between callers.
        return new DepositPresenter<>(depositService,
                schedulerProvider,
                compositeDisposable);
    }

    DepositService providePaymentModel(ApiService apiService) {
        return new DepositServiceImpl(apiService);
    }
}
