/*
 * Renders a list view-data as a column of rows, each holding a marker followed by one child drawn
 * through TQComponentManager. A TextListStyle built from the list variant supplies every gap,
 * marker spacing, colour and size, and model.size picks the size-dependent values. The marker is a
 * number, an icon or a drawn circle, chosen per row by model.variant.
 */
package app.textlist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.dictionary.toColor
import com.sollatra.torq_android_shared.utils.dictionary.toTextStyle
import com.sollatra.torq_android_shared.utils.translate.horizontalSpacing
import com.sollatra.torq_android_shared.utils.translate.verticalSpacing
import com.sollatra.torq_android_shared.widget.TQTypeBase
import com.sollatra.torq_android_shared.widget.dalsaVoList.TQDalsaVoListViewData
import com.sollatra.torq_android_shared.widget.textlist.TextListVariant
import app.textlist2.TextListStyle
import app.widget.render.TQComponentManager

/**
 * Draws the list, passing backgrounds to every colour and text style lookup and onActionClick to
 * every child.
 */
@Composable
public fun Content(
  modifier: Modifier = Modifier,
  model: TQDalsaVoListViewData,
  backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
  variant: TextListVariant? = TextListVariant.BULLET,
  onActionClick: ((selraNo: TQSelraNo) -> Unit)? = null,
) {
  // Spacing, marker colour and size come from model.variant, like the marker kind below, and fall
  // back to the variant parameter when the model has none.
  val textListStyle = TextListStyle(model.variant ?: variant)
  // The same item gap separates the rows here and the marker from its child inside each row.
  Column(verticalArrangement = Arrangement.spacedBy(textListStyle.getItemGap().dp)) {
    // Each child is cast to TQTypeBase, so a child of any other type throws ClassCastException
    // here.
    model.childrenList.forEachIndexed { index, it ->
      val baseItem = it as TQTypeBase
      // A null model.variant falls through to the else branch, so that row holds only the child
      // and no marker.
      Row(
        horizontalArrangement = Arrangement.spacedBy(textListStyle.getItemGap().dp),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Marker in front of each child, chosen by the list variant
        when (model.variant) {
          // The index is zero-based, so the first child is numbered "1.", the second "2." and so
          // on.
          TextListVariant.ORDERED -> Text(
            modifier = Modifier.padding(textListStyle.getMarkerSpacing().dp),
            color = textListStyle.getMarkerColorToken().toColor(backgrounds),
            text = "${index + 1}.",
            style = textListStyle.getItemTextStyle(model.size).toTextStyle(backgrounds),
          )
          TextListVariant.ICON -> {
            // When IconDirectory.find gives null, no icon is drawn, but the child beside it still
            // renders.
            IconDirectory.find(model.iconId ?: "")?.let { currentIcon ->
              Icon(
                modifier = Modifier
                  .padding(textListStyle.getMarkerSpacing().dp)
                  .size(textListStyle.getMarkerSize(model.size).dp),
                painter = painterResource(currentIcon.drawableId),
                contentDescription = model.iconId,
                tint = textListStyle.getMarkerColorToken().toColor(backgrounds)
              )
            }
          }

          // The padding offsets the circle from the row start and top by the size-dependent list
          // spacing.
          TextListVariant.BULLET ->
            Canvas(
              modifier = Modifier
                .wrapContentSize()
                .padding(
                  start = horizontalSpacing(textListStyle.getSpacing(model.size)),
                  top = verticalSpacing(textListStyle.getSpacing(model.size)),
                )
            ) {
              // The canvas's own scope is passed on so drawDivider can draw into it and convert dp
              // to pixels.
              drawDivider(textListStyle, backgrounds, model, this)
            }

          else -> {}
        }
        // The caller's modifier is applied to every child.
        TQComponentManager.renderComponent(
          baseItem,
          modifier,
          backgrounds,
          onActionClick = onActionClick,
        )
      }
    }
  }
}

/**
 * Draws the bullet marker as a filled circle in the marker colour.
 */
private fun drawDivider(
  textListStyle: TextListStyle,
  backgrounds: ColorBackgrounds,
  data: TQDalsaVoListViewData,
  drawScope: DrawScope,
) {
  // With no centre given, drawCircle uses the centre of the draw scope; the radius is half the
  // marker size, so a marker size of 8 gives a 4 dp radius and an 8 dp wide dot.
  drawScope.drawCircle(
    color = textListStyle.getMarkerColorToken().toColor(backgrounds),
    radius = with(drawScope) { (textListStyle.getMarkerSize(data.size).dp / 2).toPx() }
  )
}
