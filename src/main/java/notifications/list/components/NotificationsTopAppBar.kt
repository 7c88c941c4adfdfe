/*
 * Draws a Material 3 top app bar with a title in a fixed 20sp font, a back-arrow icon button and a
 * 4.dp shadow. The bar keeps no state of its own: taps on the arrow are passed straight to the
 * caller's onNavigationIconClick, and all colours are looked up through getColor on each
 * composition.
 */
package notifications.list.components

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.getColor
import app.ui.holders.ProviderHolder
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.notificationsmodule.IdResources
import au.com.sollatra.notificationsmodule.StringIds
import ui.icons.arrowBack

/**
 * The opt-in is needed because TopAppBar and TopAppBarDefaults are marked as experimental in
 * Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsTopAppBar(
    onNavigationIconClick: () -> Unit,
) {

    // Only the status-bar inset is applied, so the bar is padded below the status bar when content
    // is drawn edge to edge; the shadow modifier lifts it visually above whatever is drawn beneath
    // it.
    TopAppBar(
        title = {
            Text(text = stringResource(StringIds.stringTwo), color = getColor(ColorUtils.tqTextPrimary), style = TextStyle(fontSize = 20.sp, fontFamily = FontFamily(
                Font(IdResources.idOne)
            )))
        },
        modifier = Modifier.shadow(elevation = 4.dp),
        navigationIcon = {
            IconButton(
                onClick = onNavigationIconClick,
                content = {
                    Icon(imageVector = ProviderHolder.NestedProviderHolder.LeafProvider.arrowBack, contentDescription = null, tint = getColor(ColorUtils.tqBrand))
                }
            )
        },
        windowInsets = WindowInsets.statusBars,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = getColor(ColorUtils.tqBackground)
        )
    )
}
