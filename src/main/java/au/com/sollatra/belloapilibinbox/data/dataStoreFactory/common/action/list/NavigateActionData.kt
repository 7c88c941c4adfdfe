/*
 * Holds a navigation action's title, read from JSON by Gson; the private setter makes it read-only
 * to callers, and it stays null without "title".
 */
package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common.action.list

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NavigateActionData : BaseActionData() {

    @SerializedName("title")
    var title: String? = null
        private set
}
