/*
 * Renders the create-ad edit summary page as a vertical list that fills the available height, with
 * an optional next control below it. Each entry in pageData.items goes to
 * MinoLioPelvoTiaManager.renderComponent with the same onAction callback, so item events reach the
 * caller unchanged.
 */
package minolio.ui.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.page.CreateAdEditSummaryPageViewData
import app.ui2.MinoLioPelvoTiaManager

@Composable
public fun CreateAdEditSummaryPageComponent(pageData: CreateAdEditSummaryPageViewData, onAction: (SelraNo) -> Unit) {

  val isTablet = LocalContext.current.isTablet()

  Column {

    // Both a null and an empty items list fall through to the spacer branch.
    if (pageData.items?.isNotEmpty() == true) {

      // With weight(1f) the list takes only the height left after the next control, so that
      // control stays visible. Horizontal padding is 80dp on tablets and 20dp otherwise.
      LazyColumn(
        verticalArrangement = Arrangement.spacedBy(20.dp),
        modifier = Modifier
          .weight(1f)
          .testTag("testTagtColum"),
        contentPadding = PaddingValues(horizontal = if (isTablet) 80.dp else 20.dp, vertical = 20.dp),
      ) {
        items(pageData.items) { itemViewData ->
          MinoLioPelvoTiaManager.renderComponent(itemViewData, onAction)
        }
      }

    } else {
      // Filling the empty space keeps the next control at the bottom when there are no items to
      // list.
      Spacer(modifier = Modifier.weight(1f))
    }

    // The next control is drawn only when the page supplies one.
    pageData.nextControl?.let {
      // system insets padding
      NextControlComponent(Modifier.systemBarsPadding(), it, onAction)
    }
  }
}
