package au.com.sollatra.buyingmodule.ui.stock.detail.flow_details;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of a MainDetailActivity.
 */
@Instrumented
public abstract interface FlowDetailsActivityInjector {
    /**
     * Called with the concrete activity from FlowDetailsActivityBase.inject, at most once per
     * instance.
     */
    void injectActivity(final MainDetailActivity activity);
}
