/*
 * Draws a card with an image loaded from a URL and an optional title beneath it, styled entirely
 * by the view data's composeComponentStyle. The public composable holds a saved pressed flag and
 * passes it to a stateless renderer, which picks the border from that flag and stores a
 * press-state callback on the view data. A click sets pressed to true before forwarding the
 * action, and in this code the flag only returns to false through that stored callback. The
 * preview shows two cards where clicking one clears the press on the one clicked before it.
 */
package au.com.sollatra.bellobasemodule.compose.components.image

import au.com.sollatra.bellobasemodule.compose.utils.styling.getTextStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.compose.components.BaseComponentStyleParams
import au.com.sollatra.bellobasemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.fonts.TextTypography
import au.com.sollatra.bellobasemodule.compose.utils.styling.ComponentSize
import au.com.sollatra.bellobasemodule.compose.utils.styling.RoundCornerComponentShape
import au.com.sollatra.bellobasemodule.compose.utils.styling.Size
import au.com.sollatra.bellobasemodule.compose.utils.styling.Spacing
import au.com.sollatra.bellobasemodule.compose.utils.styling.Stroke
import au.com.sollatra.bellobasemodule.compose.utils.styling.TextAlignment
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSizeModifier
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingMargin
import au.com.sollatra.bellobasemodule.compose.utils.styling.getComponentSpacingPadding
import au.com.sollatra.bellobasemodule.compose.utils.styling.shape
import au.com.sollatra.bellobasemodule.compose.utils.styling.toBorderStroke
import au.com.sollatra.bellobasemodule.compose.utils.getColor
import au.com.sollatra.bellobasemodule.compose.utils.addTestTag
import au.com.sollatra.bellobasemodule.compose.utils.rippleClickable
import au.com.sollatra.bellobasemodule.sectionview.approved.model.FontType
import au.com.sollatra.belloinboxmodule.R
import coil.compose.AsyncImage

/**
 * Vertical gap in dp between the image and the title inside the card's column.
 */
private const val SPACE_SEPARATION = 12

@Composable
fun ImageTextComponent(
    componentVD: ImageTextComponentVD,
    onClickAction: ((SelraNo?, ImageTextComponentVD) -> Unit)? = null
) {
    // Saved across configuration changes and copied into componentVD.isPressed on every change, so
    // the view data and the drawn border stay in step.
    val pressed = rememberSaveable { mutableStateOf(false) }

    // The click wrapper marks the card pressed and copies the flag into componentVD before calling
    // the caller's callback, so the callback already sees isPressed as true. onPressStateChange is
    // the callback that updatePressState runs later.
    ImageTextComponentStateless(
        componentVD = componentVD,
        pressed = pressed.value,
        onClickAction = { selraNo, imageTextComponent ->
            pressed.value = true
            componentVD.isPressed = pressed.value
            onClickAction?.invoke(selraNo, imageTextComponent)
        },
        onPressStateChange = { isPressed ->
            pressed.value = isPressed
            componentVD.isPressed = pressed.value
        }
    )
}

@Composable
@Preview
private fun ImageTextComponentPreview() {

    val imageTextStyle = BaseComponentStyleParams().apply {
        primaryBgColor = ColorUtils.Background

        shape = RoundCornerComponentShape(6)

        spacing = Spacing(16f)

        titleTextStyle = TextTypography.getOpenSansTextStyle(
            fontType = FontType.MEDIUM_FONT,
            fontSize = 12f,
            textAlignment = TextAlignment.Center
        )

        activeBorderStroke = Stroke(1.5f, ColorUtils.StateInfo)
        inactiveBorderStroke = Stroke(1.5f, ColorUtils.TextTertiary)
        imageSize = ComponentSize(width = Size.Fixed(300f), height = Size.WrapContent)
        componentSize = ComponentSize(Size.WrapContent,
            Size.WrapContent, 1.0f)
    }

    val imageComponentOne =
        ImageTextComponentVD(
            "https://cdn.example/general/content/p1csvjhw7fxqwtxr8me4n6466.png",
            "Sedán",
            actionVD = SelraNo("selectBodyType")
        ).apply {
            this.isClickable = true
            this.composeComponentStyle = imageTextStyle
        }

    val imageComponentTwo =
        ImageTextComponentVD(
            "https://cdn.example/general/content/ojwat0g2vx3bpj0fxv02w64ub.png",
            "Hatch",
            actionVD = SelraNo("selectBodyType")
        ).apply {
            this.isClickable = true
            this.composeComponentStyle = imageTextStyle
        }

    // Holds the last clicked card, so that a click on a different card can clear the earlier
    // card's press.
    var pressedComponent: ImageTextComponentVD? = null

    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically) {

        arrayListOf(imageComponentOne, imageComponentTwo).forEach {imageComponent->
            Box(modifier = getComponentSizeModifier(imageComponent.composeComponentStyle.componentSize),
                contentAlignment = Alignment.Center) {
                // Clicking a different card calls the previous card's updatePressState(false),
                // leaving only one card pressed. Clicking the same card again changes nothing
                // here, so it stays pressed.
                ImageTextComponent(componentVD = imageComponent) { _, component ->
                    if (pressedComponent != component) {
                        pressedComponent?.updatePressState?.invoke(false)
                        pressedComponent = component
                    }
                }
            }
        }
    }
}


