/*
 * Holds an ad's height and width as Gson reads them from JSON; each stays 0 when its key is
 * missing.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class AdSizesData : Serializable {
    @SerializedName("height")
    var height: Int = 0
        /**
         * The private setter leaves the value read-only to other code, while Gson still writes the
         * field by reflection.
         */
        private set
    @SerializedName("width")
    var width: Int = 0
        private set
}
