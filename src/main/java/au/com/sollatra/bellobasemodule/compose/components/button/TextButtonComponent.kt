/*
 * Renders one row that pairs an optional text cell with an optional button cell, putting the
 * button before or after the text according to the view data's button position. The public
 * composable reads a single style object: margin goes on an outer Box, and size, padding and
 * horizontal arrangement go on the inner Row. A private row-scoped helper draws the button, so
 * both position branches share one layout. Each cell that is present gets weight 1f, so the cells
 * share the row's remaining width equally. A preview builds sample view data with a brand-coloured
 * circular button and bold text.
 */
package au.com.sollatra.bellobasemodule.compose.components.button

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.text.TextComponent
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextComposeComponentVD
import au.com.sollatra.bellobasemodule.compose.domain.model.components.TextValueComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentCircleShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.bellobasemodule.sectionview.approved.model.TextButtonPosition

/**
 * Widget showing a text next to a button, the button placed left or right of the text.
 *
 * @param vd the view data used to build the UI. It provides the [TextComposeComponentVD] for the text and the
 * [ButtonComponentVD] for the button.
 * @param onClick the callback containing the view data that received back. This object (vd) will act as an identifier. It will be the
 * view data that triggered the callback.
 */
@Composable
fun TextButtonComponent(vd: TextButtonComponentVD, onClick: ((SelraNo?) -> Unit)?) {
   val style = vd.composeComponentStyle

   // Margin sits on a separate outer Box, so it falls outside the size set on the Row. The Row
   // applies padding after the size, so the padding lies inside that size.
   Box(
      modifier = Modifier.getComponentSpacingMargin(spacing = style.spacing)
   ) {
      Row(
         modifier = Modifier
            .getComponentSizeModifier(componentSize = style.componentSize)
            .getComponentSpacingPadding(spacing = style.spacing),
         horizontalArrangement = style.spacing.getHorizontalArrangement()
      ) {
         // When buttonPosition matches neither LEFT nor RIGHT, neither branch runs and only the
         // text cell is drawn.
         if (with(TextButtonPosition) { vd.buttonPosition.isEqualTo(TextButtonPosition.LEFT) }) {
            this.DrawButton(vd, onClick)
         }

         // A null text component leaves the button as the only weighted cell, so it takes the
         // whole remaining width.
         vd.textComponent?.let {
            Box(
               modifier = Modifier
                  .weight(1f)
                  .fillMaxHeight(),
               contentAlignment = Alignment.Center
            ) {
               // The text receives the same callback as the button, so both children report
               // through one handler.
               TextComponent(componentVD = it, onClick = onClick)
            }
         }

         // This branch comes after the text, which places the button on the right.
         if (with(TextButtonPosition) { vd.buttonPosition.isEqualTo(TextButtonPosition.RIGHT) }) {
            this.DrawButton(vd, onClick)
         }
      }
   }
}

// Draws the button, if any, in a weighted cell of the row.
@Composable
private fun RowScope.DrawButton(
   vd: TextButtonComponentVD,
   onClick: ((SelraNo?) -> Unit)?
) {
   // A null button emits nothing, and the text cell fills the row.
   vd.buttonComponent?.let {
      Box(
         modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
      ) {
         // This Box sets no contentAlignment, unlike the text cell, so the button keeps the Box's
         // default placement.
         ButtonComponent(componentVD = it, onClick = onClick)
      }
   }
}

@Preview
@Composable
private fun Preview() {
   // The sample button fills the width of its cell and has a fixed height of 44.
   val buttonVd = ButtonComponentVD("Button").apply {
      composeComponentStyle.apply {
         inactiveBorderStroke = Stroke(1f, ColorUtils.Brand)
         shape = ComponentCircleShape
         primaryBgColor = ColorUtils.Brand
         textColor = ColorUtils.Background
         componentSize = ComponentSize(
            width = Size.FillMaxSize,
            height = Size.Fixed(44)
         )
      }
   }

   val textValue = TextValueComponentVD("Hello ").apply {
      textStyle = TextTypography.getOpenSansTextStyle(
         fontType = FontType.BOLD_FONT
      )
   }

   val text = listOf(textValue)

   val oTextComponent = TextComposeComponentVD(text).apply {
      composeComponentStyle.componentSize = ComponentSize(
         width = Size.FillMaxSize,
         height = Size.Fixed(44)
      )
   }

   val vd = TextButtonComponentVD(buttonVd, oTextComponent, "left").apply {
      composeComponentStyle.apply {
         componentSize = ComponentSize(
            width = Size.FillMaxSize,
            height = Size.Fixed(44)
         )
         // Only padding is set here, so the Row gets 12 of padding while the margin helper reads
         // the same Spacing object.
         spacing = Spacing(
            padding = 12
         )
      }
   }

   Box {
      // The preview passes no callback.
      TextButtonComponent(vd = vd, onClick = null)
   }
}
