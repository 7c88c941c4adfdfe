/*
 * Renders the title slot of the navigation bar from a NavTitle as single-line text, a tab row or
 * an image. For tabs, the user's choice is written back into title.selected and clicks go out
 * through onClick. Images prefer a bundled drawable found through the service locator. If there is
 * none, title.url is loaded remotely, with a placeholder shown while loading and on error. Both
 * image paths tint with the toolbar surface colour.
 */
package app.navigation2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import au.com.sollatra.core.ui.navigation.model.NavTitle
import au.com.sollatra.core.ui.tabs.TabsUI
import au.com.sollatra.core.ui.utils.ColorsEnum
import coil.compose.AsyncImage
import colors.toColor
import app.resources3.DrawableIds
import coreui.CoreUiServiceLocator

/**
 * onClick only reaches the tabs branch, so text and image titles ignore it.
 */
@Composable
internal fun NavTitleUI(
    title: NavTitle,
    onClick: (String) -> Unit
) {
    when (title) {
        is NavTitle.Text ->
            Text(
                text = title.value,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        is NavTitle.Tabs ->
            TabsUI(
                tabs = title.tabs,
                selected = title.selected,
                onSelect = { title.selected = it },
                hideCount = title.useDotBadge,
                refreshKey = title.refreshId,
                onClick = onClick
            )
        is NavTitle.Image -> {
            // Null when no service is registered or the service has no drawable for this url,
            // which sends the image down the remote branch.
            val icon = resolveIconResource(title.url)
            val height = title.height
            // toInt() drops any fraction, so a height of 24.7 gives 24 dp; with no height, no
            // height constraint is applied.
            val imageModifier = if (height != null) {
                Modifier.height(height.toInt().dp)
            } else {
                Modifier
            }
            if (icon != null) {
                // The tint replaces the drawable's own colours, keeping its alpha, so the logo
                // matches the toolbar surface colour.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = title.alt,
                    modifier = imageModifier,
                    contentScale = ContentScale.Fit,
                    alpha = 1f,
                    colorFilter = ColorFilter.tint(
                        ColorsEnum.TOOLBAR_SURFACE.toColor()
                    )
                )
            } else {
                // One placeholder covers both loading and failure, and the downloaded image gets
                // the same tint as bundled ones.
                AsyncImage(
                    model = title.url,
                    contentDescription = title.alt,
                    modifier = imageModifier,
                    placeholder = painterResource(DrawableIds.placeholder),
                    error = painterResource(DrawableIds.placeholder),
                    colorFilter = ColorFilter.tint(
                        ColorsEnum.TOOLBAR_SURFACE.toColor()
                    )
                )
            }
        }
    }
}

// Bundled drawable for the given image URL, or null when the image has to be loaded remotely.
private fun resolveIconResource(url: String): Int? =
    CoreUiServiceLocator.getService()?.getLogoDrawableId(url)
