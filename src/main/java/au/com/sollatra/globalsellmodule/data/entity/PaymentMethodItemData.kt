/*
 * Describes one payment option that Gson reads from JSON: its display fields, a selection flag,
 * the action tied to choosing it and nested sections. Being Serializable, it can be passed whole
 * through Java serialization.
 */
package au.com.sollatra.globalsellmodule.data.entity

import au.com.sollatra.basemodule.api.data.commons.Section
import au.com.sollatra.globalsellmodule.data.entity.action.PaymentSelectActionData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

/**
 * Missing keys keep the defaults, so selected is false when absent but null when the JSON holds an
 * explicit null. logoUrls and details may contain null entries, so callers must skip them.
 */
@Instrumented
data class PaymentMethodItemData(
    @SerializedName("type") val type: String? = null,
    @SerializedName("selected") val selected: Boolean? = false,
    @SerializedName("name") val name: String? = null,
    @SerializedName("action") val action: PaymentSelectActionData? = null,
    @SerializedName("iconName") val iconName: String? = null,
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("logoUrls") val logoUrls: List<String?>? = null,
    @SerializedName("merchantCode") val merchantCode: String? = null,
    @SerializedName("provider") val provider: String? = null,
    @SerializedName("details") val details: List<String?>? = null,
    @SerializedName("items") val items: List<Section>? = null
) : Serializable
