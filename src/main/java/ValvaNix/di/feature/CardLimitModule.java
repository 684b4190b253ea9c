/*
 * Builds two objects: provideCardLimitModel wraps an ApiService in a CardLimitRepositoryImpl,
 * returned as the CardLimitInteractor that provideCardLimitPresenter joins with a
 * SchedulerProvider and a CompositeDisposable in a CardLimitPresenterImpl.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import app.network.ApiService;
import clean.ui.cardlimit.CardLimitPresenterImpl;
import clean.ui.cardlimit.CardLimitView;
import clean.ui.cardlimit.LimitPresenter;
import clean.ui.cardlimit.CardLimitInteractor;
import clean.ui.cardlimit.CardLimitRepositoryImpl;
import io.reactivex.disposables.CompositeDisposable;

public class CardLimitModule {

    LimitPresenter<CardLimitView, CardLimitInteractor> provideCardLimitPresenter(
            CardLimitInteractor cardLimitInteractor,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {

        // Each call builds a new presenter around the given objects.
        return new CardLimitPresenterImpl<>(cardLimitInteractor,
                schedulerProvider,
                compositeDisposable);
    }

    CardLimitInteractor provideCardLimitModel(ApiService apiService) {
        return new CardLimitRepositoryImpl(apiService);
    }
}
