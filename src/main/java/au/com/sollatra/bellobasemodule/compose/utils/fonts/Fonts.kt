package au.com.sollatra.bellobasemodule.compose.utils.fonts

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import au.com.sollatra.bellobasemodule.R

/**
 * The Compose font families the text styles use. Roboto is the platform's own sans-serif face.
 */
object Fonts {
    val openSans: FontFamily = FontFamily(Font(R.font.opensans_regular))
    val roboto: FontFamily = FontFamily.SansSerif
}
