/*
 * Declares injection for a DeeplinkActivity; AppComponentBase implements it among others.
 */
package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface DeeplinkActivityInjector {

  void injectDeeplinkActivity(DeeplinkActivity activity);

}
