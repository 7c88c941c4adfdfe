package com.sollatra.torq_android_shared.utils

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.Uri
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.sollatra.torq_android_shared.utils.size_devices.getForCurrentSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import kotlin.math.floor
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import java.util.concurrent.ThreadLocalRandom

fun Density.densityPxToDp(px: Int): Float {
    return px.toDp().value
}

fun String.Companion.utf8Name(): String {
    return "UTF-8"
}

// Returns an action that runs a click only if no other click happened in the last 600 milliseconds.
@Composable
private fun singleClickUtil(): (() -> Unit) -> Unit {
    // Starts true; turning it false is what brings the LaunchedEffect below into composition.
    var canClick by remember { mutableStateOf(true) }
    if (!canClick) {
        // The effect leaves composition once canClick is true again, so each later block launches
        // a fresh 600 ms delay.
        LaunchedEffect(key1 = Unit) {
            delay(600.milliseconds)
            canClick = true
        }
    }
    return { onClick: () -> Unit ->
        if (canClick) {
            onClick()
            // Set after onClick runs; the recomposition this causes starts the delay that unlocks
            // clicks again.
            canClick = false
        }
    }
}

fun Modifier.modifierIf(
    condition: Boolean,
    trueModifier: Modifier,
    falseModifier: Modifier? = null,
): Modifier {
    return if (condition) {
        then(trueModifier)
    } else {
        // With no falseModifier, the receiver is returned unchanged.
        falseModifier?.let { then(it) } ?: this
    }
}

/**
 * [trueModifier] when [condition] holds, else [falseModifier], chained after this modifier.
 */
fun Modifier.ifElse(
    condition: Boolean,
    trueModifier: Modifier,
    falseModifier: Modifier,
): Modifier = then(if (condition) trueModifier else falseModifier)

/**
 * Clickable with its own interaction source; the ripple is shown only when [withRipple] is true.
 */
fun Modifier.customClickable(
    withRipple: Boolean = true,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    val source = remember { MutableInteractionSource() }
    clickable(
        interactionSource = source,
        indication = if (withRipple) ripple() else null,
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Generates a gradient fade [Brush], of a specific size and direction.
 *
 * @param gradientCenter Defines the center point relative to the total size when solid [Color] is used
 * @param gradientHeight Defines the fade size relative to the total size
 * */
fun fadeBrush(
    gradientCenter: Float = 0.65f,
    gradientHeight: Float = 0.3f,
    isVertical: Boolean = true,
): Brush {
    // Half the fade goes on each side of the centre: with defaults 0.65 and 0.3, it is transparent
    // up to 0.5 and black from 0.8.
    val fadeLength = gradientHeight / 2
    return if (isVertical) {
        Brush.verticalGradient(
            0f to Color.Transparent,
            (gradientCenter - fadeLength) to Color.Transparent,
            (gradientCenter + fadeLength) to Color.Black,
            1f to Color.Black,
        )
    } else {
        Brush.horizontalGradient(
            0f to Color.Transparent,
            (gradientCenter - fadeLength) to Color.Transparent,
            (gradientCenter + fadeLength) to Color.Black,
            1f to Color.Black,
        )
    }
}

fun dpToPx(context: Context, dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp.toFloat(),
        context.resources.displayMetrics,
    ).toInt()
}

fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        // Activity is itself a ContextWrapper, so it must be checked before unwrapping to
        // baseContext.
        if (context is Activity) return context
        context = context.baseContext
    }

    // Reached when the wrapper chain ends without an Activity.
    throw IllegalStateException("no activity")
}

fun normalizeToken(token: String?): String {
    // Null gives ""; otherwise dots and dashes are dropped and the text is lowercased, e.g.
    // "A.b-C" becomes "abc".
    return token?.replace(".", String.emptyString())?.replace("-", String.emptyString())?.lowercase() ?: ""
}

fun randomId(): Long {
    // The range is 10^15 inclusive to 10^16 exclusive, so the id always has 16 digits.
    return ThreadLocalRandom.current().nextLong(1000000000000000L, 10000000000000000L)
}

fun buildImageUrl(
    url: String?,
    width: Int,
    height: Int = 0,
    density: Int? = 1,
    method: String = "fit",
    format: String = "auto",
): String {
    return Uri.parse(url ?: "")
        .buildUpon()
        .apply {
            if (width > 0) appendQueryParameter("pxc_width", "$width")

            if (height > 0) {
                appendQueryParameter("pxc_height", "$height")
            } else {
                // With no height, it is width / 1.5, e.g. width 300 gives 200. With neither width
                // nor height, no size parameters are added.
                if (width > 0) appendQueryParameter("pxc_height", "${(width / 1.5).toInt()}")
            }

            // A null density omits the parameter; the default adds pxc_density=1.
            density?.let { appendQueryParameter("pxc_density", "${it}") }

            appendQueryParameter("pxc_method", method)
            appendQueryParameter("pxc_format", format)
        }.toString()
}

