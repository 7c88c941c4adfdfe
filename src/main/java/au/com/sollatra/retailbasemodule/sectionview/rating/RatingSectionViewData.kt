/*
 * Carries the content of a rating section: heading, subheading, an overall rating as both a number
 * and a string, and an optional list of Item entries.
 */
package au.com.sollatra.retailbasemodule.sectionview.rating

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.detail.model.response.editorial.Item
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable
import java.util.ArrayList

/**
 * As a data class, all constructor fields count in equals and hashCode. Collapse defaults to false
 * and every other field defaults to null.
 */
@Instrumented
data class RatingSectionViewData(
    override var sectionType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    val heading: String? = null,
    val subHeading: String? = null,
    val collapse: Boolean? = false,
    val overallRating: Int? = null,
    val overallRatingStr: String? = null,
    val items: ArrayList<Item>? = null
) : SectionViewData(), Serializable
