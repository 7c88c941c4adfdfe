/*
 * Holds a container section that nests other SectionViewData items, with an optional styling id
 * and stack direction hint, all defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity.section

import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class ContainerSectionViewData(
    val items: List<SectionViewData>? = null,
    val stylingId: String? = null,
    val stackDirectionHint: String? = null,
) : SectionViewData()
