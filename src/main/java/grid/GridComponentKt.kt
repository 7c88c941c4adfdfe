/*
 * Lays out totalSize cells in rows of maxColumns and asks content to draw each index. It pads the
 * last row with empty boxes so that every row has the same number of weighted slots. The Column
 * supplies the background colour, the spacing padding and extra side padding on tablets. Each
 * cell's width comes from its weight: highlighted cells take 0.3 against 1 for the rest. Callers
 * must accept indices up to the end of the last row, not just those below totalSize.
 */
package grid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import android.content.res.Configuration
import app.compose.getColor
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Spacing
import au.com.sollatra.basemodule.util.isTablet
import compose.styling.applySpace
import compose.styling.toHeightSpacing
import compose.styling.toWidthSpacing

@Composable
fun GridComponent(
    totalSize: Int,
    maxColumns: Int = 2,
    itemsSpacing: Spacing = Spacing(0.0f),
    colorUtils: ColorUtils = ColorUtils.tqTransparent,
    aspectRatio : Float? = null,
    isItemHighlighted: (Int) -> Boolean = { _ -> false },
    content: @Composable (Int) -> Unit = { _ -> }
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    // On tablets the padding is applied to both sides; phones get none. For example, a landscape
    // width of 1280dp gives 256dp per side, and a portrait width of 800dp gives 80dp.
    val horizontalPadding: Dp = if (LocalContext.current.isTablet) {
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (screenWidth * 0.2f).toInt().dp
        } else {
            (screenWidth * 0.1f).toInt().dp
        }
    } else {
        0.dp
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(getColor(colorUtils))
            .applySpace(itemsSpacing.padding)
            .padding(horizontal = horizontalPadding, vertical = 0.dp),
        verticalArrangement = itemsSpacing.toWidthSpacing()
    ) {

        // Rows start at 0, maxColumns, 2×maxColumns and so on; with 5 items and 2 columns they
        // start at 0, 2 and 4, and the last row holds item 4 plus one empty cell. maxColumns must
        // be positive, because step throws IllegalArgumentException otherwise, and a totalSize of
        // 0 gives no rows.
        for (row in 0 until totalSize step maxColumns) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = itemsSpacing.toHeightSpacing()
            ) {
                for (col in 0 until maxColumns) {
                    val index = row + col
                    var itemModifier: Modifier =
                        if (isItemHighlighted(index)) Modifier.weight(0.3f) else Modifier.weight(1f)

                    // Only a positive ratio is applied; a null, zero or negative ratio leaves the
                    // height to the content.
                    if(aspectRatio != null && aspectRatio > 0) itemModifier = itemModifier.aspectRatio(aspectRatio)
                    if (index < totalSize) {
                        Box(modifier = itemModifier, content = {
                            content.invoke(index)
                        }, contentAlignment = if (isItemHighlighted(index)) Alignment.Center else Alignment.TopStart)
                    } else {
                        // Empty cell keeps the row's column layout
                        Box(
                            modifier = itemModifier
                        )
                    }
                }
            }
        }
    }
}
