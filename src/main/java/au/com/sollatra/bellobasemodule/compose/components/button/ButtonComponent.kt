/*
 * Renders an outlined button from a ButtonComponentVD, taking its colours, shape, border, sizes,
 * spacing and text style from the attached composeComponentStyle. A tap passes the view data's
 * selraNo to the optional onClick callback. With debounce on, a tap locks further taps until a
 * timed coroutine unlocks them. The icon is placed left or right of the title by flipping the
 * layout direction of the inner row. A private preview renders one button per StylingButtonID
 * entry plus one with an icon.
 */
package au.com.sollatra.bellobasemodule.compose.components.button

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.button.styles.ButtonComponentStyle
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ButtonComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.IconUtils
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.color
import au.com.sollatra.bellobasemodule.compose.utils.getImageVector
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getHorizontalArrangement
import au.com.sollatra.bellobasemodule.compose.utils.styling.getPaddingValues
import au.com.sollatra.bellobasemodule.compose.utils.styling.shape
import au.com.sollatra.bellobasemodule.compose.utils.styling.toBorderStroke
import au.com.sollatra.bellobasemodule.sectionview.approved.model.IconPositionType
import au.com.sollatra.bellobasemodule.sectionview.elrorel.model.StylingButtonID
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/**
 * This is the lockout window after a debounced tap: a tap at t=0 makes the button ignore further
 * taps until about t=1500 ms.
 */
private const val BUTTON_DELAY_MILLIS = 1_500

@Composable
fun ButtonComponent(
    componentVD: ButtonComponentVD,
    enabled: Boolean = true,
    debounce : Boolean = true,
    onClick: ((SelraNo?) -> Unit)? = null
) {
    val style = componentVD.composeComponentStyle
    // This is seeded from enabled only on first composition, because remember keeps the value when
    // enabled changes later. If enabled starts false and debounce is on, the block below unlocks
    // it after the delay.
    var canClick by remember { mutableStateOf(enabled) }

    // Re-enables clicks once the debounce delay has passed
    if (!canClick && debounce) {
        // The effect key is Unit, yet it runs once per lockout. It enters composition when
        // canClick turns false, and it is cancelled when canClick turns true and this if block
        // leaves composition, so the next tap launches a fresh delay.
        LaunchedEffect(Unit) {
            delay(BUTTON_DELAY_MILLIS.milliseconds)
            canClick = true
        }
    }

    // The Box applies the style's spacing as an outer margin. The same spacing also feeds the
    // button's contentPadding and the row's arrangement.
    Box(
        modifier = Modifier.getComponentSpacingMargin(style.spacing)
    ) {
        OutlinedButton(
            onClick = {
                if(debounce){
                    // Taps that arrive while canClick is false are dropped without reaching
                    // onClick.
                    if (canClick) {
                        onClick?.invoke(componentVD.selraNo)
                        // This is set even when onClick is null, so a debounced tap always starts
                        // the lockout.
                        canClick = false
                    }
                }else {
                    // Without debounce, canClick is never consulted and every tap reaches the
                    // callback.
                    onClick?.invoke(componentVD.selraNo)
                }
            },
            modifier = Modifier
                .getComponentSizeModifier(style.componentSize)
                .addTestTag(componentVD.title),
            enabled = enabled,
            shape = style.shape.shape,
            border = style.inactiveBorderStroke.toBorderStroke(),
            colors = ButtonDefaults.outlinedButtonColors(backgroundColor = style.primaryBgColor.color),
            contentPadding = style.spacing.getPaddingValues()
        ) {
            // The row lays out the text and then the icon. Ltr keeps that order, so RIGHT_POSITION
            // shows the icon on the right, while Rtl mirrors the row so LEFT_POSITION shows it on
            // the left.
            val direction = when (componentVD.iconPositionType) {
                IconPositionType.RIGHT_POSITION -> LayoutDirection.Ltr
                IconPositionType.LEFT_POSITION -> LayoutDirection.Rtl
            }
            // The direction override reaches everything inside this provider, including the title
            // text.
            CompositionLocalProvider(
                LocalLayoutDirection provides direction
            ) {
                Row(
                    modifier = Modifier.wrapContentSize(),
                    horizontalArrangement = style.spacing.getHorizontalArrangement(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight with fill = false lets the title shrink to leave room for the icon
                    // without stretching when it is short, so a long title can wrap instead of
                    // pushing the icon out.
                    Text(
                        text = componentVD.title.orEmpty(),
                        modifier = Modifier
                            .weight(1f, fill = false)
                            .testTag(componentVD.title.orEmpty()),
                        color = style.textColor.color,
                        textAlign = TextAlign.Center,
                        style = style.primaryTextStyle.getTextStyle()
                    )

                    // The icon is decorative, with no content description, and is tinted with the
                    // text colour. When no icon is set, the row holds only the title.
                    componentVD.icon?.let {
                        Icon(
                            modifier = Modifier.getComponentSizeModifier(style.imageSize),
                            imageVector = it.getImageVector(),
                            contentDescription = null,
                            tint = style.textColor.color
                        )
                    }
                }
            }
        }
    }
}

@Composable
@Preview
private fun ButtonComponentPreview() {
    // This builds one button per StylingButtonID entry, each titled and styled with that entry's
    // id, so every style shows side by side.
    val buttons = ArrayList<ButtonComponentVD>()
    StylingButtonID.entries.forEach { typeID ->
        val button = ButtonComponentVD(title = typeID.id)
        button.composeComponentStyle = ButtonComponentStyle(typeID.id)
        buttons.add(button)
    }

    // This adds a button with an icon, styled as PLAIN_WEBLINK, to show icon placement and tint.
    val buttonWithIcon = ButtonComponentVD(title = "IconBtn", icon = IconUtils.DEFAULT_KEYBOARD_ARROW_DOWN)
    buttonWithIcon.composeComponentStyle = ButtonComponentStyle(StylingButtonID.PLAIN_WEBLINK.id)
    buttons.add(buttonWithIcon)

    Column(
        modifier = Modifier
            .background(color = Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // onClick is null, so taps in the preview only run the debounce lockout.
        buttons.forEach { button ->
            ButtonComponent(componentVD = button, onClick = null)
        }
    }
}
