/*
 * Carries one section with a logo URL, body text, link label, title and a web-link action, plus
 * impression trackings, all nullable.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.galnomex

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * No argument has a default, so all ten must be passed, null included; serializing an instance
 * also needs any non-null JaldaDorViewData and SelraNo values to be serializable.
 */
@Instrumented
class GalnoMexSectionVD(override var sectionType: String?,
                                 override val separatorType: String?,
                                 override val separatorColour: String?,
                                 override val paddingType: String?,
                                 override val impressionTrackings: List<JaldaDorViewData>?,
                                 val logoImageUrl: String?,
                                 val text: String?,
                                 val linkText: String?,
                                 val title: String?,
                                 val actionWebLink: SelraNo?) : SectionViewData(), Serializable {
}
