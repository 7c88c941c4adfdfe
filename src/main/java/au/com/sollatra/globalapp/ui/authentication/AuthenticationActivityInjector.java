/*
 * Declares a single method that receives an AuthenticationActivity, in the same shape as the other
 * injector interfaces here.
 */
package au.com.sollatra.globalapp.ui.authentication;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public  interface AuthenticationActivityInjector
{
  void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);
}
