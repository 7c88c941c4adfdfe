/*
 * Builds and holds the app's object graph from one ApplicationContextModule. Nested builders and
 * component classes serve Hilt's runtime at the activity-retained, activity, fragment, view model
 * and service levels, and each calls back into the outer class. App-wide objects sit in volatile
 * fields filled under one shared lock; other bindings are private methods that build a new object
 * on each call. A type with no method of its own goes through construct, which first asks provided
 * for what the component supplies itself and otherwise calls the type's widest public constructor
 * by reflection, building each parameter the same way. View models come from getHiltViewModelMap,
 * whose providers hand the current SavedStateHandle to provided through a shared field before
 * building.
 */
package au.com.sollatra.globalapp;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.auth.di.AuthModule;
import app.auth.session.AuthSessionStore;
import app.network.upgrade.NetworkUpgradeModule;
import app.network2.RetailApiModule;
import app.permissions2.PermissionRejectionPrefs;
import app.permissions2.PermissionRejectionStore;
import app.remoteconfig.RemoteConfigManager;
import au.com.sollatra.authentication.base.AuthenticationInitializer;
import au.com.sollatra.authentication.base.AuthenticationOrchestrator;
import au.com.sollatra.authentication.manager.AuthStateManager;
import au.com.sollatra.authentication.manager.SessionManager;
import au.com.sollatra.authentication.manager.TokenRefreshManager;
import au.com.sollatra.authentication.oauth.AuthorizationServiceProvider;
import au.com.sollatra.authentication.oauth.OAuthFlowCoordinator;
import au.com.sollatra.basemodule.tracking.AnalyticsTracker;
import au.com.sollatra.basemodule.tracking.EventLogger;
import au.com.sollatra.basemodule.tracking.LegacyEventLogger;
import au.com.sollatra.basemodule.util.enviroment.TypeModule;
import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeActivity;
import au.com.sollatra.globalapp.ui.forceUpgrade.ForceUpgradeActivityInjector;
import au.com.sollatra.globalapp.ui.preferences.ApiEndpointResolver;
import au.com.sollatra.retailbasemodule.api.data.retail.AppConfigApi;
import au.com.sollatra.retailbasemodule.api.data.retail.EmptyBodyInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.ModuleNameInterceptor;
import au.com.sollatra.retailbasemodule.api.data.retail.ToggleApi;
import au.com.sollatra.retailbasemodule.api.domain.interactor.globalIdentity.GlobalIdentityRepositoryImpl;
import au.com.sollatra.retailbasemodule.api.domain.interactor.settings.useCase.GetNewConfigUseCase;
import au.com.sollatra.retailbasemodule.featuretoggle.GlobalIdentityFeatureToggle;
import au.com.sollatra.retailbasemodule.viewmodel.ConfigViewModel;
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.galvaTor.GalvaTorBaseRepositoryImpl;
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository.PromptBaseRepositoryImpl;
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.sortMethods.repository.SortMethodBaseRepositoryImpl;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import au.com.sollatra.buyingmodule.ui.splash.SplashFragment;
import au.com.sollatra.buyingmodule.ui.splash.SplashFragmentComponent;
import au.com.sollatra.buyingmodule.ui.splash.SplashFragmentMembersInjector;
import app.network.di.NotificationModule;
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetMerlinNotificationsUseCase;
import au.com.sollatra.notificationsmodule.api.domain.usecase.GetUnreadNotificationsCoroutineUseCase;
import au.com.sollatra.notificationsmodule.notification.managers.NotificationListManager;
import app.detail.action.SelraNoMapper;
import app.network3.ConfigProvider;
import app.notification.service.NotificationClientConfig;
import au.com.sollatra.basemodule.AppConfig;
import au.com.sollatra.basemodule.api.utils.HeaderInterceptor;
import deeplink.DeepLinkApiImpl;
import deeplink.DeepLinkConfig;
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModel;
import au.com.sollatra.buyingmodule.ui.merlin.MerlinViewModelMembersInjector;
import merlin.action.mapper.MerlinActionMapper;
import merlin.action.mapper.MerlinTracker;
import au.com.sollatra.retailbasemodule.api.data.retail.RetailApi;
import auth3.EnvironmentOAuthConfig;
import config.ConfigRepository;
import config2.ConfigViewDataMapper;
import config2.EndpointHostsViewDataMapper;
import config2.FeatureToggleStore;
import config2.RetailCloudConfigsMapper;
import config2.SettingsItemViewDataMapper;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import storage.SecureTokenStorage;
import threading.AppSchedulerProvider;
import threading.DispatcherProvider;
import tracking.TrackingViewDataMapper;

/**
 * The app's Dagger component, written out by hand in the form Hilt's processor gives it: the
 * singleton component below, and nested in it the activity-retained, activity, fragment and view
 * model components that Hilt's runtime (ActivityComponentManager, FragmentComponentManager,
 * HiltViewModelFactory) reaches through EntryPoints.
 *
 * It injects only what the injectors of the start path need: the application, SplashActivity,
 * DeeplinkActivity, MainActivity, ForceUpgradeActivity and ConfigViewModel. SplashFragment (buying) is left out until it
 * compiles: FragmentCImpl then implements SplashFragmentComponent again, and its injectSplashFragment
 * calls SplashFragmentMembersInjector.injectFragment(splashFragment, permissionRejectionStore()). Each further screen's
 * injector is to be added to the component of its level (ActivityCImpl, FragmentCImpl) once the
 * screen compiles. Bindings are taken from the
 * modules in the tree; what a module marks unscoped is built anew for each injection, what it marks
 * a singleton (the auth coroutine scope) is kept here.
 */
public final class DaggerGlobalAppComponent extends ServiceComponentBase {

    /**
     * The only module the Builder requires; context() and the Application binding in provided read
     * the application from it on every request.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Created with the component and reused: every auth binding below goes through this one
     * AuthModule, including the coroutine scope, orchestrator and client builder providers.
     */
    private final AuthModule authModule = new AuthModule();

    /**
     * Supplies the retail OkHttpClient, the Retrofit and the config API service used by
     * retailRetrofit and configViewModel.
     */
    private final RetailApiModule retailApiModule = new RetailApiModule();

    /**
     * Filled on the first NotificationListManager request in provided and returned from then on.
     * MainActivity, the push service and any constructor built by construct that takes a manager
     * all receive this object.
     */
    private NotificationListManager notificationListManager;

    /**
     * Supplies the force-upgrade interceptor added to most clients below, and the scheduler
     * provider behind every DispatcherProvider.
     */
    private final NetworkUpgradeModule networkUpgradeModule = new NetworkUpgradeModule();

    /** The sell module's network module (app.di.api): the seller API's base URL and SellerApi. */
    private final app.di.api.CrashGuard crashGuard = new app.di.api.CrashGuard();

    /**
     * Guards creation of every volatile scoped field. Getters nest while holding it
     * (authSessionStore calls sessionManager; globalIdentityFeatureToggle calls featureToggleStore
     * and retailRetrofit). This works because a Java monitor can be re-entered by the thread that
     * already holds it.
     */
    private final Object lock = new Object();

    /**
     * Volatile, so the first, unlocked null check in each getter sees an object only once it is
     * fully built; after that, callers skip the lock.
     */
    private volatile CoroutineScope authCoroutineScope;

    private volatile SessionManager sessionManager;

    private volatile AuthSessionStore authSessionStore;

    private volatile AuthorizationServiceProvider authorizationServiceProvider;

    private volatile FeatureToggleStore featureToggleStore;

    /**
     * Built once by retailRetrofit(). The retail services, the ToggleApi, the config API and the
     * Merlin form clients are all made from this Retrofit.
     */
    private volatile Retrofit retailRetrofit;

    private volatile GlobalIdentityFeatureToggle globalIdentityFeatureToggle;

