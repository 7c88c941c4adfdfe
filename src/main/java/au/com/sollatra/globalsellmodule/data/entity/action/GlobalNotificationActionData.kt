/*
 * Gson model for an action that carries a nested notification message under
 * "globalNotificationMessage" plus every field inherited from MinoLioActionData.
 */
package au.com.sollatra.globalsellmodule.data.entity.action

import au.com.sollatra.globalsellmodule.data.entity.GlobalNotificationMessageData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class GlobalNotificationActionData(
        @SerializedName("globalNotificationMessage")
        val globalNotificationMessage: GlobalNotificationMessageData? = null) : MinoLioActionData() {
}
