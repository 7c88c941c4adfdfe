/*
 * Holds an ordered list of child components and a variant string.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * children is a List, so the order of components in the JSON array is kept.
 */
@Instrumented
data class Stack(
    @SerializedName("children")
    val children: List<BaseComponent>? = null,

    @SerializedName("variant")
    val variant: String? = null,

    ):
BaseComponent()
