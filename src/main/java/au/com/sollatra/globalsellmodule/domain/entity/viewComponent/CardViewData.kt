/*
 * Serializable view data for a card, so it can pass wherever Java serialization is required. It
 * carries the status, title, price, content, an optional sample-report link, a logo URL, a yes/no
 * switch and footer text.
 */
package au.com.sollatra.globalsellmodule.domain.entity.viewComponent

import au.com.sollatra.globalsellmodule.domain.entity.control.link.LinkControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class CardViewData (
    val status: String? = null,
    val title: String? = null,
    val hasInfoIcon:Boolean? = false,
    val price: String? = null,
    val included:String? = null,
    val content: String? = null,
    val viewSampleReport: LinkControlViewData? = null,
    val logoUrl: String? = null,
    val uiYesNoSwitchControl: UiYesNoSwitchControlSectionViewData? = null,
    val footerText: String? = null,
): Serializable
