/*
 * Drives the deposit-opening demand screen. It loads the demand form, fetches option lists for
 * dependent fields, submits the filled demand and asks for the allowed maximum amount as the user
 * picks options. The four selection fields are shared state written only by the setters; each
 * setter then calls requestMaxAmount, which sends a request only once currency, term and type are
 * all non-empty. Every request runs the same chain: get a Single from the interactor, deliver on
 * the UI scheduler, run on the IO scheduler, show loading on subscribe, hide it on a result or an
 * error, and keep the subscription in the shared CompositeDisposable.
 */
package app.deposit.demand;

import app.core.SchedulerProvider;
import app.deposit.demand2.DepositInteractor;

import clean.base.BasePresenter;
import clean.base.MvpView;
import clean.model.DepositConstraintRequestBody;
import clean.ui.createdemand.model.DepositTypeData;
import clean.ui.createdemand.model.MaxAmountResponse;
import clean.ui.createdemand.model.NewDemandData;
import clean.ui.createdemand.model.OpenDepositPostResponse;
import clean.ui.createdemand.post.DepositPostData;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import models.retrofit_models.documents.CategoryAll;

import retrofit2.Response;

/**
 * Generic over the view and interactor so the base getters return them typed; every callback
 * checks getMvpView for null before touching the view.
 */
public final class DepositDemandPresenterImpl<V extends DepositDemandView, I extends DepositInteractor> extends BasePresenter<V, I> implements DepositDemandPresenter<V, I> {
  /**
   * Selections gathered across calls. They start null and are only overwritten, never cleared, so
   * an earlier choice still counts after later ones.
   */
  private String currency;
  private String term;
  private String type;
  /**
   * Optional for the max-amount request: while it is null, requestMaxAmount sends "false" in its
   * place.
   */
  private String capitalization;

