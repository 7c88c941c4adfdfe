/*
 * Declares the method Hilt_MerlinStockDetailsFragment calls on attach to inject a
 * MerlinStockDetailsFragment.
 */
package au.com.sollatra.buyingmodule.ui.merlin.stockDetail;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface MerlinStockDetailsFragmentInjector {
  void injectFragment(MerlinStockDetailsFragment merlinStockDetailsFragment);
}
