/*
 * Loads the user's favourite transfers and pushes them to the attached CategoryView.
 * loadFavourites takes the interactor's Single, runs it on the IO scheduler and delivers the
 * result on the UI scheduler. It shows the loading indicator when subscribing and hides it when a
 * result or error arrives. The subscription goes into the shared CompositeDisposable, so clearing
 * that container cancels a request still in flight.
 */
package app.payments.workdocuments;

import androidx.annotation.NonNull;

import app.core.SchedulerProvider;

import app.favourite.transfer.FavouriteTransferInteractor;

import clean.base.BasePresenter;

import clean.ui.favourite_transfer.entities.ResponseFavourites;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import models.retrofit_models.documents.documents_work.Row;

import retrofit2.Response;

public final class CategoryPresenterImpl<V extends CategoryView, I extends FavouriteTransferInteractor> extends BasePresenter<V, I> implements CategoryPresenter<V, I> {

    @Override
    public void loadFavourites() {
        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        // If there is no interactor, or it returns no Single, the method returns without showing
        // the loading indicator or sending any request.
        FavouriteTransferInteractor interactor = (FavouriteTransferInteractor) this.getMvpInteractor();
        if (interactor != null) {
            Single<Response<ResponseFavourites>> favourites = interactor.getFavourites();
            if (favourites != null) {
                // observeOn is applied before subscribeOn, and this still works: subscribeOn moves
                // the upstream subscription wherever it sits, while observeOn moves only the
                // downstream callbacks to the UI thread.
                Single<Response<ResponseFavourites>> observedOnUi = favourites.observeOn(this.getSchedulerProvider().getUiScheduler());
                if (observedOnUi != null) {
                    Single<Response<ResponseFavourites>> scheduled = observedOnUi.subscribeOn(this.getSchedulerProvider().getIoScheduler());
                    if (scheduled != null) {
                        // doOnSubscribe sits below subscribeOn, so showLoading runs on the thread
                        // that calls loadFavourites, at the moment subscribe is called.
                        Single<Response<ResponseFavourites>> withLoading = scheduled.doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public final void accept(Disposable subscription) {
                                CategoryView categoryView = CategoryPresenterImpl.this.getMvpView();
                                if (categoryView != null) {
                                    categoryView.showLoading();
                                }
                            }
                        });
                        if (withLoading != null) {
                            Disposable disposable = withLoading.subscribe(new Consumer<Response<ResponseFavourites>>() {
                                @Override
                                public final void accept(Response<ResponseFavourites> apiResponse) {
                                    // The view is fetched again inside each callback because it
                                    // may have detached while the request ran; a null view means
                                    // that update is skipped.
                                    CategoryView categoryView = CategoryPresenterImpl.this.getMvpView();
                                    if (categoryView != null) {
                                        categoryView.hideLoading();
                                    }

                                    // Only HTTP 200 is handled; any other code, such as 204 or an
                                    // error status, only hides the indicator and shows no message.
                                    if (apiResponse.isSuccessful() && apiResponse.code() == 200) {
                                        if (apiResponse.body() != null) {
                                            CategoryView attachedView = CategoryPresenterImpl.this.getMvpView();
                                            if (attachedView != null) {
                                                ResponseFavourites body = apiResponse.body();
                                                List<Row> rows;
                                                // A missing rows list becomes an empty list, so the
                                                // view always gets a non-null list; a 200 reply
                                                // whose body has no rows shows empty favourites.
                                                if (body == null || (rows = body.getRows()) == null) {
                                                    rows = new ArrayList<>();
                                                }
                                                attachedView.showFavourites(rows);
                                            }
                                        } else {
                                            CategoryView attachedView = CategoryPresenterImpl.this.getMvpView();
                                            if (attachedView != null) {
                                                // A 200 reply with no body shows a fixed hard-coded
                                                // message instead of the list.
                                                attachedView.showMessage("Ошибка сервера");
                                            }
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable throwable) {
                                    // Network and parsing failures arrive here; the throwable's
                                    // message is shown as it is and may be null.
                                    CategoryView categoryView = CategoryPresenterImpl.this.getMvpView();
                                    if (categoryView != null) {
                                        categoryView.hideLoading();
                                        categoryView.showMessage(throwable.getMessage());
                                    }
                                }
                            });
                            if (disposable != null) {
                                compositeDisposable.add(disposable);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * All three dependencies go to BasePresenter, and loadFavourites reads them back through its
     * getters.
     */
    public CategoryPresenterImpl(@NonNull I mvpInteractor, @NonNull SchedulerProvider schedulerProvider, @NonNull CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }
}
