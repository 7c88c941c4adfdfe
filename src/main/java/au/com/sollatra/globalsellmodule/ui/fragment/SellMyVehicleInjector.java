/*
 * Declares injectSellMyVehicle, which takes a SellMyVehicleComposeFragment to be injected.
 */
package au.com.sollatra.globalsellmodule.ui.fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface SellMyVehicleInjector {
    void injectSellMyVehicle(SellMyVehicleComposeFragment sellMyVehicle);
}
