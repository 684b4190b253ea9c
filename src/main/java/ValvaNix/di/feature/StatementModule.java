/*
 * Builds two objects: provideStatementModel wraps an ApiService in a TransferInteractorImpl, and
 * provideStatementPresenter combines that TransferInteractor with a SchedulerProvider and a
 * CompositeDisposable into a TransferPresenterImpl.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.network.ApiService;
import app.transfer.presenter.TransferPresenter;
import app.transfer.presenter.TransferPresenterImpl;
import app.transfer.presenter.TransferView;
import app.transfer.interactor.TransferInteractor;
import app.transfer.interactor.TransferInteractorImpl;
import io.reactivex.disposables.CompositeDisposable;

public class StatementModule {

    TransferPresenter<TransferView, TransferInteractor> provideStatementPresenter(
            TransferInteractor transferInteractor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        // A new presenter is built on every call; the interactor must already exist, since it is
        // passed in.
        return new TransferPresenterImpl<>(transferInteractor,
                schedulerProvider,
                compositeDisposable);
    }

    TransferInteractor provideStatementModel(ApiService apiService) {
        return new TransferInteractorImpl(apiService);
    }
}
