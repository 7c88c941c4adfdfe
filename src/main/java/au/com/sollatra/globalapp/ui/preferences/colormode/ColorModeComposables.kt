/*
 * Supplies the icon slots for colour mode list rows: an entry icon that draws nothing, and a
 * selected icon that shows the default icon set glyph tinted with the link colour, with a
 * localized accessibility label.
 */
package au.com.sollatra.globalapp.ui.preferences.colormode

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.getColor
import app.icons.IconMapper
import app.iconset.IconSet
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.globalapp.R

object ColorModeComposables {
    val ColorModeEntryIcon: @Composable () -> Unit = { }

    val ColorModeSelectedIcon: @Composable () -> Unit = {
        Icon(
            imageVector = IconMapper.toImageVector(IconSet.defaultIcon),
            contentDescription = stringResource(id = R.string.na_text_accessibilityDarkModeItemSelected),
            tint = getColor(ColorUtils.tqLink),
        )
    }
}
