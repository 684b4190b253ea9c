// RegistrationPresenter on BasePresenter, as RegistrationModule builds it.
package clean.ui.registration;

import app.core.SchedulerProvider;

import clean.base.BasePresenter;
import clean.ui.registration.interactor.RegistrationInteractor;

import io.reactivex.disposables.CompositeDisposable;

import org.json.JSONObject;

/**
 * Keeps no state of its own; the view, interactor, schedulers and disposable container are all
 * reached through BasePresenter's getters.
 */
public class RegistrationPresenterImpl<V extends RegistrationView, I extends RegistrationInteractor> extends BasePresenter<V, I> implements RegistrationPresenter<V, I> {

    public RegistrationPresenterImpl(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    /**
     * Sends the request off the main thread and reports to the attached view on it: the body of a
     * 200 answer, else the error body's "description" (or a fixed server error text).
     */
    @Override
    public void registerByAccount(SenderRegistrationByAccount senderRegistrationByAccount) {
        // The loading indicator is shown only when a view is attached, and the request still goes
        // out without one.
        V view = getMvpView();
        if (view != null) {
            view.showLoading();
        }
        I interactor = getMvpInteractor();
        // With no interactor the method returns before any request is made.
        if (interactor == null) {
            return;
        }
        // The request runs on the IO scheduler and its results arrive on the UI scheduler; holding
        // the subscription in the CompositeDisposable means disposing that container cancels both.
        getCompositeDisposable().add(interactor.registerByAccount(senderRegistrationByAccount)
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getUiScheduler())
                .subscribe(response -> {
                    // The view is looked up again because it may have detached while the request
                    // ran, and then the result is dropped.
                    V v = getMvpView();
                    if (v == null) {
                        return;
                    }
                    v.hideLoading();
                    // Only a 200 counts as success: a 201 passes isSuccessful, but it has no error
                    // body, so it falls through to the last branch and shows the fixed text.
                    if (response.isSuccessful() && response.code() == 200) {
                        // A 200 with an empty body only hides the loading indicator.
                        if (response.body() != null) {
                            v.onRegistrationReceived(response.body());
                        }
                    } else if (response.errorBody() != null) {
                        String message;
                        try {
                            // For an error body of {"description":"X"} the view shows X; a body
                            // that is not JSON, a missing key or a failed read goes to the catch;
                            // string() consumes the body, so it can be read only once.
                            message = new JSONObject(response.errorBody().string()).getString("description");
                        } catch (Exception e) {
                            message = "\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430";
                        }
                        v.showMessage(message);
                    } else {
                        v.showMessage("\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430");
                    }
                }, throwable -> {
                    // Transport failures such as a timeout arrive here instead of in the response
                    // handler, and the throwable's message may be null.
                    V v = getMvpView();
                    if (v != null) {
                        v.hideLoading();
                        v.showMessage(throwable.getMessage());
                    }
                }));
    }
}
