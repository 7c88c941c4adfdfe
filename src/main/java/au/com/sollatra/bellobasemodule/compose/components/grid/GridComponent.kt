package au.com.sollatra.bellobasemodule.compose.components.grid

import android.content.res.Configuration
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
import androidx.compose.ui.unit.dp

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.styling.getVerticalArrangement
import au.com.sollatra.bellobasemodule.util.isTablet

/**
 * A customizable and reusable Grid component (with optional padding and selection support).
 *
 * It arranges child composables in a grid with a specified number of columns,
 * handles padding, alignment, and supports highlighting selection on individual items.
 *
 * ---
 * ### Parameters
 *
 * @param count Number of items in grid
 * @param columns The number of columns in the grid. Default is `2`.
 * @param spacing Padding and arrangement spacing for the grid area. Default is 0.dp.
 * @param color Background color of the grid area. Defaults to [ColorUtils.Transparent].
 * @param aspectRatio [Optional] Float to define the aspect ratio
 * @param isSelected [Optional] Function to determine which item should be selected
 * @param content [Optional] Composable to determine the content of the cell at given [Int] index
 * ---
 * ### Example Use
 *
 * ```
 * GridComponent(
 *     count = 4,
 *     content = { i -> Text(text = "$i") }
 * )
 * ```
 */
@Composable
fun GridComponent(
    count: Int,
    columns: Int = 2,
    spacing: Spacing = Spacing(0f),
    color: ColorUtils = ColorUtils.Transparent,
    aspectRatio: Float? = null,
    isSelected: (Int) -> Boolean = { false },
    content: @Composable (Int) -> Unit = { }
) {
    val configuration = LocalConfiguration.current
    val context = LocalContext.current

    val screenWidth = configuration.screenWidthDp.dp
    // On tablets each side is inset by a share of the full screen width (20% landscape, 10%
    // portrait), cut to whole dp. A 1280dp landscape screen gives 256dp per side. It uses the
    // screen width, not the space the grid actually gets.
    val horizontalPadding = if (context.isTablet()) {
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (screenWidth * 0.2f).value.toInt().dp
        } else {
            (screenWidth * 0.1f).value.toInt().dp
        }
    } else {
        0.dp
    }

    // Background comes before both paddings, so the colour also fills the padded margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color.getColor())
            .getComponentSpacing(spacing.padding)
            .padding(horizontal = horizontalPadding),
        verticalArrangement = spacing.getVerticalArrangement(),
        horizontalAlignment = Alignment.Start,
    ) {
        // Ceiling division, so a partial last row is still drawn: count 5 and columns 2 give (5 +
        // 1) / 2 = 3 rows. A count of 0 draws no rows. columns must be greater than zero, or this
        // divides by zero.
        val rows = (count + columns - 1) / columns // Calculate the number of rows

        repeat(rows) { rowIndex ->
            // Create a row for each set of `columns` items
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = spacing.getHorizontalArrangement(),
                verticalAlignment = Alignment.Top
            ) {
                // Handle cells in the current row
                repeat(columns) { columnIndex ->
                    val index = rowIndex * columns + columnIndex
                    // Determine modifier based on selection and valid cell presence

                    // Selected cells take a smaller share of the row width
                    val modifier = if (isSelected(index)) Modifier.weight(0.3f) else Modifier.weight(1f)

                    // Compose's aspectRatio modifier only takes a positive ratio, so null or
                    // non-positive values leave the cell height to its content.
                    val modifierWithAspectRatiomod = if (aspectRatio != null && aspectRatio > 0) modifier.aspectRatio(aspectRatio) else modifier

                    // Trailing cells still get a weighted box, so the last row's cells line up
                    // with the columns above. isSelected is also called for these indexes past
                    // count.
                    if (index < count) {
                        // Render cell with content and alignment based on selection
                        Box(
                            modifier = modifierWithAspectRatiomod,
                            contentAlignment = if (isSelected(index)) Alignment.Center else Alignment.TopStart
                        ) {
                            content(index)
                        }
                    } else {
                        // Render an empty box for cells past the item count (last row)
                        Box(modifier = modifierWithAspectRatiomod)
                    }
                }
            }
        }
    }
}
