/*
 * Gson model of an option with a label, a selected flag and a value, each left null when its key
 * is absent.
 */
package app.ui.components

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName

class OptionComponent(
    @SerializedName("label") val label: String? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("value") val value: String? = null,
    type: String? = null
) : BaseComponent(type)
