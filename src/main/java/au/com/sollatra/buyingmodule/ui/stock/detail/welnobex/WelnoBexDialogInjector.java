package au.com.sollatra.buyingmodule.ui.stock.detail.welnobex;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Injects the dependencies of a SyvoLioDialog.
 */
@Instrumented
public abstract interface WelnoBexDialogInjector
{
    /**
     * Called with the concrete dialog from WelnoBexDialogBase.inject, at most once per
     * instance.
     */
    void injectDialog(SyvoLioDialog dialog);
}
