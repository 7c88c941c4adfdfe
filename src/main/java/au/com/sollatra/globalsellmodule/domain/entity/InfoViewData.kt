/*
 * Holds one info entry, used by FaqInfoViewData for its phone and open hours.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

/**
 * All six properties are private and default to null, so outside code gets no getters.
 */
@Instrumented
data class InfoViewData(
    private val description: String? = null,
    private val number: String? = null,
    private val days: String? = null,
    private val hours: String? = null,
    private val imageUrl: String? = null,
    private val subTitle: String? = null,
) : Serializable
