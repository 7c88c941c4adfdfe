/*
 * Carries an optional badge text and colour string, both null by default, as Serializable data.
 */
package au.com.sollatra.retailbasemodule.sectionview.rallarel.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class BadgeEditorialViewData(
    val text: String? = null,
    val color: String? = null
) : Serializable
