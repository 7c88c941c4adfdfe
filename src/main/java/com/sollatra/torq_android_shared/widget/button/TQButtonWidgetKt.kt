/*
 * Draws a configurable button from either a button view-data model or loose parameters. Each
 * public entry point builds a width modifier with generateNewModifier and passes everything to
 * buttonComponentCore. The core derives style, elevation, shape, border, colours and ripple from
 * the variant, size, brand level and enabled flag, then lays out an optional left icon, the text
 * and an optional right icon inside CustomButton. Every click path goes through invokeClickAction,
 * which sends a present action to onAction and otherwise runs onFallback. Width is resolved in a
 * fixed order: percentage first, then an explicit size type, then a default chosen by button id.
 */
package com.sollatra.torq_android_shared.widget.button

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.sollatra.torq_android_design.IconDirectory
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.createOptionalState
import com.sollatra.torq_android_shared.utils.emptyString
import com.sollatra.torq_android_shared.utils.modifierIf
import com.sollatra.torq_android_shared.utils.rippleClickable
import com.sollatra.torq_android_shared.utils.dictionary.buildTextStyle
import com.sollatra.torq_android_shared.utils.dictionary.toColorFromToken
import com.sollatra.torq_android_shared.utils.size_devices.SizeDeviceUtils
import com.sollatra.torq_android_shared.utils.translate.ComponentState
import com.sollatra.torq_android_shared.widget.SizeType
import java.util.UUID

/**
 * Row variant of the model entry point: a FULL width resolves to weight(1f), so the button shares
 * the row with its siblings instead of filling it. Here enabled comes from the caller, so a model
 * with isDisabled can still be rendered enabled unless the caller passes false.
 */
@Composable
fun RowScope.buttonComponentInScope(
    data: TQButtonViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onFallback: (() -> Unit)? = null
) {
    buttonComponentCore(
        modifier = modifier.generateNewModifier(
            data.width.createOptionalState(),
            data.widthPercentage.createOptionalState(),
            Modifier.weight(1f),
            ButtonId.fromId(data.id),
            LocalContext.current
        ),
        backgrounds = backgrounds,
        text = data.text,
        size = data.size,
        iconRight = data.iconIdRight,
        iconLeft = data.iconIdLeft,
        hoverStyle = data.isHoverStyle,
        variant = data.buttonVariant,
        action = data.action,
        disabled = data.isDisabled,
        noPadX = data.noPadX,
        noPadY = data.noPadY,
        level = data.brandLevel,
        enabled = enabled,
        onAction = onAction,
        onFallback = onFallback,
    )
}

/**
 * Builds the button from separate arguments. The brand level is always PRIMARY and onAction is
 * passed as null. As a result, a click with a non-null action calls nothing, and onFallback runs
 * only when action is null. The id defaults to a fresh random UUID on each call that omits it.
 */
@Composable
fun buttonComponentFromParts(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    id: String = UUID.randomUUID().toString(),
    text: String = String.emptyString(),
    size: ButtonSize? = null,
    iconRight: String? = null,
    iconLeft: String? = null,
    hoverStyle: Boolean = false,
    variant: ButtonVariant? = null,
    action: TQSelraNo? = null,
    disabled: Boolean = false,
    noPadX: Boolean? = false,
    noPadY: Boolean? = false,
    widths: HashMap<String, SizeType>? = null,
    widthsPercentage: HashMap<String, Int>? = null,
    enabled: Boolean = true,
    onFallback: (() -> Unit)? = null,
) {
    buttonComponentCore(
        modifier = modifier.generateNewModifier(
            widths.createOptionalState(),
            widthsPercentage.createOptionalState(),
            Modifier.fillMaxWidth(),
            ButtonId.fromId(id),
            LocalContext.current
        ),
        backgrounds = backgrounds,
        text = text,
        size = size,
        iconRight = iconRight,
        iconLeft = iconLeft,
        hoverStyle = hoverStyle,
        variant = variant,
        action = action,
        disabled = disabled,
        noPadX = noPadX,
        noPadY = noPadY,
        level = BrandLevel.PRIMARY,
        enabled = enabled,
        onAction = null,
        onFallback = onFallback,
    )
}

/**
 * Model entry point whose enabled flag is derived as the negation of data.isDisabled. Disabled
 * models therefore get the DISABLED colours and no click handling. A FULL width resolves to
 * fillMaxWidth().
 */
@Composable
fun buttonComponentFromModel(
    data: TQButtonViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    modifier: Modifier = Modifier,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onFallback: (() -> Unit)? = null
) {
    buttonComponentCore(
        modifier = modifier.generateNewModifier(
            data.width.createOptionalState(),
            data.widthPercentage.createOptionalState(),
            Modifier.fillMaxWidth(),
            ButtonId.fromId(data.id),
            LocalContext.current
        ),
        backgrounds = backgrounds,
        text = data.text,
        size = data.size,
        iconRight = data.iconIdRight,
        iconLeft = data.iconIdLeft,
        hoverStyle = data.isHoverStyle,
        variant = data.buttonVariant,
        action = data.action,
        disabled = data.isDisabled,
        noPadX = data.noPadX,
        noPadY = data.noPadY,
        level = data.brandLevel,
        enabled = !data.isDisabled,
        onAction = onAction,
        onFallback = onFallback,
    )
}

