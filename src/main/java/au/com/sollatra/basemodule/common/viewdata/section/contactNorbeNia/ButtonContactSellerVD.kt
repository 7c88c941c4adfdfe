/*
 * Button view data for a contact-seller section. It overrides ButtonViewData's title and adds an
 * optional style and a SelraNo action. Every field is mutable and defaults to null.
 */
package au.com.sollatra.basemodule.common.viewdata.section.contactNorbeNia

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
public data class ButtonContactSellerVD(
    var style: StyleViewData? = null,
    override var title: String? = null,
    var action: SelraNo? = null,
) : ButtonViewData()
