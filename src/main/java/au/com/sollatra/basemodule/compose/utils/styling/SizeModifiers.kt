/*
 * Turns a ComponentSize into layout sizing for two UI systems: Compose modifiers through
 * sizeModifier, which the aliases and the RowScope weight helper all delegate to, and View layout
 * param integers through toLayoutSize and toLayoutSizes. Width and height are each picked from the
 * three Size cases independently. Weight and aspect ratio are applied only when they are non-null.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.util.dpToPx

// Applies the size modifier, weighted inside the scope when a weight is set.
@SuppressLint("ModifierFactoryExtensionFunction")
fun RowScope.applySize(componentSize: ComponentSize): Modifier {
    // Starts a fresh Modifier chain, so applySize returns only sizing and weight, and callers must
    // combine it with their own modifier.
    val sizeModifier = Modifier.sizeModifier(componentSize)
    return if (componentSize.weight == null) {
        sizeModifier
    } else {
        // Weight is chained after the size modifiers; a weight of 1 becomes weight(1f), sharing
        // the row's leftover width in proportion with the weights of sibling items.
        sizeModifier.weight(componentSize.weight.toFloat())
    }
}

fun Modifier.sizeModifier(componentSize: ComponentSize): Modifier {
    // Each axis maps on its own: Fixed uses its value as dp, WrapContent wraps the content, and
    // FillMaxSize fills the incoming constraint on that axis.
    val width = when (val whatWidth = componentSize.width) {
        is Size.Fixed -> Modifier.width(whatWidth.value.dp)
        is Size.WrapContent -> Modifier.wrapContentWidth()
        is Size.FillMaxSize -> Modifier.fillMaxWidth()
    }
    val height = when (val whatHeight = componentSize.height) {
        is Size.Fixed -> Modifier.height(whatHeight.value.dp)
        is Size.WrapContent -> Modifier.wrapContentHeight()
        is Size.FillMaxSize -> Modifier.fillMaxHeight()
    }
    // Chained after the receiver so modifiers already on it come first; the order is width, then
    // height, then the optional aspect ratio.
    var sizingModifier = this.then(width).then(height)
    if (componentSize.aspectRatio != null) {
        // Compose requires a ratio above zero, so a zero or negative aspectRatio throws here.
        sizingModifier = sizingModifier.then(Modifier.aspectRatio(componentSize.aspectRatio.toFloat()))
    }
    return sizingModifier
}

/** The same as [sizeModifier], under the names the components call it by. */
fun Modifier.applyComponentSize(componentSize: ComponentSize): Modifier = sizeModifier(componentSize)

/**
 * Another alias that only delegates to sizeModifier, as does tqSizeAware below.
 */
fun Modifier.setComponentSize(componentSize: ComponentSize): Modifier = sizeModifier(componentSize)

fun Modifier.tqSizeAware(componentSize: ComponentSize): Modifier = sizeModifier(componentSize)

// Maps a size to a View layout param value (pixels or MATCH_PARENT / WRAP_CONTENT).
fun Size.toLayoutSize(): Int {
    return when (this) {
        is Size.Fixed -> {
            // View layout params take pixels, so the dp value goes through dpToPx.
            dpToPx(this.value)
        }

        is Size.WrapContent -> {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }

        is Size.FillMaxSize -> {
            ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}

fun ComponentSize.toLayoutSizes(): Pair<Int, Int> {
    // Width comes first in the pair: width FillMaxSize with height WrapContent gives
    // (MATCH_PARENT, WRAP_CONTENT).
    val layoutWidth = this.width.toLayoutSize()
    val layoutHeight = this.height.toLayoutSize()
    return Pair(layoutWidth, layoutHeight)
}

fun ComponentSize.isFillMaxSize(): Boolean {
    // True only when both axes fill; Fixed or WrapContent on either axis gives false, and weight
    // and aspect ratio are not checked.
    return this.height is Size.FillMaxSize && this.width is Size.FillMaxSize
}
