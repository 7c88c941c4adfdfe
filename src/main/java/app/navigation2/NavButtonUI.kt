/*
 * Draws one navigation-bar button from a NavButton model and reports taps by the button's id. The
 * public entry wraps the button in a tooltip when the model has one. The next layer adds a badge
 * when one is set. The core layer picks an icon, text or profile-image button by the model's
 * subtype. Icons and text use the toolbar-surface colour, while the profile image falls back to a
 * tinted local drawable.
 */
package app.navigation2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.core.ui.const_.IconSourceId
import au.com.sollatra.core.ui.navigation.model.NavButton
import au.com.sollatra.core.ui.tooltip.TooltipUI
import au.com.sollatra.core.ui.utils.ColorsEnum
import app.resources3.DrawableIds
import app.resources3.NavBadgeUI
import colors.themeColor as colorOf
import coreui.CoreUiServiceLocator
import coil.compose.AsyncImage

/**
 * @param onClick -> Identifier of the button clicked (not label)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavButtonUI(
    model: NavButton,
    onClick: (String) -> Unit
) {
    // Tooltip and badge are independent: with both set, the tooltip wraps the badged button, and
    // onClick goes to the tooltip as well as to the button.
    model.tooltip?.let { toolTip ->
        TooltipUI(model = toolTip, onClick = onClick) {
            BadgeNavBtnUI(model, onClick)
        }
    } ?: run {
        BadgeNavBtnUI(model, onClick)
    }
}

@Composable
private fun BadgeNavBtnUI(
    button: NavButton,
    onClick: (String) -> Unit
) {
    // The badge is layered over the core button only when the model carries one; otherwise the
    // core button is drawn bare.
    button.badge
        ?.let { badge ->
            BadgedBox(badge = { NavBadgeUI(badge) }) {
                NavButtonCoreUI(button, onClick)
            }
        } ?: run {
        NavButtonCoreUI(button, onClick)
    }
}

@Composable
private fun NavButtonCoreUI(model: NavButton, onClick: (String) -> Unit) {
    // Every branch passes model.id to onClick, never the label, so callers match buttons by
    // identifier.
    when(model) {
        is NavButton.IconButton -> IconButton(onClick = { onClick(model.id) }) {
            // The drawable is looked up by the model's source string through the service locator.
            // If no service is registered or it maps no drawable, the IconButton stays clickable
            // but draws nothing.
            val drawableId = CoreUiServiceLocator.getService()?.getIconDrawableId(model.source)
            if (drawableId != null) {
                Icon(
                    painter = painterResource(drawableId),
                    contentDescription = model.source,
                    tint = colorOf(ColorsEnum.TOOLBAR_SURFACE)
                )
            }
        }
        is NavButton.Button -> TextButton(onClick = { onClick(model.id) }) {
            Text(text = model.label, color = colorOf(ColorsEnum.TOOLBAR_SURFACE))
        }
        is NavButton.Profile -> IconButton(
            onClick = { onClick(model.id) },
            modifier = Modifier.padding(horizontal = 8.dp)
        ){
            // Falls back to the secondary drawable when there is no account-circle icon. The
            // result is tinted with the brand colour and shown both while loading and on error.
            // A theme that gives no brand colour leaves the drawable's own (as Icon does): a tint
            // with Color.Unspecified would draw it transparent.
            val defaultProfilePainter = painterResource(
                CoreUiServiceLocator.getService()?.getIconDrawableId(IconSourceId.ACCOUNT_CIRCLE.id) ?: DrawableIds.secondaryDrawableId
            ).withTint(colorOf(ColorsEnum.BRAND).takeIf { it.isSpecified }?.let { ColorFilter.tint(it) })
            // The 99dp corner radius is more than half the 24dp size, so the clip rounds the image
            // into a full circle.
            AsyncImage(
                model = model.url,
                contentDescription = null,
                modifier = Modifier
                    .clip(RoundedCornerShape(99.dp))
                    .size(24.dp),
                placeholder = defaultProfilePainter,
                error = defaultProfilePainter,
            )
        }
    }
}

/**
 * Wraps a painter so that it always draws with the given colour filter, keeping the source's
 * intrinsic size for layout. A null filter draws it unfiltered.
 */
private fun Painter.withTint(colorFilter: ColorFilter?): Painter {
    return object : Painter() {
        override val intrinsicSize get() = this@withTint.intrinsicSize

        override fun DrawScope.onDraw() {
            // The wrapped painter fills this scope's whole size at the default alpha, with the
            // stored filter applied.
            with(this@withTint) { draw(size, colorFilter = colorFilter) }
        }
    }
}
