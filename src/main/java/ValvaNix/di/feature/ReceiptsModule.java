/*
 * Builds two objects: provideReceiptsModel wraps an ApiService in a DepositDataApiImpl, and
 * provideReceiptsPresenter combines that DepositDataApi with a SchedulerProvider and a
 * CompositeDisposable into an ItemPresenter.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.network.ApiService;
import progress.ItemMvpPresenter;
import progress.ItemPresenter;
import progress.ItemView;
import app.deposit.datasource.DepositDataApi;
import app.deposit.datasource.DepositDataApiImpl;
import io.reactivex.disposables.CompositeDisposable;

public class ReceiptsModule {

    ItemMvpPresenter<ItemView, DepositDataApi> provideReceiptsPresenter(
            DepositDataApi depositDemandInteractor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {

        // Each call creates a new ItemPresenter from the three given objects.
        return new ItemPresenter<>(depositDemandInteractor,
                schedulerProvider,
                compositeDisposable);
    }

    DepositDataApi provideReceiptsModel(ApiService apiService) {
        return new DepositDataApiImpl(apiService);
    }
}
