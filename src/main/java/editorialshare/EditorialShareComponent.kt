package editorialshare

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.widget.editorialshare.TQEditorialShareViewData
import icon.component

/**
 * The share icon of an editorial. A tap hands the share action to the host, which shares the
 * article, and then reports the item's own action.
 */
@Composable
fun editorialShareComponent(
    modifier: Modifier = Modifier,
    data: TQEditorialShareViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((TQSelraNo) -> Unit)? = null,
) {
    component(
        modifier = modifier
            .rippleClickable {
                data.shareAction?.let { onActionClick?.invoke(it) }
                data.action?.let { onActionClick?.invoke(it) }
            }
            .padding(8.dp),
        backgrounds = backgrounds,
        source = IconDirectory.SHARE.id,
        colorToken = ColorDictionary.ACCENT_DEFAULT.token
    )
}
