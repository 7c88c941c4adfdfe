/*
 * Holds a list of child components and an optional divider switch.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * showDividers is a var constructor property of a data class. It can therefore change after
 * parsing, and because it takes part in equals and hashCode, changing it changes both.
 */
@Instrumented
data class ListContainer(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("children")
    val children: List<BaseComponent>? = null,

    @SerializedName("showDividers")
    var showDividers: Boolean? = null,

    ):
    BaseComponent()
