/*
 * Describes one garlaria section: the SectionViewData properties are overridden through
 * constructor parameters, so a mapper can set them in one call, next to a title and two badge
 * lists.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.section.garlaria

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * This is a plain class, not a data class, so two instances are equal only when they are the same
 * object. A null list and an empty list remain distinct values for readers to handle.
 */
@Instrumented
class GarlaRiaSectionViewData(
    override var sectionType: String? = null,
    override var isFormSection: Boolean = false,
    override var trackingViewData: TrackingViewData? = null,
    override var backgroundColour: String? = null,
    override var separatorType: String? = null,
    override var separatorColour: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    override var impressionTrackings: List<JaldaDorViewData>? = null,
    var title:String? = null,
    var badgeTagVDList: List<BadgeTagViewData>? = null,
    var premiumBadgeList: List<PremiumBadgeViewData>? = null
) : SectionViewData(), Serializable
