/*
 * Holds the display data for a badges content block as read-only nullable values, with styling
 * kept in two mutable fields inherited from ComposeComponentVD.
 */
package au.com.sollatra.globalsellmodule.domain.entity.component

import au.com.sollatra.basemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.basemodule.compose.domain.model.components.ComposeComponentVD
import com.newrelic.agent.android.instrumentation.Instrumented
import mimeLix.ComponentStyleParams

/**
 * Every argument is optional: the text, image and list fields default to null and the style to a
 * new BaseComponentStyleParams, so a caller passes only the values it has.
 */
@Instrumented
class BadgesContentComponentVD(
    override var composeComponentStyle: ComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val imageSrc: String? = null,
    val imageAlt: String? = null,
    val listImages: List<String>? = null,
    val helpText: String? = null,
    val imageIcon: String? = null,
) : ComposeComponentVD()