    /**
     * Private, so instances come only from Builder.build after its module check.
     */
    private DaggerGlobalAppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Rejected in the setter, so a null never reaches build; build's own check then fires
            // only when the setter was never called.
            if (applicationContextModule == null) {
                throw new NullPointerException("applicationContextModule");
            }
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        public DaggerGlobalAppComponent build() {
            // Stops a component without an application from being built, since nearly every
            // binding calls context().
            if (applicationContextModule == null) {
                throw new IllegalStateException(
                        ApplicationContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerGlobalAppComponent(applicationContextModule);
        }
    }

    // ---- singleton bindings ----

    private Context context() {
        // Read on every call rather than stored. Several bindings cast this Context to AppConfig
        // or Application, so those casts pass only if the module gives the application object
        // itself.
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    private CoroutineScope authCoroutineScope() {
        // Double-checked creation: once a value exists, the lock is never taken again. If two
        // threads both see null, the lock makes one wait, and the inner check stops the second
        // from making another scope.
        if (authCoroutineScope == null) {
            synchronized (lock) {
                if (authCoroutineScope == null) {
                    authCoroutineScope = authModule.provideCoroutineScope();
                }
            }
        }
        return authCoroutineScope;
    }

    private SessionManager sessionManager() {
        if (sessionManager == null) {
            synchronized (lock) {
                if (sessionManager == null) {
                    // Wraps a SecureTokenStorage over the auth module's token preferences. Because
                    // it is kept, every auth object below reads and writes through the same stored
                    // session.
                    sessionManager = new SessionManager(
                            new SecureTokenStorage(authModule.provideSecureTokenPrefs(context())));
                }
            }
        }
        return sessionManager;
    }

    private AuthSessionStore authSessionStore() {
        if (authSessionStore == null) {
            synchronized (lock) {
                if (authSessionStore == null) {
                    // sessionManager() is called while the lock is held; because the same thread
                    // can re-enter the lock, it can create the manager first, so the store and the
                    // orchestrators share one SessionManager.
                    authSessionStore = new AuthSessionStore(sessionManager());
                }
            }
        }
        return authSessionStore;
    }

    private AuthorizationServiceProvider authorizationServiceProvider() {
        if (authorizationServiceProvider == null) {
            synchronized (lock) {
                if (authorizationServiceProvider == null) {
                    // Built from the application context and kept, so every coordinator, refresh
                    // manager and initializer shares one provider.
                    authorizationServiceProvider = new AuthorizationServiceProvider(context());
                }
            }
        }
        return authorizationServiceProvider;
    }

    /** One store is both the FeatureReader and the FeatureWriter of the app. */
    private FeatureToggleStore featureToggleStore() {
        if (featureToggleStore == null) {
            synchronized (lock) {
                if (featureToggleStore == null) {
                    // provided() returns this same instance for both FeatureToggleStore and
                    // FeatureReader, and configViewModel and the global identity toggle take it
                    // too. A toggle written through one of them is what the others read.
                    featureToggleStore = new FeatureToggleStore();
                }
            }
        }
        return featureToggleStore;
    }

    private Retrofit retailRetrofit() {
        if (retailRetrofit == null) {
            synchronized (lock) {
                if (retailRetrofit == null) {
                    // The retail client gets three interceptors in this order: the module-name
                    // interceptor (built with false and null), the empty-body interceptor, then
                    // the force-upgrade interceptor made from the application context.
                    OkHttpClient client = retailApiModule.provideRetailOkHttpClient(
                            new ModuleNameInterceptor(false, null),
                            new EmptyBodyInterceptor(),
                            networkUpgradeModule.provideForceUpgradeInterceptor(context()));
                    // The Retrofit is kept; services made from it later by create or newBuilder
                    // reuse its client.
                    retailRetrofit = retailApiModule.provideRetailRetrofit(client);
                }
            }
        }
        return retailRetrofit;
    }

    // ---- unscoped bindings ----

    /** The ktor clients of the Merlin APIs (au.com.sollatra.network): Merlin headers, no logging. */
    private au.com.sollatra.network.config.NetworkConfig merlinNetworkConfig() {
        return new au.com.sollatra.network.config.NetworkConfig() {
            @Override
            public boolean isNetworkLogsEnabled() {
                // Logging stays off for every Merlin ktor client made from this config.
                return false;
            }

            @Override
            public okhttp3.Interceptor getInterceptor() {
                // Each getInterceptor call makes a new MerlinInterceptor built with true; the
                // executor factories add it to their OkHttpClient builder.
                return new au.com.sollatra.basemodule.api.data.interceptor.MerlinInterceptor(true);
            }
        };
    }

    private au.com.sollatra.network.config.NetworkApiExecutorFactory merlinExecutorFactory() {
        // The factory receives a function from a NetworkConfig to an OkHttpClient. This one starts
        // from a bare builder, so the client carries only the config's interceptor;
        // MerlinEditorialNetworkApi's factory starts from memberClientBuilder instead.
        return new au.com.sollatra.network.config.NetworkApiExecutorFactory(
                config -> new OkHttpClient.Builder().addInterceptor(config.getInterceptor()).build());
    }

    private String authUrl() {
        // A fresh resolver on every call. While one orchestrator is built, authUrl() is evaluated
        // several times: once for each config and initializer.
        return new ApiEndpointResolver().getUrl(TypeModule.GLOBAL_AUTH_API);
    }

    private EnvironmentOAuthConfig environmentOAuthConfig() {
        // Read once so the callback uri and the last argument share the same host. The callback
        // adds one path segment: a host path ending in /auth becomes one ending in /auth/callback.
        String authHost = authUrl();
        return new EnvironmentOAuthConfig(
                "YOUR_OAUTH_CLIENT_ID",
                "code",
                Uri.parse(authHost).buildUpon().appendPath("callback").build(),
                "openid profile email offline_access",
                Collections.<String, String>emptyMap(),
                Uri.parse(context().getPackageName() + ":/oauth2redirect"),
                authHost);
    }

    private AuthStateManager authStateManager() {
        // Unscoped: each call makes a new AuthStateManager from a new EnvironmentOAuthConfig, so
        // the coordinator, the refresh manager and each initializer hold separate instances.
        return authModule.provideOAuthConfigManager(environmentOAuthConfig());
    }

    private AuthenticationInitializer authenticationInitializer() {
        // Combines a fresh state manager with the kept scope, provider, session store and session
        // manager, so initializers built separately still share session state.
        return new AuthenticationInitializer(authUrl(), authCoroutineScope(), authStateManager(),
                authorizationServiceProvider(), authSessionStore(), sessionManager());
    }

    private AuthenticationOrchestrator authenticationOrchestrator() {
        // Each call builds a complete orchestrator. authenticationInitializer() runs twice here,
        // once for the TokenRefreshManager and once as the last argument, which gives two
        // initializers over the same kept session objects. The application, AuthResultActivity,
        // provided and each provideClientBuilder call all get their own orchestrator.
        return authModule.provideAuthenticationOrchestrator(
                context(),
                authUrl(),
                authSessionStore(),
                new OAuthFlowCoordinator(authCoroutineScope(), authStateManager(),
                        authorizationServiceProvider(), authSessionStore()),
                new TokenRefreshManager(authCoroutineScope(), authStateManager(),
                        authorizationServiceProvider(), authSessionStore(), authenticationInitializer()),
                authenticationInitializer());
    }

    private PermissionRejectionStore permissionRejectionStore() {
        // The Context is captured in a local so the lambda opens the preferences only when the
        // store first needs them. Each call makes a new store, but all of them open the same
        // private file, so saved rejections are seen by every holder.
        final Context context = context();
        return new PermissionRejectionPrefs(() -> context.getSharedPreferences(
                "permission_rejection_prefs", Context.MODE_PRIVATE));
    }

    /** One for the app: MainActivity resolves its availability once, and the screens that read it find it ready. */
    private GlobalIdentityFeatureToggle globalIdentityFeatureToggle() {
        // Double-checked like the others. While holding the lock it calls featureToggleStore() and
        // retailRetrofit(), creating them first if this is the earliest request.
        if (globalIdentityFeatureToggle == null) {
            synchronized (lock) {
                if (globalIdentityFeatureToggle == null) {
                    // The repository talks to a ToggleApi made from the shared retail Retrofit,
                    // and the toggle records its state in the shared FeatureToggleStore.
                    globalIdentityFeatureToggle = new GlobalIdentityFeatureToggle(featureToggleStore(),
                            new GlobalIdentityRepositoryImpl(retailRetrofit().create(ToggleApi.class)));
                }
            }
        }
        return globalIdentityFeatureToggle;
    }

    private ConfigViewModel configViewModel() {
        // ConfigViewModel is wired here explicitly rather than through construct;
        // getHiltViewModelMap maps its class to this method, and viewModelKeys lists it beside
        // VIEW_MODELS.
        AppConfigApi appConfigApi = retailApiModule.provideRetailApiService(retailRetrofit());
        DispatcherProvider dispatchers =
                networkUpgradeModule.provideSchedulerProvider(new AppSchedulerProvider());
        // The use case, repository and mappers are new for each view model; only
        // featureToggleStore() and the Retrofit behind appConfigApi are shared.
        return new ConfigViewModel(
                new GetNewConfigUseCase(new ConfigRepository(appConfigApi), dispatchers),
                new TrackingViewDataMapper(),
                new ConfigViewDataMapper(new SettingsItemViewDataMapper(),
                        new EndpointHostsViewDataMapper(), new RetailCloudConfigsMapper()),
                featureToggleStore());
    }

    // ---- constructor-injected classes ----

    /** The SavedStateHandle of the view model being built, for constructors that take one. */
    private SavedStateHandle viewModelSavedStateHandle;

    /** The screens' view models whose constructors take the graph's classes (beside ConfigViewModel). */
    private static final Class<?>[] VIEW_MODELS = {
            account.terms.TermsAndConditionsViewModel.class,
            app.bravotra.viewmodel.BravoTraViewModel.class,
            app.config4.SignUpViewModel.class,
            app.dordador.signin.GlobalSignInViewModel.class,
            au.com.sollatra.buyingmodule.ui.home.viewmodel.HomeViewModel.class,
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarViewModel.class,
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort.SavedCarSortDialogViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.viewmodel.MerlinEditorialViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.viewmodel.MerlinEnquiryFormViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.generic.MerlinGenericViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.home.viewmodel.MerlinHomeViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.lanviRa.MerlinLanviRaViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.listing.viewmodel.MerlinBuyResultViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.lorriTec.viewModel.MerlinLorriTecViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.mitigation.viewmodel.MerlinMitigationViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.refinement.viewmodel.MerlinBuySearchViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectViewModel.class,
            au.com.sollatra.buyingmodule.util.location.LocationViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellViewModel.class,
            au.com.sollatra.buyingmodule.ui.merlin.stockDetail.viewmodel.MerlinStockDetailsViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryViewModelDomestic.class,
            au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel.SellerProfileDetailsViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.detail.viewmodel.StockDetailViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.detail.welnobex.SyvoLioViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.RefinementViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.gardaVan.viewmodel.SearchViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.postalCode.PostCodeViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.selectStock.viewmodel.SelectStockViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.sortMethods.viewmodel.SortMethodViewModel.class,
            au.com.sollatra.buyingmodule.ui.tradein.viewmodel.TradeInValuationViewModel.class,
            au.com.sollatra.globalapp.ui.authentication.AuthenticationViewModel.class,
            au.com.sollatra.globalapp.ui.forceUpgrade.UpgradePromptViewModel.class,
            au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIViewModel.class,
            au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel.class,
            au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPaymentViewModel.class,
            au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdPostAddressPageViewModel.class,
            au.com.sollatra.integrations.permissions.PermissionPromptBottomSheetViewModel.class,
            au.com.sollatra.myaccountmodule.ui.base.viewModel.SignOutConfirmationViewModel.class,
            au.com.sollatra.myaccountmodule.ui.garage.listing.viewmodel.GarageViewModel.class,
            au.com.sollatra.myaccountmodule.ui.inbox.MyInboxViewModel.class,
            au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel.class,
            au.com.sollatra.myaccountmodule.ui.mycar.AddGarageVehicleViewModel.class,
            au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel.class,
            au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel.class,
            app.garage.GarageViewModel2.class,
            app.garage.EditDetailMyCarViewModel.class,
            app.questionnaire.viewmodel.QuestionnaireViewModel.class,
            au.com.sollatra.retailbasemodule.sectionview.enquiry.viewmodel.EnquiryFormDialogViewModel.class,
            au.com.sollatra.retailbasemodule.sectionview.sellevio.GalvaTorViewModel.class,
            barcode.BarCodeViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.email.viewmodel.SignInEmailViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.enter.viewmodel.EnterViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.viewmodel.ResetPasswordViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.viewModel.ResetPasswordMethodsViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.viewmodel.SecurityCodeViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.profile.email.EmailChangeViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.profile.email.EmailVerifyViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.profile.email.PasswordConfirmViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeViewModel.class,
            com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorViewModel.class,
            enquiry.EnquiryViewModel.class,
            greet.GreetViewModel.class,
            odometer2.OdometerViewModel.class,
            odometer3.VehiclesViewModel.class,
            onboarding.viewmodel.OnBoardingViewModel.class,
            profile.phonenumber.PhoneNumberViewModel.class,
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModel.class,
            au.com.sollatra.globalsellmodule.viewmodel.UploadMediaViewModel.class,
            app.flags.VideoUploadViewModel.class,
            au.com.sollatra.globalsellmodule.viewmodel.ManageAdsViewModel.class,
            au.com.sollatra.globalsellmodule.viewmodel.SellMyVehicleViewModel.class,
            au.com.sollatra.globalsellmodule.viewmodel.PromoCodeViewModel.class,
            au.com.sollatra.globalsellmodule.viewmodel.SellerCreateAdSelectUpsellViewModel.class,
            au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListViewModel.class,
            com.sollatra.hmc.ui.viewModel.HMCPageViewModel.class,
            au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchViewModel.class,
    };

    /** The classes bound to the interfaces that constructors ask for (what the modules' @Binds give). */
    private static final Class<?>[] IMPLEMENTATIONS = {
            SortMethodBaseRepositoryImpl.class,
            PromptBaseRepositoryImpl.class,
            GalvaTorBaseRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.home.repository.HomeBaseRepositoryImpl.class,
            com.sollatra.au.globalmembershipapilib.data.GlobalSignInDataRepository.class,
            app.detail.action.SelraNoRouter.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.refinement.repository.RefinementBaseRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.repository.SavedSearchBaseRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.select.repository.SelectBaseRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.repository.DetailBaseRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.mediagallery.repository.MediaGalleryBaseRepositoryImpl.class,
            app.sms2.SmsVerificationRepository.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.repository.TradeInValuationBaseRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.tradein.repository.UpdateOptInBaseRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.syvolio.repository.WelnoBexBaseRepositoryImp.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.mitigation.repository.MerlinMitigationRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.search.repository.MerlinSearchRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.locationsearch.LocationSearchBaseRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.enquiry.repository.EnquiryRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.gallery.MerlinGalleryRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.stock_details.repository.MerlinStockDetailsRepositoryImpl.class,
            au.com.sollatra.notificationsmodule.api.domain.repository.NotificationBaseRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.listing.repository.ListingBaseRepositoryImpl.class,
            permissions.PermissionStatusProviderImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.enquiryForm.repository.BncaApiRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.generic.MerlinGenericFormRepositoryImpl.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.sell.MerlinSellRepositoryImpl.class,
            app.sell.api.PayRemoteSource.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.lanviRa.lorriTec.MerlinLorriTecRepositoryImpl.class,
            au.com.sollatra.bellobasemodule.executor.JobExecutor.class,
            au.com.sollatra.bellobasemodule.executor.UIThread.class,
            app.sell.api.AuthorizedRestApiImpl.class,
            app.sell.api.SellerRemoteDataSource.class,
            app.sell.api.UpsellRemoteSource.class,
            threading.JobExecutor2.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.savedcar.repository.SavedCarBaseRepositoryImpl.class,
            au.com.sollatra.myaccountapilib.data.datastoreFactory.getmyaccount.GetMyAccountDataRepository.class,
            au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.merlin.myAccount.barCode.repository.MerlinFuelRepositoryImpl.class,
            app.sell.api.MediaUploadRemoteSource.class,
            threading.UiThread.class,
            app.video.upload.VideoUploadRepository.class,
            GlobalIdentityRepositoryImpl.class,
            repository.HmcRepositoryImpl.class,
    };

    /** What the component provides itself for a type, or null when the type is built by its constructor. */
    private Object provided(Class<?> type) {
        // Checked in order: exact classes first, then the interface and abstract fallback. A
        // non-null answer is returned by construct without reflection, so a type listed here is
        // never built by its constructor; null sends construct to its constructor search.
        if (type == Context.class) {
            return context();
        }
        // The Application comes from the same module as context(), not from a cast.
        if (type == android.app.Application.class) {
            return dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
        }
        if (type == SavedStateHandle.class) {
            // The handle of the view model being built (set by ViewModelCImpl).
            return viewModelSavedStateHandle;
        }
        if (type == kotlinx.coroutines.flow.MutableStateFlow.class) {
            // A request state flow of a view model (SellerCreateAdPostAddressPageViewModel), new each time.
            return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(app.result.ViewResult.factory.idle());
        }
        // A new scheduler provider for each request, built the same way configViewModel builds its
        // dispatchers.
        if (type == DispatcherProvider.class) {
            return networkUpgradeModule.provideSchedulerProvider(new AppSchedulerProvider());
        }
        // The store is also the app's FeatureReader (GlobalIdentityFeatureToggle only wraps one).
        if (type == FeatureToggleStore.class || type == config2.FeatureReader.class) {
            // Both types get the one kept store.
            return featureToggleStore();
        }
        // The kept instance, not a new one, for every constructor that takes it.
        if (type == GlobalIdentityFeatureToggle.class) {
            return globalIdentityFeatureToggle();
        }
        // A new store for each request over the shared preferences file; SplashFragment's store
        // comes through here.
        if (type == PermissionRejectionStore.class) {
            return permissionRejectionStore();
        }
        if (type == au.com.sollatra.buyingmodule.util.location.LocationTracker.class) {
            // Each request makes a new LocationModule and a new fused location client; the
            // application is taken from the context's getApplicationContext and cast.
            return new app.network2.LocationModule().provideLocationHelper(
                    com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context()),
                    (android.app.Application) context().getApplicationContext());
        }
        if (type == RetailApi.class) {
            // The retail API's client, built in NetworkModule2's order.
            app.network2.NetworkModule2 module = new app.network2.NetworkModule2();
            // Each module-built client below casts context() to AppConfig, so these bindings need
            // the application to implement it; the module itself is new for each request.
            AppConfig application = (AppConfig) context();
            // Built inside out: interceptors first, then the OkHttpClient over a bare builder,
            // then the Retrofit, and last the RetailApi service, all new for each request.
            return module.createRetailService(module.createRetrofit(module.createOkHttpClient(
                    module.createRetailHttpInterceptor(application), module.createEmptyBodyInterceptor(),
                    module.createIxbeNiaInterceptor(application, module.createIxbeNiaBuilder(application)),
                    networkUpgradeModule.provideForceUpgradeInterceptor(context()), new OkHttpClient.Builder())));
        }
        if (type == notifications.api.MerlinDataListApi.class) {
            // The notification list's client, built in app.network.di.ApiModule's order: the Merlin
            // notifications host and the retail Gson, which reads server-driven components; on the
            // member's client builder, as the inbox's (InboxReceivedServiceImpl.getGlobalOkHttpBuilder).
            app.network.di.ApiModule module = new app.network.di.ApiModule();
            AppConfig application = (AppConfig) context();
            // memberClientBuilder is the base builder, so this client also carries the member
            // token handling; the fourth interceptor argument is null here.
            return module.createMerlinApi(module.provideRetrofit(module.getHttpClient(
                    module.provideRetailHttpInterceptor(application), new EmptyBodyInterceptor(),
                    module.provideIxbeNiaInterceptor(application, module.provideIxbeNiaBuilder(application)),
                    null, memberClientBuilder())));
        }
        if (type == notifications.api.NotificationsApi.class) {
            // The notifications API's client, built in app.network.di.NetworkModule's order (its
            // header interceptor first, since it sets the base URL), on the member's client builder.
            app.network.di.NetworkModule module = new app.network.di.NetworkModule();
            AppConfig application = (AppConfig) context();
            // This MerlinInterceptor is the notifications module's class, not the basemodule one
            // that merlinNetworkConfig makes.
            notifications.api.MerlinInterceptor headers = module.createNotificationHttpInterceptor(application);
            // memberClientBuilder supplies the base builder, bringing a new orchestrator's token
            // interceptor and authenticator plus the tenant interceptor.
            return module.createNotificationApi(module.createRetrofit(module.createOkHttpClient(headers,
                    module.createEmptyBodyInterceptor(),
                    module.createIxbeNiaInterceptor(application, module.createIxbeNiaBuilder(application)),
                    networkUpgradeModule.provideForceUpgradeInterceptor(context()), memberClientBuilder())));
        }
        // Both use cases are built by construct with the class as its own generic type, so their
        // constructor dependencies resolve recursively through provided and reflection.
        if (type == NotificationListManager.class) {
            // one for the app: the list screen, the push service and the main activity share its count
            if (notificationListManager == null) notificationListManager = new NotificationModule().provideNotificationListManager(
                    (GetUnreadNotificationsCoroutineUseCase) construct(GetUnreadNotificationsCoroutineUseCase.class,
                            GetUnreadNotificationsCoroutineUseCase.class),
                    (GetMerlinNotificationsUseCase) construct(GetMerlinNotificationsUseCase.class,
                            GetMerlinNotificationsUseCase.class));
            // Returned for every later request, so the use cases built on the first request serve
            // the whole app.
            return notificationListManager;
        }
        // A new orchestrator for each request, built through authenticationOrchestrator().
        if (type == AuthenticationOrchestrator.class) {
            return authenticationOrchestrator();
        }
        // One argument is a boolean from isTablet(context()), read on each request; the six
        // mappers come from construct.
        if (type == app.mapper.homeheader.HomeHeaderSectionMapper.class) {
            // The home header shows its wide image on tablets.
            return new app.mapper.homeheader.HomeHeaderSectionMapper(
                    (tracking.TrackingViewDataMapper) construct(tracking.TrackingViewDataMapper.class, tracking.TrackingViewDataMapper.class),
                    (app.mapper.action.SelraNoMapper) construct(app.mapper.action.SelraNoMapper.class, app.mapper.action.SelraNoMapper.class),
                    (app.mapper.style.StyleMapper) construct(app.mapper.style.StyleMapper.class, app.mapper.style.StyleMapper.class),
                    (app.button.mapping.ButtonViewDataMapper2) construct(app.button.mapping.ButtonViewDataMapper2.class, app.button.mapping.ButtonViewDataMapper2.class),
                    (jaldador.JaldaDorMapper) construct(jaldador.JaldaDorMapper.class, jaldador.JaldaDorMapper.class),
                    (app.mapper.sellevio.SelleVioMapper) construct(app.mapper.sellevio.SelleVioMapper.class, app.mapper.sellevio.SelleVioMapper.class),
                    au.com.sollatra.basemodule.util.BaseUtilsKt2Kt.isTablet(context()));
        }
        // The three interfaces share this branch; create(type) gives a proxy of whichever one was
        // asked for, built on a copy of the retail Retrofit.
        if (type == au.com.sollatra.retailbasemodule.api.data.retail.PostRequestApi.class
                || type == au.com.sollatra.retailbasemodule.api.data.retail.MitigationApi.class
                || type == au.com.sollatra.retailbasemodule.api.data.retail.SearchPostApi.class) {
            // The Merlin screens' form client, the mitigation page's and the search's: the retail client, reading
            // server-driven components with the retail clients' Gson.
            Retrofit.Builder builder = retailRetrofit().newBuilder();
            // newBuilder copies the retail Retrofit's settings, its converter list included.
            // Clearing the copy leaves the shared Retrofit untouched and makes the lenient Gson
            // added next the only converter.
            builder.converterFactories().clear();
            return builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(
                    au.com.sollatra.retailbasemodule.api.data.retail.RetailGsonFactory.Companion.getGsonBuilder().setLenient().create()))
                    .build().create(type);
        }
        if (type == au.com.sollatra.retailbasemodule.api.data.retail.StockDetailsListApi.class) {
            // The Merlin details' client, built in DefaultRetailModule's order (its base URL is the Merlin
            // details endpoint, its client carries the session's headers); it reads server-driven
            // components with the retail clients' Gson.
            app.di.network.DefaultRetailModule module = new app.di.network.DefaultRetailModule();
            AppConfig application = (AppConfig) context();
            // Built through the module, then reopened with newBuilder so its converters can be
            // replaced as in the branch above.
            Retrofit.Builder builder = module.createRetrofit(module.createHttpClient(module.createRetailHttpInterceptor(application),
                    new EmptyBodyInterceptor(), module.createIxbeNiaInterceptor(application, module.createIxbeNiaBuilder(application)),
                    new OkHttpClient.Builder())).newBuilder();
            builder.converterFactories().clear();
            // The endpoint factory receives the module and the rebuilt Retrofit, whose only
            // converter is the lenient retail Gson, and returns the service.
            return app.di.network.QuinaryRetailEndpointFactory.provideRetailEndpoint(module, builder.addConverterFactory(
                    retrofit2.converter.gson.GsonConverterFactory.create(au.com.sollatra.retailbasemodule.api.data.retail
                            .RetailGsonFactory.Companion.getGsonBuilder().setLenient().create())).build());
        }
        // The Gson given here is not lenient, unlike the converter Gsons above, which call
        // setLenient before create.
        if (type == com.google.gson.Gson.class) {
            // the Merlin use cases read server-driven components: the retail clients' Gson
            return au.com.sollatra.retailbasemodule.api.data.retail.RetailGsonFactory.Companion.getGsonBuilder().create();
        }
        if (type == au.com.sollatra.network.api.MerlinHomeNetworkApi.class) {
            // The base URL comes from TypeModule.MERLIN_API, and the executor factory builds plain
            // clients without memberClientBuilder, unlike the editorial API next.
            return new au.com.sollatra.network.api.MerlinHomeNetworkApi(
                    new ApiEndpointResolver().getUrl(TypeModule.MERLIN_API), merlinExecutorFactory(), merlinNetworkConfig());
        }
        // The base URL is TypeModule.MERLIN_API_EDITORIAL, and the executor function starts from
        // memberClientBuilder before adding the config's MerlinInterceptor.
        if (type == au.com.sollatra.network.api.MerlinEditorialNetworkApi.class) {
            // an article's call carries the signed-in member's token, as the other member calls (members-only articles)
            return new au.com.sollatra.network.api.MerlinEditorialNetworkApi(
                    new ApiEndpointResolver().getUrl(TypeModule.MERLIN_API_EDITORIAL), new au.com.sollatra.network.config
                    .NetworkApiExecutorFactory(config -> memberClientBuilder().addInterceptor(config.getInterceptor()).build()),
                    merlinNetworkConfig());
        }
        if (type == app.api.AuthApi.class) {
            // The identity API's client (GLOBAL_AUTH_API), built in app.di2.NetworkModule's order.
            app.di2.NetworkModule module = new app.di2.NetworkModule();
            AppConfig application = (AppConfig) context();
            // provideClientBuilder makes a new orchestrator for this client's token interceptor
            // and authenticator; the force-upgrade interceptor is the last argument in this
            // module's order.
            return module.createMembershipApi(module.createRetrofit(module.createHttpClient(
                    module.createMembershipInterceptor(application),
                    module.createIxbeNiaInterceptor(application, module.createIxbeNiaBuilder(application)),
                    provideClientBuilder(), networkUpgradeModule.provideForceUpgradeInterceptor(context()))));
        }
        if (type == app.api.ProfileApi.class) {
            // The profile API's client (it carries the member's token), built in app.di2.NetworkModule2's order.
            app.di2.NetworkModule2 module = new app.di2.NetworkModule2();
            AppConfig application = (AppConfig) context();
            // Built the same way as AuthApi, except that NetworkModule2's membership interceptor
            // takes no application and an empty-body interceptor comes second.
            return module.createMembershipApi(module.createRetrofit(module.createOkHttpClient(
                    module.createMembershipInterceptor(), module.createEmptyBodyInterceptor(),
                    module.createIxbeNiaInterceptor(application, module.createIxbeNiaBuilder(application)),
                    provideClientBuilder(), networkUpgradeModule.provideForceUpgradeInterceptor(context()))));
        }
        if (type == app.hmc.api.HmcApi.class) {
            // The HMC client (HELPME_CHOOSE_API), built in app.di.network2.NetworkModule's order.
            app.di.network2.NetworkModule module = new app.di.network2.NetworkModule();
            AppConfig application = (AppConfig) context();
            // Unlike AuthApi and ProfileApi, no builder from provideClientBuilder is passed; the
            // interceptors are the module's own, the IxbeNia one and the force-upgrade one.
            return module.createApiService(module.createRetrofit(module.createOkHttpClient(
                    module.createInterceptor(application),
                    module.createIxbeNiaInterceptor(application, module.createIxbeNiaBuilder(application)),
                    networkUpgradeModule.provideForceUpgradeInterceptor(context()))));
        }
        if (type == app.api.account.InboxApi.class) {
            // The unified inbox's badge counts (MERLIN_API_INBOX), built in MerlinRetailModule's
            // order; its requests carry the member's token, as the notifications clients'.
            app.injection.network.MerlinRetailModule module = new app.injection.network.MerlinRetailModule();
            AppConfig application = (AppConfig) context();
            // Built first with three interceptors and no auth; the tenant's auth interceptor is
            // added below on a copy.
            OkHttpClient client = module.createOkHttpClient(module.createRetailHttpInterceptor(application),
                    new EmptyBodyInterceptor(),
                    module.createIxbeNiaInterceptor(application, module.createIxbeNiaSdkBuilder(application)));
            // client.newBuilder starts from the built client's settings and interceptors, and
            // addInterceptor appends the tenant interceptor after them. The first client serves
            // only as that template.
            return module.createRetailService(module.createRetrofit(client.newBuilder()
                    .addInterceptor(app.auth4.AuthInterceptorFactory.createInterceptor(
                            au.com.sollatra.basemodule.AppConfig.Companion.getTenantForAppType())).build()));
        }
        if (type == app.api.account.MyAccountApi.class) {
            // The account API's client, built in MemberAccountApiModule's order (AccountApiFactory
            // reads only the first Retrofit).
            app.injection.network.MemberAccountApiModule module = new app.injection.network.MemberAccountApiModule();
            AppConfig application = (AppConfig) context();
            // One MyAccountUi service feeds both the account header interceptor and the empty-body
            // interceptor.
            au.com.sollatra.myaccountmodule.service.MyAccountUi service = module.provideMyAccountService();
            retrofit2.Retrofit retrofit = module.createRetrofit(module.createOkHttpClient(
                    module.createMemberAccountInterceptor(application, service), module.createEmptyBodyInterceptor(service),
                    module.createIxbeNiaInterceptor(application, module.createIxbeNiaSdkBuilder(application)),
                    provideClientBuilder()));
            return module.createMemberAccountService(retrofit, retrofit);
        }
        if (type == au.com.sollatra.retailbasemodule.api.data.retail.BarCodeApi.class) {
            // The fuel card's client: the account API's client and base URL (it carries the member's
            // token), reading the server-driven components by their type (RetailGsonFactory).
            app.injection.network.MemberAccountApiModule module = new app.injection.network.MemberAccountApiModule();
            AppConfig application = (AppConfig) context();
            au.com.sollatra.myaccountmodule.service.MyAccountUi service = module.provideMyAccountService();
            // Built exactly as in the MyAccountApi branch, then reopened with newBuilder. The two
            // bindings share no Retrofit, since each request makes its own.
            retrofit2.Retrofit.Builder builder = module.createRetrofit(module.createOkHttpClient(
                    module.createMemberAccountInterceptor(application, service), module.createEmptyBodyInterceptor(service),
                    module.createIxbeNiaInterceptor(application, module.createIxbeNiaSdkBuilder(application)),
                    provideClientBuilder())).newBuilder();
            // Inserting at index 0 puts the retail Gson ahead of the module's converters. Retrofit
            // asks converter factories in list order, and GsonConverterFactory accepts any type,
            // so this Gson reads every response body.
            builder.converterFactories().add(0, retrofit2.converter.gson.GsonConverterFactory.create(
                    au.com.sollatra.retailbasemodule.api.data.retail.RetailGsonFactory.Companion.getGsonBuilder().create()));
            // The service keeps the account client and base URL from the copied builder.
            return builder.build().create(au.com.sollatra.retailbasemodule.api.data.retail.BarCodeApi.class);
        }
        if (type == minolio.action.mapper.VerticalSelraNoMapper.class) {
            // The one String of the sell mapper graph: the seller API's base URL (CrashGuard.apiKey()).
            return new minolio.action.mapper.VerticalSelraNoMapper(new app.di.api.ApiKeyFactory(() -> crashGuard).get());
        }
        if (type == sellerapi.SellerApi.class) {
            // Through the sell module's factories: base URL and header interceptor, Retrofit, SellerApi.
            Provider<app.di.api.CrashGuard> module = () -> crashGuard;
            // Each factory shares the one CrashGuard through a provider lambda; the utils factory
            // gets another lambda that casts context() to AppConfig only when called.
            return new app.di.api.ApiServiceFactory(module, new app.di.api.RetrofitFactory(module,
                    new app.di.api.ApiKeyFactory(module),
                    new app.di.api.ApiUtilsFactory(module, () -> (AppConfig) context()))).get();
        }
        // An abstract class too: its implementation is listed (app.detail.action.SelraNoMapper).
        if (type.isInterface() || java.lang.reflect.Modifier.isAbstract(type.getModifiers())) {
            // The first listed class assignable to the requested type wins, so the array's order
            // decides between two implementations of one interface; the chosen class is then built
            // by construct like any other.
            for (Class<?> implementation : IMPLEMENTATIONS) {
                if (type.isAssignableFrom(implementation)) {
                    return construct(implementation, implementation);
                }
            }
            // A Retrofit service interface: its methods carry retrofit2.http annotations.
            for (java.lang.reflect.Method method : type.getMethods()) {
                for (java.lang.annotation.Annotation annotation : method.getAnnotations()) {
                    // Matched on the annotation's package name, so one retrofit2.http annotation
                    // (GET, POST, Headers and so on) on any public method is enough.
                    if (annotation.annotationType().getName().startsWith("retrofit2.http.")) {
                        // Created on the shared retail Retrofit, so the service gets the retail
                        // base URL, client and converters.
                        return retailRetrofit().create(type);
                    }
                }
            }
        }
        // Null sends construct to its constructor search. An interface that matched nothing above
        // has no public constructors, so construct then looks for INSTANCE, gets
        // NoSuchFieldException, and reports No binding for that interface.
        return null;
    }

