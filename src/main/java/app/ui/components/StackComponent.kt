/*
 * Gson model of a stack of child components with an optional separator component and two
 * string-to-string spacing maps. Each field stays null when its JSON key is missing.
 */
package app.ui.components

import app.model3.BaseComponent
import com.google.gson.annotations.SerializedName
import java.util.HashMap

class StackComponent (
    @SerializedName("children") val children: List<BaseComponent>? = null,
    @SerializedName("separator") val separator: BaseComponent? = null,
    @SerializedName("spacing") val spacing: HashMap<String, String>? = null,
    @SerializedName("verticalSpacing") val verticalSpacing: HashMap<String, String>? = null,
    type: String? =null
) : BaseComponent(type)
