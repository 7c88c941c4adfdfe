/*
 * Action data that the action mapper casts to for the "solteRio" type; beyond the base action
 * fields it carries only advertId.
 */
package au.com.sollatra.bellobasemodule.api.data.renlevan.action

import au.com.sollatra.bellobasemodule.api.data.commons.BaseActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * An action on one advert (advertId).
 */
@Instrumented
class SolteRioActionData : BaseActionData() {
    @SerializedName(value = "advertId", alternate = ["AdvertId"])
    var advertId: String? = null
}
