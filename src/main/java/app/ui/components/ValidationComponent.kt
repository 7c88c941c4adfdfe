/*
 * Gson model of a validation rule: a required flag and a list of string values, filled into
 * private fields by reflection.
 */
package app.ui.components

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName

class ValidationComponent : BaseComponent() {
    @SerializedName("required")
    private var required: Boolean? = null

    @SerializedName("values")
    private var values: List<String>? = null
}
