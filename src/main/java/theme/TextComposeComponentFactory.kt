package theme

import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

/**
 * Builds one rich text from (text, style) parts: the parts follow each other in list order, and
 * each keeps its own style.
 */
object TextComposeComponentFactory {
    fun create(parts: List<Pair<String?, TextStyling>>): TextComposeComponentVD =
        TextComposeComponentVD(values = parts.map { (text, style) -> TextValueComponentVD(value = text, textStyle = style) })
}
