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
public final class DaggerGlobalAppComponent implements GeneratedComponent, ApplicationInjector,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    private final ApplicationContextModule applicationContextModule;

    private final AuthModule authModule = new AuthModule();

    private final RetailApiModule retailApiModule = new RetailApiModule();

    private final NetworkUpgradeModule networkUpgradeModule = new NetworkUpgradeModule();

    private final Object lock = new Object();

    private volatile CoroutineScope authCoroutineScope;

    private volatile SessionManager sessionManager;

    private volatile AuthSessionStore authSessionStore;

    private volatile AuthorizationServiceProvider authorizationServiceProvider;

    private volatile FeatureToggleStore featureToggleStore;

    private volatile Retrofit retailRetrofit;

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
            if (applicationContextModule == null) {
                throw new NullPointerException("applicationContextModule");
            }
            this.applicationContextModule = applicationContextModule;
            return this;
        }

        public DaggerGlobalAppComponent build() {
            if (applicationContextModule == null) {
                throw new IllegalStateException(
                        ApplicationContextModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerGlobalAppComponent(applicationContextModule);
        }
    }

    // ---- singleton bindings ----

    private Context context() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    private CoroutineScope authCoroutineScope() {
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
                    OkHttpClient client = retailApiModule.provideRetailOkHttpClient(
                            new ModuleNameInterceptor(false, null),
                            new EmptyBodyInterceptor(),
                            networkUpgradeModule.provideForceUpgradeInterceptor(context()));
                    retailRetrofit = retailApiModule.provideRetailRetrofit(client);
                }
            }
        }
        return retailRetrofit;
    }

    // ---- unscoped bindings ----

    private String authUrl() {
        return new ApiEndpointResolver().getUrl(TypeModule.GLOBAL_AUTH_API);
    }

    private EnvironmentOAuthConfig environmentOAuthConfig() {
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
        return authModule.provideOAuthConfigManager(environmentOAuthConfig());
    }

    private AuthenticationInitializer authenticationInitializer() {
        return new AuthenticationInitializer(authUrl(), authCoroutineScope(), authStateManager(),
                authorizationServiceProvider(), authSessionStore(), sessionManager());
    }

    private AuthenticationOrchestrator authenticationOrchestrator() {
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
        final Context context = context();
        return new PermissionRejectionPrefs(() -> context.getSharedPreferences(
                "permission_rejection_prefs", Context.MODE_PRIVATE));
    }

    private GlobalIdentityFeatureToggle globalIdentityFeatureToggle() {
        return new GlobalIdentityFeatureToggle(featureToggleStore(),
                new GlobalIdentityRepositoryImpl(retailRetrofit().create(ToggleApi.class)));
    }

    private ConfigViewModel configViewModel() {
        AppConfigApi appConfigApi = retailApiModule.provideRetailApiService(retailRetrofit());
        DispatcherProvider dispatchers =
                networkUpgradeModule.provideSchedulerProvider(new AppSchedulerProvider());
        return new ConfigViewModel(
                new GetNewConfigUseCase(new ConfigRepository(appConfigApi), dispatchers),
                new TrackingViewDataMapper(),
                new ConfigViewDataMapper(new SettingsItemViewDataMapper(),
                        new EndpointHostsViewDataMapper(), new RetailCloudConfigsMapper()),
                featureToggleStore());
    }

    /** The view models the ViewModel component can build, keyed as Hilt keys its map. */
    private Map<Class<?>, Boolean> viewModelKeys() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        keys.put(ConfigViewModel.class, Boolean.FALSE);
        return keys;
    }

    // ---- ApplicationInjector ----

    @Override
    public void injectApplication(GlobalRetailApplication application) {
        GlobalRetailApplicationMembersInjector.injectPreferences(application, new ApiEndpointResolver());
        GlobalRetailApplicationMembersInjector.injectAuthenticationOrchestrator(application,
                authenticationOrchestrator());
        GlobalRetailApplicationMembersInjector.injectSettings(application, permissionRejectionStore());
        GlobalRetailApplicationMembersInjector.injectAnalyticsHelper(application, new RemoteConfigManager());
        GlobalRetailApplicationMembersInjector.injectTracking(application,
                new AnalyticsTracker(new EventLogger(), new LegacyEventLogger()));
    }

    // ---- entry points read by Hilt's runtime ----

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder();
    }

    private final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {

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
            return new ActivityRetainedCImpl();
        }
    }

    /** Lives as long as the activity's retained view model store; one lifecycle per instance. */
    private final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {

        private final RetainedLifecycleImpl retainedLifecycle = new RetainedLifecycleImpl();

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return retainedLifecycle;
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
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
                throw new IllegalStateException(Activity.class.getCanonicalName() + " must be set");
            }
            return new ActivityCImpl();
        }
    }

    private final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            SplashActivityInjector, DeeplinkActivityInjector, MainActivityInjector,
            ForceUpgradeActivityInjector {

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    viewModelKeys(), new ViewModelCBuilder());
        }

        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            return viewModelKeys();
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            return new ViewModelCBuilder();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return new FragmentCBuilder();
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
            MainActivityMembersInjector.injectFeatureToggle(activity, globalIdentityFeatureToggle());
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
                throw new IllegalStateException(Fragment.class.getCanonicalName() + " must be set");
            }
            return new FragmentCImpl();
        }
    }

    private final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint {

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    viewModelKeys(), new ViewModelCBuilder());
        }
    }

    private final class ViewModelCBuilder implements ViewModelComponentBuilder {

        private SavedStateHandle savedStateHandle;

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
            if (savedStateHandle == null || viewModelLifecycle == null) {
                throw new IllegalStateException("savedStateHandle and viewModelLifecycle must be set");
            }
            return new ViewModelCImpl();
        }
    }

    private final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {

        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
            map.put(ConfigViewModel.class, () -> configViewModel());
            return map;
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