// Used to resolve dynamic colors like in the app theme
fun Context.resolveThemeColor(backgroundColor: Int): Int {
    return try {
        val typedValue = TypedValue()
        theme.resolveAttribute(backgroundColor, typedValue, true)
        if (typedValue.resourceId != 0) ContextCompat.getColor(this, typedValue.resourceId) else typedValue.data
    } catch (e: Exception) {
        Log.e("ErrorColor", e.message.toString())
        // 0 is fully transparent when read as an ARGB colour.
        0
    }
}

/** [resolveThemeColor] in the call form that passes the context first. */
@JvmName("resolveThemeColorOf")
fun resolveThemeColor(context: Context, attrRes: Int): Int = context.resolveThemeColor(attrRes)

fun AnnotatedString.hasStringAnnotation(actionClick: String): Boolean =
    getStringAnnotations(actionClick, 0, length).isNotEmpty()

fun Context.isDarkMode(): Boolean {
    val uiModeManager = getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
    // Only an explicit night mode counts; automatic or unset modes return false.
    return uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
}

fun systemPixelsToDp(pixels: Int): Int {
    // Uses system display metrics, not a Context. For example, densityDpi 480 / 160 = 3, so 1080
    // px gives 360.
    return floor(pixels / (Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()
}

/**
 * Adds a ripple effect if [showRipple] is `true`.
 *
 * @param enabled Controls the enabled state.
 * @param debounce If `true` adds a debounce to the click action.
 * @param showRipple If `true` shows the ripple effect when being pressed.
 * @param rippleColor Color to be applied to the ripple if [showRipple] is `true`.
 * @param shape [Shape] used to clip the content, rounded corners of 8dp when `null`.
 * @param onClick Action to be performed on click.
 * */
fun Modifier.rippleClickable(
    enabled: Boolean = true,
    debounce: Boolean = false,
    showRipple: Boolean = true,
    rippleColor: Color = Color.Unspecified,
    shape: Shape? = null,
    onClick: () -> Unit,
): Modifier = composed {
    // The clip applies even when disabled; it comes before clickable so the bounded ripple follows
    // the shape.
    val shapeModifier = shape?.let { then(Modifier.clip(it)) }
        ?: then(Modifier.clip(RoundedCornerShape(size = 8.dp)))

    val clickModifier = if (enabled) {
        val source = remember { MutableInteractionSource() }
        val click = if (debounce) singleClick(onClick = onClick) else onClick
        Modifier.clickable(
            interactionSource = source,
            indication = if (showRipple) ripple(bounded = true, color = rippleColor) else null,
            onClick = click,
        )
    } else Modifier

    shapeModifier.then(clickModifier)
}

/**
 * Helps debouncing clicks with a default duration of 600 milliseconds.
 * @param onClick Action to be performed on click.
 * */
@Composable
fun singleClick(onClick: () -> Unit): () -> Unit {
    val action = singleClickUtil()
    return { action(onClick) }
}

/**
 * Helps debouncing clicks with a default duration of 600 milliseconds.
 * @param onClick Action to be performed on click.
 * */
@Composable
fun <T> singleClick(onClick: (T) -> Unit): (T) -> Unit {
    val action = singleClickUtil()
    // Each call's argument is captured in the lambda, so the debounce gate is shared across all
    // values.
    return { value: T -> action { onClick(value) } }
}

/**
 * The value of a per-screen-size map for the current screen size (the nearest size at or below it
 * that the map holds), or [default] when the map is null or holds no value for it.
 */
@Composable
fun resolveValue(values: Map<String?, String?>?, default: String): String {
    val context = LocalContext.current
    @Suppress("UNCHECKED_CAST")
    return (values as Map<String, String?>?).getForCurrentSize(context) ?: default
}

/** [modifier] chained after this one when [condition] holds; this modifier unchanged otherwise. */
fun Modifier.thenIf(condition: Boolean, modifier: Modifier): Modifier = modifierIf(condition, modifier)

/** Clickable with a ripple clipped to [shape]; clicks only reach [onClick] while [enabled]. */
fun Modifier.clickableWithShape(enabled: Boolean, shape: Shape, onClick: () -> Unit): Modifier =
    rippleClickable(enabled = enabled, shape = shape, onClick = onClick)

/** Clickable list item with the default ripple; clicks only reach [onClick] while [enabled]. */
fun Modifier.clickableItem(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    customClickable(enabled = enabled, onClick = onClick)

/** [rippleClickable] with the ripple off unless [showRipple] is set. */
fun Modifier.clickableWithoutRipple(
    enabled: Boolean = true,
    debounce: Boolean = false,
    showRipple: Boolean = false,
    onClick: () -> Unit,
): Modifier = rippleClickable(enabled = enabled, debounce = debounce, showRipple = showRipple, onClick = onClick)

/** Runs [block] when [condition] holds. */
inline fun doIf(condition: Boolean = true, block: () -> Unit) {
    if (condition) block()
}

/** The bottom fade drawn over images so light text stays readable: [fadeBrush] with its defaults. */
fun gradientBrush(): Brush = fadeBrush()

/** [singleClick] for a handler that takes one argument. */
@Composable
fun <T> ((T) -> Unit).singleClickTyped(): (T) -> Unit = singleClick(this)
