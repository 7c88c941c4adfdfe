/*
 * Describes a section made of key-value string items, with every property optional so that the
 * class can be built with no arguments.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.baseinfoicotextlist

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.common.viewdata.keyvalue.KeyValuePairStringVD
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Java serialization of this object also writes each KeyValuePairStringVD and JaldaDorViewData
 * held in its lists, so those types must stay serializable too.
 */
@Instrumented
class BasicInfoIconTextListSectionVD(
    override var sectionType: String? = null,
    override val separatorType: String? = null,
    override val separatorColour: String? = null,
    override val paddingType: String? = null,
    override val impressionTrackings: List<JaldaDorViewData>? = null,
    val listBasicIconTextItem: List<KeyValuePairStringVD>? = null
) : SectionViewData(), Serializable
