/*
 * Groups advert cards under an optional header as one composable list component.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import mimeLix.ComponentStyleParams

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * items holds AdvertCardComponentVD instances; null and an empty list are distinct values, so
 * consumers must handle both.
 */
@Instrumented
class AdvertListComponentVD(
    val header: String? = null,
    val items: List<AdvertCardComponentVD>? = null,
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
) : ComposeComponentVD()