    /**
     * Builds type the way Dagger's generated factories call an @Inject constructor: through its
     * public constructor with the most parameters (Kotlin's synthetic default-argument constructors
     * aside), each argument built the same way; dagger.Lazy and Provider arguments build theirs when
     * asked. A Kotlin object gives its INSTANCE.
     */
    private Object construct(Class<?> type, java.lang.reflect.Type genericType) {
        // Lazy and Provider are unwrapped by their type argument, so genericType has to be a
        // ParameterizedType here; a raw Lazy parameter would fail this cast.
        if (type == Lazy.class || type == Provider.class) {
            java.lang.reflect.Type declared =
                    ((java.lang.reflect.ParameterizedType) genericType).getActualTypeArguments()[0];
            // Kotlin declares Lazy<out T> of an open class T as Lazy<? extends T>: T is its bound.
            java.lang.reflect.Type argument = declared instanceof java.lang.reflect.WildcardType
                    ? ((java.lang.reflect.WildcardType) declared).getUpperBounds()[0] : declared;
            // For an argument such as Provider<List<X>>, the raw List class is the target and the
            // full parameterised type is passed on as the generic type.
            Class<?> target = argument instanceof Class ? (Class<?>) argument
                    : (Class<?>) ((java.lang.reflect.ParameterizedType) argument).getRawType();
            if (type == Lazy.class) {
                // DoubleCheck.lazy builds on the first get and returns the same object afterwards;
                // the plain Provider below builds a new object on every get.
                return DoubleCheck.lazy((Provider<Object>) () -> construct(target, argument));
            }
            return (Provider<Object>) () -> construct(target, argument);
        }
        // Every type, each constructor parameter included, is offered to provided first, so its
        // special cases apply at any depth of the graph.
        Object provided = provided(type);
        if (provided != null) {
            return provided;
        }
        java.lang.reflect.Constructor<?> chosen = null;
        // getConstructors returns public constructors only. Among the non-synthetic ones, a
        // strictly larger parameter count wins: with constructors of 0, 3 and 2 parameters the
        // 3-parameter one is chosen, and a tie keeps the one seen first.
        for (java.lang.reflect.Constructor<?> constructor : type.getConstructors()) {
            if (!constructor.isSynthetic()
                    && (chosen == null || constructor.getParameterCount() > chosen.getParameterCount())) {
                chosen = constructor;
            }
        }
        try {
            if (chosen == null) {
                // No public constructor: a Kotlin object has a static INSTANCE field, read here
                // with a null receiver. Without one, NoSuchFieldException becomes the No binding
                // error below.
                return type.getField("INSTANCE").get(null);
            }
            // Both arrays come from the same chosen constructor, so index i refers to the same
            // parameter in each.
            Class<?>[] parameters = chosen.getParameterTypes();
            java.lang.reflect.Type[] genericParameters = chosen.getGenericParameterTypes();
            Object[] arguments = new Object[parameters.length];
            for (int i = 0; i < parameters.length; i++) {
                // Reflection can report fewer generic parameter types than raw ones, for example
                // for an inner-class constructor; when the counts differ, the raw class is passed
                // as the generic type.
                arguments[i] = construct(parameters[i],
                        genericParameters.length == parameters.length ? genericParameters[i] : parameters[i]);
            }
            // An exception thrown by the constructor itself arrives wrapped in
            // InvocationTargetException, a ReflectiveOperationException, so it also ends as No
            // binding with the cause attached.
            Object instance = chosen.newInstance(arguments);
            if (instance instanceof MerlinViewModel) {
                // The members that MerlinViewModel's own injector sets on every subclass.
                MerlinViewModelMembersInjector.injectMerlinActionMapper((MerlinViewModel) instance,
                        (MerlinActionMapper) construct(MerlinActionMapper.class, MerlinActionMapper.class));
                // Set after the constructor returns, so these two members are not yet present
                // while a MerlinViewModel subclass's constructor runs.
                MerlinViewModelMembersInjector.injectMerlinMetadataTracking((MerlinViewModel) instance,
                        (MerlinTracker) construct(MerlinTracker.class, MerlinTracker.class));
            }
            // Nothing is kept: each construct call for a constructor-built type gives a new
            // instance.
            return instance;
        } catch (ReflectiveOperationException e) {
            // An IllegalStateException from a nested construct call is not a
            // ReflectiveOperationException, so it passes this catch unchanged, and the message
            // names the innermost type that could not be built.
            throw new IllegalStateException("No binding for " + type.getName(), e);
        }
    }

