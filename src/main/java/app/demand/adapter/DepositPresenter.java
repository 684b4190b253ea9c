/*
 * Runs the four network requests of the deposit-demand screen through the DepositService
 * interactor and routes each outcome to the attached DepositView2. Each request shows loading when
 * subscribed and hides it on any outcome. A usable body goes to the matching view callback, a
 * failed or empty response shows a fixed message string, and a thrown error shows its own message.
 * The interactor, schedulers, view and disposable container all come from BasePresenter getters. A
 * null interactor ends a request silently, and a null view skips the screen updates.
 */
package app.demand.adapter;

import app.core.SchedulerProvider;
import app.demand.deposit.api.DepositService;

import clean.base.BasePresenter;
import clean.ui.createdemand.model.DemandData;
import clean.ui.createdemand.model.DepositTypeData;
import clean.ui.createdemand.model.MaxAmountResponse;
import clean.ui.createdemand.model.OpenDepositPostResponse;
import clean.ui.createdemand.post.DepositPostData;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

/**
 * All four requests follow one pattern. Take the interactor's stream, apply observeOn with the UI
 * scheduler and subscribeOn with the IO scheduler, attach a doOnSubscribe callback, then call subscribe with a value handler and
 * an error handler. The handle that subscribe returns goes into the container from
 * getCompositeDisposable().
 */
public final class DepositPresenter<V extends DepositView2, I extends DepositService> extends BasePresenter<V, I> implements DepositMvpPresenter<V, I> {


