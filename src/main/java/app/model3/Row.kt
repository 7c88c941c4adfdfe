/*
 * Lays out a row of styled text pieces with alignment, colour and variant strings.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * children is List<TextStyleData>, not BaseComponent, so a row can hold only TextStyleData
 * entries.
 */
@Instrumented
data class Row(
    @SerializedName("alignment")
    val alignment: String? = null,

    @SerializedName("children")
    val children: List<TextStyleData>? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("variant")
    val variant: String? = null,

    ):
BaseComponent()
