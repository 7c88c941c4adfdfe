/*
 * Supplies design values: colour token strings from ColorDictionary, a heading typography
 * converted to TQTypography, and fixed spacing, divider, border and corner sizes as floats.
 */
package editorial.rating.widget

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import app.design.TQTypography
import com.sollatra.torq_android_shared.utils.dictionary.toTypography

internal class ThemeTokens {

  fun getForegroundEmphasisColor(): String = ColorDictionary.FOREGROUND_EMPHASIS.token
  fun getAccentStrongColor(): String = ColorDictionary.ACCENT_STRONG.token
  fun getBackgroundDisabledColor(): String = ColorDictionary.BACKGROUND_DISABLED.token

  /**
   * getRatingTextStyle converts this field, so changing it changes that returned style too.
   */
  val headingTypography: TypographyDictionary = TypographyDictionary.HEADING_LARGE_SCREEN_2X_LARGE

  /** The score is written in the heading typography. */
  fun getRatingTextStyle(): TQTypography = headingTypography.toTypography()

  fun getSpacingSmall(): Float = 8f
  /**
   * getCornerRadius returns this value, so changing it to, say, 12f also makes the corners 12f.
   */
  fun getSpacingMedium(): Float = 8f
  fun getSpacingLarge(): Float = 16f

  val spacingXSmall: Float = 4f

  fun getDividerWidth(): Float = 1f

  fun getBorderWidth(): Float = 1f

  /** The card's corners, as round as its medium spacing. */
  fun getCornerRadius(): Float = getSpacingMedium()
}
