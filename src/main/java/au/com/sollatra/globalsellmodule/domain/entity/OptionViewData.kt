/*
 * Holds one option's fixed display text and mutable value, with a selected flag that defaults to
 * false.
 */
package au.com.sollatra.globalsellmodule.domain.entity

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class OptionViewData(
    val display: String? = null,
    var value: String? = null,
    var selected: Boolean = false
) : Serializable
