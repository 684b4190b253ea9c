/*
 * Obtains the DeletePresenter from SettingsModule, forwarding the DeleteInteractor, scheduler
 * provider and disposable container.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import deletion.DeletePresenter;
import deletion.DeleteView;
import deletion.interactor.DeleteInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class SettingsPresenterProvider {
    public static DeletePresenter<DeleteView, DeleteInteractor> provideSettingsPresenter(SettingsModule instance, DeleteInteractor deleteInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // A null from the module makes checkNotNull throw NullPointerException with this message;
        // otherwise the presenter is returned unchanged.
        return Preconditions.checkNotNull(instance.provideSettingsPresenter(deleteInteractor, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
