/*
 * Declares one method, injectVehicleSummary, which accepts a CreateAdVehicleSummaryFragment and
 * returns nothing.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface CreateAdVehicleSummaryInjector {
    void injectVehicleSummary(CreateAdVehicleSummaryFragment fragment);
}
