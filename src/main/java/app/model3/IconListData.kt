/*
 * A list of item strings shown with one icon, plus variant and size strings.
 */
package app.model3

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class IconListData : BaseComponent() {
    @SerializedName("items") val items: List<String>? = null
    @SerializedName("variant") val variant: String? = null
    @SerializedName("size") val size: String? = null
    /**
     * Gson reads this from either iconId or icon, and writes it only as iconId.
     */
    @SerializedName(value = "iconId", alternate = ["icon"]) val icon: String? = null
}
