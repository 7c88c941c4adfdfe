/*
 * Middle level of the specs hierarchy: a titled list of ItemSectionGroupVD entries. Both the list
 * and any entry in it may be null.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs

import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class SectionGroupVD(
    val title: String? = null,
    val itemsGroupVDList: List<ItemSectionGroupVD?>? = null,
    val impressionTrackings: List<JaldaDorViewData>? = null
): Serializable