  // Requests the maximum amount once currency, term and type are all set.
  public void requestMaxAmount() {
    // Each check returns without a message. E.g. after setCurrency and setTerm with type still
    // null, nothing is sent; the later setType call is the one that fires the request.
    if (currency == null || currency.length() == 0) {
      return;
    }

    if (term == null || term.length() == 0) {
      return;
    }

    if (type == null || type.length() == 0) {
      return;
    }

    String capitalizationValue = capitalization == null ? "false" : capitalization;
    DepositConstraintRequestBody body = new DepositConstraintRequestBody(currency, term, type, capitalizationValue);
    CompositeDisposable compositeDisposable = this.getCompositeDisposable();
    // A null interactor, or any null step in the chain below, ends the method with no request and
    // no message.
    DepositInteractor interactor = this.getMvpInteractor();
    if (interactor != null) {
      Single<Response<MaxAmountResponse>> request = interactor.getMaxAmount(body);
      if (request != null) {
        // observeOn runs the result callbacks on the UI scheduler so they can touch the view;
        // subscribeOn moves the network call to the IO scheduler wherever it sits in the chain.
        request = request.observeOn(this.getSchedulerProvider().getUiScheduler());
        if (request != null) {
          request = request.subscribeOn(this.getSchedulerProvider().getIoScheduler());
          if (request != null) {
            // Loading is shown when the subscription starts. The success and error consumers both
            // hide it, so each request pairs one show with one hide while a view is attached.
            request = request.doOnSubscribe(new Consumer<Disposable>() {
              @Override
              public final void accept(Disposable disposable) {
                MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                if (view != null) {
                  view.showLoading();
                }
              }
            });
            if (request != null) {
              Disposable disposable = request.subscribe(new Consumer<Response<MaxAmountResponse>>() {
                @Override
                public final void accept(Response<MaxAmountResponse> apiResponse) {
                  // Loading is hidden before the status is read, so it goes away even when nothing
                  // else is shown.
                  MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                  if (view != null) {
                    view.hideLoading();
                  }

                  Intrinsics.checkNotNullExpressionValue(apiResponse, "apiResponse");
                  // Only an exact 200 is shown. Other 2xx codes are dropped without any message;
                  // error statuses get the fixed server-error text.
                  if (apiResponse.isSuccessful() && apiResponse.code() == 200) {
                    // A 200 whose body is null gets the same server-error text as a failed status.
                    if (apiResponse.body() != null) {
                      MaxAmountResponse maxAmount = apiResponse.body();
                      if (maxAmount != null) {
                        DepositDemandView demandView = DepositDemandPresenterImpl.this.getMvpView();
                        if (demandView != null) {
                          // showMaxAmount is declared on DepositDemandView, so the typed view is
                          // fetched again instead of using the MvpView reference.
                          demandView.showMaxAmount(maxAmount);
                        }
                      }
                    } else {
                      view = DepositDemandPresenterImpl.this.getMvpView();
                      if (view != null) {
                        view.showMessage("Ошибка сервера");
                      }
                    }
                  } else if (!apiResponse.isSuccessful()) {
                    view = DepositDemandPresenterImpl.this.getMvpView();
                    if (view != null) {
                      view.showMessage("Ошибка сервера");
                    }
                  }
                }
              }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                  // Transport failures and exceptions thrown upstream arrive here, and the
                  // throwable's own message is shown, which may be null.
                  MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                  if (view != null) {
                    view.hideLoading();
                    view.showMessage(throwable.getMessage());
                  }
                }
              });
              // Each setter call can start a new request while an earlier one is pending. All of
              // them stay in the shared container, and every result reaches showMaxAmount in
              // arrival order.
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
   * Posts the completed demand and passes the parsed response to showDepositOpened. The status
   * rule is the same as in requestMaxAmount: an exact 200 with a body succeeds, a 200 with a null
   * body or a failed status shows the server-error text, and other 2xx codes show nothing.
   */
  @Override
  public void openDeposit(DepositPostData depositPostData) {
    Intrinsics.checkNotNullParameter(depositPostData, "depositPostData");
    CompositeDisposable compositeDisposable = this.getCompositeDisposable();
    DepositInteractor interactor = this.getMvpInteractor();
    if (interactor != null) {
      Single<Response<OpenDepositPostResponse>> request = interactor.postDeposit(depositPostData);
      if (request != null) {
        request = request.observeOn(this.getSchedulerProvider().getUiScheduler());
        if (request != null) {
          request = request.subscribeOn(this.getSchedulerProvider().getIoScheduler());
          if (request != null) {
            request = request.doOnSubscribe(new Consumer<Disposable>() {
              @Override
              public final void accept(Disposable disposable) {
                MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                if (view != null) {
                  view.showLoading();
                }
              }
            });
            if (request != null) {
              Disposable disposable = request.subscribe(new Consumer<Response<OpenDepositPostResponse>>() {
                @Override
                public final void accept(Response<OpenDepositPostResponse> apiResponse) {
                  MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                  if (view != null) {
                    view.hideLoading();
                  }

                  Intrinsics.checkNotNullExpressionValue(apiResponse, "apiResponse");
                  if (apiResponse.isSuccessful() && apiResponse.code() == 200) {
                    if (apiResponse.body() != null) {
                      OpenDepositPostResponse postResponse = apiResponse.body();
                      if (postResponse != null) {
                        DepositDemandView demandView = DepositDemandPresenterImpl.this.getMvpView();
                        if (demandView != null) {
                          demandView.showDepositOpened(postResponse);
                        }
                      }
                    } else {
                      view = DepositDemandPresenterImpl.this.getMvpView();
                      if (view != null) {
                        view.showMessage("Ошибка сервера");
                      }
                    }
                  } else if (!apiResponse.isSuccessful()) {
                    view = DepositDemandPresenterImpl.this.getMvpView();
                    if (view != null) {
                      view.showMessage("Ошибка сервера");
                    }
                  }
                }
              }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                  MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                  if (view != null) {
                    view.hideLoading();
                    view.showMessage(throwable.getMessage());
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
   * Makes two calls in sequence, the category list and then the new-demand form for the deposit
   * category's id. Only the second response reaches the view, so the category call's status is
   * never checked: a failed category call gives a null body and the id -1.
   */
  @Override
  public void loadNewDemand() {
    DepositInteractor interactor = this.getMvpInteractor();
    Single categories;
    Single demands;
    // The assignment inside the condition keeps the categories Single. If the interactor or that
    // Single is null, demands stays null and neither a request nor the loading indicator starts.
    if (interactor != null && (categories = interactor.getCategories()) != null) {
      // Looks up the "OpenDeposit" category and loads the new demand for its id (-1 when absent).
      demands = categories.flatMap(new Function<Response<List<CategoryAll>>, SingleSource<? extends Response<NewDemandData>>>() {
        @Override
        public final SingleSource<? extends Response<NewDemandData>> apply(Response<List<CategoryAll>> it) {
          Intrinsics.checkNotNullParameter(it, "it");
          List<CategoryAll> categoryList = it.body();
          CategoryAll depositCategory = null;
          if (categoryList != null) {
            for (CategoryAll category : categoryList) {
              // The first category whose relatedButton equals "OpenDeposit" wins; areEqual handles
              // null, so categories without a relatedButton are skipped.
              if (Intrinsics.areEqual(category.relatedButton, "OpenDeposit")) {
                depositCategory = category;
                break;
              }
            }
          }

          Single<Response<NewDemandData>> newDemand = null;
          DepositInteractor demandInteractor = DepositDemandPresenterImpl.this.getMvpInteractor();
          if (demandInteractor != null) {
            String id;
            long categoryId;
            if (depositCategory != null && (id = depositCategory.id) != null) {
              // E.g. id "12" gives 12L. A non-numeric id makes parseLong throw inside flatMap,
              // which ends the chain in the error consumer with that exception's message.
              categoryId = Long.parseLong(id);
            } else {
              // Used when the list is null, no category matches or the match has a null id; the
              // new-demand request is still sent with -1.
              categoryId = -1L;
            }

            newDemand = demandInteractor.getNewDemand(categoryId);
          }

          return newDemand;
        }
      });
    } else {
      demands = null;
    }

    CompositeDisposable compositeDisposable = this.getCompositeDisposable();
    if (demands != null) {
      // The scheduler and loading steps wrap the combined chain, so one indicator covers both
      // requests and the category call also runs on the IO scheduler.
      demands = demands.observeOn(this.getSchedulerProvider().getUiScheduler());
      if (demands != null) {
        demands = demands.subscribeOn(this.getSchedulerProvider().getIoScheduler());
        if (demands != null) {
          demands = demands.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public final void accept(Disposable disposable) {
              MvpView view = DepositDemandPresenterImpl.this.getMvpView();
              if (view != null) {
                view.showLoading();
              }
            }
          });
          if (demands != null) {
            Disposable disposable = demands.subscribe(new Consumer<Response<NewDemandData>>() {
              @Override
              public final void accept(Response<NewDemandData> apiResponse) {
                MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                if (view != null) {
                  view.hideLoading();
                }

                Intrinsics.checkNotNullExpressionValue(apiResponse, "apiResponse");
                // On success the whole form data goes to showNewDemand.
                if (apiResponse.isSuccessful() && apiResponse.code() == 200) {
                  if (apiResponse.body() != null) {
                    NewDemandData demandData = apiResponse.body();
                    if (demandData != null) {
                      DepositDemandView demandView = DepositDemandPresenterImpl.this.getMvpView();
                      if (demandView != null) {
                        demandView.showNewDemand(demandData);
                      }
                    }
                  } else {
                    view = DepositDemandPresenterImpl.this.getMvpView();
                    if (view != null) {
                      view.showMessage("Ошибка сервера");
                    }
                  }
                } else if (!apiResponse.isSuccessful()) {
                  view = DepositDemandPresenterImpl.this.getMvpView();
                  if (view != null) {
                    view.showMessage("Ошибка сервера");
                  }
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public final void accept(Throwable throwable) {
                MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                if (view != null) {
                  view.hideLoading();
                  view.showMessage(throwable.getMessage());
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

  @Override
  public void loadDepositTypes(Map<String, String> map, int position, String url) {
    Intrinsics.checkNotNullParameter(map, "map");
    Intrinsics.checkNotNullParameter(url, "url");
    // url becomes the requestedFieldName query value; e.g. "depositTerm" makes the string end in
    // "requestedFieldName=depositTerm".
    String requestUrl = "https://mobile.example:8080/api/customer/demands/get-data-for-complex-demand?demandName=OpenDeposit&requestedFieldName=" + url;
    CompositeDisposable compositeDisposable = this.getCompositeDisposable();
    DepositInteractor interactor = this.getMvpInteractor();
    if (interactor != null) {
      Single<Response<List<DepositTypeData>>> request = interactor.getDepositTypes(map, requestUrl);
      if (request != null) {
        request = request.observeOn(this.getSchedulerProvider().getUiScheduler());
        if (request != null) {
          request = request.subscribeOn(this.getSchedulerProvider().getIoScheduler());
          if (request != null) {
            request = request.doOnSubscribe(new Consumer<Disposable>() {
              @Override
              public final void accept(Disposable disposable) {
                MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                if (view != null) {
                  view.showLoading();
                }
              }
            });
            if (request != null) {
              Disposable disposable = request.subscribe(new Consumer<Response<List<DepositTypeData>>>() {
                @Override
                public final void accept(Response<List<DepositTypeData>> apiResponse) {
                  MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                  if (view != null) {
                    view.hideLoading();
                  }

                  Intrinsics.checkNotNullExpressionValue(apiResponse, "apiResponse");
                  // Unlike the other calls, any successful status is accepted here, including 2xx
                  // codes other than 200.
                  if (apiResponse.isSuccessful()) {
                    if (apiResponse.body() != null) {
                      List<DepositTypeData> types = apiResponse.body();
                      if (types != null) {
                        DepositDemandView demandView = DepositDemandPresenterImpl.this.getMvpView();
                        if (demandView != null) {
                          // toMutableList gives the view its own mutable copy instead of the
                          // response body's list.
                          demandView.showDepositTypes(CollectionsKt.toMutableList(types), position, url);
                        }
                      }
                    } else {
                      view = DepositDemandPresenterImpl.this.getMvpView();
                      if (view != null) {
                        view.showMessage("Ошибка сервера");
                      }
                    }
                  } else {
                    view = DepositDemandPresenterImpl.this.getMvpView();
                    if (view != null) {
                      view.showMessage("Ошибка сервера");
                    }
                  }
                }
              }, new Consumer<Throwable>() {
                @Override
                public final void accept(Throwable throwable) {
                  MvpView view = DepositDemandPresenterImpl.this.getMvpView();
                  if (view != null) {
                    view.hideLoading();
                    view.showMessage(throwable.getMessage());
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
   * Each setter stores its value and then calls requestMaxAmount. The request fires on the call
   * that completes currency, term and type, and again on every later change.
   */
  @Override
  public void setCurrency(String cur) {
    Intrinsics.checkNotNullParameter(cur, "cur");
    currency = cur;
    this.requestMaxAmount();
  }

  /**
   * A capitalization change alone never sends a request; it only changes the flag sent once the
   * other three are set.
   */
  @Override
  public void setCapitalization(String cap) {
    Intrinsics.checkNotNullParameter(cap, "cap");
    capitalization = cap;
    this.requestMaxAmount();
  }

  @Override
  public void setTerm(String term) {
    Intrinsics.checkNotNullParameter(term, "term");
    this.term = term;
    this.requestMaxAmount();
  }

  @Override
  public void setType(String type) {
    Intrinsics.checkNotNullParameter(type, "type");
    this.type = type;
    this.requestMaxAmount();
  }

  /**
   * The base class keeps the interactor, the schedulers and the disposable container that the
   * getters above return.
   */
  public DepositDemandPresenterImpl(I mvpInteractor, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(mvpInteractor, schedulerProvider, compositeDisposable);
    Intrinsics.checkNotNullParameter(mvpInteractor, "mvpInteractor");
    Intrinsics.checkNotNullParameter(schedulerProvider, "schedulerProvider");
    Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
  }
}
