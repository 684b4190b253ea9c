/*
 * Loads one deposit's progress item and shows it, or an error, on the view. loadItem gets a Single
 * of the raw HTTP response from the deposit data source, runs it on the IO scheduler with results
 * on the UI scheduler, and shows the item loading indicator on subscribe. Every response and every
 * error hides that indicator. A successful response with a body goes to showItem; an unsuccessful
 * one has its error body parsed as JSON and its description shown. Errors without a response show
 * nothing further. The subscription is stored in the CompositeDisposable from BasePresenter.
 */
package progress;

import app.core.SchedulerProvider;
import app.deposit.datasource.DepositDataApi;
import clean.base.BasePresenter;

import io.reactivex.Single;

import progress.model.ProgressItem;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * The interactor type must be a DepositDataApi, which supplies fetchDepositData; the view type
 * must be an ItemView for the loading and item callbacks.
 */
public final class ItemPresenter<V extends ItemView, I extends DepositDataApi>
        extends BasePresenter<V, I> implements ItemMvpPresenter<V, I>
{
    public ItemPresenter(I mvpInteractor, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable)
    {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadItem(Long depositId)
    {
        io.reactivex.disposables.CompositeDisposable compositeDisposable = getCompositeDisposable();
        I interactor = getMvpInteractor();
        // With no interactor, loadItem does nothing.
        if (interactor != null)
        {
            // depositId is a boxed Long passed on unchanged, so a null id reaches the data source.
            Single<Response<ProgressItem>> response = interactor.fetchDepositData(depositId);
            if (response != null)
            {
                response = response.observeOn(getSchedulerProvider().getUiScheduler());
                if (response != null)
                {
                    // subscribeOn places the request on the IO scheduler even though it comes
                    // after observeOn, which moves only the callbacks to the UI scheduler.
                    response = response.subscribeOn(getSchedulerProvider().getIoScheduler());
                    if (response != null)
                    {
                        // The loading indicator is shown when subscribe is called, before any
                        // response arrives.
                        Single<Response<ProgressItem>> progressItemFetchSingle =
                                response.doOnSubscribe(new io.reactivex.functions.Consumer<io.reactivex.disposables.Disposable>()
                                {
                                    @Override
                                    public void accept(io.reactivex.disposables.Disposable disposable) throws Exception
                                    {
                                        ItemView view = getMvpView();
                                        if (view != null)
                                        {
                                            view.showItemLoading();
                                        }
                                    }
                                });
                        if (progressItemFetchSingle != null)
                        {
                            io.reactivex.disposables.Disposable disposable = progressItemFetchSingle.subscribe(new io.reactivex.functions.Consumer<Response<ProgressItem>>()
                                    {
                                        @Override
                                        public void accept(Response<ProgressItem> apiSersonse) throws IOException, JSONException
                                        {
                                            ItemView view = getMvpView();
                                            if (view != null)
                                            {
                                                // Hidden first so that every response, successful or
                                                // not, ends the loading state.
                                                view.hideItemLoading();
                                            }

                                            if (apiSersonse.isSuccessful())
                                            {
                                                ProgressItem progressItem = apiSersonse.body();
                                                // A successful response with an empty body shows
                                                // nothing.
                                                if (progressItem != null)
                                                {
                                                    view = getMvpView();
                                                    if (view != null)
                                                    {
                                                        view.showItem(progressItem);
                                                    }
                                                }
                                            }
                                            else
                                            {
                                                try
                                                {
                                                ResponseBody errorBody = apiSersonse.errorBody();
                                                // string() reads the error body to the end and can
                                                // be read only once, so its text is kept in message
                                                // for parsing.
                                                String message = errorBody != null ? errorBody.string() : null;
                                                // The error body must be a JSON object. Otherwise
                                                // this throws JSONException, caught below.
                                                JSONObject jsonErrorObj = new JSONObject(message);
                                                // get throws JSONException when the description key
                                                // is absent, which the catch below swallows; an
                                                // empty description is skipped too, so an error body
                                                // {"description":"Limit exceeded"} shows that text
                                                // while {"description":""} shows nothing.
                                                if (jsonErrorObj.get("description").toString() != null &&
                                                        !jsonErrorObj.get("description").toString().equals(""))
                                                {
                                                    view = getMvpView();
                                                    if (view != null)
                                                    {
                                                        view.showMessage(jsonErrorObj.get("description").toString());
                                                    }
                                                }
                                                }
                                                catch (IOException | JSONException e)
                                                {
                                                    // An unreadable error body shows no message.
                                                }
                                            }
                                        }
                                    }, new io.reactivex.functions.Consumer<Throwable>()
                                    {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception
                                        {
                                            // Failures that produce no HTTP response only hide the
                                            // indicator; no message is shown.
                                            ItemView view = getMvpView();
                                            if (view != null)
                                            {
                                                view.hideItemLoading();
                                            }
                                        }
                                    }
                            );

                            if (disposable != null)
                            {
                                // Stored so that disposing the shared container cancels a fetch
                                // still in progress.
                                compositeDisposable.add(disposable);
                            }
                        }
                    }
                }
            }
        }
    }
}
