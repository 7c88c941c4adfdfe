package resources

import androidx.annotation.DrawableRes
import au.com.sollatra.basemodule.util.IconNameResource
import au.com.sollatra.core.ui.const_.IconSourceId

/**
 * The app's drawable for this icon, named after its [IconSourceId.id] (e.g. "arrow-down-circle"
 * is the drawable arrow_down_circle), or null when the app has none.
 */
@DrawableRes
fun IconSourceId.toDrawableRes(): Int? = IconNameResource.fromIconName(id)
