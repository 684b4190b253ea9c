/*
 * Wires dependencies into the Android entry points it knows: the application, MainActivity,
 * LoginActivity, the messaging service and nine fragment classes. Injecting the application hands
 * it a dispatcher that maps each activity or service class to a builder of a per-instance
 * subcomponent. Each activity subcomponent carries its own dispatcher, which adds its fragment
 * classes to the map. Six app-wide objects (interceptor, HTTP client, API service, scheduler
 * provider, composite disposable, navigator) are built lazily once and shared by every
 * subcomponent through the enclosing instance, while interactors and presenters are built anew on
 * each injection. The private builders here are reachable only through the dispatcher maps, so
 * injection into an activity, service or fragment goes through the providers registered in those
 * maps.
 */
package ValvaNix.component;

import ValvaNix.di.activity.LoginActivityInjector;
import ValvaNix.di.activity.MainActivityInjector;
import ValvaNix.di.app.AppModule;
import ValvaNix.di.app.ApiServiceFactory;
import ValvaNix.di.app.CardLimitInjector;
import ValvaNix.di.app.ConfigFactory;
import ValvaNix.di.app.FirebaseMessagingServiceInjector;
import ValvaNix.di.app.ForgotPasswordInjector;
import ValvaNix.di.app.PaymentInjector;
import ValvaNix.di.app.PreferencesFactory;
import ValvaNix.di.app.ProfileInjector;
import ValvaNix.di.app.RegistrationInjector;
import ValvaNix.di.app.ReportInjector;
import ValvaNix.di.app.RepositoryFactory;
import ValvaNix.di.app.ResourceFactory;
import ValvaNix.di.app.RetrofitFactory;
import ValvaNix.di.app.SettingsInjector;
import ValvaNix.di.app.StatementInjector;
import ValvaNix.di.app.TransferInjector;
import ValvaNix.di.feature.BillModelProvider;
import ValvaNix.di.feature.BillPresenterProvider;
import ValvaNix.di.feature.BillsModule;
import ValvaNix.di.feature.CardLimitModelProvider;
import ValvaNix.di.feature.CardLimitModule;
import ValvaNix.di.feature.CardLimitPresenterProvider;
import ValvaNix.di.feature.ForgotPasswordModelProvider;
import ValvaNix.di.feature.ForgotPasswordModule;
import ValvaNix.di.feature.ForgotPasswordPresenterProvider;
import ValvaNix.di.feature.PaymentModelProvider;
import ValvaNix.di.feature.PaymentPresenterProvider;
import ValvaNix.di.feature.PaymentsModule;
import ValvaNix.di.feature.ProfileModelProvider;
import ValvaNix.di.feature.ProfileModule;
import ValvaNix.di.feature.ProfilePresenterProvider;
import ValvaNix.di.feature.ReceiptsModelProvider;
import ValvaNix.di.feature.ReceiptsModule;
import ValvaNix.di.feature.ReceiptsPresenterProvider;
import ValvaNix.di.feature.RegistrationModelProvider;
import ValvaNix.di.feature.RegistrationModule;
import ValvaNix.di.feature.RegistrationPresenterProvider;
import ValvaNix.di.feature.SettingsModelProvider;
import ValvaNix.di.feature.SettingsModule;
import ValvaNix.di.feature.SettingsPresenterProvider;
import ValvaNix.di.feature.StatementModelProvider;
import ValvaNix.di.feature.StatementModule;
import ValvaNix.di.feature.StatementPresenterProvider;
import ValvaNix.di.feature.TransferModelProvider;
import ValvaNix.di.feature.TransferPresenterProvider;
import ValvaNix.di.feature.TransfersModule;

import android.app.Application;

import androidx.fragment.app.Fragment;

