package au.com.sollatra.core.ui.tooltip

import au.com.sollatra.core.ui.const_.IconSourceId

/**
 * Nothing ties closeActionId to displayClose, so either may be set alone.
 */
data class TooltipModel(
    val source: IconSourceId,
    // message
    val message: TooltipMessage,

    // displays close button and the close action id
    val displayClose: Boolean = false,
    val closeActionId: String? = null,

    val initialIsVisible: Boolean = false,

)