@Suppress("UnusedParameter")
@Composable
private fun buttonComponentCore(
    modifier: Modifier = Modifier,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    text: String = String.emptyString(),
    size: ButtonSize? = null,
    iconRight: String? = null,
    iconLeft: String? = null,
    hoverStyle: Boolean = false,
    variant: ButtonVariant? = null,
    action: TQSelraNo? = null,
    disabled: Boolean = false,
    noPadX: Boolean? = false,
    noPadY: Boolean? = false,
    level: BrandLevel = BrandLevel.PRIMARY,
    enabled: Boolean = true,
    onAction: ((TQSelraNo) -> Unit)? = null,
    onFallback: (() -> Unit)? = null
) {
    // Only the style falls back to PRIMARY for a null variant. The when blocks below still see
    // null, so a null variant gets 0.dp resting elevation even though it is styled as PRIMARY.
    val style = ButtonStyle(variant = variant ?: ButtonVariant.PRIMARY)
    // Despite its name, this value feeds the resting (default) elevation, not the border. Example:
    // PRIMARY with level SECONDARY gives 0.dp, PRIMARY with any other level gives 0.5.dp, TERTIARY
    // gives 0.5.dp, and the rest give 0.dp.
    val borderDp = when (variant) {
        ButtonVariant.PRIMARY -> if (level == BrandLevel.SECONDARY) 0.dp else 0.5.dp
        ButtonVariant.TERTIARY -> 0.5.dp
        else -> 0.dp
    }

    // Pressed elevation is 0.dp only for QUATERNARY and 0.5.dp for every other variant, null
    // included.
    val shadowValue = when (variant) {
        ButtonVariant.QUATERNARY -> 0.dp
        else -> 0.5.dp
    }

    val elevationButton = customButtonElevation(
        defaultElevation = borderDp,
        pressedElevation = shadowValue,
        disabledElevation = 0.dp
    )

    // Ripple shape follows the button corners unless horizontal padding is removed
    val rippleShape = if (noPadX == false) {
        // The comparison is with false, so a null noPadX also yields a null ripple shape. The
        // corner radius reuses the icon-size number as dp.
        RoundedCornerShape(style.getIconSize(size).dp)
    } else null

    // QUATERNARY gets its own ripple while enabled. A finger's click reaches CustomButton's onClick; the ripple's
    // click is the one the button's semantics (accessibility) report, so it does the same.
    val customModifier = modifier
        .testTag("buttonWidget")
        .background(Color.Unspecified)
        .semantics(mergeDescendants = false) {
            // Replaces this node's custom accessibility actions with a single action labelled by
            // the button text.
            applySemantics(text, action, this)
        }
        .modifierIf(
            variant == ButtonVariant.QUATERNARY && enabled,
            Modifier.rippleClickable(shape = rippleShape, onClick = { invokeClickAction(action, onAction, onFallback) })
        )

    // Vertical padding is zero on the container; the vertical spacing is applied to the Text
    // instead, so it depends on noPadY and the size.
    val buttonPadding = PaddingValues(
        horizontal = style.getHorizontalPadding(size, noPadX).dp,
        vertical = 0.dp
    )

    // The border width comes from the variant scale and the colour from the ENABLED or DISABLED
    // border token. Every variant therefore gets a border object, even where its width may be
    // zero.
    val border = BorderStroke(
        width = style.getVariantScale().dp,
        (if (enabled) style.getBorderToken(ComponentState.ENABLED, level)
        else style.getBorderToken(ComponentState.DISABLED, level)).toColorFromToken(backgrounds)
    )

    // QUATERNARY draws square corners. Other variants use the same icon-size radius as the ripple,
    // so the ripple and the button outline match.
    val buttonShape = if (variant == ButtonVariant.QUATERNARY) {
        RoundedCornerShape(0.dp)
    } else {
        RoundedCornerShape(style.getIconSize(size).dp)
    }

    // QUATERNARY's enabled container is transparent, its content colour Unspecified. The disabled
    // colours always come from the tokens, whatever the variant.
    val buttonColors = ButtonDefaults.buttonColors(
        containerColor = if (variant == ButtonVariant.QUATERNARY) Color.Transparent else
        style.getBackgroundToken(ComponentState.ENABLED, level).toColorFromToken(backgrounds),
        contentColor = if (variant == ButtonVariant.QUATERNARY) Color.Unspecified else
        style.getTextColorToken(ComponentState.ENABLED, level).toColorFromToken(backgrounds),
        disabledContainerColor = style.getBackgroundToken(ComponentState.DISABLED, level)
            .toColorFromToken(backgrounds),
        disabledContentColor = style.getTextColorToken(ComponentState.DISABLED, level)
            .toColorFromToken(backgrounds),
    )

    // Both this onClick and the QUATERNARY ripple call invokeClickAction with the same arguments.
    // As a result, either click path resolves to the same callback.
    CustomButton(
        onClick = { invokeClickAction(action, onAction, onFallback) },
        modifier = customModifier,
        enabled = enabled,
        shape = buttonShape,
        colors = buttonColors,
        elevation = elevationButton,
        border = border,
        contentPadding = buttonPadding
    ) {
        // The left icon gets 6.dp of end padding to separate it from the text. Its name doubles as
        // the icon content description.
        iconLeft?.let { name ->
            displayIcon(
                modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 6.dp, bottom = 0.dp),
                text = name,
                size = size,
                style = style,
                level = level,
                backgrounds = backgrounds,
                enabled = enabled
            )
        }

        // The text colour is set explicitly from the tokens by enabled state. This means
        // QUATERNARY text still gets a token colour even though its container content colour is
        // Unspecified. Long labels wrap to at most two lines and are then ellipsized.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = style.getVerticalPadding(size, noPadY).dp
                )
                .testTag("buttonWidgetText"),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = buildTextStyle(
                style = style.getElevationStyle(size, hoverStyle),
                color = (
                    if (enabled)
                        style.getTextColorToken(ComponentState.ENABLED, level)
                    else
                        style.getTextColorToken(ComponentState.DISABLED, level)
                    ).toColorFromToken(backgrounds)
            )
        )

        // Mirror of the left icon, with 6.dp of start padding instead of end padding.
        iconRight?.let { name ->
            displayIcon(
                modifier = Modifier.padding(start = 6.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                text = name,
                size = size,
                style = style,
                level = level,
                backgrounds = backgrounds,
                enabled = enabled
            )
        }
    }
}

