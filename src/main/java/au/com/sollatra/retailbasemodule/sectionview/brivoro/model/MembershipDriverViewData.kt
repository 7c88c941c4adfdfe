/*
 * Carries the data for one section: a title, a list of items that each pair text with an icon, and
 * a sign-in button, along with the tracking, separator and padding values it overrides from
 * SectionViewData. Unlike the other properties, items is declared non-null and defaults to an
 * empty list rather than null.
 */
package au.com.sollatra.retailbasemodule.sectionview.brivoro.model

import common.icon.TextWithIcon

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class MembershipDriverViewData(
    override var sectionType: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    override val separatorType: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    @JvmField var title: String? = null,
    @JvmField var items: List<TextWithIcon> = listOf(),
    @JvmField var signInButton: ButtonViewData? = null,
) : SectionViewData() {

    fun getSignInButton(): ButtonViewData? {
        return signInButton
    }

    fun getItems(): List<TextWithIcon> {
        return items
    }

    fun getTitle(): String? {
        return title
    }


}
