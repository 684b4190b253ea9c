package app.transfer.presenter;

import app.core.SchedulerProvider;
import app.transfer.interactor.TransferInteractor;

import clean.base.BasePresenter;
import clean.base.MvpView;
import clean.model.ComissionRequest;

import java.util.ArrayList;
import java.util.List;

import kotlin.c0.k_2;

import m.b.i_2;

import models.ValueModel;
import models.retrofit_models.documents.document_card_transfer.Card;
import models.retrofit_models.documents.document_p2p_transfer.P2pTransferSender;

import r.f0;

import retrofit2.Response;

/**
 * All three methods follow one pattern: get a source from the interactor, apply h and d, add the
 * hook with b, subscribe with f, and hand the subscription to the composite. If any step returns
 * null, nothing is subscribed and the view gets no callback.
 */
public final class TransferPresenterImpl<V extends TransferView, I extends TransferInteractor> extends BasePresenter<V, I> implements TransferPresenter<V, I> {
    public TransferPresenterImpl(I mvpInteractor, SchedulerProvider schedulerProvider, m.b.m.a compositeDisposable) {
        super(mvpInteractor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadCards() {

        // Read before the chain is built so the subscription can be added to this same composite
        // at the end.
        m.b.m.a compositeDisposable = this.getCompositeDisposable();
        TransferInteractor interactor = this.getMvpInteractor();
        if (interactor != null) {
            i_2 source = interactor.getCards();
            if (source != null) {
                // h takes the UI scheduler and d takes the IO scheduler, in that order. Both come
                // from the same SchedulerProvider.
                i_2 uiSource = source.h(this.getSchedulerProvider().getUiScheduler());
                if (uiSource != null) {
                    i_2 ioSource = uiSource.d(this.getSchedulerProvider().getIoScheduler());
                    if (ioSource != null) {
                        // This hook receives the subscription handle and calls hideLoading() on
                        // the view.
                        i_2 withLoading = ioSource.b(new m.b.o.c<m.b.m.b>() {
                            @Override
                            public final void a(m.b.m.b disposable) {
                                // The view is fetched again at each use and null-checked, so a
                                // callback that runs while getMvpView() returns null does nothing.
                                MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                if (view != null) {
                                    view.hideLoading();
                                }

                            }
                        });
                        if (withLoading != null) {
                            m.b.m.b it = withLoading.f(new m.b.o.c() {
                                @Override
                                public void a(Object it) {
                                    // Bridge for the raw callback type. A value that is not a
                                    // Response fails here with ClassCastException.
                                    a((Response<List<Card>>) it);
                                }

                                public final void a(Response<List<Card>> it) {
                                    TransferView view = (TransferView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.showLoading();
                                    }

                                    Response apiResponse = it;
                                    // Only HTTP 200 counts. Another 2xx code or an error response
                                    // produces no view callback and no message.
                                    if (apiResponse.isSuccessful() && it.code() == 200) {
                                        if (it.body() != null) {
                                            TransferView transferView = (TransferView) TransferPresenterImpl.this.getMvpView();
                                            if (transferView != null) {
                                                List<Card> cards = it.body();
                                                List cardList;
                                                // showCards never receives null. If the body or the
                                                // result of k_2.A0 is null, an empty list is sent
                                                // instead.
                                                if (cards == null || (cardList = k_2.A0(cards)) == null) {
                                                    cardList = new ArrayList<>();
                                                }
                                                transferView.showCards(cardList);
                                            }
                                        } else {
                                            // A 200 with a null body shows a fixed message instead
                                            // of cards.
                                            view = (TransferView) TransferPresenterImpl.this.getMvpView();
                                            if (view != null) {
                                                view.showMessage("Ошибка сервера");
                                            }
                                        }
                                    }
                                }
                            }, new m.b.o.c<Throwable>() {
                                @Override
                                public final void a(Throwable it) {
                                    // A failure before any response arrives comes here.
                                    // getMessage() may be null, and it is passed to showMessage
                                    // unchanged.
                                    MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.showMessage(it.getMessage());
                                    }

                                }
                            });
                            // Only the composite keeps the subscription. This method holds no
                            // reference of its own.
                            if (it != null) {
                                compositeDisposable.b(it);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void loadCommission(ComissionRequest comissionRequest) {
        m.b.m.a compositeDisposable = this.getCompositeDisposable();
        TransferInteractor interactor = this.getMvpInteractor();
        if (interactor != null) {
            // The request object is passed through unchanged, and a null request is not checked
            // here.
            i_2 source = interactor.getCommission(comissionRequest);
            if (source != null) {
                i_2 uiSource = source.h(this.getSchedulerProvider().getUiScheduler());
                if (uiSource != null) {
                    i_2 ioSource = uiSource.d(this.getSchedulerProvider().getIoScheduler());
                    if (ioSource != null) {
                        i_2 withLoading = ioSource.b(new m.b.o.c<m.b.m.b>() {
                            @Override
                            public final void a(m.b.m.b disposable) {
                                MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                if (view != null) {
                                    view.hideLoading();
                                }
                            }
                        });
                        if (withLoading != null) {
                            m.b.m.b it = withLoading.f(new m.b.o.c<Response<ValueModel>>() {
                                @Override
                                public final void a(Response<ValueModel> it) {
                                    MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.showLoading();
                                    }

                                    Response apiResponse = it;
                                    if (apiResponse.isSuccessful() && it.code() == 200) {
                                        if (it.body() != null) {
                                            ValueModel commission = it.body();
                                            if (commission != null) {
                                                String receivedCommission = commission.getValue();
                                                // A 200 whose ValueModel value is null shows neither
                                                // a commission nor a message.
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
                            }, new m.b.o.c<Throwable>() {
                                @Override
                                public final void a(Throwable it) {
                                    MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.showMessage(it.getMessage());
                                    }

                                }
                            });
                            if (it != null) {
                                compositeDisposable.b(it);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void sendTransfer(P2pTransferSender p2pTransferSender) {
        m.b.m.a compositeDisposable = this.getCompositeDisposable();
        TransferInteractor interactor = this.getMvpInteractor();
        if (interactor != null) {
            // Each call subscribes to a new request. Calls are not merged or deduplicated here.
            i_2 source = interactor.sendP2pTransfer(p2pTransferSender);
            if (source != null) {
                i_2 uiSource = source.h(this.getSchedulerProvider().getUiScheduler());
                if (uiSource != null) {
                    i_2 ioSource = uiSource.d(this.getSchedulerProvider().getIoScheduler());
                    if (ioSource != null) {
                        i_2 withLoading = ioSource.b(new m.b.o.c<m.b.m.b>() {
                            @Override
                            public final void a(m.b.m.b disposable) {
                                MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                if (view != null) {
                                    view.hideLoading();
                                }
                            }
                        });
                        if (withLoading != null) {
                            m.b.m.b it = withLoading.f(new m.b.o.c<Response<f0>>() {
                                @Override
                                public final void a(Response<f0> it) {
                                    MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.showLoading();
                                    }

                                    Response apiResponse = it;
                                    if (apiResponse.isSuccessful() && it.code() == 200) {
                                        if (it.body() != null) {
                                            // onTransferDone fires only for a 200 with a non-null
                                            // body. The body's content is never read.
                                            f0 body = it.body();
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
                                    }

                                }
                            }, new m.b.o.c<Throwable>() {
                                @Override
                                public final void a(Throwable it) {
                                    // A failed send only shows the throwable's message, and
                                    // onTransferDone is not called.
                                    MvpView view = (MvpView) TransferPresenterImpl.this.getMvpView();
                                    if (view != null) {
                                        view.showMessage(it.getMessage());
                                    }

                                }
                            });
                            if (it != null) {
                                compositeDisposable.b(it);
                            }

                        }
                    }
                }
            }
        }
    }
}
