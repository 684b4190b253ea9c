/*
 * Builds two objects: provideSettingsModel wraps an ApiService in a DeleteInteractorImpl, and
 * provideSettingsPresenter combines that DeleteInteractor with a SchedulerProvider and a
 * CompositeDisposable into a DeletePresenterImpl.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.network.ApiService;
import deletion.DeletePresenter;
import deletion.DeletePresenterImpl;
import deletion.DeleteView;
import deletion.interactor.DeleteInteractor;
import deletion.interactor.DeleteInteractorImpl;
import io.reactivex.disposables.CompositeDisposable;

public class SettingsModule {

    DeletePresenter<DeleteView, DeleteInteractor> provideSettingsPresenter(
            DeleteInteractor deleteInteractor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        // Each call creates a new presenter from the three given objects.
        return new DeletePresenterImpl<>(deleteInteractor,
                schedulerProvider,
                compositeDisposable);
    }

    DeleteInteractor provideSettingsModel(ApiService apiService) {
        return new DeleteInteractorImpl(apiService);
    }
}
