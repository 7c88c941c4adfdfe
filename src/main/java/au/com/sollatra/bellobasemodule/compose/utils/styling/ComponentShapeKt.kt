package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * This function act as wrapper of ComponentShape and return actual Shape
 * */
val ComponentShape.shape: Shape
    get() = when(this) {
        is RoundCornerComponentShape -> shape
        is PercentComponentShape -> shape
        else -> RectangleShape
    }
