package editorial.rating.widget

import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary

internal class ThemeTokens {

  /**
   * These hold token strings from ColorDictionary, not resolved colours.
   */
  val foregroundEmphasisColor: String = ColorDictionary.FOREGROUND_EMPHASIS.token
  val accentStrongColor: String = ColorDictionary.ACCENT_STRONG.token
  val backgroundDisabledColor: String = ColorDictionary.BACKGROUND_DISABLED.token

  val headingTypography: TypographyDictionary = TypographyDictionary.HEADING_LARGE_SCREEN_2X_LARGE

  /**
   * spacingSmall and spacingMedium are both 8f, so changing one leaves the other as it is.
   */
  val spacingSmall: Float = 8f
  val spacingMedium: Float = 8f
  val spacingLarge: Float = 16f

  val spacingXSmall: Float = 4f

  val dividerWidth: Float = 1f

  val borderWidth: Float = 1f
}
