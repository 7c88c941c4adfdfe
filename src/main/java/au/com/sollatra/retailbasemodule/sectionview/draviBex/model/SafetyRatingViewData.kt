/*
 * Safety rating for a spec variant: rating and fullRatingScore are unchecked integers, with a
 * title, text and member-only flag.
 */
package au.com.sollatra.retailbasemodule.sectionview.draviBex.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SafetyRatingViewData(
    val title: String? = null,
    val rating: Int? = null,
    val fullRatingScore: Int? = null,
    val isMemberOnly: Boolean? = null,
    val text: String? = null,
) : Serializable