import app.core.Navigator;
import app.core.SchedulerProvider;
import deletion.DeletePresenter;
import deletion.DeleteView;
import deletion.interactor.DeleteInteractor;
import app.demand.adapter.CreateDemandFragment;
import app.demand.adapter.CreateDemandFragmentInjector;
import app.demand.adapter.DepositMvpPresenter;
import app.demand.adapter.DepositView2;
import app.demand.deposit.api.DepositService;
import app.deposit.demand.DemandPresenterInjector;
import app.deposit.demand.DepositDemandFragment;
import app.deposit.demand.DepositDemandPresenter;
import app.deposit.demand.DepositDemandView;
import app.deposit.demand2.DepositInteractor;
import app.documents.favourite.FavouriteDocumentsFragment;
import app.documents.favourite.FavouriteDocumentsFragmentInjector;
import app.documents.favourite.FavouritePresenter;
import app.documents.favourite.FavouritesView;
import favourites.interactor.FavouritesInteractor;
import progress.ItemMvpPresenter;
import progress.ItemView;
import app.deposit.datasource.DepositDataApi;
import app.pfm.ui.PfmFragment;
import app.pfm.ui.PfmFragmentInjector;
import app.transfer.presenter.P2pTransferFragment;
import app.transfer.presenter.TransferPresenter;
import app.transfer.presenter.TransferPresenterBinder;
import app.transfer.presenter.TransferView;
import app.transfer.interactor.TransferInteractor;
import app.payments.workdocuments.CategoryPresenter;
import app.payments.workdocuments.CategoryView;
import app.payments.workdocuments.WorkDocumentsFragment;
import app.payments.workdocuments.WorkDocumentsFragmentInjector;
import app.favourite.transfer.FavouriteTransferInteractor;
import app.network.ApiService;
import app.network.AuthInterceptor;
import clean.base.ActivityInjector;
import clean.base.FragmentInjector;
import clean.ui.cardlimit.CardLimitFragment;
import clean.ui.cardlimit.CardLimitFragmentInjector;
import clean.ui.cardlimit.CardLimitView;
import clean.ui.cardlimit.LimitPresenter;
import clean.ui.cardlimit.CardLimitInteractor;
import clean.ui.forgot_password.ForgotPasswordFragment;
import clean.ui.forgot_password.ForgotPasswordPresenter;
import clean.ui.forgot_password.ForgotPasswordView;
import clean.ui.forgot_password.PresenterAssigner;
import clean.ui.forgot_password.interactor.ForgotPasswordByAccountInteractor;
import clean.ui.registration.RegistrationFragment;
import clean.ui.registration.RegistrationFragmentInjector;
import clean.ui.registration.RegistrationPresenter;
import clean.ui.registration.RegistrationView;
import clean.ui.registration.interactor.RegistrationInteractor;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import global.ApplicationInjector;
import global.GlobalApplication;
import pushNotification.MyFirebaseMessagingService;
import pushNotification.MyFirebaseMessagingServiceInjector;
import view.activity.LoginActivity;
import view.activity.LoginActivityMembersInjector;
import view.activity.MainActivity;
import view.activity.MainActivityMembersInjector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component wiring the application, its activities, fragments and the messaging service.
 */
public final class AppComponent implements ApplicationComponent {
    /**
     * Each of the three builder providers returns a new builder on every get() and none is cached,
     * so every injected activity or service instance gets its own subcomponent.
     */
    private Provider<MainActivityInjector.Builder> mainActivityBuilderProvider;

    private Provider<LoginActivityInjector.Builder> loginActivityBuilderProvider;

    private Provider<FirebaseMessagingServiceInjector.Builder> messagingServiceBuilderProvider;

    /**
     * This and the next five providers are wrapped in DoubleCheck, so the first get() builds the
     * object and every later get() returns that same instance for the life of this component.
     */
    private Provider<AuthInterceptor> authInterceptorProvider;

    private Provider<okhttp3.OkHttpClient> httpClientProvider;

    /**
     * Supplies the ApiService from which every interactor and model in the subcomponents below is
     * built.
     */
    private Provider<ApiService> registrationProvider;

    private Provider<SchedulerProvider> dispatcherProvider;

    /**
     * The same CompositeDisposable instance is passed to every presenter built in this component
     * and its subcomponents.
     */
    private Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

    /**
     * Read only when injecting RegistrationFragment, which receives it as its navigator.
     */
    private Provider<Navigator> analyticsProvider;

    /**
     * Private: instances come only from AppComponentBuilder.build(), which always supplies a new
     * AppModule.
     */
    private AppComponent(AppModule appModuleParam, Application application) {
        initialize(appModuleParam, application);
    }

    /**
     * Returns a new builder on each call; components built from different builders share no
     * providers or singletons.
     */
    public static Builder builder() {
        return new AppComponentBuilder();
    }

    /**
     * Keys are exact classes, and the expected size of 3 matches the three entries. The raw
     * (Provider) casts are needed because Provider is invariant in its type argument, so a
     * provider of a concrete builder type does not type-check as a Provider of
     * AndroidInjector.Factory even though the dispatcher only calls create on it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
        return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3).put(MainActivity.class, (Provider) mainActivityBuilderProvider).put(LoginActivity.class, (Provider) loginActivityBuilderProvider).put(MyFirebaseMessagingService.class, (Provider) messagingServiceBuilderProvider).build();
    }

    /**
     * Builds a fresh map and dispatcher on each call; the empty second map means there are no
     * string-keyed bindings. To inject an object, the dispatcher looks up its runtime class, gets
     * a builder from the matching provider, calls create(instance) and then inject on the returned
     * subcomponent.
     */
    private DispatchingAndroidInjector<Object> androidInjector() {
        return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
    }

    /**
     * Order matters for the HTTP client, which must be assigned before the API service factory
     * captures its provider. The anonymous builder providers only capture this component and read
     * nothing until get() runs.
     */
    private void initialize(AppModule appModuleParam, final Application application) {
        this.mainActivityBuilderProvider = new Provider<MainActivityInjector.Builder>() {
            @Override
            public MainActivityInjector.Builder get() {
                // A fresh builder per request, so two MainActivity instances never share a
                // subcomponent or its fragment builder providers.
                return new AppComponent.MainActivitySubcomponentBuilder();
            }
        };

        this.loginActivityBuilderProvider = new Provider<LoginActivityInjector.Builder>() {
            @Override
            public LoginActivityInjector.Builder get() {
                return new AppComponent.LoginActivitySubcomponentBuilder();
            }
        };

        this.messagingServiceBuilderProvider = new Provider<FirebaseMessagingServiceInjector.Builder>() {
            @Override
            public FirebaseMessagingServiceInjector.Builder get() {
                return new AppComponent.MessagingServiceSubcomponentBuilder();
            }
        };

        // Built from the module alone. The cached instance is the router set on both activities
        // and on RegistrationFragment.
        this.authInterceptorProvider = DoubleCheck.provider(ResourceFactory.create(appModuleParam));

        // Must be assigned before the next statement, which passes this field to the API service
        // factory.
        this.httpClientProvider = DoubleCheck.provider(RetrofitFactory.create(appModuleParam));

        // Because the client provider is cached, every ApiService consumer in this component calls
        // through the same OkHttpClient instance.
        this.registrationProvider = DoubleCheck.provider(ApiServiceFactory.create(appModuleParam, this.httpClientProvider));

        // One SchedulerProvider is shared by every presenter built here.
        this.dispatcherProvider = DoubleCheck.provider(ConfigFactory.create(appModuleParam));

        this.schedulerProvider = DoubleCheck.provider(RepositoryFactory.create(appModuleParam));

        this.analyticsProvider = DoubleCheck.provider(PreferencesFactory.create(appModuleParam));

    }

