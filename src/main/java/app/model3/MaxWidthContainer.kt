/*
 * Wraps one child component with a maximum width, given both as a string and as an Int, and a
 * string-keyed padding map.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * maxWidth and containerMaxWidth are independent fields with no link kept between them, so either,
 * both or neither may be present.
 */
@Instrumented
data class MaxWidthContainer(
    @SerializedName("maxWidth")
    val maxWidth: String? = null,

    @SerializedName("child")
    val child: BaseComponent? = null,

    @SerializedName("responsiveContentPadding")
    val responsiveContentPadding: HashMap<String, String>? = null,

    @SerializedName("containerMaxWidth")
    val containerMaxWidth: Int? = null,


): BaseComponent()
