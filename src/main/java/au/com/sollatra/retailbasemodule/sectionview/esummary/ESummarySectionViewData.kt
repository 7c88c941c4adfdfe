/*
 * Holds the data for a summary section: the shared section type and tracking fields plus an
 * optional summary text, all defaulting to null and marked Serializable.
 */
package au.com.sollatra.retailbasemodule.sectionview.esummary

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ESummarySectionViewData(
    override var sectionType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    val summary: String? = null,
) : SectionViewData(), Serializable
