package coreui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import au.com.sollatra.core.ui.utils.ColorsEnum

/**
 * What the shared core UI asks of the app: the drawable of a named icon or of a known logo URL,
 * and the colour of a colour token in the current theme.
 */
interface CoreUiService {

    fun getIconDrawableId(source: String?): Int?

    @Composable
    fun getColor(id: ColorsEnum): Color

    fun getLogoDrawableId(url: String): Int?
}