@Composable
private fun ImageTextComponentStateless(
    componentVD: ImageTextComponentVD,
    pressed: Boolean,
    onClickAction: ((SelraNo?, ImageTextComponentVD) -> Unit)?,
    onPressStateChange: ((Boolean) -> Unit)? = null
) {
    val imageTextStyle = componentVD.composeComponentStyle
    // Reassigned on every composition, so the view data always carries the current press callback
    // that outside code uses to reset the border.
    componentVD.updatePressState = onPressStateChange
    // Modifier order matters here. The margin comes first, so it sits outside the click target and
    // ripple. The clickable and size modifiers follow, and the test tag goes last. The tag uses
    // the title, which may be null.
    val componentModifier = Modifier
        .getComponentSpacingMargin(imageTextStyle.spacing)
        .getContentModifier(componentVD, onClickAction).addTestTag(componentVD.title)

    val shape = imageTextStyle.shape.shape

    // Computed from the pressed parameter rather than componentVD.isPressed, so the border follows
    // the saved state held by the caller.
    val borderStroke = getBorderStroke(componentVD, pressed)

    Surface(modifier = componentModifier,
            shape = shape,
            color = imageTextStyle.primaryBgColor.getColor(),
            border = borderStroke,
            elevation = 0.dp) {

        Column(modifier = Modifier.getComponentSpacingPadding(imageTextStyle.spacing),
                verticalArrangement = Arrangement.spacedBy(SPACE_SEPARATION.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {

            // The same no-image drawable is shown while loading and on failure. Size comes from
            // imageSize, which in the preview is 300 wide with wrapped height.
            AsyncImage(
                model = componentVD.imageUrl,
                contentDescription = null,
                modifier = Modifier.getComponentSizeModifier(imageTextStyle.imageSize),
                placeholder = painterResource(id = R.drawable.ic_base_no_image),
                error = painterResource(id = R.drawable.ic_base_no_image)
            )

            // With a null title, neither the spacer nor the text is drawn and only the image
            // remains. The transparent Divider with weight(1f, false) acts as a flexible spacer.
            // It pushes the title down when the column has spare height, and with fill set to
            // false it may take less than its share.
            componentVD.title?.let { title ->

                Divider(modifier = Modifier.weight(1f,false), color = ColorUtils.Transparent.getColor())

                Text(modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    text = title,
                    style = imageTextStyle.titleTextStyle.getTextStyle()
                )
            }
        }
    }
}

/**
 * Non-clickable cards get no border at all. Clickable cards use the active stroke when pressed and
 * the inactive stroke otherwise. With the preview style, a pressed card gets a 1.5 StateInfo
 * stroke and an unpressed one gets 1.5 TextTertiary.
 */
@Composable
private fun getBorderStroke(
        componentVD: ImageTextComponentVD,
        pressed: Boolean
): BorderStroke? {
    val imageTextStyle = componentVD.composeComponentStyle
    return if (componentVD.isClickable)
        if (pressed)
            imageTextStyle.activeBorderStroke.toBorderStroke()
        else
            imageTextStyle.inactiveBorderStroke.toBorderStroke()
    else
        null
}

/**
 * Click handling comes first and then the component size. rippleClickable receives isClickable and
 * the style's shape, so the ripple follows the card's outline. Each click forwards actionVD
 * together with the view data, and no call is made when onClickAction is null.
 */
private fun Modifier.getContentModifier(
    componentVD: ImageTextComponentVD,
    onClickAction: ((SelraNo?, ImageTextComponentVD) -> Unit)? = null
): Modifier {
    return rippleClickable(
        componentVD.isClickable,
        componentVD.composeComponentStyle.shape
    ) {
        onClickAction?.invoke(componentVD.actionVD, componentVD)
    }.getComponentSizeModifier(componentVD.composeComponentStyle.componentSize)
}
