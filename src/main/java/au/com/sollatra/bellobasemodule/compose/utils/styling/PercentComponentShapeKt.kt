package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape

/**
 * This is for make any shape or widget to circle shape
 * Please use this shape only for square height and width
 * */
val ComponentCircleShape = PercentComponentShape(50)

/**
 * This function act as wrapper of PercentComponentShape and return actual Shape
 * */
val PercentComponentShape.shape: Shape
    get() = RoundedCornerShape(
        (topStart),
        (topEnd),
        (bottomEnd),
        (bottomStart)
    )
