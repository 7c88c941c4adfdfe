package colors

import androidx.compose.ui.graphics.Color
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken

/**
 * Design-token colours for compose screens.
 */
object TokenColors {

    /** The theme's colour for [token] on the canvas background. */
    fun fromToken(token: String?): Color = toColorFromToken(token)
}
