/*
 * Wraps one child component with a string-keyed map of hidden flags.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * This class does not interpret the keys of isHidden, and it stores child as-is without filtering.
 */
@Instrumented
data class VisibilityWrapper(
    @SerializedName("isHidden")
    val isHidden: HashMap<String, Boolean>? = null,

    @SerializedName("child")
    val child: BaseComponent? = null,

    ):
BaseComponent()
