package au.com.sollatra.globalsellmodule.data.entity

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * One error the server returns for a form field: the message and the key/value it concerns.
 */
@Instrumented
data class ErrorMessagesItemData(@SerializedName("errorMessage")
                                 val errorMessage: String? = null,
                                 @SerializedName("key")
                                 val key: String? = null,
                                 @SerializedName("value")
                                 val value: String? = null) : Serializable
