package app.icon

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Paints the icons of the icon directory from their drawable resources.
 */
object IconPainterProvider {
    @Composable
    fun painter(@DrawableRes drawableId: Int): Painter = painterResource(drawableId)
}
