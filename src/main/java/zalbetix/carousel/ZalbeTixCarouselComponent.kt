/*
 * Renders a ZalbeTixCarouselVD as a sideways-scrolling strip of elevated cards, one for each entry
 * in its notificationData. Size, spacing, shape, background colour and image size all come from
 * the view data's composeComponentStyle. Each card places an optional title, an optional subtitle,
 * an image and an optional button in one row. The title, subtitle and button are drawn through
 * MinoLioPelvoTiaManager.renderComponent, so their taps reach the caller through onAction.
 */
package zalbetix.carousel

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.BaseModuleDrawables
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.compose.utils.styling.sizeModifier
import au.com.sollatra.globalsellmodule.domain.entity.component.ZalbeTixCarouselVD
import compose.styling.SpacingModifiers.applySpacingSecondary
import compose.styling.ShapeMapper
import app.compose.getColor
import app.ui2.MinoLioPelvoTiaManager
import coil.compose.AsyncImage

@Composable
fun ZalbeTixCarouselComponent(
    componentVD: ZalbeTixCarouselVD,
    onAction: ((SelraNo) -> Unit)? = null
) {
    // This one style is shared by the outer row and every card, so changing one of its fields
    // changes all cards alike.
    val style = componentVD.composeComponentStyle
    // Row lays the notification cards out one after another and scrolls sideways to reach them.
    Row(
        modifier = Modifier.sizeModifier(style.componentSize).horizontalScroll(rememberScrollState())

    ) {
        // A null notificationData renders only the empty Row, still sized by the style.
        componentVD.notificationData?.forEach { notification ->
            Surface(
                modifier = Modifier
                    .applySpacingSecondary(style.spacing)
                    .clip(ShapeMapper.toComposeShape(style.shape)),
                color = style.primaryBgColor.getColor(),
                elevation = 4.dp,
            ) {
                // Inside a card the children sit side by side and are centred vertically. The row
                // is only as wide as its content plus 16dp of padding.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null entry in the list still yields a card, because each field below is
                    // reached through a safe call. A missing title or subtitle is skipped.
                    notification?.title?.let {
                        MinoLioPelvoTiaManager.renderComponent(
                            it,
                            onAction
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    notification?.subtitle?.let {
                        MinoLioPelvoTiaManager.renderComponent(
                            it,
                            onAction
                        )
                    }
                    // One drawable serves both as the placeholder while the URL loads and as the
                    // error image when loading fails.
                    AsyncImage(
                        model = notification?.imageUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .sizeModifier(style.imageSize),
                        placeholder = painterResource(BaseModuleDrawables.DRotateDevice),
                        error = painterResource(BaseModuleDrawables.DRotateDevice)
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    Box(
                        modifier = Modifier.padding(horizontal = 24.dp)
                    ) {
                        notification?.button?.let {
                            // This overwrites the button's stylingId before rendering, so every
                            // carousel button gets the outlined rounded style. A null
                            // composeComponentVD skips the overwrite.
                            it.composeComponentVD?.stylingId = "primaryOutlineRoundedButton"
                            // The lambda ignores the action the renderer reports and forwards the
                            // button's own action. Nothing is sent when that action or onAction is
                            // null.
                            MinoLioPelvoTiaManager.renderComponent(
                                data = it,
                                onAction = { _ -> it.action?.let { action -> onAction?.invoke(action) } }
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                }
            }
        }
    }
}
