/*
 * Leaf of the specs hierarchy: a labelled value with an optional tooltip, nested SectionViewData
 * items and impression trackings.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.specs

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * key is private and has no accessor here, so the instance carries it but other code cannot read
 * it.
 */
@Instrumented
class ItemSectionGroupVD(
    val value: String? = null,
    private val key: String? = null,
    val label: String? = null,
    val labelTooltip: String? = null,
    val items: List<SectionViewData>? = null,
    val impressionTrackings: List<JaldaDorViewData>? = null
): Serializable
