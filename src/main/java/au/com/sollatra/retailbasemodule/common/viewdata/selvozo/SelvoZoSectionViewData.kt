/*
 * Carries a titled section that lists SelvoZoItemViewData entries and an optional link. It
 * overrides the section type, separator, padding and impression tracking from SectionViewData.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.selvozo

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.selvozo.relotedstockitem.SelvoZoItemViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * No parameter has a default, so every caller passes all eight, using null where a value is
 * absent. sectionType alone is a var and can be changed later.
 */
@Instrumented
class SelvoZoSectionViewData(
    override var sectionType: String?,
    override val separatorType: String?,
    override val paddingType: String?,
    override val impressionTrackings: List<JaldaDorViewData>?,
    val title: String?,
    val selvoZoItemList: List<SelvoZoItemViewData>?,
    val linkTextViewData: LinkTextViewData?,
    private val pageSource: String?
) : SectionViewData(), Serializable
