/*
 * Builds two objects: provideProfileModel wraps an ApiService in a DepositInteractorImpl, and
 * provideProfilePresenter combines that DepositInteractor with a SchedulerProvider and a
 * CompositeDisposable into a DepositDemandPresenterImpl.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.network.ApiService;
import app.deposit.demand.DepositDemandPresenter;
import app.deposit.demand.DepositDemandPresenterImpl;
import app.deposit.demand.DepositDemandView;
import app.deposit.demand2.DepositInteractor;
import app.deposit.demand2.DepositInteractorImpl;
import io.reactivex.disposables.CompositeDisposable;

public class ProfileModule {

    DepositDemandPresenter<DepositDemandView, DepositInteractor> provideProfilePresenter(
            DepositInteractor depositDemandInteractor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {

        // A new presenter is built on every call from the three given objects, with the interactor
        // first.
        return new DepositDemandPresenterImpl<>(depositDemandInteractor,
                schedulerProvider,
                compositeDisposable);
    }

    DepositInteractor provideProfileModel(ApiService apiService) {
        return new DepositInteractorImpl(apiService);
    }
}
