/*
 * Renders the Merlin home screen as a LazyColumn. If the view data carries a stack of page
 * sections, each section is added through AdditionalFilterAdapter on the canvas background.
 * Otherwise the flat list is drawn item by item through MerlinHomeItemContent. Actions raised by
 * section rows go to the fragment's performAction together with the same view data.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.sollatra.buyingmodule.ui.merlin.home.model.MerlinHomeViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.rememberForeverLazyListState
import com.sollatra.torq_android_shared.widget.TQTypeBase
import sections.AdditionalFilterAdapter

internal class HomeContent(
  private val data: MerlinHomeViewData,
  private val fragment: MerlinHomeFragment,
  private val list: List<TQTypeBase>?,
) {

  @Composable
  fun content(scope: BoxScope) {
    val modifier =
      Modifier.fillMaxSize().testTag("merlinHomeContainer")

    val state = rememberForeverLazyListState(key = "HomeFragment")

    // The stack branch wins whenever dataListStack is non-null, even if it is empty, and in that
    // case the flat list is ignored.
    when {
      data.dataListStack != null -> LazyColumn(
        modifier,
        state,
        content = { addSections(data, fragment, this) })
      else -> LazyColumn(
        modifier,
        state,
        content = { addListItems(list, fragment, data, this) })
    }
  }

  @Composable
  operator fun invoke(scope: BoxScope) = content(scope)
}

private fun addSections(
  data: MerlinHomeViewData,
  fragment: MerlinHomeFragment,
  lazyColumn: LazyListScope,
) = data.dataListStack?.forEach { tqPageViewData ->
  AdditionalFilterAdapter.addStackSection(
    lazyColumn, tqPageViewData,
    { handleAction(fragment, data, it) },
    ColorBackgrounds.CANVAS
  )
}

private fun handleAction(
  fragment: MerlinHomeFragment,
  data: MerlinHomeViewData,
  action: TQSelraNo
) = fragment.performAction(action, data)

private fun addListItems(
  list: List<TQTypeBase>?,
  fragment: MerlinHomeFragment,
  data: MerlinHomeViewData,
  lazyColumn: LazyListScope,
) {
  // A null list gives zero items rather than failing.
  lazyColumn.items(
    count = list?.size ?: 0,
    key = { it: Int -> itemKey(list, it) },
    itemContent = { index -> MerlinHomeItemContent(list, fragment, data).renderItem(this, index) }
  )
}

/**
 * Each key joins the item's type and its index, so type "banner" at index 3 gives "banner/3" and a
 * null type gives "null/3". The index keeps keys unique when several items share a type.
 */
private fun itemKey(list: List<TQTypeBase>?, it: Int) =
  list?.get(it)?.type + "/" + it
