/*
 * Carries a notification's message and error message, plus a type kept private to the class.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class GlobalNotificationMessageViewData(
    private val type: String? = null,
    val message: String? = null,
    val errorMessage: String? = null
) : Serializable
