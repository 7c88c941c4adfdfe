package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * A notification shown across the flow: its type, message and error message.
 */
@Instrumented
data class GlobalNotificationMessageData(@SerializedName("type")
                                         val type: String? = null,
                                         @SerializedName("message")
                                         val message: String? = null,
                                         @SerializedName("errorMessage")
                                         val errorMessage: String? = null) : Serializable
