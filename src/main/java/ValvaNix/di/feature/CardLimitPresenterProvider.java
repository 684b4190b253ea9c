/*
 * Obtains the LimitPresenter from CardLimitModule, forwarding its interactor, scheduler provider
 * and disposable container.
 */
package ValvaNix.di.feature;

import app.core.SchedulerProvider;
import clean.ui.cardlimit.CardLimitView;
import clean.ui.cardlimit.LimitPresenter;
import clean.ui.cardlimit.CardLimitInteractor;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

public final class CardLimitPresenterProvider {
    public static LimitPresenter<CardLimitView, CardLimitInteractor> providePresenter(CardLimitModule instance, CardLimitInteractor cardLimitInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // The static method is named providePresenter but calls provideCardLimitPresenter; a null
        // result becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideCardLimitPresenter(cardLimitInteractor, schedulerProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
    }
}
