/*
 * Obtains the TransferPresenter from StatementModule, forwarding the TransferInteractor, scheduler
 * provider and disposable container.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.transfer.presenter.TransferPresenter;
import app.transfer.presenter.TransferView;
import app.transfer.interactor.TransferInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class StatementPresenterProvider {
    public static TransferPresenter<TransferView, TransferInteractor> provideStatementPresenter(StatementModule instance, TransferInteractor transferInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // checkNotNull passes the module's presenter through, or throws NullPointerException with
        // this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideStatementPresenter(transferInteractor, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