    /**
     * All three dependencies go straight to BasePresenter, which the getters below read back; this
     * class keeps no fields of its own.
     */
    public DepositPresenter(@NotNull I interactor, @NotNull SchedulerProvider schedulerProvider, @NotNull CompositeDisposable compositeDisposable) {
        super(interactor, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getMaxAmount() {
        // Fetched first so the request's handle can be added at the end; disposing or clearing
        // this container cancels the request and drops its pending callbacks.
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        DepositService mvpInteractor = getMvpInteractor();
        // With no interactor the method returns at once, with no loading shown and no message.
        if (mvpInteractor != null) {
            Single<Response<MaxAmountResponse>> maxAmount = mvpInteractor.getMaxAmount();
            if (maxAmount != null) {
                // observeOn moves both consumers below onto the UI scheduler, while subscribeOn
                // moves the request itself onto the IO scheduler whatever its place in the chain.
                Single<Response<MaxAmountResponse>> subscribeOn = maxAmount.observeOn(getSchedulerProvider().getUiScheduler());
                if (subscribeOn != null) {
                    subscribeOn = subscribeOn.subscribeOn(getSchedulerProvider().getIoScheduler());
                    if (subscribeOn != null) {
                        // This doOnSubscribe callback runs before any response arrives and calls showLoading.
                        subscribeOn = subscribeOn.doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public final void accept(Disposable disposable) {
                                // This step sits below subscribeOn, so RxJava runs it on the
                                // thread that calls subscribe; showLoading therefore happens
                                // inside getMaxAmount, before the request starts on the IO
                                // scheduler.
                                DepositView2 depositView = getMvpView();
                                if (depositView != null) {
                                    depositView.showLoading();
                                }
                            }
                        });
                        if (subscribeOn != null) {
                            Disposable disposable = subscribeOn.subscribe(new Consumer<Response<MaxAmountResponse>>() {
                                @Override
                                public final void accept(Response<MaxAmountResponse> response) {
                                    // Loading is hidden before any branching, so every delivered
                                    // response clears it, whichever branch follows.
                                    DepositView2 depositView = getMvpView();
                                    if (depositView != null) {
                                        depositView.hideLoading();
                                    }
                                    // Only a successful status of exactly 200 reaches
                                    // onMaxAmountLoaded. A successful status other than 200, such
                                    // as 204, matches neither branch, so loading is hidden and
                                    // nothing else happens.
                                    if (response.isSuccessful() && response.code() == 200) {
                                        if (response.body() != null) {
                                            MaxAmountResponse maxAmountResponse = response.body();
                                            if (maxAmountResponse != null) {
                                                DepositView2 depositView2 = getMvpView();
                                                if (depositView2 != null) {
                                                    depositView2.onMaxAmountLoaded(maxAmountResponse);
                                                }
                                            }
                                        } else {
                                            // Reached only for a successful response with a null
                                            // body. A non-success response is reported below.
                                            DepositView2 errorView = getMvpView();
                                            if (errorView != null) {
                                                errorView.showMessage("Ошибка сервера");
                                            }
                                        }
                                    } else if (!response.isSuccessful()) {
                                        // Any non-success status, such as 404 or 500, shows the
                                        // same fixed message as a null body; neither the status
                                        // nor the error body is passed on.
                                        DepositView2 errorView = getMvpView();
                                        if (errorView != null) {
                                            errorView.showMessage("Ошибка сервера");
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable it) {
                                    // Exceptions raised by the stream, such as network failures,
                                    // arrive here. getMessage() can be null and is passed to
                                    // showMessage as is; with no view attached, nothing is shown.
                                    DepositView2 depositView = getMvpView();
                                    if (depositView != null) {
                                        depositView.hideLoading();
                                        depositView.showMessage(it.getMessage());
                                    }
                                }
                            });
                            // Adding the handle ties the request's lifetime to the shared
                            // container.
                            if (disposable != null) {
                                compositeDisposable.add(disposable);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void openDeposit(@NotNull DepositPostData depositPostData) {
        // Follows the same chain as getMaxAmount. depositPostData goes to the interactor
        // unchanged, and a parsed OpenDepositPostResponse goes to onDepositOpened.
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        DepositService mvpInteractor = getMvpInteractor();
        if (mvpInteractor != null) {
            Single<Response<OpenDepositPostResponse>> openDeposit = mvpInteractor.openDeposit(depositPostData);
            if (openDeposit != null) {
                Single<Response<OpenDepositPostResponse>> subscribeOn = openDeposit.observeOn(getSchedulerProvider().getUiScheduler());
                if (subscribeOn != null) {
                    subscribeOn = subscribeOn.subscribeOn(getSchedulerProvider().getIoScheduler());
                    if (subscribeOn != null) {
                        subscribeOn = subscribeOn.doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public final void accept(Disposable disposable) {
                                DepositView2 depositView = getMvpView();
                                if (depositView != null) {
                                    depositView.showLoading();
                                }
                            }
                        });
                        if (subscribeOn != null) {
                            Disposable disposable = subscribeOn.subscribe(new Consumer<Response<OpenDepositPostResponse>>() {
                                @Override
                                public final void accept(Response<OpenDepositPostResponse> response) {
                                    DepositView2 depositView = getMvpView();
                                    if (depositView != null) {
                                        depositView.hideLoading();
                                    }
                                    // As in getMaxAmount, a successful status other than 200
                                    // yields neither onDepositOpened nor a message, so the view
                                    // learns only that loading ended.
                                    if (response.isSuccessful() && response.code() == 200) {
                                        if (response.body() != null) {
                                            OpenDepositPostResponse openDepositPostResponse = response.body();
                                            if (openDepositPostResponse != null) {
                                                DepositView2 depositView2 = getMvpView();
                                                if (depositView2 != null) {
                                                    depositView2.onDepositOpened(openDepositPostResponse);
                                                }
                                            }
                                        } else {
                                            DepositView2 errorView = getMvpView();
                                            if (errorView != null) {
                                                errorView.showMessage("Ошибка сервера");
                                            }
                                        }
                                    } else if (!response.isSuccessful()) {
                                        DepositView2 errorView = getMvpView();
                                        if (errorView != null) {
                                            errorView.showMessage("Ошибка сервера");
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable it) {
                                    // A thrown error leaves the view with only the exception text,
                                    // shown after loading is hidden.
                                    DepositView2 depositView = getMvpView();
                                    if (depositView != null) {
                                        depositView.hideLoading();
                                        depositView.showMessage(it.getMessage());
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

    @Override
    public void getDemandData() {
        // Same pipeline with no arguments. A 200 response whose body is a DemandData reaches
        // onDemandDataLoaded, and other outcomes are handled as in getMaxAmount.
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        DepositService mvpInteractor = getMvpInteractor();
        if (mvpInteractor != null) {
            Single<Response<DemandData>> demandData = mvpInteractor.getDemandData();
            if (demandData != null) {
                Single<Response<DemandData>> subscribeOn = demandData.observeOn(getSchedulerProvider().getUiScheduler());
                if (subscribeOn != null) {
                    subscribeOn = subscribeOn.subscribeOn(getSchedulerProvider().getIoScheduler());
                    if (subscribeOn != null) {
                        subscribeOn = subscribeOn.doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public final void accept(Disposable disposable) {
                                DepositView2 depositView = getMvpView();
                                if (depositView != null) {
                                    depositView.showLoading();
                                }
                            }
                        });
                        if (subscribeOn != null) {
                            Disposable disposable = subscribeOn.subscribe(new Consumer<Response<DemandData>>() {
                                @Override
                                public final void accept(Response<DemandData> response) {
                                    DepositView2 depositView = getMvpView();
                                    if (depositView != null) {
                                        depositView.hideLoading();
                                    }
                                    // The same status rule applies: a successful non-200 status
                                    // produces no callback and no message.
                                    if (response.isSuccessful() && response.code() == 200) {
                                        if (response.body() != null) {
                                            DemandData demandData = response.body();
                                            if (demandData != null) {
                                                DepositView2 depositView2 = getMvpView();
                                                if (depositView2 != null) {
                                                    depositView2.onDemandDataLoaded(demandData);
                                                }
                                            }
                                        } else {
                                            DepositView2 errorView = getMvpView();
                                            if (errorView != null) {
                                                errorView.showMessage("Ошибка сервера");
                                            }
                                        }
                                    } else if (!response.isSuccessful()) {
                                        DepositView2 errorView = getMvpView();
                                        if (errorView != null) {
                                            errorView.showMessage("Ошибка сервера");
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable it) {
                                    DepositView2 depositView = getMvpView();
                                    if (depositView != null) {
                                        depositView.hideLoading();
                                        depositView.showMessage(it.getMessage());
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

    @Override
    public void getDepositTypes(@NotNull Map<String, String> map, int viewId, @NotNull String url) {
        // url goes onto the end of a fixed request address as the requestedFieldName query value,
        // unaltered. The whole address, together with map, is what the interactor receives.
        String url2 = "https://online.example:8080/api/customer/demands/get-data-for-complex-demand?demandName=OpenDeposit&requestedFieldName=" + url;

        CompositeDisposable compositeDisposable = getCompositeDisposable();
        DepositService mvpInteractor = getMvpInteractor();
        if (mvpInteractor != null) {
            // viewId takes no part in the request; the closure below keeps it and hands it back
            // with the result.
            Single<Response<List<DepositTypeData>>> depositTypes = mvpInteractor.getDepositTypes(map, url2);
            if (depositTypes != null) {
                Single<Response<List<DepositTypeData>>> subscribeOn = depositTypes.observeOn(getSchedulerProvider().getUiScheduler());
                if (subscribeOn != null) {
                    subscribeOn = subscribeOn.subscribeOn(getSchedulerProvider().getIoScheduler());
                    if (subscribeOn != null) {
                        subscribeOn = subscribeOn.doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public final void accept(Disposable disposable) {
                                DepositView2 depositView = getMvpView();
                                if (depositView != null) {
                                    depositView.showLoading();
                                }
                            }
                        });
                        if (subscribeOn != null) {
                            Disposable disposable = subscribeOn.subscribe(new Consumer<Response<List<DepositTypeData>>>() {
                                @Override
                                public final void accept(Response<List<DepositTypeData>> response) {
                                    DepositView2 depositView = getMvpView();
                                    if (depositView != null) {
                                        depositView.hideLoading();
                                    }
                                    // Unlike the other three methods, any successful status counts
                                    // here, not just 200, so a 201 with a body also reaches the
                                    // view. Every non-success status gets the fixed message.
                                    if (response.isSuccessful()) {
                                        if (response.body() != null) {
                                            List<DepositTypeData> depositTypeList = response.body();
                                            if (depositTypeList != null) {
                                                DepositView2 depositView2 = getMvpView();
                                                if (depositView2 != null) {
                                                    // The list goes through toMutableList before reaching the
                                                    // view, and the original url, not url2, is passed
                                                    // back.
                                                    depositView2.onDepositTypesLoaded(CollectionsKt.toMutableList(depositTypeList), viewId, url);
                                                }
                                            }
                                        } else {
                                            DepositView2 errorView = getMvpView();
                                            if (errorView != null) {
                                                errorView.showMessage("Ошибка сервера");
                                            }
                                        }
                                    } else {
                                        DepositView2 errorView = getMvpView();
                                        if (errorView != null) {
                                            errorView.showMessage("Ошибка сервера");
                                        }
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public final void accept(Throwable it) {
                                    // Thrown errors are handled as in the other requests; no
                                    // viewId or url reaches the view on this path.
                                    DepositView2 depositView = getMvpView();
                                    if (depositView != null) {
                                        depositView.hideLoading();
                                        depositView.showMessage(it.getMessage());
                                    }
                                }
                            });
                            // Kept in the same container as the other requests, so clearing it
                            // cancels whichever of them are still running.
                            if (disposable != null) {
                                compositeDisposable.add(disposable);
                            }
                        }
                    }
                }
            }
        }
    }
}