    /** The view models the ViewModel component can build, keyed as Hilt keys its map. */
    private Map<Class<?>, Boolean> viewModelKeys() {
        // A new map on each call, holding ConfigViewModel and each VIEW_MODELS class with FALSE;
        // its keys match the providers put in getHiltViewModelMap.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(ConfigViewModel.class, Boolean.FALSE);
        // A class listed twice would only overwrite its own FALSE entry.
        for (Class<?> viewModel : VIEW_MODELS) {
            keys.put(viewModel, Boolean.FALSE);
        }
        return keys;
    }

    // ---- ApplicationInjector ----

    @Override
    public void injectApplication(GlobalRetailApplication application) {
        // Each application field gets a new object; the application's orchestrator is separate
        // from the ones that activities and clients receive.
        GlobalRetailApplicationMembersInjector.injectPreferences(application, new ApiEndpointResolver());
        GlobalRetailApplicationMembersInjector.injectAuthenticationOrchestrator(application,
                authenticationOrchestrator());
        GlobalRetailApplicationMembersInjector.injectSettings(application, permissionRejectionStore());
        GlobalRetailApplicationMembersInjector.injectAnalyticsHelper(application, new RemoteConfigManager());
        GlobalRetailApplicationMembersInjector.injectTracking(application,
                new AnalyticsTracker(new EventLogger(), new LegacyEventLogger()));
    }

