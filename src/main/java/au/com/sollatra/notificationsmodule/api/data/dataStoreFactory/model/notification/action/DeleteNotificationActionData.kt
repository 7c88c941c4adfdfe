/*
 * Delete action attached to a notification item: BaseActionData plus a title that Gson fills from
 * the JSON key "title", else null.
 */
package au.com.sollatra.notificationsmodule.api.data.dataStoreFactory.model.notification.action

import au.com.sollatra.basemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class DeleteNotificationActionData : BaseActionData() {
    @SerializedName("title")
    private var title: String? = null
}
