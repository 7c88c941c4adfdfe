package notifications

import com.swrve.sdk.SwrveNotificationConfig
import com.swrve.sdk.config.SwrveConfig
import org.json.JSONObject

/**
 * Swrve settings for the app's push notifications: the notification config, whether the SDK
 * registers for push on its own, and the listener told of each push received.
 */
class SwrveNotificationSettings : SwrveConfig() {

    var config: SwrveNotificationConfig? = null

    var autoRegister: Boolean = true

    var pushListener: ((JSONObject) -> Unit)? = null
        private set

    fun setPushListener(listener: (JSONObject) -> Unit) {
        pushListener = listener
    }
}
