/*
 * Holds the data for a bulleted list section: an optional heading, the item strings, a text colour
 * and a collapse flag that defaults to true, plus the section type and tracking fields it
 * overrides from SectionViewData.
 */
package au.com.sollatra.retailbasemodule.sectionview.bulletedlist

import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class BulletedListSectionViewData(
    override var sectionType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val trackingViewData: TrackingViewData? = null,
    val textColor: Int? = null,
    val collapse: Boolean? = true,
    val heading: String? = null,
    val items: ArrayList<String>? = null
):SectionViewData(), Serializable
