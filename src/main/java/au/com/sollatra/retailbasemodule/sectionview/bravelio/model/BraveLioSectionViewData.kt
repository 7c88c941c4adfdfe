/*
 * Holds the display values of one section (heading, title, subtitle, icon, link text and a
 * SelraNo) alongside the common SectionViewData properties it overrides. Every parameter has a
 * default, so an instance can be built with no arguments.
 */
package au.com.sollatra.retailbasemodule.sectionview.bravelio.model

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use every constructor property, private iconName
 * included. Java serialization writes each non-null property, so those types must be serializable
 * too.
 */
@Instrumented
data class BraveLioSectionViewData(
    override var sectionType: String? = null,
    override val isFormSection: Boolean = false,
    override val trackingViewData: TrackingViewData? = null,
    override val backgroundColour: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val viewTrackingUrl: String? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,
    val heading: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val iconUrl: String? = null,
    private val iconName: String? = null,
    val linkText: String? = null,
    val selraNo: SelraNo? = null
) : SectionViewData(), Serializable
