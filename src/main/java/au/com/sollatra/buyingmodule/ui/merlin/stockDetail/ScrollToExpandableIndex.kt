package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.scrollToExpandableIndex(type: String, itemIndex: Int) {
    // Expandable text scrolls to the item just above it; any other type scrolls to the first item.
    val index = if (type == "ExpandableText" && itemIndex > 0) {
        itemIndex - 1
    } else {
        0
    }
    scrollToItem(index)
}
