/*
 * Holds a count and a title read from JSON; each is null when its key is absent, and other code
 * can only read them.
 */
package com.sollatra.torq_android_shared.api.model

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class TQVelveRioItemData : Serializable {
    @SerializedName("count")
    var count: Int? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set
}