/**
 * Both callers in this file pass enabled, so icons take the DISABLED tint on a disabled button.
 */
@Composable
private fun displayIcon(
    modifier: Modifier = Modifier,
    text: String,
    size: ButtonSize?,
    style: ButtonStyle,
    level: BrandLevel,
    backgrounds: ColorBackgrounds,
    enabled: Boolean = true
) {
    // A name that IconDirectory does not resolve draws nothing and takes no space in the row.
    IconDirectory.fromName(text)?.let { dir ->
        val iconModifier = modifier.size(style.getIconSpacing(size).dp)
        Icon(
            painter = painterResource(dir.drawableId),
            contentDescription = text,
            modifier = iconModifier,
            tint = style.getIconColorToken(
                if (enabled) ComponentState.ENABLED else ComponentState.DISABLED,
                level
            ).toColorFromToken(backgrounds)
        )
    }
}

/**
 * Picks exactly one width rule and appends it to the incoming modifier. The finalModifier argument
 * is what a FULL width means for the caller: weight(1f) inside a row, fillMaxWidth() elsewhere.
 */
@SuppressLint("UnnecessaryComposedModifier")
private fun Modifier.generateNewModifier(
    widthSize: SizeType?,
    widthPercentage: Int?,
    finalModifier: Modifier,
    id: ButtonId?,
    context: Context
): Modifier {
    return this.composed {
        // A percentage wins over widthSize. Example: 50 gives fillMaxWidth(0.5f), whatever
        // widthSize says. Dividing by 100f keeps the fraction from being truncated by integer
        // division.
        when {
            widthPercentage != null -> this.then(
                Modifier.fillMaxWidth(widthPercentage / 100f)
            )

            // An explicit size type is used only when no percentage was given.
            widthSize != null -> when (widthSize) {
                SizeType.FULL -> this.then(finalModifier)
                SizeType.AUTO -> this.then(Modifier.wrapContentWidth())
            }

            else -> when (id) {
                // With neither width given, SHOWROOM_BUTTON wraps its content on tablets and takes
                // finalModifier on phones. Every other id, including null, wraps its content.
                ButtonId.SHOWROOM_BUTTON -> {
                    if (SizeDeviceUtils.isTablet(context))
                        this.then(Modifier.wrapContentWidth())
                    else
                        this.then(finalModifier)
                }

                else -> this.then(Modifier.wrapContentWidth())
            }
        }
    }
}

private fun emptyAction(): Unit {
}

/**
 * Exactly one callback is considered per click: onAction when action is non-null, else onFallback.
 * If the chosen callback is null, the click does nothing, even when the other callback is set.
 */
private fun invokeClickAction(
    action: TQSelraNo?,
    onAction: ((TQSelraNo) -> Unit)?,
    onFallback: (() -> Unit)?
) {
    if (action != null) {
        onAction?.invoke(action)
    } else {
        onFallback?.invoke()
    }
}

/**
 * The only test applied to an action for accessibility is whether it is non-null; its contents are
 * not inspected.
 */
private fun hasData(action: TQSelraNo?): Boolean = action != null

private fun applySemantics(
    text: String,
    action: TQSelraNo?,
    semantics: SemanticsPropertyReceiver
) {
    // The accessibility action performs no click itself. Its lambda only returns whether an action
    // exists, and that value is reported back as handled or not handled.
    semantics.customActions = listOf(
        CustomAccessibilityAction(text) { hasData(action) }
    )
}
