/*
 * Gson model for a form input: id, label and its position, current value, options, validations,
 * placeholder, variant, size, icon, a tracking id and an associated action.
 */
package app.model3

import app.screen.ScreenAction
import app.ui.components.OptionComponent
import com.sollatra.torq_android_shared.api.model.TQValidationData
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FormField: ChildModel() {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("action")
    val action: ScreenAction? = null

    @SerializedName("label")
    val label: String? = null

    @SerializedName("labelPosition")
    val labelPosition: String? = null

    @SerializedName("value")
    val value: String? = null

    @SerializedName("options")
    val options: List<OptionComponent>? = null

    @SerializedName("trackableValueId")
    val trackableValueId: String? = null

    @SerializedName("variant")
    val variant: String? = null

    @SerializedName("size")
    val size: String? = null

    @SerializedName("validations")
    val validations: List<TQValidationData>? = null

    @SerializedName("placeholder")
    val placeholder: String? = null

    /**
     * The JSON key isSearchable fills searchable; because the field is nullable, null marks a
     * missing key, which differs from an explicit false.
     */
    @SerializedName("isSearchable")
    val searchable: Boolean? = null

    @SerializedName("icon")
    val icon: String? = null
}
