/*
 * Describes a stack of child components, as parsed from JSON by Gson, together with the layout
 * settings a renderer applies to it. Each field reads the JSON key named in its annotation. A key
 * that is absent leaves its field null, so readers must supply their own defaults.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * A group of child components laid out as a stack, with its spacing, padding and background.
 */
@Instrumented
class GroupAction : BaseComponent() {
    @SerializedName("id")
    val id: String? = null
    @SerializedName("children")
    val children: List<ChildModel>? = null
    @SerializedName("margin")
    val margin: String? = null
    @SerializedName("float")
    val float: String? = null
    @SerializedName("horizontalAlignment")
    val horizontalAlignment: String? = null
    @SerializedName("verticalAlignment")
    val verticalAlignment: String? = null
    /**
     * Padding, height and spacing come as string-to-string maps, kept exactly as the JSON gives
     * them; nothing here parses their keys or values.
     */
    @SerializedName("paddingTop")
    val paddingTop: HashMap<String, String>? = null
    @SerializedName("paddingRight")
    val paddingRight: HashMap<String, String>? = null
    @SerializedName("paddingBottom")
    val paddingBottom: HashMap<String, String>? = null
    @SerializedName("padding")
    val padding: HashMap<String, String>? = null
    @SerializedName("responsiveHeight")
    val responsiveHeight: HashMap<String, String>? = null
    @SerializedName("responsiveSpacing")
    val responsiveSpacing: HashMap<String, String>? = null
    @SerializedName("backgroundScheme")
    val backgroundScheme: String? = null
    @SerializedName("backgroundName")
    val backgroundName: String? = null
    @SerializedName("size")
    val size: String? = null
    @SerializedName("spacing")
    val spacing: String? = null
    @SerializedName("fieldId")
    val fieldId: String? = null
}
