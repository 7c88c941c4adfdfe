/*
 * Declares the one call HiltMerlinGenericDialogFragment.inject makes after casting its generated
 * component to this interface.
 */
package au.com.sollatra.buyingmodule.ui.merlin.generic;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinGenericEntryPoint {
    void inject(MerlinGenericModalFragment modalFragment);
}
