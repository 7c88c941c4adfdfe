/*
 * Carries a section of plain benefit strings plus title, make and disclaimer text, together with
 * the inherited section styling and tracking fields.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.beneficts

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * As a data class with no defaults, it needs all eleven arguments, and its equality, hashing and
 * copy cover every one of them.
 */
@Instrumented
data class BenefictsSectionVD(
    override var sectionType: String?,
    override val separatorType: String?,
    override val separatorColour: String?,
    override val paddingType: String?,
    override val backgroundColour: String?,
    override val viewTrackingUrl: String?,
    override val impressionTrackings: List<JaldaDorViewData>?,
    val title: String?,
    val beneficts: List<String>?,
    val make: String?,
    val disclaimer: String?
) : SectionViewData(), Serializable
