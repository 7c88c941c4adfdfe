/*
 * Describes an action parsed from JSON, adding a name, a method, a path and two opening flags to
 * the fields of BaseActionData.
 */
package com.sollatra.au.globalmembershipapilib.data.datastorefactory.model.response.profile

import androidx.annotation.Keep
import au.com.sollatra.basemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
@Keep
class ActionMembershipData: BaseActionData() {
    @SerializedName("actionName")
    var actionName: String? = null

    @SerializedName("method")
    var method: String? = null

    /**
     * This flag and openInPopup are nullable, so an absent key gives null rather than false, and
     * each caller has to choose the default.
     */
    @SerializedName("openInExternalBrowser")
    var openInExternalBrowser: Boolean? = null

    @SerializedName("openInPopup")
    var openInPopup: Boolean? = null

    @SerializedName("path")
    var path: String? = null
}