    // ---- entry points read by Hilt's runtime ----

    /**
     * The deep-link data source (EntryPointAccessors looks it up from the application): its client
     * is built in NetworkModule's order, the interceptor first since it sets the base URL.
     */
    @Override
    public DeepLinkConfig getConfig() {
        app.network3.NetworkModule module = new app.network3.NetworkModule();
        AppConfig application = (AppConfig) context();
        // One NotificationClientConfig goes to both the header interceptor and the client, which
        // takes it as its second argument.
        NotificationClientConfig service = module.provideDeepLinkService();
        HeaderInterceptor headers = module.createDeepLinkInterceptor(application, service);
        OkHttpClient client = module.createOkHttpClient(headers, service,
                module.createIxbeNiaInterceptor(application, module.createIxbeNiaBuilder(application)));
        // The Retrofit is built from this client alone; the SelraNoMapper comes through construct,
        // so its own dependencies resolve like any other.
        return new DeepLinkConfig(new DeepLinkApiImpl(module.createApiService(module.createRetrofit(client))),
                (SelraNoMapper) construct(SelraNoMapper.class, SelraNoMapper.class));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // An empty set leaves Hilt's FragmentGetContextFix setting at its default.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // A new builder on each call; it requires a SavedStateHandleHolder before build.
        return new ActivityRetainedCBuilder();
    }

    // ---- ServiceComponentBase's entry points ----

    @Override
    public app.norvirel.BiTracker2 getDeviceInfo() {
        // This entry point and the ones after it build a new object through construct on every
        // call, passing the same class as raw and generic type.
        return (app.norvirel.BiTracker2) construct(app.norvirel.BiTracker2.class, app.norvirel.BiTracker2.class);
    }

