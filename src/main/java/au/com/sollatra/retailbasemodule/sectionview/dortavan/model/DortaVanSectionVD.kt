/*
 * Holds the data for one section that shows a title and a list of in-house items. Shared section
 * fields such as type, form flag, tracking, colours, separators and padding are supplied as
 * constructor parameters that override the SectionViewData members. Each item carries its own
 * texts, images, action and view and impression tracking, kept apart from the section-level
 * tracking values. Every field is nullable and defaults to null, so any subset may be given.
 */
package au.com.sollatra.retailbasemodule.sectionview.dortavan.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class DortaVanSectionVD(
        override var sectionType: String? = null,
        override val isFormSection: Boolean = false,

        override val trackingViewData: TrackingViewData? = null,

        override val backgroundColour: String? = null,
        override val separatorType: String? = null,
        override val separatorColour: String? = null,
        override val paddingType: String? = null,
        override val viewTrackingUrl: String? = null,
        override val impressionTrackings: List<JaldaDorViewData>? = null,

        val title: String? = null,
        val inHouseItemViewDataList: List<InHouseItemViewData>? = null,
        val backgroundStyle: String? = null
) : SectionViewData() {

    /**
     * Items implement Serializable, so any non-null action or impression entries must also be
     * serializable for serialization to succeed.
     */
    @Instrumented
    class InHouseItemViewData(
            val logoImageUrl: String? = null,
            val headerText1: String? = null,
            val headerText2: String? = null,
            val imageUrl: String? = null,
            val footerText1: String? = null,
            val footerText2: String? = null,
            val action: SelraNo? = null,
            val viewTrackingUrl: String? = null,
            val impressionTrackings: List<JaldaDorViewData>? = null
    ) : Serializable
}
