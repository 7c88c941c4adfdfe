package app.link.widget

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.textStyleWithColor
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.widget.link.LinkSize
import com.sollatra.torq_android_shared.widget.link.TQLinkViewData

/**
 * Draws a link: its text between the optional prefix and suffix, in the style of its variant and
 * size ([LinkStyleMapper]). A tap hands the link's action to [onActionClick]; a link without an
 * action is not clickable.
 */
@Composable
fun LinkComponent(
    linkComponent: TQLinkViewData,
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: (TQSelraNo) -> Unit
) {
    val styleMapper = LinkStyleMapper(linkComponent.variant)
    // A colour set on the link wins over the colour of its colour variant.
    val colorToken = linkComponent.color ?: styleMapper.resolveColorToken(linkComponent.colorVariant)
    val style = styleMapper.resolveStyle(linkComponent.size ?: LinkSize.SMALL)
        .textStyleWithColor(toColorFromToken(colorToken, backgrounds))
    val action = linkComponent.action
    Text(
        text = linkComponent.prefix.orEmpty() + linkComponent.value.orEmpty() + linkComponent.suffix.orEmpty(),
        style = style,
        modifier = modifier.clickable(enabled = action != null) { action?.let(onActionClick) }
    )
}
