/*
 * Configures a text field: label, placeholder, initial value, length and row limits, keyboard
 * type, validations, and actions for input and for clearing.
 */
package app.model3

import app.screen.ScreenAction
import com.sollatra.torq_android_shared.api.model.TQValidationData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextInputData : BaseComponent() {
    @SerializedName("id") val id: String? = null
    @SerializedName("label") val label: String? = null
    @SerializedName("placeholder") val placeholder: String? = null
    /**
     * All three limits are nullable Ints. Nothing here checks that minRows is at most maxRows or
     * that maxLength is positive.
     */
    @SerializedName("maxLength") val maxLength: Int? = null
    @SerializedName("minRows") val minRows: Int? = null
    @SerializedName("maxRows") val maxRows: Int? = null
    @SerializedName("value") val value: String? = null
    @SerializedName("variant") val variant: String? = null
    /**
     * A single string here, whereas PostBackContainerData also carries postBackUrl.
     */
    @SerializedName("postBack") val postBack: String? = null
    @SerializedName("action") val action: ScreenAction? = null
    @SerializedName("autoFocus") val autoFocus: Boolean? = null
    @SerializedName("trackableValueId") val trackableValueId: String? = null
    @SerializedName("showClearIcon") val showClearIcon: Boolean? = null
    @SerializedName("clearAction") val clearAction: ScreenAction? = null
    @SerializedName("size") val size: String? = null
    @SerializedName("iconPrefix") val iconPrefix: String? = null
    /**
     * Each entry is a TQValidationData. An absent key gives null, not an empty list.
     */
    @SerializedName("validations") val validations: List<TQValidationData>? = null
    @SerializedName("keyboardType") val keyboardType: String? = null
    @SerializedName("errorsRef") val errorsRef: String? = null
}
