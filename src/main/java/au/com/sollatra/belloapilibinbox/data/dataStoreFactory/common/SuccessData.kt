package au.com.sollatra.belloapilibinbox.data.dataStoreFactory.common

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * Answer of the inbox calls that only report whether they succeeded.
 */
@Instrumented
open class SuccessData(
    @SerializedName("success")
    var success: Boolean? = null
) : Serializable
