package composeext

import app.compose.ComposeComponentFactory
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.ComponentSize

/** Builds the view data of plain buttons (see app.compose.ComposeComponentFactory.buildButton). */
object ButtonComponentFactory {

    /** A button titled [text] (empty when null) in the style [styleId], of the given [size]. */
    fun create(text: String?, styleId: String?, size: ComponentSize? = null): ButtonComponentVD =
        ComposeComponentFactory.buildButton(title = text.orEmpty(), stylingId = styleId, sizeModifier = size)
}
