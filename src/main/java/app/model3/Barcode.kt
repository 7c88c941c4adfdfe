/*
 * Carries a barcode string and an optional height read from JSON.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * height is Int?, so an absent key stays null instead of becoming zero.
 */
@Instrumented
data class Barcode(
    @SerializedName("barcode")
    val barcode: String? = null,

    @SerializedName("height")
    val height: Int? = null,

    ):
BaseComponent()
