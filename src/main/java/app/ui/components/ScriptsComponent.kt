/*
 * Gson fills these private fields by reflection. The untyped scripts items come back as generic
 * maps, lists, strings, numbers or booleans.
 */
package app.ui.components

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName

class ScriptsComponent : BaseComponent() {
    @SerializedName("scripts")
    private var scripts: List<Any>? = null

    @SerializedName("tenant")
    private var tenant: String? = null
}
