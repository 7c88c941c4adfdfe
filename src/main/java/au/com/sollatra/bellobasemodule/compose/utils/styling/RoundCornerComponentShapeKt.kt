package au.com.sollatra.bellobasemodule.compose.utils.styling

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * This is for make any sharp corner for shape or widget
 * */
val ComponentRectangularShape = RoundCornerComponentShape(0F)

/**
 * This function act as wrapper of RoundCornerComponentShape and return actual Shape
 * */
val RoundCornerComponentShape.shape: Shape
    get() = RoundedCornerShape(
        (topStart.dp),
        (topEnd.dp),
        (bottomEnd.dp),
        (bottomStart.dp)
    )
