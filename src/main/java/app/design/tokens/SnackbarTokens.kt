/*
 * Lists snackbar tokens built on the inverse color-scheme roles. Unlike the other token objects
 * here, each value names a key or literal directly instead of aliasing another entry, so each one
 * can change on its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package app.design.tokens

import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ElevationTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.ui.unit.dp

object SnackbarTokens {
  val ContainerColor = ColorSchemeKeyTokens.InverseSurface
  val ContainerElevation = ElevationTokens.Level0
  val ContainerHeight = 68.0.dp
  val ContainerShape = ShapeKeyTokens.CornerExtraSmall
  val ActionLabelTextColor = ColorSchemeKeyTokens.InversePrimary
  val ActionLabelTextFont = TypographyKeyTokens.LabelLarge
  /**
   * The focus, hover and pressed action label colors repeat InversePrimary from
   * ActionLabelTextColor. A change for one state means editing that entry separately.
   */
  private val ActionFocusLabelTextColor = ColorSchemeKeyTokens.InversePrimary
  private val ActionHoverLabelTextColor = ColorSchemeKeyTokens.InversePrimary
  private val ActionPressedLabelTextColor = ColorSchemeKeyTokens.InversePrimary
  private val CloseButtonColor = ColorSchemeKeyTokens.InverseOnSurface
  private val IconSize = 24.0.dp
  val SupportingTextColor = ColorSchemeKeyTokens.InverseOnSurface
  val SupportingTextFont = TypographyKeyTokens.BodyMedium
  val CloseButtonFocusColor = ColorSchemeKeyTokens.InverseOnSurface
  private val CloseButtonHoverColor = ColorSchemeKeyTokens.InverseOnSurface
  private val CloseButtonPressedColor = ColorSchemeKeyTokens.InverseOnSurface
  /**
   * Is 48 dp, twice the 24 dp IconSize.
   */
  val TouchTargetSize = 48.0.dp
}
