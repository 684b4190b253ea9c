/*
 * Deletes an item by id and reports whether it worked. deleteItem takes the interactor's Single,
 * runs it on the IO scheduler and observes it on the UI scheduler. An HTTP success maps to
 * showDeleteResult(true) and any other status to false, while a thrown error shows its message
 * instead. No loading indicator is shown.
 */
package deletion;

import app.core.SchedulerProvider;
import clean.base.BasePresenter;

import deletion.interactor.DeleteInteractor;

import io.reactivex.Single;

import retrofit2.Response;

public final class DeletePresenterImpl<V extends DeleteView, I extends DeleteInteractor> extends BasePresenter<V,I> implements DeletePresenter<V,I>
{
    public DeletePresenterImpl(I mvpInteractor, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable)
    {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void deleteItem(long id)
    {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        I interactor = getMvpInteractor();
        // Without an interactor the call is a no-op and the view hears nothing.
        if (interactor != null)
        {
            Single<Response<Void>> response = interactor.deleteItem(id);
            if (response != null)
            {
                // Here subscribeOn comes before observeOn, the reverse of the other presenters;
                // the effect is the same, with the request on IO and callbacks on the UI
                // scheduler.
                response = response.subscribeOn(getSchedulerProvider().getIoScheduler());
                if (response != null)
                {
                    response = response.observeOn(getSchedulerProvider().getUiScheduler());
                    if (response != null)
                    {
                        io.reactivex.disposables.Disposable disposable = response.subscribe
                            (
                                new io.reactivex.functions.Consumer<Response<Void>>()
                                {
                                    @Override
                                    public void accept(Response<Void> response) throws Exception
                                    {
                                        // isSuccessful is true for any status from 200 to 299, so
                                        // a 204 with no body counts as a successful delete.
                                        if (response.isSuccessful())
                                        {
                                            // The view is fetched inside the callback, as it may
                                            // have detached while the request ran.
                                            DeleteView view = getMvpView();
                                            if (view != null)
                                            {
                                                view.showDeleteResult(true);
                                            }
                                        }
                                        else
                                        {
                                            DeleteView view = getMvpView();
                                            if (view != null)
                                            {
                                                view.showDeleteResult(false);
                                            }
                                        }
                                    }
                                },
                                new io.reactivex.functions.Consumer<Throwable>()
                                {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception
                                    {
                                        // Failures that produce no HTTP response, such as a lost
                                        // connection, end here rather than in
                                        // showDeleteResult(false).
                                        DeleteView view = getMvpView();
                                        if (view != null)
                                        {
                                            view.showMessage(throwable.getMessage());
                                        }
                                    }
                                }
                            );

                        if (disposable != null)
                        {
                            // Kept in the shared container so disposing it cancels a request still
                            // in flight.
                            compositeDisposable.add(disposable);
                        }
                    }
                }
            }
        }
    }
}