    @Override
    public app.tracking.UrlTracker getSessionManager() {
        return (app.tracking.UrlTracker) construct(app.tracking.UrlTracker.class, app.tracking.UrlTracker.class);
    }

    @Override
    public app.usecase.DataCallUseCase getAuthRepository() {
        return (app.usecase.DataCallUseCase) construct(app.usecase.DataCallUseCase.class, app.usecase.DataCallUseCase.class);
    }

    /** A client builder whose requests carry the signed-in member's token, as the tenant sends it. */
    private OkHttpClient.Builder memberClientBuilder() {
        // The tenant's auth interceptor from AuthInterceptorFactory is appended to a builder from
        // provideClientBuilder, so every member client gets both this and authModule's token
        // handling.
        return provideClientBuilder().addInterceptor(app.auth4.AuthInterceptorFactory.createInterceptor(
                au.com.sollatra.basemodule.AppConfig.Companion.getTenantForAppType()));
    }

    @Override
    public OkHttpClient.Builder provideClientBuilder() {
        // One new orchestrator for each builder serves both the token interceptor and the
        // authenticator.
        AuthenticationOrchestrator orchestrator = authenticationOrchestrator();
        return authModule.provideOkHttpClientBuilder(authModule.provideAuthTokenInterceptor(orchestrator),
                authModule.provideAuthTokenAuthenticator(orchestrator));
    }

    @Override
    public app.savedsearch.viewmodel.SavedSearchViewModel getMembershipRepository() {
        return (app.savedsearch.viewmodel.SavedSearchViewModel) construct(app.savedsearch.viewmodel.SavedSearchViewModel.class, app.savedsearch.viewmodel.SavedSearchViewModel.class);
    }

    @Override
    public au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel getLanviRaViewModel() {
        return (au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel) construct(au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel.class, au.com.sollatra.membershipmodule.ui.lanviRa.viewmodel.LanviRaViewModel.class);
    }

    @Override
    public app.garage.PostUpdateOdometerViewModel invoke() {
        return (app.garage.PostUpdateOdometerViewModel) construct(app.garage.PostUpdateOdometerViewModel.class, app.garage.PostUpdateOdometerViewModel.class);
    }

    @Override
    public notifications.token.PushTokenViewModel getDataSource() {
        return (notifications.token.PushTokenViewModel) construct(notifications.token.PushTokenViewModel.class, notifications.token.PushTokenViewModel.class);
    }

    @Override
    public TrackingViewDataMapper getTrackingTracker() {
        return (TrackingViewDataMapper) construct(TrackingViewDataMapper.class, TrackingViewDataMapper.class);
    }

    @Override
    public com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel getGlobalProfileViewModel() {
        return (com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel) construct(com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel.class, com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileViewModel.class);
    }

    @Override
    public com.sollatra.au.globalmembershipmodule.ui.signout.SignOutViewModel getSignOutViewModel() {
        return (com.sollatra.au.globalmembershipmodule.ui.signout.SignOutViewModel) construct(com.sollatra.au.globalmembershipmodule.ui.signout.SignOutViewModel.class, com.sollatra.au.globalmembershipmodule.ui.signout.SignOutViewModel.class);
    }

    @Override
    public com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel getReturnUrlViewModel() {
        return (com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel) construct(com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel.class, com.sollatra.au.globalmembershipmodule.ui.base.viewmodel.ReturnUrlViewModel.class);
    }

