package app.font

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import au.com.sollatra.globalapp.R

/**
 * The app's text font in every weight it ships, as one family, so text of any weight is drawn
 * from the matching face.
 */
object FontFamilies {
    fun getAllFonts(): FontFamily = FontFamily(
        Font(R.font.light, FontWeight.Light),
        Font(R.font.regular, FontWeight.Normal),
        Font(R.font.medium, FontWeight.Medium),
        Font(R.font.semi_bold, FontWeight.SemiBold),
        Font(R.font.bold, FontWeight.Bold),
    )
}