    /**
     * Installs the top-level three-entry dispatcher on the application and returns the same
     * instance.
     */
    private GlobalApplication injectApplication(GlobalApplication instance) {
        ApplicationInjector.setApplicationCallback(instance, androidInjector());
        return instance;
    }

    /**
     * After this returns, the application holds a dispatcher that can build subcomponents for
     * MainActivity, LoginActivity and the messaging service.
     */
    @Override
    public void inject(GlobalApplication application) {
        injectApplication(application);
    }

    /**
     * Called by the dispatcher with the LoginActivity being injected. Preconditions.checkNotNull
     * throws NullPointerException on null, so no subcomponent is created for a null activity.
     */
    private final class LoginActivitySubcomponentBuilder implements LoginActivityInjector.Builder {
        @Override
        public LoginActivityInjector create(LoginActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AppComponent.LoginActivitySubcomponent(activity);
        }
    }

    /**
     * Subcomponent for one LoginActivity instance. It adds providers for two fragment builders on
     * top of the application's three bindings.
     */
    private final class LoginActivitySubcomponent implements LoginActivityInjector {
        /**
         * Unscoped, like the parent's builder providers: each fragment injection gets a new
         * builder and a new subcomponent.
         */
        private Provider<RegistrationInjector.Builder> registrationFragmentBuilderProvider;

        private Provider<ForgotPasswordInjector.Builder> forgotPasswordFragmentBuilderProvider;

        private LoginActivitySubcomponent(LoginActivity activity) {
            initialize(activity);
        }

        /**
         * Typed for Fragment, but built from the same five-entry map as androidInjector(). Each
         * call creates a new dispatcher.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        /**
         * Copies the parent's three bindings, so this dispatcher still resolves activities and the
         * service, and adds RegistrationFragment and ForgotPasswordFragment. Any other fragment
         * class, including those bound in MainActivitySubcomponent, has no entry here, and the
         * dispatcher rejects it with an exception.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(5).put(MainActivity.class, (Provider) AppComponent.this.mainActivityBuilderProvider).put(LoginActivity.class, (Provider) AppComponent.this.loginActivityBuilderProvider).put(MyFirebaseMessagingService.class, (Provider) AppComponent.this.messagingServiceBuilderProvider).put(RegistrationFragment.class, (Provider) this.registrationFragmentBuilderProvider).put(ForgotPasswordFragment.class, (Provider) this.forgotPasswordFragmentBuilderProvider).build();
        }

        /**
         * Only stores the two builder providers; nothing is built until a fragment of the matching
         * class is injected.
         */
        private void initialize(LoginActivity activity) {
            this.registrationFragmentBuilderProvider = new Provider<RegistrationInjector.Builder>() {
                @Override
                public RegistrationInjector.Builder get() {
                    return new AppComponent.LoginActivitySubcomponent.RegistrationFragmentSubcomponentBuilder();
                }
            };

            this.forgotPasswordFragmentBuilderProvider = new Provider<ForgotPasswordInjector.Builder>() {
                @Override
                public ForgotPasswordInjector.Builder get() {
                    return new AppComponent.LoginActivitySubcomponent.ForgotPasswordFragmentSubcomponentBuilder();
                }
            };

        }

        /**
         * Sets four members. The first two are the child fragment injector, through the shared
         * activity base helper, and the activity's own android injector, from two separate
         * androidInjector() calls. Each call yields a distinct dispatcher object with identical
         * bindings. The last two are the fragment injector and the router, taken from the cached
         * AuthInterceptor.
         */
        private LoginActivity injectActivity(LoginActivity instance) {
            ActivityInjector.setChildFragmentInjector(instance, androidInjector());
            LoginActivityMembersInjector.setAndroidInjector(instance, androidInjector());
            LoginActivityMembersInjector.setFragmentInjector(instance, fragmentInjector());
            LoginActivityMembersInjector.setRouter(instance, AppComponent.this.authInterceptorProvider.get());
            return instance;
        }

        @Override
        public void inject(LoginActivity activity) {
            injectActivity(activity);
        }

        /**
         * Rejects a null fragment, then pairs it with a new RegistrationModule, so each fragment
         * instance gets its own module object.
         */
        private final class RegistrationFragmentSubcomponentBuilder implements RegistrationInjector.Builder {
            @Override
            public RegistrationInjector create(RegistrationFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppComponent.LoginActivitySubcomponent.RegistrationFragmentSubcomponent(new RegistrationModule(), fragment);
            }
        }