    @Override
    public com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel getMediaViewModel() {
        return (com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel) construct(com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel.class, com.sollatra.au.globalmembershipmodule.ui.profile.MediaViewModel.class);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // The service passed in is ignored; each build returns a new ServiceCImpl.
        return new dagger.hilt.android.internal.builders.ServiceComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.ServiceComponentBuilder service(android.app.Service service) {
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                return new ServiceCImpl();
            }
        };
    }

    /** The service component: it injects the push service (FBNotificationService). */
    private final class ServiceCImpl extends NotificationComponentBase {
        @Override
        public void injectService(au.com.sollatra.notificationsmodule.FBNotificationService service) {
            // Goes through construct, so the push service gets the kept NotificationListManager
            // that MainActivity also receives.
            au.com.sollatra.notificationsmodule.FBNotificationService_MembersInjector.injectNotificationManager(service,
                    (NotificationListManager) construct(NotificationListManager.class, NotificationListManager.class));
        }
    }

    private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {

        /**
         * build checks it but does not hand it to the retained component.
         */
        private SavedStateHandleHolder savedStateHandleHolder;

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
            this.savedStateHandleHolder = holder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            if (savedStateHandleHolder == null) {
                throw new IllegalStateException(
                        SavedStateHandleHolder.class.getCanonicalName() + " must be set");
            }
            // A new retained component on each build, each with a fresh lifecycle.
            return new ActivityRetainedCImpl();
        }
    }

    /** Lives as long as the activity's retained view model store; one lifecycle per instance. */
    private final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        /**
         * One lifecycle for each retained component instance, returned to Hilt as that component's
         * retained lifecycle.
         */
        private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return retainedLifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // A new activity builder on each call, so each activity component stands on its own.
            return new ActivityCBuilder();
        }
    }

    private final class ActivityCBuilder implements ActivityComponentBuilder {

        private Activity activity;

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            if (activity == null) {
                // The activity is checked but not passed on; ActivityCImpl holds no state of its
                // own.
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }
            return new ActivityCImpl();
        }
    }

    /**
     * Injects the app's activities and answers Hilt's view-model factory and fragment-builder
     * lookups at activity level. Methods for activities without injected fields are empty; the
     * others set fields through members injectors with objects from the outer class or construct.
     */
    private final class ActivityCImpl extends AppComponentBase implements
            au.com.sollatra.membershipmodule.ui.myProfile.smsverification.SMSVerificationActivityInjector,
            au.com.sollatra.belloinboxmodule.ui.ConversationEntryActivityInjector {

        /**
         * ConversationEntryActivity has no injected fields.
         */
        @Override
        public void inject(au.com.sollatra.belloinboxmodule.ui.ConversationEntryActivity activity) {
        }

        // The activities of AppComponentBase with no injected fields.

        @Override
        public void injectWebViewActivity(au.com.sollatra.buyingmodule.ui.WebViewActivity activity) {
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationActivity activity) {
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchActivity activity) {
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectActivity activity) {
        }

        @Override
        public void injectEnquiryActivity(au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryActivity activity) {
        }

        @Override
        public void injectActivity(au.com.sollatra.buyingmodule.ui.stock.detail.flow_details.MainDetailActivity activity) {
        }

        @Override
        public void injectActivity(au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto.GalleryPhotoActivity activity) {
        }

        @Override
        public void injectBuySearchActivity(au.com.sollatra.buyingmodule.ui.stock.gardaVan.BuySearchActivity activity) {
        }

        @Override
        public void injectMerlinGenericUIActivity(au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIActivity activity) {
        }

        @Override
        public void injectMinoLioFlowActivity(au.com.sollatra.globalsellmodule.ui.activity.MinoLioFlowActivity activity) {
        }

        @Override
        public void inject(au.com.sollatra.integrations.permissions.PermissionPromptBottomSheetActivity activity) {
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.garage.EditMyCarActivity activity) {
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.garage.MyCarActivity activity) {
        }

        @Override
        public void injectActivity(au.com.sollatra.notificationsmodule.notification.ui.list.NotificationActivity activity) {
        }

        @Override
        public void injectGlobalProfileActivity(com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileActivity activity) {
        }

        @Override
        public void inject(com.sollatra.hmc.ui.HMCActivity activity) {
        }

        @Override
        public void onGalleryOpened(com.sollatra.torq_android_shared.widget.editorialarticlehero.GalleryActivity activity) {
        }

        // The activities with injected fields.

        @Override
        public void inject(au.com.sollatra.authentication.ui.AuthResultActivity activity) {
            // A new orchestrator, separate from the application's.
            au.com.sollatra.authentication.ui.AuthResultActivity_MembersInjector.injectOrchestrator(activity,
                    authenticationOrchestrator());
        }

        @Override
        public void injectZoomViewPager(au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivity activity) {
            // ZoomAdapter has no binding in provided, so construct calls its no-argument public
            // constructor, and each activity gets a new, empty adapter.
            au.com.sollatra.buyingmodule.ui.stock.detail.zoom.ZoomViewPagerActivityMembersInjector.injectZoomHelper(activity,
                    (au.com.sollatra.buyingmodule.util.custom.zoom.ZoomAdapter) construct(
                            au.com.sollatra.buyingmodule.util.custom.zoom.ZoomAdapter.class,
                            au.com.sollatra.buyingmodule.util.custom.zoom.ZoomAdapter.class));
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // A new key map and a new view model builder on each call; the builder needs a handle
            // and a lifecycle before build.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    viewModelKeys(), new ViewModelCBuilder());
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // The same key set the factory above receives.
            return viewModelKeys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new fragment builder on each call.
            return new FragmentCBuilder();
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryActivity activity) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.compose.enquiryForm.EnquiryFormComposeActivity activity) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.DordaDorActivity activity) {
            // The kept toggle, the same object MainActivity is given.
            com.sollatra.au.globalmembershipmodule.ui.DordaDorActivityMembersInjector
                    .injectGlobalIdentityFeatureToggle(activity, globalIdentityFeatureToggle());
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            // SplashActivity has no injected fields.
        }

        @Override
        public void injectDeeplinkActivity(DeeplinkActivity activity) {
            // DeeplinkActivity has no injected fields.
        }

        @Override
        public void injectForceUpgradeActivity(ForceUpgradeActivity activity) {
            // ForceUpgradeActivity has no injected fields.
        }

        @Override
        public void injectMainActivity(MainActivity activity) {
            // MainActivity gets the kept toggle and, next, the kept notification manager.
            MainActivityMembersInjector.injectFeatureToggle(activity, globalIdentityFeatureToggle());
            // construct hands back the kept manager from provided rather than building one.
            MainActivityMembersInjector.injectNotificationManager(activity,
                    (NotificationListManager) construct(NotificationListManager.class, NotificationListManager.class));
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.stock.selectStock.search.LocationSearchActivity instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.membershipmodule.ui.myProfile.smsverification.SMSVerificationActivity instance) {
            // Set through the activity's setter; the API is resolved by construct.
            instance.setSmsVerificationApi((app.sms.SmsVerificationApi) construct(app.sms.SmsVerificationApi.class, app.sms.SmsVerificationApi.class));
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockActivity instance) {
            // No injected fields.
        }

        @Override
        public void injectAuthenticationActivity(au.com.sollatra.globalapp.ui.authentication.AuthenticationActivity instance) {
            // No injected fields.
        }
    }

    private final class FragmentCBuilder implements FragmentComponentBuilder {

        private Fragment fragment;

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            if (fragment == null) {
                // The fragment is checked but not stored; FragmentCImpl holds no state.
                throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
            }
            return new FragmentCImpl();
        }
    }

    /**
     * Injects the fragments of every listed injector interface. Most methods are empty because the
     * fragment has no injected fields; the others set fields with objects from construct or from
     * AppModule's contextStore.
     */
    private final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            au.com.sollatra.buyingmodule.ui.WebViewFragmentComponent,
            au.com.sollatra.buyingmodule.ui.home.HomeFragmentInjector,
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarEntryFragmentInjector,
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarFragmentInjector,
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort.SavedCarSortDialogComponent,
            au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.MerlinEditorialDetailFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.stockDetail.MerlinStockDetailsFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.generic.MerlinGenericEntryPoint,
            au.com.sollatra.buyingmodule.ui.merlin.lorriTec.MerlinLorriTecDialogFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquiryFormFragmentInjector,
            au.com.sollatra.buyingmodule.ui.compose.enquiryForm.EnquiryFormComposeFragmentComponent,
            au.com.sollatra.buyingmodule.ui.merlin.home.MerlinHomeFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.lanviRa.MerlinLanviRaFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root.MerlinRefinementSelectRootFragmentInjector,
            au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellFragmentInjector,
            au.com.sollatra.buyingmodule.ui.splash.SplashFragmentComponent,
            au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragmentComponent,
            au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.DomesticEnquiryFragmentComponent,
            au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragmentComponent,
            au.com.sollatra.buyingmodule.ui.stock.gardaVan.BuySearchFragmentComponent,
            au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragmentComponent,
            au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockFragmentInjector,
            au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragmentInjector,
            au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortMethodFragmentInjector,
            au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIFragmentInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.PaymentWebViewInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentCashInjector,
            au.com.sollatra.myaccountmodule.ui.garage.listing.GarageListingFragmentInjector,
            au.com.sollatra.myaccountmodule.ui.greet.GreetFragmentInjector,
            au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragmentInjector,
            au.com.sollatra.myaccountmodule.ui.mycar.ManageCarsFragmentInjector,
            au.com.sollatra.myaccountmodule.ui.garage.detail.MyCarFragmentNewInjector,
            au.com.sollatra.myaccountmodule.ui.garage.detail.EditDetailMyCarFragmentNewInjector,
            au.com.sollatra.myaccountmodule.ui.questionnaire.QuestionnaireInjector,
            au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragmentInjector,
            au.com.sollatra.myaccountmodule.ui.odometer.selectcar.SelectCarFragmentInjector,
            au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragmentInjector,
            au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragmentInjector,
            au.com.sollatra.myaccountmodule.ui.preferences.UpdateNewsletterFragmentInjector,
            au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.email.SignInEmailFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.ResetPasswordFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.SecurityCodeFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.password.SignInPasswordFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.profile.email.VerifyEmailFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ChangePasswordFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ConfirmPasswordProfileFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.VerifyPhoneCodeFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragmentInjector,
            com.sollatra.au.globalmembershipmodule.ui.signup.SignUpFragmentInjector,
            com.sollatra.hmc.ui.fragment.HMCPageFragmentInjector,
            au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDialogFragmentComponent,
            au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDialogComponent,
            fragment.callback.EmptyFragmentListener,
            injection.JoinCenterFragmentInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPostAddressPageInjector,
            au.com.sollatra.myaccountmodule.ui.inbox.InboxFragmentInjector,
            au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragmentComponent,
            au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragmentComponent,
            au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragmentInjector,
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragmentInjector,
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchComponent,
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchesEntryComponent,
            au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormDialogInjector,
            au.com.sollatra.buyingmodule.ui.stock.detail.welnobex.WelnoBexDialogInjector,
            au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.SellerProfileDialogInjector,
            au.com.sollatra.buyingmodule.ui.stock.savedCar.SavedSearchDialogComponent,
            au.com.sollatra.buyingmodule.ui.tradein.TradeInFragmentInjector,
            au.com.sollatra.globalapp.ui.preferences.SettingsBaseFragmentInjector,
            au.com.sollatra.globalapp.ui.preferences.colormode.ColorModeFragmentInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.AdEditSummaryInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.AdPackageInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.AdRatingFragmentInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.ChoosePackagesInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.CreateAdVehicleSummaryInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.FormControlInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.GalleryManagerInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.MinoLioComposeInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.ManageAdsInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.SellMyVehicleInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentCreditCardInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.SellerPaymentOffsiteComposeInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.SellerPaymentOffsiteInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdUpsellInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.SelbeVanInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.ShowcaseInjector,
            au.com.sollatra.globalsellmodule.ui.fragment.ThankYouPageInjector,
            au.com.sollatra.myaccountmodule.ui.barcode.BarCodeFragmentInjector,
            au.com.sollatra.myaccountmodule.ui.base.fragment.SignOutConfirmationInjector,
            au.com.sollatra.myaccountmodule.ui.bravotra.BravoTraFragmentInjector,
            au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListComposeFragmentInjector,
            au.com.sollatra.retailbasemodule.utils.UpgradePromptDialogFragmentInjector {

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Fragments get the same key map and builder as activities, so a view model resolves
            // the same way at either level.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    viewModelKeys(), new ViewModelCBuilder());
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.odometer.add.AddOdoDialogFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectBuyResultFragment(au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment instance) {
            // A new BuyResultAdapter for each fragment through construct; SavedCarFragment and
            // EditorialResultFragment get their own as well.
            au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragmentMembersInjector.injectAdapter(instance, (au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter) construct(au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter.class, au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter.class));
        }

        @Override
        public void injectBuySearchFragment(au.com.sollatra.buyingmodule.ui.stock.gardaVan.BuySearchFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.profile.email.ChangeEmailFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.profile.email.VerifyEmailFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ChangePasswordFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.profile.passwordprofile.ConfirmPasswordProfileFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectDomesticEnquiryFragment(au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.EnquiryDomesticFragment instance) {
            // No injected fields.
        }

        @Override
        public void onEmptyFragment(au.com.sollatra.basemodule.empty.EmptyFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.enter.EnterFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.garage.listing.GarageFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectGlobalProfileFragment(com.sollatra.au.globalmembershipmodule.ui.profile.GlobalProfileFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.greet.GreetFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.hmc.ui.fragment.HMCPageFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectHomeFragment(au.com.sollatra.buyingmodule.ui.home.HomeFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectJoinCenterFragment(com.sollatra.au.globalmembershipmodule.ui.joincenter.JoinCenterFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.LocationSearchFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.listing.MerlinBuyResultFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.refinement.MerlinBuySearchFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.refinement.select.MerlinRefinementSelectFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectFragment(au.com.sollatra.buyingmodule.ui.merlin.refinement.select.root.MerlinRefinementSelectRootFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.editorialDetail.MerlinEditorialDetailFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectMerlinGenericUIFragment(au.com.sollatra.globalapp.ui.merlingenericui.MerlinGenericUIFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectFragment(au.com.sollatra.buyingmodule.ui.merlin.stockDetail.MerlinStockDetailsFragment instance) {
            // A new AppModule for each injection; contextStore receives the application context
            // and a cache made by this module instance.
            app.factories.AppModule module = new app.factories.AppModule();
            au.com.sollatra.buyingmodule.ui.merlin.stockDetail.MerlinStockDetailsFragment_MembersInjector.injectStockDetailsDependency(instance,
                    module.contextStore(context(), module.appCache()));
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryFragment instance) {
            // Built the same way as MerlinStockDetailsFragment's dependency, and given here as the
            // permissions helper.
            app.factories.AppModule module = new app.factories.AppModule();
            au.com.sollatra.buyingmodule.ui.merlin.gallery.MerlinGalleryFragmentMembersInjector.injectPermissionsHelper(instance,
                    module.contextStore(context(), module.appCache()));
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.home.MerlinHomeFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectFragment(au.com.sollatra.buyingmodule.ui.merlin.lanviRa.MerlinLanviRaFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.mitigation.MerlinMitigationFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.generic.MerlinGenericModalFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.lorriTec.MerlinLorriTecDialogFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.merlin.enquiryForm.MerlinEnquiryFormFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.compose.enquiryForm.EnquiryFormComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectFragment(au.com.sollatra.buyingmodule.ui.merlin.sell.MerlinSellFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.mycar.ManageCarsFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.garage.detail.MyCarFragmentNew instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.garage.detail.EditDetailMyCarFragmentNew instance) {
            // No injected fields.
        }

        @Override
        public void injectDialogFragment(au.com.sollatra.myaccountmodule.ui.questionnaire.QuestionnaireDialogFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.onboarding.MyAccountOnBoardingFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.PaymentWebViewFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.PhoneNumberFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.profile.postcode.PostCodeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.preferences.PreferencesFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPostAddressPageFragment instance) {
            // The mapper is built through construct, new for each fragment.
            au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPostAddressPageFragment_MembersInjector.injectField(instance, (app.sell.mapper.SellerCreateAdPostAddressPageMapper) construct(app.sell.mapper.SellerCreateAdPostAddressPageMapper.class, app.sell.mapper.SellerCreateAdPostAddressPageMapper.class));
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.inbox.MyInboxFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPassword.ResetPasswordFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectSavedCarEntryFragment(au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarEntryFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectSavedCarFragment(au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarFragment instance) {
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarFragmentMembersInjector.injectResultAdapter(instance, (au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter) construct(au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter.class, au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter.class));
            // The factory is built through construct, new for each fragment, beside a new
            // BuyResultAdapter.
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.SavedCarFragmentMembersInjector.injectMemberCenterDependency(instance, (au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModelFactory) construct(au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModelFactory.class, au.com.sollatra.buyingmodule.ui.membership.memberCenter.MemberCenterViewModelFactory.class));
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort.SavedCarSortDialog instance) {
            // A new ShowGroupAdapter for each injection; SortMethodFragment and
            // SortEditorialFragment get separate instances.
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.lanviRa.sort.SavedCarSortDialogMembersInjector.injectPresenter(instance, (app.ui.sortgroups.ShowGroupAdapter) construct(app.ui.sortgroups.ShowGroupAdapter.class, app.ui.sortgroups.ShowGroupAdapter.class));
        }

        @Override
        public void injectSecurityCodeFragment(com.sollatra.au.globalmembershipmodule.ui.forgotPassword.securityCode.SecurityCodeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.odometer.selectcar.SelectCarFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.forgotPassword.resetPasswordMethods.SelectMethodFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.stock.selectStock.SelectStockFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentCashFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.email.SignInEmailFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectSignInPasswordFragment(com.sollatra.au.globalmembershipmodule.ui.password.SignInPasswordFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.signup.SignUpFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortMethodFragment instance) {
            au.com.sollatra.buyingmodule.ui.stock.sortMethods.SortMethodFragmentMembersInjector.injectSortMethodAdapter(instance, (app.ui.sortgroups.ShowGroupAdapter) construct(app.ui.sortgroups.ShowGroupAdapter.class, app.ui.sortgroups.ShowGroupAdapter.class));
        }

        @Override
        public void injectSplashFragment(au.com.sollatra.buyingmodule.ui.splash.SplashFragment instance) {
            // The store comes from provided: a new object over the shared
            // permission_rejection_prefs file.
            au.com.sollatra.buyingmodule.ui.splash.SplashFragmentMembersInjector.injectFragment(instance, (app.permissions2.PermissionRejectionStore) construct(app.permissions2.PermissionRejectionStore.class, app.permissions2.PermissionRejectionStore.class));
        }

        @Override
        public void injectStockDetailFragment(au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragment instance) {
            // The section mapper is built through construct, new for each fragment.
            au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragmentMembersInjector.injectFragment(instance, (app.section.viewdata.SectionViewDataMapper) construct(app.section.viewdata.SectionViewDataMapper.class, app.section.viewdata.SectionViewDataMapper.class));
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.profile.twofactor.TwoFactorCodeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.preferences.UpdateNewsletterFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.preferences.UpdatePreferencesFragment instance) {
            instance.setItemsDataViewMapper((preferences.mapper.ItemsDataViewMapper) construct(preferences.mapper.ItemsDataViewMapper.class, preferences.mapper.ItemsDataViewMapper.class));
        }

        @Override
        public void inject(com.sollatra.au.globalmembershipmodule.ui.profile.phonenumber.VerifyPhoneCodeFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectWebEnquiryFragment(au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.WebEnquiryFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectWebViewFragment(au.com.sollatra.buyingmodule.ui.WebViewFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectEnquiryDialogFragment(au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.ContactSellerPrivacyDialog instance) {
            // No injected fields.
        }

        @Override
        public void injectEnquiryDialog(au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.RequestCallbackFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment instance) {
            // The view model factory is built through construct, new for each fragment.
            au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragmentMembersInjector.injectViewModel(instance, (au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel.EditorialDetailViewModelFactory) construct(au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel.EditorialDetailViewModelFactory.class, au.com.sollatra.buyingmodule.ui.editorial.detail.viewmodel.EditorialDetailViewModelFactory.class));
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragment instance) {
            au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragmentMembersInjector.injectViewModel(instance, (au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModelFactory) construct(au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModelFactory.class, au.com.sollatra.buyingmodule.ui.stock.listing.viewmodel.ListingViewModelFactory.class));
            // A separate BuyResultAdapter from the one the listing fragments get.
            au.com.sollatra.buyingmodule.ui.editorial.result.EditorialResultFragmentMembersInjector.injectAdapter(instance, (au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter) construct(au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter.class, au.com.sollatra.buyingmodule.ui.stock.listing.adapter.BuyResultAdapter.class));
        }

        @Override
        public void injectFragment(au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragment instance) {
            au.com.sollatra.buyingmodule.ui.editorial.sortmethod.SortEditorialFragmentMembersInjector.injectSortDependency(instance, (app.ui.sortgroups.ShowGroupAdapter) construct(app.ui.sortgroups.ShowGroupAdapter.class, app.ui.sortgroups.ShowGroupAdapter.class));
        }

        @Override
        public void injectSavedRootFragment(au.com.sollatra.buyingmodule.ui.membership.memberCenter.SavedRootFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchFragment instance) {
            // Two different adapter classes, each new through construct.
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchFragmentMembersInjector.injectAnalytics(instance, (app.savedsearch.SavedSearchesAdapter) construct(app.savedsearch.SavedSearchesAdapter.class, app.savedsearch.SavedSearchesAdapter.class));
            au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchFragmentMembersInjector.injectPreferences(instance, (app.savedsearch.SaveSearchAdapter) construct(app.savedsearch.SaveSearchAdapter.class, app.savedsearch.SaveSearchAdapter.class));
        }

        @Override
        public void inject(au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches.SavedSearchesEntryFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectFragment(au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.enquiryForm.EnquiryFormDialogFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectDialog(au.com.sollatra.buyingmodule.ui.stock.detail.welnobex.SyvoLioDialog instance) {
            // No injected fields.
        }

        @Override
        public void injectDialog(au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.SellerProfileDetailsDialogFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectSavedSearchDialogFragment(au.com.sollatra.buyingmodule.ui.stock.savedCar.SavedSearchDialogFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectTradeInValuationDialogFragment(au.com.sollatra.buyingmodule.ui.tradein.TradeInValuationDialogFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectSettingsBaseFragment(au.com.sollatra.globalapp.ui.preferences.SettingsBaseFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalapp.ui.preferences.colormode.ColorModeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.AdEditSummaryComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.AdPackageComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectAdRating(au.com.sollatra.globalsellmodule.ui.fragment.AdRatingComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectChoosePackages(au.com.sollatra.globalsellmodule.ui.fragment.ChoosePackagesComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectVehicleSummary(au.com.sollatra.globalsellmodule.ui.fragment.CreateAdVehicleSummaryFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.FormControlComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.GalleryManagerComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.MinoLioComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.ManageAdsComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectSellMyVehicle(au.com.sollatra.globalsellmodule.ui.fragment.SellMyVehicleComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentCreditCardFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectOffsiteCompose(au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentOffsiteComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectOffsiteFragment(au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdPaymentOffsiteFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.SellerCreateAdUpsellComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.SelbeVanComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.globalsellmodule.ui.fragment.ShowcaseComposeFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectThankYouPage(au.com.sollatra.globalsellmodule.ui.fragment.ThankYouPageComposeFragment instance) {
            // The page mapper is built through construct, new for each fragment.
            au.com.sollatra.globalsellmodule.ui.fragment.ThankYouPageMembersInjector.injectSession(instance, (app.sell.mapper.SellerCreateAdPaymentCompletePageMapper) construct(app.sell.mapper.SellerCreateAdPaymentCompletePageMapper.class, app.sell.mapper.SellerCreateAdPaymentCompletePageMapper.class));
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.barcode.BarCodeFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.base.fragment.SignOutConfirmationDialogFragment instance) {
            // No injected fields.
        }

        @Override
        public void inject(au.com.sollatra.myaccountmodule.ui.bravotra.BravoTraFragment instance) {
            // No injected fields.
        }

        @Override
        public void injectFragment(au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListComposeFragment instance) {
            app.factories.AppModule module = new app.factories.AppModule();
            // Built the same way as MerlinStockDetailsFragment's dependency: a new AppModule, the
            // application context and that module's appCache.
            au.com.sollatra.notificationsmodule.notification.ui.list.NotificationListComposeFragment_MembersInjector.injectDependency(instance,
                    module.contextStore(context(), module.appCache()));
        }

        @Override
        public void injectFragment(au.com.sollatra.retailbasemodule.utils.UpgradePromptDialogFragment instance) {
            // No injected fields.
        }
    }

    private final class ViewModelCBuilder implements ViewModelComponentBuilder {

        private SavedStateHandle savedStateHandle;

        /**
         * build requires it, but only the handle is passed on to ViewModelCImpl.
         */
        private ViewModelLifecycle viewModelLifecycle;

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            this.savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
            this.viewModelLifecycle = lifecycle;
            return this;
        }

        @Override
        public ViewModelComponent build() {
            // Both values are required even though only savedStateHandle is kept; building without
            // either throws.
            if (savedStateHandle == null || viewModelLifecycle == null) {
                throw new IllegalStateException("savedStateHandle and viewModelLifecycle must be set");
            }
            // The handle moves into the new component; each build gives a separate ViewModelCImpl.
            return new ViewModelCImpl(savedStateHandle);
        }
    }

    /**
     * Holds one view model's SavedStateHandle and answers Hilt's lookup for view model providers.
     */
    private final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        private final SavedStateHandle savedStateHandle;

        ViewModelCImpl(SavedStateHandle savedStateHandle) {
            this.savedStateHandle = savedStateHandle;
        }

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            // A new map on each call. Each entry is a provider, so a view model is built only when
            // Hilt asks for its class.
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            // ConfigViewModel's provider ignores the handle, since configViewModel takes none.
            map.put(ConfigViewModel.class, () -> configViewModel());
            for (Class<?> viewModel : VIEW_MODELS) {
                // Each pass of the for-each loop has its own viewModel variable, so each lambda
                // builds its own class.
                map.put(viewModel, () -> {
                    // Written to the outer field just before construct so that
                    // provided(SavedStateHandle.class) returns this component's handle; the field
                    // keeps it after the build until the next view model replaces it.
                    viewModelSavedStateHandle = savedStateHandle;
                    return (ViewModel) construct(viewModel, viewModel);
                });
            }
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // Empty: no view model here is built through assisted injection.
            return Collections.emptyMap();
        }
    }
}
