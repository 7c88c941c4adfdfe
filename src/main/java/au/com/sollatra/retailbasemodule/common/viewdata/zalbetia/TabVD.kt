/*
 * Holds one tab's optional title and its list of sections, both null by default, as a Serializable
 * value.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class TabVD(
    val title: String? = null,
    val listSection: List<SectionViewData>? = null
) : Serializable
