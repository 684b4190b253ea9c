/*
 * Loads the favourite documents list and hands it to the view. refresh asks the interactor for a
 * Single of the raw HTTP response and runs the request on the IO scheduler, with results delivered
 * on the UI scheduler. It shows the loading indicator on subscribe and hides it when a response
 * arrives. A successful 200 response passes its rows to showFavourites, a missing body shows an
 * error text, and a failed request shows the throwable's message. Each subscription is kept in the
 * shared CompositeDisposable from BasePresenter.
 */
package app.documents.favourite;

import clean.base.BasePresenter;
import clean.ui.favourite_transfer.entities.ResponseFavourites;

import app.core.SchedulerProvider;

import favourites.interactor.FavouritesInteractor;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import models.retrofit_models.documents.documents_work.Row;

import retrofit2.Response;

/**
 * Generic over the view and interactor types so that any FavouritesView and FavouritesInteractor
 * implementations can be paired; view, interactor, schedulers and disposables all come from
 * BasePresenter.
 */
public final class FavouritesPresenter<V extends FavouritesView,I extends FavouritesInteractor>
    extends BasePresenter<V,I> implements FavouritePresenter<V,I>
{

    public FavouritesPresenter(I mvpInteractor, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable)
    {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void refresh()
    {
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        FavouritesInteractor favouriteInteractor = getMvpInteractor();
        // With no interactor set, refresh does nothing: no loading indicator and no request.
        if (favouriteInteractor != null)
        {
            Single<Response<ResponseFavourites>> response =
                favouriteInteractor.getFavourites();
            if (response != null)
            {
                // subscribeOn affects the upstream wherever it sits in the chain, so the request
                // still runs on the IO scheduler even though observeOn is applied first; only the
                // callbacks below move to the UI scheduler.
                response = response.observeOn(getSchedulerProvider().getUiScheduler());
                if (response != null)
                {
                    response = response.subscribeOn(getSchedulerProvider().getIoScheduler());
                    if (response != null)
                    {
                        // The loading callback fires when subscribe is called below, before the
                        // response arrives; the view is looked up at that moment, so a detached
                        // view is skipped.
                        final Single<Response<ResponseFavourites>> resSingle = response
                            .doOnSubscribe(new
                                   Consumer<Disposable>(){
                                       @Override
                                       public void accept(Disposable __)
                                       {
                                           FavouritesView view = getMvpView();
                                           if (view != null)
                                           {
                                               view.showLoading();
                                           }
                                       }
                                   });
                        if (resSingle != null)
                        {
                            final Disposable disposable = resSingle.subscribe(
                                new Consumer<Response<ResponseFavourites>>()
                                {
                                    @Override
                                    public void accept(Response<ResponseFavourites> apiResponse) throws Exception
                                    {
                                        FavouritesView view = getMvpView();
                                        if (view != null)
                                        {
                                            // Loading is hidden for every response, successful or
                                            // not, before the status is checked.
                                            view.hideLoading();
                                        }

                                        // Both checks must hold, so a 2xx status other than 200,
                                        // such as 204, does nothing beyond hiding the loading
                                        // indicator.
                                        if (apiResponse.isSuccessful() && apiResponse.code() == 200)
                                        {
                                            if (apiResponse.body() != null)
                                            {
                                                view = getMvpView();
                                                if (view != null)
                                                {
                                                    ResponseFavourites favourites = apiResponse.body();
                                                    List<Row> rows;
                                                    // A body whose rows are null still yields an empty
                                                    // list, so showFavourites always receives a non-null
                                                    // list.
                                                    if (favourites == null || (rows = favourites.getRows()) == null)
                                                    {
                                                        rows = new ArrayList<>();
                                                    }
                                                    view.showFavourites(rows);
                                                }

                                            }
                                            else
                                            {
                                                view = getMvpView();
                                                if (view != null)
                                                {
                                                    // A 200 response with no body is reported as a
                                                    // server error with a fixed text.
                                                    view.showMessage("Ошибка сервера");
                                                }

                                            }
                                        }
                                    }
                                },
                                new Consumer<Throwable>()
                                {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception
                                    {
                                        FavouritesView view = getMvpView();
                                        if (view != null)
                                        {
                                            // Network or parsing failures arrive here instead of
                                            // the success consumer; the view gets the exception's
                                            // message text.
                                            view.showMessage(throwable.getMessage());
                                        }
                                    }
                                }
                            );

                            if (disposable != null)
                            {
                                // Adding to the shared container lets disposing it cancel this
                                // request together with the presenter's other subscriptions.
                                compositeDisposable.add(disposable);
                            }
                        }
                    }
                }
            }
        }
    }
}
