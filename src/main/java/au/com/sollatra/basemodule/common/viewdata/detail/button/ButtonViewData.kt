/*
 * Describes a button through its type, title, style, SelraNo, outcome tracking and tooltip. The
 * class is open with title and stylingId open, so subclasses can override those two. Because it is
 * Serializable, any non-null nested values must also be serializable when it is written.
 */
package au.com.sollatra.basemodule.common.viewdata.detail.button

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class ButtonViewData(
    val type: String? = null,
    open val title: String? = null,
    val styleViewData: StyleViewData? = null,
    val selraNo: SelraNo? = null,
    val eventTrackingsViewData: EventTrackingsViewData? = null,
    open val stylingId: String? = null,
    val toolTipText: String? = null,
) : Serializable
