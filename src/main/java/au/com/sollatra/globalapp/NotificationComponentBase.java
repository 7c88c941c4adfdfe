package au.com.sollatra.globalapp;

import Zx.d_2;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Adds FBNotificationServiceInjector and d_2 beside the shared iy.a_2, and a concrete subclass
 * must implement all three.
 */
@Instrumented
public abstract class NotificationComponentBase implements au.com.sollatra.notificationsmodule.FBNotificationServiceInjector, d_2, iy.a_2  {


}
