/*
 * Top level of the specs hierarchy: a titled group of SectionGroupVD entries. Both the list and
 * any entry in it may be null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs

import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class GroupSpecsVD(
    val title: String? = null,
    val sectionsGroupsList: List<SectionGroupVD?>? = null,
    val impressionTrackings: List<JaldaDorViewData>? = null
): Serializable
