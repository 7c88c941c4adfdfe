/*
 * isHomeViewModelEnabled returns true on every call, with no input or state consulted.
 */
package au.com.sollatra.buyingmodule.ui.home.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class HomeViewModelFlags {
  public static boolean isHomeViewModelEnabled() {
    return true;
  }
}
