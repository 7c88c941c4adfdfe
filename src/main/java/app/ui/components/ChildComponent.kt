/*
 * Gson model of a component that wraps a single, possibly null, child component.
 */
package app.ui.components

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName

class ChildComponent(
    @SerializedName("child") val child: BaseComponent? = null,
    type: String? =null
) : BaseComponent(type)
