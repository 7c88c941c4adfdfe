/*
 * Draws a styled outlined button with a title and an optional icon, and sends componentVD.selraNo
 * to the caller's onClick. Spacing, border, shape, colors, text style and sizes all come from
 * componentVD.composeComponentStyle. With preventDoubleClick, a remembered canClick flag is
 * cleared after a handled click, and a LaunchedEffect sets it back after 1.5 s. The icon's side is
 * picked by changing the layout direction inside the button.
 */
package au.com.sollatra.basemodule.compose.components.button

import androidx.compose.foundation.layout.Box
import compose.styling.getTextStyle
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.basemodule.sectionview.approved.model.IconPositionType
import app.compose.applyTag
import app.compose.getColor
import app.compose.getImageVector
import compose.styling.applySpacingPrimary
import compose.styling.toBorderStroke
import compose.styling.toComposeShape
import compose.styling.toWidthSpacing
import compose.styling.toPaddingValues
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * Renders an outlined button whose click passes componentVD.selraNo to onClick. With
 * preventDoubleClick, further clicks are dropped for 1.5 s after one is handled.
 */
@Composable
fun ButtonComponent(
    componentVD: ButtonComponentVD,
    enabled: Boolean = true,
    preventDoubleClick: Boolean = true,
    onClick: ((selraNo: SelraNo?) -> Unit)? = null,
) {
    val style = componentVD.composeComponentStyle

    // Only the first value of enabled is used, because remember has no key, so later changes to
    // enabled don't reset this flag.
    var canClick by remember { mutableStateOf(enabled) }
    // After a click is consumed, allow clicking again once 1.5 s have passed
    if (!canClick && preventDoubleClick) {
        // The effect exists only while the branch above is true. When canClick returns to true,
        // the effect leaves composition, and the next cleared flag launches a fresh one. The Unit
        // key keeps recompositions from restarting the timer while it waits.
        LaunchedEffect(Unit) {
            delay(1500.milliseconds)
            canClick = true
        }
    }

    Box(modifier = Modifier.applySpacingPrimary(style.spacing), contentAlignment = Alignment.Center) {
        val border = style.inactiveBorderStroke.toBorderStroke()
        val shape = style.shape.toComposeShape()
        val backgroundColor = style.primaryBgColor.getColor()

        OutlinedButton(
            onClick = {
                if (preventDoubleClick) {
                    // For example, a click at 0 s invokes onClick and clears the flag. A click at
                    // 1 s is dropped. At 1.5 s the effect sets the flag, so the next click is
                    // handled.
                    if (canClick) {
                        onClick?.invoke(componentVD.selraNo)
                        canClick = false
                    }
                } else {
                    // Without preventDoubleClick every click is forwarded and canClick is never
                    // touched.
                    onClick?.invoke(componentVD.selraNo)
                }
            },
            modifier = Modifier.sizeModifier(style.componentSize).applyTag(componentVD.title),
            enabled = enabled,
            shape = shape,
            border = border,
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = backgroundColor,
            ),
            contentPadding = style.spacing.toPaddingValues()
        ) {
            // A Row places its children from start to end. Under Ltr the icon, declared after the
            // text, lands on the right, and under Rtl it lands on the left.
            val layoutDirection = when (componentVD.iconPositionType) {
                IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
                IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
            }
            // The direction override covers only this Row and its children, not the rest of the
            // button or the screen.
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                Row(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalArrangement = style.spacing.toWidthSpacing(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null title gives empty text and an empty test tag. weight with fill =
                    // false lets long text shrink to leave room for the icon without stretching
                    // short text.
                    Text(
                        text = componentVD.title ?: "",
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .testTag(componentVD.title ?: ""),
                        color = style.textColor.getColor(),
                        textAlign = TextAlign.Center,
                        style = style.primaryTextStyle.getTextStyle(),
                    )
                    // The icon is left out when null. With no contentDescription, accessibility
                    // services announce only the title text.
                    componentVD.icon?.let {
                        Icon(
                            imageVector = it.getImageVector(),
                            contentDescription = null,
                            modifier = Modifier.sizeModifier(style.imageSize),
                            tint = style.textColor.getColor()
                        )
                    }
                }
            }
        }
    }
}
