/*
 * Lays out a generic page in two parts: a scrollable area that fills the remaining height, and
 * optional bottom content below it. The scrollable area holds an optional centered heading
 * followed by the caller's top content. Both content lambdas receive pageState, so callers can
 * read fields of their specific page type. One padding value is used for the outer padding and for
 * spacing between children.
 */
package minolio.ui.page

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.sectionview.approved.model.FontType
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.globalsellmodule.domain.entity.page.MinoLioPageViewData
import app.compose.getColor
import compose.styling.TextStyleMapper
import textstyle.TextStyleFactory

@Composable
fun <PAGE : MinoLioPageViewData> GenericPageComponent(
  pageState: PAGE,
  topContent: @Composable ((pageState: PAGE) -> Unit)? = null,
  bottomContent: @Composable ((pageState: PAGE) -> Unit)? = null,
  noPadding: Boolean = false,
  disableScroll: Boolean = false,
  hideHeading: Boolean = false
) {
  // This value is 0dp when noPadding is set, 24dp on tablets and 18dp otherwise.
  // padding(verticalPadding) applies it to all four sides, not only top and bottom.
  val verticalPadding = if (noPadding) 0.dp else {
    if (LocalContext.current.isTablet()) 24.dp else 18.dp
  }
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(verticalPadding),
    verticalArrangement = Arrangement.spacedBy(verticalPadding),
  ) {
    // weight(1f) gives this box all the height that bottomContent leaves, which keeps the bottom
    // content at the bottom edge.
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .weight(1f),
    ) {
      // When disableScroll is true, content taller than the box cannot be scrolled here.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .then(if (!disableScroll) Modifier.verticalScroll(rememberScrollState()) else Modifier),
        verticalArrangement = Arrangement.spacedBy(verticalPadding),
      ) {
        if (!hideHeading) {
          val heading = pageState.heading
          // The heading is shown only when it is non-null and isNotNullOrEmpty returns true.
          if (heading?.isNotNullOrEmpty() == true) {
            val text = heading!!
            Box(contentAlignment = Alignment.Center) {
              // The semi-bold 18f styling from the factory is converted into a Compose text style
              // before the Text is drawn.
              TextStyleMapper.getTextStyle(
                TextStyleFactory.createTextStyling(
                  fontType = FontType.SEMI_BOLD_FONT,
                  fontSize = 18f
                )
              ).let { style ->
                Text(
                  text = text,
                  color = getColor(ColorUtils.tqTextPrimary),
                  textAlign = TextAlign.Center,
                  style = style,
                )
              }
            }
          }
        }
        // Top content sits under the heading and scrolls with it.
        topContent?.invoke(pageState)
      }
    }
    // Bottom content is outside the scrolling box, so it stays visible.
    bottomContent?.invoke(pageState)
  }
}
