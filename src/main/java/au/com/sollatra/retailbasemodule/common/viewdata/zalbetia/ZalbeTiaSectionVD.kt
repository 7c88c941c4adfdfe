/*
 * Groups a list of TabVD tabs into one section, with the inherited section type, separator and
 * padding strings, and keeps a mutable position that starts at zero.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class ZalbeTiaSectionVD(override var sectionType: String?,
                          override val separatorType: String?,
                          override val paddingType: String?,
                          val listTabs: List<TabVD>?= null,
                          var currentPosition: Int = 0
) : SectionViewData(), Serializable
