/*
 * Groups child components with optional background and divider switches.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Both switches are Boolean?, so null marks an absent key rather than false.
 */
@Instrumented
data class Section2(
    @SerializedName("children")
    val children: List<BaseComponent>? = null,

    @SerializedName("showBackground")
    val showBackground: Boolean? = null,

    @SerializedName("showDivider")
    val showDivider: Boolean? = null,

    ):
BaseComponent()
