/*
 * Declares the call HiltMerlinLorriTecDialogFragment.inject makes on its cast generated component.
 */
package au.com.sollatra.buyingmodule.ui.merlin.lorriTec;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinLorriTecDialogFragmentInjector {
    void inject(MerlinLorriTecDialogFragment fragment);
}
