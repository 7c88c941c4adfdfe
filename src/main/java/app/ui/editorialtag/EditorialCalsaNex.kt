/*
 * Lays out the children of an editorial-tag view model in a wrapping FlowRow. Tags are spaced
 * horizontally by the style's tag padding and vertically by its small spacing. Only children that
 * are TQTagViewData are drawn, each through TagComponent, which gets the shared backgrounds and
 * onAction callback. Other child types are skipped.
 */
package app.ui.editorialtag

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.editorialtag.TQEditorialTagViewData
import com.sollatra.torq_android_shared.widget.tag.TQTagViewData
import calsanex.TagComponent
import calsanex.TagStyleMapper

/**
 * Draws nothing when childrenList is null, and an empty list gives an empty FlowRow. FlowRow needs
 * the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
public fun EditorialTagComponent(
    modifier: Modifier = Modifier,
    model: TQEditorialTagViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onAction: ((TQSelraNo) -> Unit)? = null,
) {
    // A new TagStyleMapper is created on every recomposition because it is not remembered. Its
    // numbers are wrapped directly in Dp.
    val tagStyle: TagStyleMapper = TagStyleMapper()
    model.childrenList?.let { tags: List<TQTypeBase> ->
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(Dp(tagStyle.tagPadding())),
            verticalArrangement = Arrangement.spacedBy(Dp(tagStyle.smallSpacing())),
        ) {
            tags.forEach {
                // Testing the type instead of casting means an unexpected child type cannot throw
                // here.
                if (it is TQTagViewData) {
                    // The caller's modifier goes to the FlowRow, not to each tag.
                    TagComponent(
                        modifier = Modifier,
                        model = it,
                        backgrounds = backgrounds,
                        onAction = onAction,
                    )
                }
            }
        }
    }
}
