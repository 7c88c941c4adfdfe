package logo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.theme3.ThemeManager
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQSelraNo
import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.widget.logo.TQLogoViewData

/**
 * The brand logo: the dark variant while the app is in dark mode when there is one, at the given width and height
 * in dp (unset sides wrap the image). A logo with an action runs it when tapped.
 */
@Composable
fun logoComponent(
    modifier: Modifier = Modifier,
    data: TQLogoViewData,
    backgrounds: ColorBackgrounds = ColorBackgrounds.CANVAS,
    onActionClick: ((actionData: TQSelraNo) -> Unit)? = null,
) {
    val url = if (ThemeManager.isDarkMode && !data.darkUrl.isNullOrEmpty()) data.darkUrl else data.url
    if (url.isNullOrEmpty()) return
    var logoModifier = modifier
    data.width?.let { logoModifier = logoModifier.width(it.dp) }
    data.height?.let { logoModifier = logoModifier.height(it.dp) }
    val action = data.action
    if (action != null && onActionClick != null) {
        logoModifier = logoModifier.clickable { onActionClick(action) }
    }
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = logoModifier,
        contentScale = ContentScale.Fit,
    )
}
