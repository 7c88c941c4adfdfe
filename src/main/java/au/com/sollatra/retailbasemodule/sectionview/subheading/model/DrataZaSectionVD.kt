/*
 * Holds the data for a section that shows one optional subheading, together with the section type,
 * separator, padding and tracking fields it overrides from SectionViewData. Every field defaults
 * to null, and the class implements Serializable.
 */
package au.com.sollatra.retailbasemodule.sectionview.subheading.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class DrataZaSectionVD(
    override var sectionType: String? = null,
    override var separatorType: String? = null,
    override var paddingType: String? = null,
    override var viewTrackingUrl: String? = null,
    override var trackingViewData: TrackingViewData? = null,
    val subHeading: String? = null
) : SectionViewData(), Serializable
