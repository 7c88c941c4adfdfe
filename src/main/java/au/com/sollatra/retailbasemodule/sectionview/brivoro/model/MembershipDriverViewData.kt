package au.com.sollatra.retailbasemodule.sectionview.brivoro.model

import common.icon.TextWithIcon

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Section data for the membership driver block. It provides its own tracking data and
 * view-tracking URL through the base accessors.
 */
@Instrumented
class MembershipDriverViewData(
    private var sectionType: String? = null,
    private var trackingViewData: TrackingViewData? = null,
    private var separatorType: String? = null,
    private var paddingType: String? = null,
    private var viewTrackingUrl: String? = null,
    private var title: String? = null,
    private var items: List<TextWithIcon> = listOf(),
    private var signInButton: ButtonViewData? = null,
) : SectionViewData() {

    fun getSignInButton(): ButtonViewData? {
        return signInButton
    }

    /**
     * This is never null. It defaults to an empty list, so callers can iterate without a null
     * check.
     */
    fun getItems(): List<TextWithIcon> {
        return items
    }

    override fun getPaddingType(): String? {
        return paddingType
    }

    override fun getSectionType(): String? {
        return sectionType
    }

    override fun getSeparatorType(): String? {
        return separatorType
    }

    fun getTitle(): String? {
        return title
    }

    override fun getTrackingViewData(): TrackingViewData? {
        return trackingViewData
    }

    override fun getViewTrackingUrl(): String? {
        return viewTrackingUrl
    }

    /**
     * The section type is the only field that can be reassigned after construction. Every other
     * field keeps its constructor value.
     */
    override fun setSectionType(sectionType: String?) {
        this.sectionType = sectionType
    }

}
