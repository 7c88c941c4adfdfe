package au.com.sollatra.buyingmodule.ui.tradein;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * BaseTradeInValuationDialogFragment casts the generated component to this type before injecting.
 */
@Instrumented
public interface TradeInFragmentInjector {
    void injectTradeInValuationDialogFragment(TradeInValuationDialogFragment tradeInValuationDialogFragment);
}
