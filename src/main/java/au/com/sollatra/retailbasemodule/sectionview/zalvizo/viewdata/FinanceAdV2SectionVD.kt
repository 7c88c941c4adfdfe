/*
 * Carries the display data for a finance advertisement section. It overrides the shared section
 * fields for form flag, background, separator, padding, view tracking and impression tracking, and
 * adds its own title, subtitle, text items, button, plain or section-based disclosure, sponsor
 * logo and header. Each property defaults to null, or false for isFormSection, so callers can
 * build it with only the fields they have.
 */
package au.com.sollatra.retailbasemodule.sectionview.zalvizo.viewdata

import app.sections.header.HeaderViewData

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class FinanceAdV2SectionVD(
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
    val subtitle: String? = null,
    val items: List<String>? = null,
    val button: ButtonViewData? = null,
    val disclosure: String? = null,
    val disclosureComplex: SectionViewData? = null,
    val sponsoredLogoUrl: String? = null,
    val header: HeaderViewData? = null
): SectionViewData()
