/*
 * Holds a mutable, nullable name and value pair plus an upsell flag, all defaulting to null.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ItemOrderReviewViewData(
    var name: String? = null,
    var value: String? = null,
    var isUpsell: Boolean? = null
) : Serializable
