/*
 * Describes a carousel of child components with an optional heading. The heading comes either as
 * text with a headingVariant or as a whole component in headingItem.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * loop, centeredMode, showControls and showPeeking are non-null Booleans defaulting to false, so a
 * missing key reads as false. numberOfItems maps string keys to Float, so it can hold fractional
 * counts such as 1.5.
 */
@Instrumented
data class Carousel(

    @SerializedName("heading")
    val heading: String? = null,

    @SerializedName("headingVariant")
    val headingVariant: String? = null,

    @SerializedName("numberOfItems")
    val numberOfItems: HashMap<String, Float>? = null,

    @SerializedName("bleed")
    val bleed: String? = null,

    @SerializedName("loop")
    val loop: Boolean = false,

    @SerializedName("centeredMode")
    val centeredMode: Boolean = false,

    @SerializedName("showControls")
    val showControls: Boolean = false,

    @SerializedName("showPeeking")
    val showPeeking: Boolean = false,

    @SerializedName("children")
    val children: List<BaseComponent>? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("headingItem")
    val headingItem: BaseComponent? = null,

    ):
BaseComponent()
