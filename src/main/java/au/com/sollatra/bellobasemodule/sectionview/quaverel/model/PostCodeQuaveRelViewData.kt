/*
 * Serializable view data for a postcode input, holding placeholder text, validators, keyboard and
 * HTML5 input types, and a query parameter name, all defaulting to null.
 */
package au.com.sollatra.bellobasemodule.sectionview.quaverel.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class PostCodeQuaveRelViewData(
        val placeholderText: String? = null,
        val validators: List<ValidatorsItemViewData?>? = null,
        val keyboardType: String? = null,
        val html5InputType: String? = null,
        val apiQueryParamName: String? = null
) : Serializable
