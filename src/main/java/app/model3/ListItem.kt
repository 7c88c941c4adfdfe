/*
 * Gson model for a list row: title, subtitle and helper text, a size, three optional child nodes
 * for the leading, center and trailing slots, and an action.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListItem: ChildModel() {

    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("helperText")
    val helperText: String? = null

    @SerializedName("size")
    val size: String? = null

    @SerializedName("leadingItem")
    val leadingItem: ChildModel? = null

    @SerializedName("centerItem")
    val centerItem: ChildModel? = null

    @SerializedName("trailingItem")
    val trailingItem: ChildModel? = null

    @SerializedName("action")
    val action: ScreenAction? = null
}
