/*
 * Pairs an error message with a key and value; each field is optional and defaults to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ErrorMessagesItemViewData(
    val errorMessage: String? = null,
    val key: String? = null,
    val value: String? = null
) : Serializable
