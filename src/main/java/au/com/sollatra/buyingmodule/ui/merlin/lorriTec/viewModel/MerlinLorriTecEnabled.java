/*
 * Static switch whose isEnabled method keeps no state and always returns true.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lorriTec.viewModel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class MerlinLorriTecEnabled {
  public static boolean isEnabled() {
    return true;
  }
}