        /**
         * Same null check as the registration builder, with a new ForgotPasswordModule per
         * fragment instance.
         */
        private final class ForgotPasswordFragmentSubcomponentBuilder implements ForgotPasswordInjector.Builder {
            @Override
            public ForgotPasswordInjector create(ForgotPasswordFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppComponent.LoginActivitySubcomponent.ForgotPasswordFragmentSubcomponent(new ForgotPasswordModule(), fragment);
            }
        }

        /**
         * Keeps only the module. The fragment argument is not stored, because inject receives it
         * again.
         */
        private final class RegistrationFragmentSubcomponent implements RegistrationInjector {
            private final RegistrationModule registrationModule;

            private RegistrationFragmentSubcomponent(RegistrationModule registrationModuleParam, RegistrationFragment fragment) {
                this.registrationModule = registrationModuleParam;
            }

            /**
             * Every call builds a new RegistrationInteractor from this module and the shared
             * ApiService.
             */
            private RegistrationInteractor getRegistrationInteractor() {
                return RegistrationModelProvider.provideRegistrationModel(this.registrationModule, AppComponent.this.registrationProvider.get());
            }

            /**
             * Calls getRegistrationInteractor itself, so each presenter gets its own interactor.
             * The scheduler provider and the CompositeDisposable are the app-wide cached
             * instances.
             */
            private RegistrationPresenter<RegistrationView, RegistrationInteractor> getRegistrationPresenter() {
                return RegistrationPresenterProvider.provideRegistrationPresenter(this.registrationModule, getRegistrationInteractor(), AppComponent.this.dispatcherProvider.get(), AppComponent.this.schedulerProvider.get());
            }

            /**
             * Child fragments of a RegistrationFragment resolve through the owning LoginActivity's
             * five-entry dispatcher. The router and navigator come from the application's cached
             * providers, and the presenter is assembled last, when setPresenter is called.
             */
            private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
                FragmentInjector.setChildFragmentInjector(instance, LoginActivitySubcomponent.this.androidInjector());
                RegistrationFragmentInjector.setRouter(instance, AppComponent.this.authInterceptorProvider.get());
                RegistrationFragmentInjector.setNavigator(instance, AppComponent.this.analyticsProvider.get());
                RegistrationFragmentInjector.setPresenter(instance, getRegistrationPresenter());
                return instance;
            }

            /**
             * Trace for a RegistrationFragment: the LoginActivity dispatcher finds
             * RegistrationFragment.class, calls registrationFragmentBuilderProvider.get() for a
             * new builder, create builds this subcomponent with a new module, and this method then
             * sets the four members above.
             */
            @Override
            public void inject(RegistrationFragment activity) {
                injectRegistrationFragment(activity);
            }
        }

        /**
         * Same shape as the registration subcomponent, but it sets only the child injector and the
         * presenter: no router and no navigator.
         */
        private final class ForgotPasswordFragmentSubcomponent implements ForgotPasswordInjector {
            private final ForgotPasswordModule forgotPasswordModule;

            private ForgotPasswordFragmentSubcomponent(ForgotPasswordModule forgotPasswordModuleParam, ForgotPasswordFragment fragment) {
                this.forgotPasswordModule = forgotPasswordModuleParam;
            }

            /**
             * Every call builds a new ForgotPasswordByAccountInteractor from the module and the
             * shared ApiService.
             */
            private ForgotPasswordByAccountInteractor getForgotPasswordByAccountInteractor() {
                return ForgotPasswordModelProvider.provideForgotPasswordModel(this.forgotPasswordModule, AppComponent.this.registrationProvider.get());
            }

            /**
             * Each presenter gets its own interactor, plus the shared scheduler provider and
             * CompositeDisposable.
             */
            private ForgotPasswordPresenter<ForgotPasswordView, ForgotPasswordByAccountInteractor> getForgotPasswordPresenter() {
                return ForgotPasswordPresenterProvider.provideForgotPasswordPresenter(this.forgotPasswordModule, getForgotPasswordByAccountInteractor(), AppComponent.this.dispatcherProvider.get(), AppComponent.this.schedulerProvider.get());
            }

            /**
             * The presenter is set through PresenterAssigner instead of a per-fragment members
             * injector. The child injector again comes from the LoginActivity dispatcher.
             */
            private ForgotPasswordFragment injectForgotPasswordFragment(ForgotPasswordFragment instance) {
                FragmentInjector.setChildFragmentInjector(instance, LoginActivitySubcomponent.this.androidInjector());
                PresenterAssigner.assignPresenter(instance, getForgotPasswordPresenter());
                return instance;
            }

