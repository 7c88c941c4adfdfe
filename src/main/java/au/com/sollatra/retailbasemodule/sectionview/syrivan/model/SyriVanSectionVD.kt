/*
 * Holds the data for a syrivan section. It carries the shared SectionViewData fields plus a title,
 * one child item and a SelraNo, and every field defaults to null or false. Only sectionType is a
 * var, so it is the one field that can be changed after construction. As a data class, equality
 * and copy cover every constructor field.
 */
package au.com.sollatra.retailbasemodule.sectionview.syrivan.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import syriVan.SyriVanChildItemVD

@Instrumented
data class SyriVanSectionVD(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,
    // Extra data fields
    val title: String? = null,
    val item: SyriVanChildItemVD? = null,
    val selraNo: SelraNo? = null
) : SectionViewData()
