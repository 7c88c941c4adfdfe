/*
 * Mutable holder pairing a SelraNo with the optional ButtonViewData of the initiating button; both
 * start null.
 */
package app.actionmapping

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ActionButtonData(
        var selraNo: SelraNo? = null,
        var initiatorButtonViewData: ButtonViewData? = null
)
