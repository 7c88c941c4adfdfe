/*
 * One selectable option with display text, a value and an optional image URL, all mutable and
 * nullable.
 */
package au.com.sollatra.basemodule.sectionview.hmc.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class OptionsItemVD(
    var display: String? = null,
    var value: String? = null,
    var imageUrl: String? = null
) : Serializable
