package au.com.sollatra.globalapp;

import app.di5.ApiComponent;

import app.network2.ClientBuilderProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Lists ApplicationInjector, which InjectableBaseApplication.inject casts its component to.
 * Whatever generatedComponent() returns must implement it, or that cast throws.
 */
@Instrumented
public abstract class ServiceComponentBase implements ApiComponent, ClientBuilderProvider, app.network3.ConfigProvider, ApplicationInjector, membership.di.MembershipComponent, app.provider.api.ValueProvider, app.datasource.DataSourceProvider, au.com.sollatra.routerservicesmodule.globalinbox.tracking.TrackingProvider, profile.viewmodels.ViewModelProvider2, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent  {


}
