/*
 * Draws a flat top app bar from a ToolbarComponentVD, which supplies the title, text styles,
 * colours and back-icon choice. The caller chooses which optional parts appear: passing
 * onBackClick adds a navigation icon that calls it, and passing action adds a text button whose
 * label is the pair's first value and whose click handler is the second. The enabled flag affects
 * only that action button, not the back icon.
 */
package toolbar

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.applyTag
import app.compose.getColor
import app.icons.AuthStateManager
import app.icons.BackIcons
import app.ui.holders.ProviderHolder
import au.com.sollatra.basemodule.AppStrings
import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import kotlin.Pair

object ToolbarComponent {

@Composable
fun Content(
    modifier: Modifier = Modifier,
    componentVD : ToolbarComponentVD,
    onBackClick : (() -> Unit)? = null,
    action : Pair<String, () -> Unit>? = null,
    enabled :  Boolean = true
) {
    // The title, action button and bar background all read from this one style object.
    val composeComponentStyle = componentVD.composeComponentStyle

    Column {
        // The bar background and the action button both use primaryBgColor, so the button has no
        // contrasting fill. Elevation 0 removes the shadow.
        TopAppBar(
            title = {
                Text(
                    componentVD.title ?: "",
                    style = composeComponentStyle.getTitleTextStyle(),
                    color = composeComponentStyle.textColor.getColor(),
                    maxLines = 1
                )
            },
            modifier = modifier,
            navigationIcon = onBackClick?.let {
                {
                    // Because onBackClick?.let yields null when there is no handler, the bar shows
                    // no icon at all rather than one that does nothing.
                    IconButton(onClick = it, modifier = Modifier.applyTag("Back")) {
                        // Both when blocks switch on the same backIcon value, so the icon and its
                        // content description stay paired. Neither has an else branch, so a new
                        // BackIcon value needs a branch in each.
                        val imageVector = when(componentVD.backIcon) {
                            BackIcon.BACK -> BackIcons.arrowBack(ProviderHolder.defaultChild)
                            BackIcon.CLOSE -> AuthStateManager.close(ProviderHolder.defaultChild)
                        }
                        val contentDescription = when(componentVD.backIcon) {
                            BackIcon.BACK -> stringResource(AppStrings.backContentDescription)
                            BackIcon.CLOSE -> stringResource(AppStrings.closeContentDescription)
                        }
                        Icon(
                            imageVector = imageVector,
                            contentDescription = contentDescription,
                            tint = ColorUtils.tqBrand.getColor()
                        )
                    }
                }
            },
            actions = {
                action?.let {
                    // The tag is the label text, so changing the label also changes the tag.
                    // enabled also sets the label colour: tqBrand when true, tqTextTertiary when
                    // false.
                    Button(
                        onClick = it.second,
                        enabled = enabled,
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = composeComponentStyle.primaryBgColor.getColor(),
                        ),
                        modifier = Modifier.applyTag(it.first)
                    ) {
                        Text(
                            it.first,
                            style = composeComponentStyle.getPrimaryTextStyle(),
                            color = if(enabled) ColorUtils.tqBrand.getColor() else ColorUtils.tqTextTertiary.getColor()
                        )
                    }
                }

            },
            backgroundColor = composeComponentStyle.primaryBgColor.getColor(),
            elevation = 0.dp
        )
    }
}
}
