/*
 * Draws one image with an optional title on a bordered surface. A stateful wrapper owns the
 * selected flag, and a stateless body renders from it. On a click, applyClickModifier hands
 * actionVD to the wrapper's lambda, which marks the item selected and pressed before calling its
 * own caller. The body stores onCheckedChange on the view data as clickCallback, so outside code
 * can later clear the selection and switch the border back to inactive.
 */
package components.image

import app.compose.applyTag
import app.compose.getColor
import app.compose.rippleClickable
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.domain.model.components.ImageTextComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import compose.styling.applySpacingPrimary
import compose.styling.applySpacingSecondary
import compose.styling.toBorderStroke
import compose.styling.toComposeShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * Keeps selection in rememberSaveable state, so it survives recreation of the screen. Every change
 * also writes the same value to the view data's isPressed.
 */
@Composable
fun ImageTextComponent(
    componentVD: ImageTextComponentVD,
    onClickAction: ((SelraNo, ImageTextComponentVD) -> Unit)? = null
) {
    val selected = rememberSaveable { mutableStateOf(false) }
    ImageTextComponentStateless(
        componentVD = componentVD,
        selected = selected.value,
        onClickAction = { data, vd ->
            selected.value = true
            componentVD.isPressed = true
            onClickAction?.invoke(data, vd)
        },
        onCheckedChange = { checked: Boolean ->
            selected.value = checked
            componentVD.isPressed = checked
        }
    )
}

/**
 * Holds no state of its own, so the border simply follows whatever selected flag the caller
 * passes.
 */
@Composable
private fun ImageTextComponentStateless(
    componentVD: ImageTextComponentVD,
    selected: Boolean,
    onClickAction: ((SelraNo, ImageTextComponentVD) -> Unit)?,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    val style = componentVD.composeComponentStyle
    // This is reassigned on every composition, so other code calling clickCallback reaches the
    // current onCheckedChange.
    componentVD.clickCallback = onCheckedChange
    Surface(
        modifier = Modifier
            .applySpacingPrimary(style.spacing)
            .applyClickModifier(componentVD, onClickAction)
            .applyTag(componentVD.title),
        shape = style.shape.toComposeShape(),
        color = style.primaryBgColor.getColor(),
        elevation = 0.dp,
        border = getBorderStroke(componentVD, selected)
    ) {
        Column(
            modifier = Modifier
                .applySpacingSecondary(style.spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The same drawable is shown while the image loads and when loading fails.
            AsyncImage(
                model = componentVD.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .sizeModifier(style.imageSize)
                    .rotate(componentVD.rotationDegrees),
                placeholder = painterResource(BaseModuleDrawables.un_available_image),
                error = painterResource(BaseModuleDrawables.un_available_image)
            )
            // Copying the title to a local lets the null check smart-cast it. Without a title,
            // neither the divider nor the text is drawn.
            val title = componentVD.title
            if (title != null) {
                // The divider is transparent, so it only adds layout space between image and
                // title. Weight with fill set to false gives it a share of leftover height that it
                // does not have to fill.
                Divider(
                    modifier = Modifier
                        .weight(1f, false),
                    color = ColorUtils.tqTransparent.getColor()
                )
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                    style = style.getTitleTextStyle()
                )
            }
        }
    }
}

// Border only for clickable components, depending on the selection state
@Composable
private fun getBorderStroke(componentVD: ImageTextComponentVD, selected: Boolean): BorderStroke? {
    val style = componentVD.composeComponentStyle
    // Non-clickable items get no border whatever selected is. For example, isClickable true with
    // selected false gives the inactive stroke.
    return if (componentVD.isClickable) {
        if (selected) style.activeBorderStroke.toBorderStroke() else style.inactiveBorderStroke.toBorderStroke()
    } else null
}

/**
 * isClickable and the style's shape go to rippleClickable, and the component size is applied after
 * the click modifier in the chain.
 */
private fun Modifier.applyClickModifier(
    vd: ImageTextComponentVD,
    onClickAction: ((SelraNo, ImageTextComponentVD) -> Unit)?
) = this.rippleClickable(vd.isClickable, vd.composeComponentStyle.shape) {
    // actionVD is read at click time, not when the modifier is built; without one the click
    // reports nothing.
    vd.actionVD?.let { onClickAction?.invoke(it, vd) }
}.sizeModifier(vd.composeComponentStyle.componentSize)
