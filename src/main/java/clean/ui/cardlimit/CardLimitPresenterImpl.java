// LimitPresenter on BasePresenter, as CardLimitModule builds it: loads the selected card's limits into the view.
package clean.ui.cardlimit;

import app.core.SchedulerProvider;

import clean.base.BasePresenter;

import data_managers.LocalizationData;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Fetches a card's limits when the view reports a selected card id: the interactor's request runs
 * on the IO scheduler, its answer is handled on the UI scheduler, and the subscription joins the
 * CompositeDisposable given to BasePresenter.
 */
public class CardLimitPresenterImpl<V extends CardLimitView, I extends CardLimitInteractor> extends BasePresenter<V, I> implements LimitPresenter<V, I> {

    public CardLimitPresenterImpl(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onItemSelected(long value) {
        I interactor = getMvpInteractor();
        // Without an interactor no request is made and the view is not told anything.
        if (interactor == null) return;
        getCompositeDisposable().add(interactor.getCardLimits(value)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getUiScheduler())
                .subscribe(response -> {
                    V view = getMvpView();
                    // The view may be gone by the time the answer arrives; the result is then
                    // dropped.
                    if (view == null) return;
                    if (response.isSuccessful() && response.body() != null) {
                        view.showLimits(response.body());
                    } else {
                        // A failed status or an empty body shows the common localized error rather
                        // than the list.
                        view.showError(LocalizationData.getInstance().getLocalization().getMobileCommonError());
                    }
                }, throwable -> {
                    V view = getMvpView();
                    if (view != null) view.showError(throwable.getMessage());
                }));
    }
}
