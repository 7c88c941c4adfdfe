/*
 * Declares the single injection entry point that Hilt_SplashFragment casts its generated component
 * to.
 */
package au.com.sollatra.buyingmodule.ui.splash;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SplashFragmentComponent {
  void injectSplashFragment(SplashFragment splashFragment);
}
