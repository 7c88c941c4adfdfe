/*
 * Defines modal tokens: Material 3 color-scheme and shape keys, opacity floats and dp spacings.
 * Most entries alias an earlier entry instead of naming a key. A change to one base key therefore
 * flows down every chain that reaches it. Object properties initialize from top to bottom, so each
 * alias must stay below the value it copies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.design.tokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.ui.unit.dp

object ModalTokens {
  val containerColor = ColorSchemeKeyTokens.Surface

  val containerOpacity = 1.0f

  val contentColor = ColorSchemeKeyTokens.OnSurface

  val contentOpacity = 0.38f

  /**
   * disabledContainerColor, disabledLabelTextColor and disabledContentColor all resolve to
   * OnSurface, which is the same key as contentColor.
   */
  val disabledContainerColor = contentColor

  val containerOpacityDisabled = 0.12f

  val disabledLabelTextColor = disabledContainerColor

  /**
   * The hovered and pressed opacities equal contentOpacity at 0.38, but they are separate
   * literals, so editing one leaves the others unchanged.
   */
  val stateLayerOpacityHovered = 0.38f

  val containerHighestColor = ColorSchemeKeyTokens.SurfaceContainerHighest

  val stateLayerOpacityPressed = 0.38f

  val disabledContainerHighestColor = containerHighestColor

  val disabledContentColor = disabledLabelTextColor

  private val fullScreenActionContentColor = ColorSchemeKeyTokens.Secondary

  private val actionShape = ShapeKeyTokens.CornerFull

  private val largeHeight = 28.0.dp

  private val largeWidth = 28.0.dp

  private val mediumActionContentColor = ColorSchemeKeyTokens.PrimaryContainer

  private val mediumActionDisabledContentColor = ColorSchemeKeyTokens.OnPrimaryContainer

  private val mediumDefaultActionContentColor = ColorSchemeKeyTokens.Primary

  val mediumDefaultActionDisabledContainerColor = ColorSchemeKeyTokens.OnPrimary

  private val mediumHeadlinePadding = 24.0.dp

  private val mediumEndActionAlignmentMinIconSpacing = 24.0.dp

  private val fullScreenContainerColor = mediumActionContentColor

  private val fullScreenHeadlineColor = mediumActionDisabledContentColor

  private val fullScreenSupportingTextColor = mediumDefaultActionContentColor

  /**
   * Follows fullScreenHeadlineColor to mediumActionDisabledContentColor, so it resolves to
   * OnPrimaryContainer.
   */
  val fullScreenIconColor = fullScreenHeadlineColor

  private val headlineHorizontalPadding = 16.0.dp

  private val pressedContainerColor = fullScreenContainerColor

  private val pressedIconColor = fullScreenIconColor

  private val pressedSupportingTextColor = fullScreenSupportingTextColor

  /**
   * Walks through pressedSupportingTextColor, fullScreenSupportingTextColor and
   * mediumDefaultActionContentColor, and ends at Primary.
   */
  val actionContentColor = pressedSupportingTextColor

  private val fullScreenActionShape = actionShape

  private val headingPadding = 40.0.dp

  private val headingVerticalPadding = 32.0.dp

  private val fullScreenContainerOutlineWidth = 2.0.dp

  private val largeContainerShape = fullScreenActionShape

  private val fullScreenTopAppBarPadding = 52.0.dp

  private val topAppBarContainerColor = ColorSchemeKeyTokens.OnSurfaceVariant

  private val topAppBarIconColor = disabledContainerHighestColor

  private val topAppBarHeadlineColor = topAppBarIconColor

  val outlineColor = ColorSchemeKeyTokens.Outline

  /**
   * Copies outlineColor. headlineOutlineColor, topAppBarOutlineColor and fullScreenOutlineColor
   * below copy it in turn, so all of them resolve to Outline.
   */
  val supportingTextOutlineColor = outlineColor

  private val endActionAlignmentMinHeadlineSpacing = 16.0.dp

  private val mediumHeadlineTextHorizontalPadding = 16.0.dp

  private val supportingTextColor = topAppBarContainerColor

  private val headlineColor = topAppBarHeadlineColor

  private val containerSurfaceTintColor = headlineColor

  private val headlineOutlineColor = supportingTextOutlineColor

  /**
   * Resolves through six aliases, from containerSurfaceTintColor down to containerHighestColor,
   * and ends at SurfaceContainerHighest.
   */
  val containerTonalColor = containerSurfaceTintColor

  private val containerHeightPadding = 16.0.dp

  private val topAppBarContentColor = supportingTextColor

  private val topAppBarSurfaceColor = containerTonalColor

  private val surfaceTintColor = topAppBarSurfaceColor

  private val topAppBarOutlineColor = headlineOutlineColor

  /**
   * Reaches containerTonalColor through surfaceTintColor and topAppBarSurfaceColor, so it is also
   * SurfaceContainerHighest.
   */
  val fullScreenSurfaceColor = surfaceTintColor

  private val fullScreenOutlineColor = topAppBarOutlineColor

  private val headlineLargePaddingTop = 24.0.dp

  private val paddingValuesEnd = 24.0.dp
}
