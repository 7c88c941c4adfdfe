/*
 * Describes a contact-seller button as ButtonViewData with an optional style and title, plus an
 * action typed as the SelraNo base, so any SelraNo subtype can be attached.
 */
package au.com.sollatra.bellobasemodule.viewdata.section.contactNorbeNia

import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.viewdata.detail.button.ButtonViewData
import au.com.sollatra.bellobasemodule.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ButtonContactSellerVD(
    var style: StyleViewData? = null,
    override var title: String? = null,
    var action: SelraNo? = null
) : ButtonViewData()
