/*
 * Makes a modifier clickable with a bounded ripple, optionally clipped to a ComponentShape;
 * composed lets the interaction source be remembered per use site.
 */
package app.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import au.com.sollatra.basemodule.compose.utils.styling.ComponentShape
import compose.styling.ShapeMapper

fun Modifier.rippleClickable(
    enabled: Boolean = true,
    shape: ComponentShape? = null,
    onClick: () -> Unit,
) = composed {
    // The clip comes before clickable, so the ripple is drawn inside the shape.
    this
        .then(shape?.let { Modifier.clip(ShapeMapper.toComposeShape(shape)) } ?: Modifier)
        .then(if (enabled) {
            // Reached only when enabled, so enabled is passed as true; when disabled, no click
            // handler or ripple is added.
            Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                enabled = true,
                onClick = onClick,
    ) } else this)
}
