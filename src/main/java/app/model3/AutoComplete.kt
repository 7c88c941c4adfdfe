/*
 * Holds the JSON-mapped settings of an autocomplete field. These are its label and value text, a
 * data URL, a general action and a tap action, validation rules, a default item, preset items and
 * a location-features flag.
 */
package app.model3

import app.screen.ScreenAction
import com.sollatra.torq_android_shared.api.model.TQAutoCompleteResponseItemData
import com.sollatra.torq_android_shared.api.model.TQValidationData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The class holds no logic of its own, so nothing here ties dataUrl to items or checks value
 * against validations. Each field is nullable with a null default, so an absent key stays null.
 */
@Instrumented
data class AutoComplete(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("label")
    val label: String? = null,

    @SerializedName("value")
    val value: String? = null,

    @SerializedName("dataUrl")
    val dataUrl: String? = null,

    @SerializedName("action")
    val action: ScreenAction? = null,

    @SerializedName("onTapAction")
    val onTapAction: ScreenAction? = null,

    @SerializedName("trackableValueId")
    val trackableValueId: String? = null,

    @SerializedName("validations")
    val validations: List<TQValidationData>? = null,

    @SerializedName("defaultItem")
    val defaultItem: TextStyleData? = null,

    @SerializedName("items")
    val items: List<TQAutoCompleteResponseItemData>? = null,

    @SerializedName("enableLocationFeatures")
    val enableLocationFeatures: Boolean? = null,

    ):
BaseComponent()
