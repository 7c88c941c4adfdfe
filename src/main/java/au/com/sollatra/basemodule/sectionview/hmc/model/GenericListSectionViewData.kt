/*
 * Describes a list section made of an optional header section and an optional list of item
 * sections; every field is nullable and defaults to null.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class GenericListSectionViewData(
    override var sectionType: String? = null,
    val header: SectionViewData? = null,
    val items: List<SectionViewData>? = null
) : SectionViewData()
