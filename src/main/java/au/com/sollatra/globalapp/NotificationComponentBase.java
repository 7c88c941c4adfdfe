package au.com.sollatra.globalapp;

import dagger.hilt.android.components.ServiceComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Adds FBNotificationServiceInjector and ServiceComponent beside the shared GeneratedComponent, and a concrete subclass
 * must implement all three.
 */
@Instrumented
public abstract class NotificationComponentBase implements au.com.sollatra.notificationsmodule.FBNotificationServiceInjector, ServiceComponent, dagger.hilt.internal.GeneratedComponent  {


}
