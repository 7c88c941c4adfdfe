/*
 * Describes one message action, such as a button, with its label, target URL, tracking data and
 * styling; only url must be passed, and every other field has a default.
 */
package au.com.sollatra.belloinboxmodule.model.message.template

import au.com.sollatra.bellobasemodule.tracking.model.TrackingViewData
import java.io.Serializable

data class MessageAction(
        val text: String? = null,
        val styling: MessageStyle? = null,
        val type: String? = null,
        val url: String?,
        val tracking: TrackingViewData? = null,
        val shouldAuthenticate: Boolean = false,
        val style: MessageStyle? = null,
        /** Whether the action's button takes clicks; the mappers set it. */
        val isEnabled: Boolean = true
) : Serializable {

    companion object {
        /**
         * The type string that marks an action as a button.
         */
        const val ACTION_TYPE_BUTTON = "button"
    }
}
