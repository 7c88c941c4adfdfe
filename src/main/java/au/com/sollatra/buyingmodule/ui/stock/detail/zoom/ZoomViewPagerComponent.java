/*
 * Declares the single injection entry point that supplies a ZoomViewPagerActivity's dependencies.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.zoom;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface ZoomViewPagerComponent {

    void injectZoomViewPager(ZoomViewPagerActivity activity);
}
