/*
 * Gson model of a list of child components plus the FlowProps settings read from flowProps.
 */
package app.ui.components

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName

class FlowComponent (
    type: String? =null,
    @SerializedName("children") val children: List<BaseComponent>? = null,
    @SerializedName("flowProps") val flowProps: FlowProps? = null
        ) : BaseComponent(type)
