/*
 * Describes a container component holding an optional list of section view data, plus styling and
 * an optional stacking-direction hint string. Every property is mutable and has a default, so it
 * can be built empty and filled later.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BasicContainerComponentVD(
    override var stylingId: String? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    var fields: List<SectionViewData>? = null,
    var stackDirectionHint: String? = null
) : ComposeComponentVD()
