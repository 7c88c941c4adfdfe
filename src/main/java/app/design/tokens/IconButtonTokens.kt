/*
 * Holds icon button tokens as Material 3 key tokens and dp sizes. The file-level suppressions let
 * it refer to the library's token objects. Most of the colors are aliases of one another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.design.tokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.ui.unit.dp

object IconButtonTokens {
  private val containerSize = 40.0.dp
  val ContainerShape = ShapeKeyTokens.CornerFull
  val DisabledIconColor = ColorSchemeKeyTokens.OnSurface

  private val focusIconColor = ColorSchemeKeyTokens.Primary

  private val hoverIconColor = focusIconColor

  /**
   * Resolves through hoverIconColor to focusIconColor, so it is ColorSchemeKeyTokens.Primary. Each
   * alias must stay below the value it copies, because object properties initialize from top to
   * bottom.
   */
  val primaryColor = hoverIconColor

  private val labelTextFont = TypographyKeyTokens.LabelLarge

  private val iconColor = primaryColor

  private val disabledLabelTextColor = DisabledIconColor

  private val focusLabelTextColor = iconColor

  private val hoveredLabelTextColor = focusLabelTextColor

  private val labelTextColor = hoveredLabelTextColor

  private val iconSize = 18.0.dp

  private val pressedLabelTextColor = labelTextColor
}
