package au.com.sollatra.core.ui.tooltip

import androidx.annotation.StringRes

/**
 * What a tooltip says: a string resource, or text as it is.
 */
sealed class TooltipMessage {
    data class Resource(@StringRes val value: Int) : TooltipMessage()

    data class Text(val value: String) : TooltipMessage()
}
