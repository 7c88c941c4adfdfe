/*
 * Holds a listing status badge parsed from JSON by Gson; colours are unparsed strings, the icon is
 * a nested coloured variant, and absent keys stay null.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A listing's status badge: colours, prefix and icon.
 */
@Instrumented
class StockStatusData : BaseComponent() {
    @SerializedName("backgroundColor")
    val backgroundColor: String? = null
    @SerializedName("foregroundColor")
    val foregroundColor: String? = null
    @SerializedName("prefix")
    val prefix: String? = null
    @SerializedName("icon")
    val icon: ColoredVariantData? = null
}
