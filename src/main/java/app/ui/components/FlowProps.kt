/*
 * Gson model of three string-to-string maps. Each map takes whatever keys and values the JSON
 * object under its name holds.
 */
package app.ui.components

import com.google.gson.annotations.SerializedName
import java.util.HashMap

class FlowProps {
    @SerializedName("columnSpacing")
    var columnSpacing: HashMap<String, String>? = null

    @SerializedName("minWidth")
    var minWidth: HashMap<String, String>? = null

    @SerializedName("rowSpacing")
    var rowSpacing: HashMap<String, String>? = null
}
