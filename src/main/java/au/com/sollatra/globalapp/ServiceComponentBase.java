package au.com.sollatra.globalapp;

import app.di5.ApiComponent;

import app.network2.ClientBuilderProvider;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Lists ApplicationInjector, which InjectableBaseApplication.inject casts its component to.
 * Whatever K0() returns must implement it, or that cast throws.
 */
@Instrumented
public abstract class ServiceComponentBase implements ApiComponent, ClientBuilderProvider, app.network3.ConfigProvider, ApplicationInjector, membership.di.MembershipComponent, app.provider.api.ValueProvider, app.datasource.DataSourceProvider, au.com.sollatra.routerservicesmodule.globalinbox.tracking.TrackingProvider, profile.viewmodels.ViewModelProvider2, ay.a_2.a_3, fy.b_2.b_3, fy.h_2.a_2, iy.a_2  {


}
