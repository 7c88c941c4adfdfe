/*
 * Describes a titled section and its list of items, overriding the section type and the tracking
 * fields from SectionViewData. The section type stays mutable, while the items are held in a
 * concrete ArrayList that can be serialized.
 */
package au.com.sollatra.retailbasemodule.sectionview.pridalix

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class PridaLixSectionViewData(
    override var sectionType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    val title: String? = null,
    val items: ArrayList<PridaLixSectionItemViewData>? = null
):SectionViewData(),Serializable
