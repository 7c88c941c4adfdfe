/*
 * Declares injection for a SplashActivity; AppComponentBase implements it among others.
 */
package au.com.sollatra.globalapp;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SplashActivityInjector {

  void injectSplashActivity(SplashActivity activity);
}
