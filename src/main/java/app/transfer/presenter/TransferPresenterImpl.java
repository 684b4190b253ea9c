/*
 * Drives the P2P transfer screen: each public method builds an RxJava chain from one interactor
 * call and reports the outcome to the attached view. The loading indicator is shown on subscribe
 * and hidden on every outcome, whether success, HTTP failure or error. Subscriptions go into the
 * CompositeDisposable given to the constructor. The view is read again from getMvpView() in every
 * callback, so while no view is attached (null) the results are dropped. The methods share no
 * state beyond the composite, so they can be called in any order, and several requests may be in
 * flight at once.
 */
package app.transfer.presenter;

import app.core.SchedulerProvider;
import app.transfer.interactor.TransferInteractor;

import clean.base.BasePresenter;
import clean.base.MvpView;
import clean.model.ComissionRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import models.ValueModel;
import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_p2p_transfer.P2pTransferSender;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * All three methods follow one pattern: get a source from the interactor, apply subscribeOn and observeOn, add the
 * hook with doOnSubscribe, subscribe, and hand the subscription to the composite. If any step returns
 * null, nothing is subscribed and the view gets no callback.
 */
public final class TransferPresenterImpl<V extends TransferView, I extends TransferInteractor> extends BasePresenter<V, I> implements TransferPresenter<V, I> {
    /**
     * The interactor, scheduler provider and composite go straight to BasePresenter; every method
     * below reads them back through its getters and keeps no fields of its own.
     */
    public TransferPresenterImpl(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadCards() {

        // The composite is fetched before the chain is built, and the subscription is added to it
        // at the end, so disposing this composite cancels an unfinished card request.
        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        TransferInteractor interactor = this.getMvpInteractor();
        if (interactor != null) {
            // A raw Single is used here, which is why the success consumer below is also raw and
            // has to cast its argument.
            Single source = interactor.getCards();
            if (source != null) {
                // observeOn takes the UI scheduler and subscribeOn takes the IO scheduler, in that order. Both come
                // from the same SchedulerProvider.
                Single uiSource = source.observeOn(this.getSchedulerProvider().getUiScheduler());
                if (uiSource != null) {
                    // Because observeOn sits above the consumers, both callbacks run on the UI
                    // scheduler; subscribeOn moves the subscription, and with it the network call,
                    // onto the IO scheduler even though it comes after observeOn.
                    Single ioSource = uiSource.subscribeOn(this.getSchedulerProvider().getIoScheduler());
                    if (ioSource != null) {
                        // This hook receives the subscription handle and calls showLoading() on
                        // the view.
                        Single withLoading = ioSource.doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public final void accept(Disposable disposable) {
                                // doOnSubscribe sits below subscribeOn, so this runs on the thread
                                // that calls subscribe(), that is, the thread that called
                                // loadCards, not the IO thread.
                                MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                if (view != null) {
                                    view.showLoading();
                                }

                            }
                        });
                        if (withLoading != null) {
                            // The first consumer handles success and the second handles errors; a
                            // Single delivers exactly one of them, once.
                            Disposable it = withLoading.subscribe(new Consumer() {
                                @Override
                                public void accept(Object it) {
                                    // This bridges the raw Consumer interface: the item is cast
                                    // and handed to the typed overload below, and the cast checks
                                    // only that the item is a Response.
                                    accept((Response<List<Card>>) it);
                                }

                                public final void accept(Response<List<Card>> it) {
                                    // Loading is hidden before the status is checked, so every
                                    // branch below, whether it shows a message or a card list,
                                    // leaves the indicator off.
                                    TransferView view = (TransferView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.hideLoading();
                                    }

                                    Response apiResponse = it;
                                    // Only HTTP 200 counts. Any other code shows a fixed
                                    // message.
                                    if (apiResponse.isSuccessful() && it.code() == 200) {
                                        // Worked case: HTTP 200 with an empty JSON array gives a
                                        // non-null empty body, and showCards receives an empty
                                        // list; HTTP 200 with a null body falls to the else branch
                                        // and shows the message.
                                        if (it.body() != null) {
                                            TransferView transferView = (TransferView) TransferPresenterImpl.this.getMvpView();
                                            if (transferView != null) {
                                                List<Card> cards = it.body();
                                                List cardList;
                                                // showCards never receives null. If the body or the
                                                // result of toMutableList is null, an empty list is sent
                                                // instead.
                                                if (cards == null || (cardList = CollectionsKt.toMutableList(cards)) == null) {
                                                    cardList = new ArrayList<>();
                                                }
                                                transferView.showCards(cardList);
                                            }
                                        } else {
                                            // This branch is reached only on HTTP 200 with a null
                                            // body.
                                            view = (TransferView) TransferPresenterImpl.this.getMvpView();
                                            if (view != null) {
                                                view.showMessage("Ошибка сервера");
                                            }
                                        }
                                    } else {
                                        // This branch is reached for any unsuccessful response and
                                        // also for successful codes other than 200; for example,
                                        // 201 and 204 pass isSuccessful() yet still show the fixed
                                        // message here.
                                        view = (TransferView) TransferPresenterImpl.this.getMvpView();
                                        if (view != null) {
                                            view.showMessage("Ошибка сервера");
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable it) {
                                    // Network and conversion errors land here instead of in the
                                    // success consumer. getMessage() can be null, and it is passed
                                    // to showMessage as is.
                                    MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.hideLoading();
                                        view.showMessage(it.getMessage());
                                    }

                                }
                            });
                            // Adding the subscription to the shared composite ties this request's
                            // lifetime to it: if the composite is disposed before the response
                            // arrives, neither consumer runs.
                            if (it != null) {
                                compositeDisposable.add(it);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * This builds the same chain as loadCards but with typed consumers, so no bridging cast is
     * needed.
     */
    @Override
    public void loadCommission(ComissionRequest comissionRequest) {
        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        TransferInteractor interactor = this.getMvpInteractor();
        if (interactor != null) {
            // The request object is forwarded unchanged; this method does not check it for null.
            Single source = interactor.getCommission(comissionRequest);
            if (source != null) {
                Single uiSource = source.observeOn(this.getSchedulerProvider().getUiScheduler());
                if (uiSource != null) {
                    Single ioSource = uiSource.subscribeOn(this.getSchedulerProvider().getIoScheduler());
                    if (ioSource != null) {
                        Single withLoading = ioSource.doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public final void accept(Disposable disposable) {
                                MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                if (view != null) {
                                    view.showLoading();
                                }
                            }
                        });
                        if (withLoading != null) {
                            Disposable it = withLoading.subscribe(new Consumer<Response<ValueModel>>() {
                                @Override
                                public final void accept(Response<ValueModel> it) {
                                    MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.hideLoading();
                                    }

                                    Response apiResponse = it;
                                    // Unlike the other two methods, this one has no else branch:
                                    // an unsuccessful or non-200 response, such as 404 or 204,
                                    // only hides loading and shows nothing.
                                    if (apiResponse.isSuccessful() && it.code() == 200) {
                                        if (it.body() != null) {
                                            ValueModel commission = it.body();
                                            if (commission != null) {
                                                String receivedCommission = commission.getValue();
                                                // A 200 response whose value is null shows neither a
                                                // commission nor a message; a non-null string is
                                                // passed to the view unformatted.
                                                if (receivedCommission != null) {
                                                    TransferView transferView = (TransferView) TransferPresenterImpl.this.getMvpView();
                                                    if (transferView != null) {
                                                        transferView.showCommissionValue(receivedCommission);
                                                    }
                                                }
                                            }
                                        } else {
                                            view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                            if (view != null) {
                                                view.showMessage("Ошибка сервера");
                                            }
                                        }
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable it) {
                                    // Errors are handled exactly as in loadCards: loading is
                                    // hidden and the throwable's message, possibly null, is shown.
                                    MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.hideLoading();
                                        view.showMessage(it.getMessage());
                                    }

                                }
                            });
                            if (it != null) {
                                compositeDisposable.add(it);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void sendTransfer(P2pTransferSender p2pTransferSender) {
        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        TransferInteractor interactor = this.getMvpInteractor();
        if (interactor != null) {
            // This uses the same chain shape as loadCards; the sender object goes to the
            // interactor unchanged.
            Single source = interactor.sendP2pTransfer(p2pTransferSender);
            if (source != null) {
                Single uiSource = source.observeOn(this.getSchedulerProvider().getUiScheduler());
                if (uiSource != null) {
                    Single ioSource = uiSource.subscribeOn(this.getSchedulerProvider().getIoScheduler());
                    if (ioSource != null) {
                        Single withLoading = ioSource.doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public final void accept(Disposable disposable) {
                                MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                if (view != null) {
                                    view.showLoading();
                                }
                            }
                        });
                        if (withLoading != null) {
                            Disposable it = withLoading.subscribe(new Consumer<Response<ResponseBody>>() {
                                @Override
                                public final void accept(Response<ResponseBody> it) {
                                    MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.hideLoading();
                                    }

                                    Response apiResponse = it;
                                    // Success needs HTTP 200 and a non-null body. The body's
                                    // contents are never read, so its presence alone counts as a
                                    // completed transfer.
                                    if (apiResponse.isSuccessful() && it.code() == 200) {
                                        if (it.body() != null) {
                                            ResponseBody body = it.body();
                                            if (body != null) {
                                                TransferView transferView = (TransferView) TransferPresenterImpl.this.getMvpView();
                                                if (transferView != null) {
                                                    transferView.onTransferDone();
                                                }
                                            }
                                        } else {
                                            view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                            if (view != null) {
                                                view.showMessage("Ошибка сервера");
                                            }
                                        }
                                    } else {
                                        // Any other code, including a successful 201, shows the
                                        // fixed message, and onTransferDone is not called.
                                        view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                        if (view != null) {
                                            view.showMessage("Ошибка сервера");
                                        }
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable it) {
                                    // A failed send shows the throwable's message, and
                                    // onTransferDone is not called.
                                    MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.hideLoading();
                                        view.showMessage(it.getMessage());
                                    }

                                }
                            });
                            // As in the other two methods, the subscription joins the shared
                            // composite so that disposing it cancels a send still in flight.
                            if (it != null) {
                                compositeDisposable.add(it);
                            }

                        }
                    }
                }
            }
        }
    }
}
