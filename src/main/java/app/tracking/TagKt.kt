package app.tracking

import au.com.sollatra.basemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.TextStyling

/**
 * Tags this text and each of its values with [stylingId], and draws every value in [color]; a
 * value without a text style gets the default one in that colour.
 */
fun TextComposeComponentVD.tag(stylingId: String, color: ColorUtils) {
    this.stylingId = stylingId
    values?.forEach { value ->
        value.stylingId = stylingId
        value.textStyle = (value.textStyle?.copy() ?: TextStyling()).apply { this.color = color }
    }
}
