/*
 * Holds the buttons that Gson reads for the post-info awareness part of a price.
 */
package au.com.sollatra.bellobasemodule.api.data.dataStoreFactory.common

import au.com.sollatra.basemodule.api.data.commons.ButtonData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PostInfoAwarenessData {

    @SerializedName("buttons")
    var buttons: List<ButtonData>? = null
    /**
     * The private setter means Kotlin code elsewhere can only read the list, while Gson still
     * fills it by reflection.
     */
    private set
}
