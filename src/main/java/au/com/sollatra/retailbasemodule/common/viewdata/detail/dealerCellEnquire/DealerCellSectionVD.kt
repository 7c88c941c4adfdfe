/*
 * Holds one dealer cell section: the inherited section styling and tracking fields, plus an
 * optional title, text, disclaimer, logo URL and view button. Every constructor value is null or
 * false by default. Serializable allows Java serialization, which succeeds only if every
 * referenced object is serializable too.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.detail.dealerCellEnquire

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class DealerCellSectionVD(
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
    val text: String? = null,
    val disclaimer: String? = null,
    val logoUrl: String? = null,
    val viewButton: ButtonViewData? = null
) : SectionViewData(), Serializable {

    /**
     * Declared in the body, so it is left out of the generated equals, hashCode, toString and
     * copy. A copy therefore starts at DEFAULT, and the kind has to be set again after
     * construction.
     */
    var dealerCellSectionType: DealerCellSectionType = DealerCellSectionType.DEFAULT
}
