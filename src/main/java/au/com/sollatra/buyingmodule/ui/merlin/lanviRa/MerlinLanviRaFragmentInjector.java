/*
 * Declares the single method through which Hilt_MerlinLanviRaFragment injects a
 * MerlinLanviRaFragment on attach.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lanviRa;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinLanviRaFragmentInjector {
  void injectFragment(MerlinLanviRaFragment merlinLanviRaFragment);
}
