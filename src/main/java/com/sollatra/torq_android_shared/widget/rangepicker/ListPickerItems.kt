/*
 * Builds the per-index row content for a lazy list picker. Three consecutive ranges from bounds
 * split the lazy indices into bands, and each index is mapped back to an entry of items by
 * subtracting firstIndex and wrapping modulo itemCount, so the list repeats its entries. Every
 * shown row is a single-line, ellipsized Text with the shared style and vertical padding; indices
 * outside all bands render nothing.
 */
package com.sollatra.torq_android_shared.widget.rangepicker

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_shared.utils.emptyString

fun listPickerItems(
    bounds: List<Int>,
    showLabel: Boolean,
    labelOf: (String) -> String,
    items: ImmutableWrapper<List<String>>,
    firstIndex: Int,
    itemCount: Int,
    verticalPadding: Float,
    textStyle: TextStyle,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    // Labels in the first and last band are only shown when showLabel is set.
    when {
        // This band can sit before firstIndex, so itemCount is added before the modulo to keep the
        // position non-negative, e.g. itemCount 5, firstIndex 3, index 1 gives (1 - 3 + 5) % 5 =
        // 3.
        index in bounds[0] until bounds[1] -> {
            Text(
                text = if (showLabel) labelOf(items.value[(index - firstIndex + itemCount) % itemCount]) else String.emptyString(),
                modifier = Modifier.padding(vertical = verticalPadding.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
        }

        // The middle band always shows its label, e.g. index 7 with firstIndex 3 and itemCount 5
        // maps to item 4.
        index in bounds[1] until bounds[2] -> {
            Text(
                text = labelOf(items.value[(index - firstIndex) % itemCount]),
                modifier = Modifier.padding(vertical = verticalPadding.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
        }

        index in bounds[2] until bounds[3] -> {
            Text(
                text = if (showLabel) labelOf(items.value[(index - firstIndex) % itemCount]) else String.emptyString(),
                modifier = Modifier.padding(vertical = verticalPadding.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyle,
            )
        }

        else -> Unit
    }
}
