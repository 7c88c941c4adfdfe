/*
 * Holds one button's display and behaviour data as mutable, nullable properties that all default
 * to null, and is Serializable; the class, title and stylingId are open so a subclass can override
 * them.
 */
package au.com.sollatra.bellobasemodule.viewdata.detail.button

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.viewdata.detail.button.eventtracking.EventTrackingsViewData
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
open class ButtonViewData (
    var type: String? = null,
    open var title: String? = null,
    var styleViewData: StyleViewData? = null,
    var selraNo: SelraNo? = null,
    var eventTrackingsViewData: EventTrackingsViewData? = null,
    open var stylingId: String? = null,
    var toolTipText: String? = null
): Serializable {
    /**
     * The type property is a String, so nothing in this class ties it to this enum.
     */
    enum class Type {
        EMAIL
    }
}
