/*
 * Holds a button's type, title, style, action and event tracking as one Serializable object. All
 * fields are private and no members are exposed, so the values are set only through the
 * constructor.
 */
package au.com.sollatra.buyingmodule.ui.base.model.common.button

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData

@Instrumented
class ButtonViewData(
    private var type: String?,
    private var title: String?,
    private var styleViewData: StyleViewData?,
    private var selraNo: SelraNo?,
    private var eventTrackingsViewData: EventTrackingsViewData?,
) : Serializable
