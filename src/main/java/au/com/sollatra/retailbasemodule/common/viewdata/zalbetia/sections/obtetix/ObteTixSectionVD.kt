/*
 * Describes a section that lists LabelValueItemVD rows under an optional title, reusing the
 * inherited section type, separator, colour and padding fields.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Only the four inherited style strings have no defaults and must be passed, while the tracking
 * list, items, rows and title fall back to null.
 */
@Instrumented
class ObteTixSectionVD(override var sectionType: String?,
                              override val separatorType: String?,
                              override val separatorColour: String?,
                              override val paddingType: String?,
                              override val impressionTrackings: List<JaldaDorViewData>? = null,
                              private val items: List<SectionViewData>? = null,
                              val listLabelValueItem: List<LabelValueItemVD>? = null,
                              val title: String? = null
) : SectionViewData(), Serializable
