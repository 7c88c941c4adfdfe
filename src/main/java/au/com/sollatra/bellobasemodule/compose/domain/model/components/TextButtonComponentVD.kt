/*
 * Holds view data that pairs an optional button with an optional text component. The button
 * position is kept as a string, defaulting to the RIGHT value of TextButtonPosition.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.utils.interfaces.IComponentStyleParams
import au.com.sollatra.bellobasemodule.sectionview.approved.model.TextButtonPosition
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * buttonStylingId is kept apart from stylingId, so the button and the whole component can carry
 * different styling ids.
 */
@Instrumented
data class TextButtonComponentVD(
    var buttonComponent: ButtonComponentVD? = null,
    var textComponent: TextComposeComponentVD? = null,
    var buttonPosition: String = TextButtonPosition.RIGHT.position,
    var maxHeight: Int? = null,
    var buttonStylingId: String? = null,
    override var composeComponentStyle: IComponentStyleParams = BaseComponentStyleParams(),
    override var stylingId: String? = null
) : ComposeComponentVD()
