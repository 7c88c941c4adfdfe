/*
 * Describes a text label with variant and on-background strings and an optional suffix.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * suffix is a ColoredVariantData, a separate type from label, so it carries its own data apart
 * from the label.
 */
@Instrumented
data class StyledText(
    @SerializedName("variant")
    val variant: String? = null,

    @SerializedName("onBackground")
    val onBackground: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("suffix")
    val suffix: ColoredVariantData? = null,

): BaseComponent()
