/*
 * Sends a recovery request through the interactor on the IO scheduler and routes the result back
 * to the attached view on the UI scheduler. A 200 response with a body goes to onRecoveryReceived.
 * Other HTTP responses become centered toasts that use the context from setContext, and transport
 * failures go to the view's showMessage. The view may be absent at any step, and each callback
 * checks for it.
 */
package clean.ui.forgot_password;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import clean.base.BasePresenter;
import clean.ui.forgot_password.interactor.ForgotPasswordByAccountInteractor;

import app.core.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import io.reactivex.Single;

import org.json.JSONObject;

import retrofit2.Response;

public final class ForgotPasswordPresenterImpl<V extends ForgotPasswordView, I extends ForgotPasswordByAccountInteractor> extends BasePresenter<V, I> implements ForgotPasswordPresenter<V, I> {

    /**
     * Set by the fragment before each request and used for the error toasts.
     */
    public Context context;

    public ForgotPasswordPresenterImpl(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void requestRecovery(ForgotPasswordByAccount forgotPasswordByAccount) {
        ForgotPasswordView view = (ForgotPasswordView) this.getMvpView();
        if (view != null) {
            // In ForgotPasswordFragment, hideLoading shows the progress dialog.
            view.hideLoading();
        }
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        I i = this.getMvpInteractor();

        if (i != null) {
            // A null interactor or a null Single ends the method with no request and no callback,
            // so the view's loading state is left unchanged.
            Single<Response<ResponseForgotPassword>> requestResponse = i.forgotPassword(forgotPasswordByAccount);
            if (requestResponse != null) {
                // subscribeOn runs the request on the IO scheduler wherever it sits in the chain,
                // while observeOn delivers the result on the UI scheduler.
                Single<Response<ResponseForgotPassword>> uiRequest = requestResponse.observeOn(this.getSchedulerProvider().getUiScheduler());
                if (uiRequest != null)
                    uiRequest = uiRequest.subscribeOn(getSchedulerProvider().getIoScheduler());
                if (uiRequest != null) {
                    Disposable requestDisposable = uiRequest.subscribe((Consumer<Response<ResponseForgotPassword>>) (apiResponse -> {
                                ForgotPasswordView loadingView = (ForgotPasswordView) getMvpView();
                                if (loadingView != null) {
                                    // showLoading runs for every HTTP response, successful or not,
                                    // before the status is checked.
                                    loadingView.showLoading();
                                }
                                // Only status 200 counts. A 201 response is successful but falls
                                // to the else branch, where its error body is null, so it shows
                                // the fixed server-error text.
                                if ((apiResponse.isSuccessful()) && (apiResponse.code() == 200)) {
                                    ResponseForgotPassword it = apiResponse.body();

                                    if (it != null) {
                                        ForgotPasswordView v = (ForgotPasswordView) getMvpView();
                                        if (v != null)
                                            v.onRecoveryReceived(it);
                                    }

                                } else {
                                    if (apiResponse.errorBody() != null) {
                                        // The error body can be read only once. A body that is not
                                        // JSON or has no "description" field shows the fixed message.
                                        try {
                                            JSONObject jsonObject = new JSONObject(apiResponse.errorBody().string());
                                            showToast(jsonObject.getString("description"), getContext());
                                        } catch (Exception e) {
                                            showToast("\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430", getContext());
                                        }
                                    } else {
                                        showToast("\u041e\u0448\u0438\u0431\u043a\u0430 \u0441\u0435\u0440\u0432\u0435\u0440\u0430", getContext());
                                    }
                                }
                            }),
                            (Consumer<Throwable>) throwable -> {
                                ForgotPasswordView v = (ForgotPasswordView) ForgotPasswordPresenterImpl.this.getMvpView();
                                if (v != null) {
                                    // Transport failures pass the throwable's message to the view,
                                    // and that message may be null.
                                    v.showMessage(throwable.getMessage());
                                }
                            });

                    // Kept in the presenter's composite disposable so the subscription can be
                    // cleared together with the others.
                    if (requestDisposable != null)
                        compositeDisposable.add(requestDisposable);
                }
            }
        }

    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    public final Context getContext() {
        return context;
    }

    /**
     * Shows a long toast centered on screen.
     */
    public final void showToast(String message, Context context) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

}
