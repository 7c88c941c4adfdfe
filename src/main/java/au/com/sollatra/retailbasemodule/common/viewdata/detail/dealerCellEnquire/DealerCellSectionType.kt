/*
 * Dealer cell section kinds; DEFAULT is each new DealerCellSectionVD's starting value.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.detail.dealerCellEnquire

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class DealerCellSectionType {
    DEFAULT,
    DEALER_CELL_ENQUIRE,
    DEALER_CELL_QUOTE,
}
