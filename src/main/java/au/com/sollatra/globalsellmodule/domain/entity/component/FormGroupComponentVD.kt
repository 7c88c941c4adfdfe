/*
 * Groups a list of SectionViewData items into one form component that carries the same styling
 * fields as the other ComposeComponentVD types.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * items is the first constructor parameter, so a positional call passes the list before the style;
 * both null and an empty list are accepted.
 */
@Instrumented
class FormGroupComponentVD(
    val items: List<SectionViewData>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) :
    ComposeComponentVD()
