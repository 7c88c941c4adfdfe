/*
 * Gson model of a component holding a list of child components, which may be null or empty.
 */
package app.ui.components

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName

class ChildrenComponent (
    type: String? =null,
    @SerializedName("children") val children: List<BaseComponent>? = null
): BaseComponent(type)
