/*
 * Lays out image-and-title items as a vertically scrollable grid, cutting the list into rows of
 * maxColumns items and padding a short last row with weighted empty boxes. Each item is drawn by
 * ImageTextComponent. The click lambda given to each item forwards the item's value and action to
 * onClick, then clears the previously clicked item of the same row through the clickCallback that
 * ImageTextComponentStateless stores on that item's view data.
 */
package components.image

import app.compose.getColor
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ImageSelectorComponentVD
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.applySize
import compose.styling.applySpacingSecondary
import compose.styling.toHeightSpacing
import compose.styling.toWidthSpacing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ImageSelectorComponent(
    componentVD: ImageSelectorComponentVD,
    onClick: ((String, SelraNo) -> Unit)?
) {
    val style = componentVD.composeComponentStyle
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(style.primaryBgColor.getColor())
            .applySpacingSecondary(style.spacing)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = style.spacing.toWidthSpacing(),
        horizontalAlignment = Alignment.Start
    ) {
        // maxColumns must be positive, because step in the loop below throws
        // IllegalArgumentException for zero or a negative value.
        val componentList = componentVD.itemsList
        // One row per maxColumns items
        for (i in componentList.indices step componentVD.maxColumns) {
            Row(
                horizontalArrangement = style.spacing.toHeightSpacing(),
                verticalAlignment = Alignment.Top,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Shared only by the click lambdas of this row, so selection is exclusive within a
                // row, not across rows. Remembered, so it survives recomposition of the Row.
                var selectedComponent by remember { mutableStateOf<ImageTextComponentVD?>(null) }

                // The inner index always runs a full maxColumns past i, even past the list end.
                // For example, 5 items with maxColumns 3 give row i=0 with j 0..2, and row i=3
                // with j 3 and 4, where j 5 becomes a spacer.
                for (j in i until i + componentVD.maxColumns) {
                    if (j < componentList.size) {
                        val vd = componentList[j]
                        Box(contentAlignment = Alignment.TopStart, modifier = applySize(vd.composeComponentStyle.componentSize)) {
                            // By the time this lambda runs, the clicked item's own wrapper has
                            // already marked itself selected. A null value reaches onClick as an
                            // empty string.
                            ImageTextComponent(vd, onClickAction = { clickAction, imageComponentVD ->
                                onClick?.invoke(vd.value.orEmpty(), clickAction)
                                // Deselect the previously selected item of this row
                                if (selectedComponent != imageComponentVD) {
                                    // Passing false to the old item's stored callback clears its
                                    // selected flag and isPressed. Clicking the already selected
                                    // item again skips this branch.
                                    selectedComponent?.clickCallback?.invoke(false)
                                    selectedComponent = imageComponentVD
                                }
                            })
                        }
                    } else {
                        // Fills the remaining space of an incomplete row
                        Box(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