            @Override
            public void inject(ForgotPasswordFragment activity) {
                injectForgotPasswordFragment(activity);
            }
        }
    }

    /**
     * Same null check as the login builder. The returned subcomponent creates its seven fragment
     * builder providers in its constructor.
     */
    private final class MainActivitySubcomponentBuilder implements MainActivityInjector.Builder {
        @Override
        public MainActivityInjector create(MainActivity activity) {
            Preconditions.checkNotNull(activity);
            return new AppComponent.MainActivitySubcomponent(activity);
        }
    }

    /**
     * Subcomponent for one MainActivity instance. Which fragment each builder provider serves is
     * fixed only by injectorMap; for example, statementBuilderProvider is keyed by
     * FavouriteDocumentsFragment and profileBuilderProvider by WorkDocumentsFragment.
     */
    private final class MainActivitySubcomponent implements MainActivityInjector {
        private Provider<StatementInjector.Builder> statementBuilderProvider;

        private Provider<SettingsInjector.Builder> settingsBuilderProvider;

        private Provider<ReportInjector.Builder> reportBuilderProvider;

        private Provider<CardLimitInjector.Builder> cardLimitBuilderProvider;

        private Provider<TransferInjector.Builder> transferBuilderProvider;

        private Provider<PaymentInjector.Builder> paymentBuilderProvider;

        private Provider<ProfileInjector.Builder> profileBuilderProvider;

        private MainActivitySubcomponent(MainActivity activity) {
            initialize(activity);
        }

        /**
         * Typed for Fragment but uses the same ten-entry map as androidInjector(). Each call
         * creates a new dispatcher.
         */
        private DispatchingAndroidInjector<Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        private DispatchingAndroidInjector<Object> androidInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(injectorMap(), Collections.emptyMap());
        }

        /**
         * Ten entries: the three application bindings plus seven fragment classes. Trace for a
         * CardLimitFragment: the lookup finds CardLimitFragment.class, and
         * cardLimitBuilderProvider.get() returns a new CardLimitSubcomponentBuilder. Its create
         * makes a CardLimitSubcomponent with a new CardLimitModule, and inject then sets the child
         * injector and a presenter built from a new CardLimitInteractor.
         */
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
            return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(10).put(MainActivity.class, (Provider) AppComponent.this.mainActivityBuilderProvider).put(LoginActivity.class, (Provider) AppComponent.this.loginActivityBuilderProvider).put(MyFirebaseMessagingService.class, (Provider) AppComponent.this.messagingServiceBuilderProvider).put(FavouriteDocumentsFragment.class, (Provider) this.statementBuilderProvider).put(P2pTransferFragment.class, (Provider) this.settingsBuilderProvider).put(CreateDemandFragment.class, (Provider) this.reportBuilderProvider).put(CardLimitFragment.class, (Provider) this.cardLimitBuilderProvider).put(PfmFragment.class, (Provider) this.transferBuilderProvider).put(DepositDemandFragment.class, (Provider) this.paymentBuilderProvider).put(WorkDocumentsFragment.class, (Provider) this.profileBuilderProvider).build();
        }

        /**
         * Each provider's get() creates a new builder. None of the seven builds anything until a
         * fragment of its mapped class is injected.
         */
        private void initialize(MainActivity activity) {
            this.statementBuilderProvider = new Provider<StatementInjector.Builder>() {
                @Override
                public StatementInjector.Builder get() {
                    return new AppComponent.MainActivitySubcomponent.StatementSubcomponentBuilder();
                }
            };

            this.settingsBuilderProvider = new Provider<SettingsInjector.Builder>() {
                @Override
                public SettingsInjector.Builder get() {
                    return new AppComponent.MainActivitySubcomponent.SettingsSubcomponentBuilder();
                }
            };

            this.reportBuilderProvider = new Provider<ReportInjector.Builder>() {
                @Override
                public ReportInjector.Builder get() {
                    return new AppComponent.MainActivitySubcomponent.ReportSubcomponentBuilder();
                }
            };

            this.cardLimitBuilderProvider = new Provider<CardLimitInjector.Builder>() {
                @Override
                public CardLimitInjector.Builder get() {
                    return new AppComponent.MainActivitySubcomponent.CardLimitSubcomponentBuilder();
                }
            };

            this.transferBuilderProvider = new Provider<TransferInjector.Builder>() {
                @Override
                public TransferInjector.Builder get() {
                    return new AppComponent.MainActivitySubcomponent.TransferSubcomponentBuilder();
                }
            };

            this.paymentBuilderProvider = new Provider<PaymentInjector.Builder>() {
                @Override
                public PaymentInjector.Builder get() {
                    return new AppComponent.MainActivitySubcomponent.PaymentSubcomponentBuilder();
                }
            };

            this.profileBuilderProvider = new Provider<ProfileInjector.Builder>() {
                @Override
                public ProfileInjector.Builder get() {
                    return new AppComponent.MainActivitySubcomponent.ProfileSubcomponentBuilder();
                }
            };

        }

        /**
         * Same four setters as LoginActivitySubcomponent.injectActivity, but backed by the
         * ten-entry map. The router again comes from the cached AuthInterceptor.
         */
        private MainActivity injectActivity(MainActivity instance) {
            ActivityInjector.setChildFragmentInjector(instance, androidInjector());
            MainActivityMembersInjector.setAndroidInjector(instance, androidInjector());
            MainActivityMembersInjector.setFragmentInjector(instance, fragmentInjector());
            MainActivityMembersInjector.setRouter(instance, AppComponent.this.authInterceptorProvider.get());
            return instance;
        }

        @Override
        public void inject(MainActivity activity) {
            injectActivity(activity);
        }

        /**
         * Pairs a FavouriteDocumentsFragment with a new TransfersModule. The module passed here
         * decides which model and presenter providers StatementSubcomponent uses.
         */
        private final class StatementSubcomponentBuilder implements StatementInjector.Builder {
            @Override
            public StatementInjector create(FavouriteDocumentsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppComponent.MainActivitySubcomponent.StatementSubcomponent(new TransfersModule(), fragment);
            }
        }

        /**
         * Pairs a P2pTransferFragment with a new StatementModule.
         */
        private final class SettingsSubcomponentBuilder implements SettingsInjector.Builder {
            @Override
            public SettingsInjector create(P2pTransferFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppComponent.MainActivitySubcomponent.SettingsSubcomponent(new StatementModule(), fragment);
            }
        }

        /**
         * Pairs a CreateDemandFragment with a new PaymentsModule.
         */
        private final class ReportSubcomponentBuilder implements ReportInjector.Builder {
            @Override
            public ReportInjector create(CreateDemandFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppComponent.MainActivitySubcomponent.ReportSubcomponent(new PaymentsModule(), fragment);
            }
        }

        /**
         * Pairs a CardLimitFragment with a new CardLimitModule.
         */
        private final class CardLimitSubcomponentBuilder implements CardLimitInjector.Builder {
            @Override
            public CardLimitInjector create(CardLimitFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppComponent.MainActivitySubcomponent.CardLimitSubcomponent(new CardLimitModule(), fragment);
            }
        }

        /**
         * Pairs a PfmFragment with a new ReceiptsModule.
         */
        private final class TransferSubcomponentBuilder implements TransferInjector.Builder {
            @Override
            public TransferInjector create(PfmFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppComponent.MainActivitySubcomponent.TransferSubcomponent(new ReceiptsModule(), fragment);
            }
        }

        /**
         * Pairs a DepositDemandFragment with a new ProfileModule.
         */
        private final class PaymentSubcomponentBuilder implements PaymentInjector.Builder {
            @Override
            public PaymentInjector create(DepositDemandFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppComponent.MainActivitySubcomponent.PaymentSubcomponent(new ProfileModule(), fragment);
            }
        }

        /**
         * Pairs a WorkDocumentsFragment with a new BillsModule.
         */
        private final class ProfileSubcomponentBuilder implements ProfileInjector.Builder {
            @Override
            public ProfileInjector create(WorkDocumentsFragment fragment) {
                Preconditions.checkNotNull(fragment);
                return new AppComponent.MainActivitySubcomponent.ProfileSubcomponent(new BillsModule(), fragment);
            }
        }

        /**
         * Serves FavouriteDocumentsFragment. The interactor and presenter come from
         * TransferModelProvider and TransferPresenterProvider applied to the TransfersModule.
         */
        private final class StatementSubcomponent implements StatementInjector {
            private final TransfersModule transfersModule;

            private StatementSubcomponent(TransfersModule transfersModuleParam, FavouriteDocumentsFragment fragment) {
                this.transfersModule = transfersModuleParam;
            }

            /**
             * Every call builds a new FavouritesInteractor from the module and the shared
             * ApiService.
             */
            private FavouritesInteractor getTransferInteractor() {
                return TransferModelProvider.provideTransferModel(this.transfersModule, AppComponent.this.registrationProvider.get());
            }

            /**
             * Each presenter wraps its own interactor and shares the app-wide scheduler provider
             * and CompositeDisposable.
             */
            private FavouritePresenter<FavouritesView, FavouritesInteractor> getFavouritePresenter() {
                return TransferPresenterProvider.provideTransferPresenter(this.transfersModule, getTransferInteractor(), AppComponent.this.dispatcherProvider.get(), AppComponent.this.schedulerProvider.get());
            }

            /**
             * The child fragment injector is the owning MainActivity's dispatcher, so nested
             * fragments can only be the seven fragment classes mapped there.
             */
            private FavouriteDocumentsFragment injectFavouriteDocumentsFragment(FavouriteDocumentsFragment instance) {
                FragmentInjector.setChildFragmentInjector(instance, MainActivitySubcomponent.this.androidInjector());
                FavouriteDocumentsFragmentInjector.injectPresenter(instance, getFavouritePresenter());
                return instance;
            }

            @Override
            public void inject(FavouriteDocumentsFragment favouritesFragment) {
                injectFavouriteDocumentsFragment(favouritesFragment);
            }
        }

        /**
         * Serves P2pTransferFragment, using StatementModelProvider and StatementPresenterProvider
         * with the StatementModule.
         */
        private final class SettingsSubcomponent implements SettingsInjector {
            private final StatementModule statementModule;

            private SettingsSubcomponent(StatementModule statementModuleParam, P2pTransferFragment fragment) {
                this.statementModule = statementModuleParam;
            }

            /**
             * Every call builds a new TransferInteractor from the module and the shared
             * ApiService.
             */
            private TransferInteractor getTransferInteractor() {
                return StatementModelProvider.provideStatementModel(this.statementModule, AppComponent.this.registrationProvider.get());
            }

            private TransferPresenter<TransferView, TransferInteractor> getTransferPresenter() {
                return StatementPresenterProvider.provideStatementPresenter(this.statementModule, getTransferInteractor(), AppComponent.this.dispatcherProvider.get(), AppComponent.this.schedulerProvider.get());
            }

            /**
             * Sets the child injector first, then binds a newly built TransferPresenter.
             */
            private P2pTransferFragment injectP2pTransferFragment(P2pTransferFragment instance) {
                FragmentInjector.setChildFragmentInjector(instance, MainActivitySubcomponent.this.androidInjector());
                TransferPresenterBinder.bindPresenter(instance, getTransferPresenter());
                return instance;
            }

            @Override
            public void inject(P2pTransferFragment transferFragment) {
                injectP2pTransferFragment(transferFragment);
            }
        }

        /**
         * Serves CreateDemandFragment, using the payment providers with the PaymentsModule.
         */
        private final class ReportSubcomponent implements ReportInjector {
            private final PaymentsModule paymentsModule;

            private ReportSubcomponent(PaymentsModule paymentsModuleParam, CreateDemandFragment fragment) {
                this.paymentsModule = paymentsModuleParam;
            }

            /**
             * Every call builds a new DepositService from the module and the shared ApiService.
             */
            private DepositService getDepositService() {
                return PaymentModelProvider.providePaymentModel(this.paymentsModule, AppComponent.this.registrationProvider.get());
            }

            private DepositMvpPresenter<DepositView2, DepositService> getDepositPresenter() {
                return PaymentPresenterProvider.providePaymentPresenter(this.paymentsModule, getDepositService(), AppComponent.this.dispatcherProvider.get(), AppComponent.this.schedulerProvider.get());
            }

            /**
             * Sets the child injector, then a newly built deposit presenter.
             */
            private CreateDemandFragment injectCreateDemandFragment(CreateDemandFragment instance) {
                FragmentInjector.setChildFragmentInjector(instance, MainActivitySubcomponent.this.androidInjector());
                CreateDemandFragmentInjector.setPresenter(instance, getDepositPresenter());
                return instance;
            }

            @Override
            public void inject(CreateDemandFragment paymentFragment) {
                injectCreateDemandFragment(paymentFragment);
            }
        }

        /**
         * Serves CardLimitFragment, using the card-limit providers with the CardLimitModule.
         */
        private final class CardLimitSubcomponent implements CardLimitInjector {
            private final CardLimitModule cardLimitModule;

            private CardLimitSubcomponent(CardLimitModule cardLimitModuleParam, CardLimitFragment fragment) {
                this.cardLimitModule = cardLimitModuleParam;
            }

            /**
             * Every call builds a new CardLimitInteractor from the module and the shared
             * ApiService.
             */
            private CardLimitInteractor getCardLimitInteractor() {
                return CardLimitModelProvider.provideCardLimitModel(this.cardLimitModule, AppComponent.this.registrationProvider.get());
            }

            private LimitPresenter<CardLimitView, CardLimitInteractor> getLimitPresenter() {
                return CardLimitPresenterProvider.providePresenter(this.cardLimitModule, getCardLimitInteractor(), AppComponent.this.dispatcherProvider.get(), AppComponent.this.schedulerProvider.get());
            }

            /**
             * Sets the child injector, then binds a newly built LimitPresenter.
             */
            private CardLimitFragment injectCardLimitFragment(CardLimitFragment instance) {
                FragmentInjector.setChildFragmentInjector(instance, MainActivitySubcomponent.this.androidInjector());
                CardLimitFragmentInjector.bindPresenter(instance, getLimitPresenter());
                return instance;
            }

            @Override
            public void inject(CardLimitFragment cardLimitFragment) {
                injectCardLimitFragment(cardLimitFragment);
            }
        }

        /**
         * Serves PfmFragment, using the receipts providers with the ReceiptsModule.
         */
        private final class TransferSubcomponent implements TransferInjector {
            private final ReceiptsModule receiptsModule;

            private TransferSubcomponent(ReceiptsModule receiptsModuleParam, PfmFragment fragment) {
                this.receiptsModule = receiptsModuleParam;
            }

            /**
             * Every call builds a new DepositDataApi from the module and the shared ApiService.
             */
            private DepositDataApi getDepositDataApi() {
                return ReceiptsModelProvider.provideReceiptsModel(this.receiptsModule, AppComponent.this.registrationProvider.get());
            }

            private ItemMvpPresenter<ItemView, DepositDataApi> getItemPresenter() {
                return ReceiptsPresenterProvider.provideReceiptsPresenter(this.receiptsModule, getDepositDataApi(), AppComponent.this.dispatcherProvider.get(), AppComponent.this.schedulerProvider.get());
            }

            /**
             * Sets the child injector, then a newly built ItemMvpPresenter.
             */
            private PfmFragment injectPfmFragment(PfmFragment instance) {
                FragmentInjector.setChildFragmentInjector(instance, MainActivitySubcomponent.this.androidInjector());
                PfmFragmentInjector.injectPresenter(instance, getItemPresenter());
                return instance;
            }

            @Override
            public void inject(PfmFragment transactionFragment) {
                injectPfmFragment(transactionFragment);
            }
        }

        /**
         * Serves DepositDemandFragment, using the profile providers with the ProfileModule.
         */
        private final class PaymentSubcomponent implements PaymentInjector {
            private final ProfileModule profileModule;

            private PaymentSubcomponent(ProfileModule profileModuleParam, DepositDemandFragment fragment) {
                this.profileModule = profileModuleParam;
            }

            /**
             * Every call builds a new DepositInteractor from the module and the shared ApiService.
             */
            private DepositInteractor getDepositInteractor() {
                return ProfileModelProvider.provideProfileModel(this.profileModule, AppComponent.this.registrationProvider.get());
            }

            private DepositDemandPresenter<DepositDemandView, DepositInteractor> getDepositDemandPresenter() {
                return ProfilePresenterProvider.provideProfilePresenter(this.profileModule, getDepositInteractor(), AppComponent.this.dispatcherProvider.get(), AppComponent.this.schedulerProvider.get());
            }

            /**
             * Sets the child injector, then a newly built DepositDemandPresenter.
             */
            private DepositDemandFragment injectDepositDemandFragment(DepositDemandFragment instance) {
                FragmentInjector.setChildFragmentInjector(instance, MainActivitySubcomponent.this.androidInjector());
                DemandPresenterInjector.injectPresenter(instance, getDepositDemandPresenter());
                return instance;
            }

            @Override
            public void inject(DepositDemandFragment paymentFragment) {
                injectDepositDemandFragment(paymentFragment);
            }
        }

        /**
         * Serves WorkDocumentsFragment, using the bill providers with the BillsModule.
         */
        private final class ProfileSubcomponent implements ProfileInjector {
            private final BillsModule billsModule;

            private ProfileSubcomponent(BillsModule billsModuleParam, WorkDocumentsFragment fragment) {
                this.billsModule = billsModuleParam;
            }

            /**
             * Every call builds a new FavouriteTransferInteractor from the module and the shared
             * ApiService.
             */
            private FavouriteTransferInteractor getFavouriteTransferInteractor() {
                return BillModelProvider.provideBillModel(this.billsModule, AppComponent.this.registrationProvider.get());
            }

            private CategoryPresenter<CategoryView, FavouriteTransferInteractor> getCategoryPresenter() {
                return BillPresenterProvider.provideBillPresenter(this.billsModule, getFavouriteTransferInteractor(), AppComponent.this.dispatcherProvider.get(), AppComponent.this.schedulerProvider.get());
            }

            /**
             * Sets the child injector, then binds a newly built CategoryPresenter.
             */
            private WorkDocumentsFragment injectWorkDocumentsFragment(WorkDocumentsFragment instance) {
                FragmentInjector.setChildFragmentInjector(instance, MainActivitySubcomponent.this.androidInjector());
                WorkDocumentsFragmentInjector.bindPresenter(instance, getCategoryPresenter());
                return instance;
            }

            @Override
            public void inject(WorkDocumentsFragment billFragment) {
                injectWorkDocumentsFragment(billFragment);
            }
        }
    }

    /**
     * Rejects a null service, then pairs it with a new SettingsModule, so each service instance
     * gets its own subcomponent.
     */
    private final class MessagingServiceSubcomponentBuilder implements FirebaseMessagingServiceInjector.Builder {
        @Override
        public FirebaseMessagingServiceInjector create(MyFirebaseMessagingService service) {
            Preconditions.checkNotNull(service);
            return new AppComponent.MessagingServiceSubcomponent(new SettingsModule(), service);
        }
    }

    /**
     * Unlike the activity and fragment subcomponents, this one has no dispatcher and sets no child
     * injector; the service only receives a presenter.
     */
    private final class MessagingServiceSubcomponent implements FirebaseMessagingServiceInjector {
        private final SettingsModule settingsModule;

        private MessagingServiceSubcomponent(SettingsModule settingsModuleParam, MyFirebaseMessagingService service) {
            this.settingsModule = settingsModuleParam;
        }

        /**
         * Every call builds a new DeleteInteractor from the SettingsModule and the shared
         * ApiService.
         */
        private DeleteInteractor getDeleteInteractor() {
            return SettingsModelProvider.provideSettingsModel(this.settingsModule, AppComponent.this.registrationProvider.get());
        }

        /**
         * The presenter shares the app-wide scheduler provider and CompositeDisposable with every
         * presenter built for activities and fragments.
         */
        private DeletePresenter<DeleteView, DeleteInteractor> getDeletePresenter() {
            return SettingsPresenterProvider.provideSettingsPresenter(this.settingsModule, getDeleteInteractor(), AppComponent.this.dispatcherProvider.get(), AppComponent.this.schedulerProvider.get());
        }

        private MyFirebaseMessagingService injectService(MyFirebaseMessagingService instance) {
            MyFirebaseMessagingServiceInjector.injectPresenter(instance, getDeletePresenter());
            return instance;
        }

        @Override
        public void inject(MyFirebaseMessagingService firebaseMessagingService) {
            injectService(firebaseMessagingService);
        }
    }

    /**
     * Static, so it holds no component reference. It only keeps the Application until build().
     */
    private static final class AppComponentBuilder implements ApplicationComponent.Builder {
        private Application application;

        /**
         * Preconditions.checkNotNull throws NullPointerException at once, so a null application is
         * rejected here rather than at build().
         */
        public AppComponentBuilder application(Application application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public ApplicationComponent build() {
            // Throws IllegalStateException if neither application() nor setApplication() was
            // called. Otherwise each build() call creates a separate component with a new
            // AppModule and its own cached singletons.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            return new AppComponent(new AppModule(), this.application);
        }

        @Override
        public Builder setApplication(Application application) {
            application(application);
            return this;
        }
    }
}
