package au.com.sollatra.bellobasemodule.compose.utils

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.shape

/**
 * A shortcut to create a [Modifier.composed] component with the provided [onClick] callback
 * along with ripple feedback
 *
 * @param enabled If false, user cannot interact with this customised [rippleClickable]
 * @param shape shape of the clickable component
 * @param onClick A callback to be invoked when composable is clicked
 * */
fun Modifier.rippleClickable(
    enabled: Boolean = true,
    shape: ComponentShape? = null,
    onClick: () -> Unit
) = composed {
    (if (shape != null) this.then(Modifier.clip(shape.shape))
    else this)
        .then(
            if (enabled) {
                // Remembered inside composed so press state survives recomposition. It is created
                // only while enabled.
                val interactionSource = remember { MutableInteractionSource() }
                // The shape clip is applied before this, so the bounded ripple stays inside the
                // shape.
                Modifier.clickable(
                    interactionSource = interactionSource,
                    onClick = onClick,
                    indication = ripple(bounded = true)
                )
            } else this
        )
}
