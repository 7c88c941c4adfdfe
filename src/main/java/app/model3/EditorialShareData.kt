/*
 * Gson fills these fields from the editorial JSON; any key the response lacks leaves its field
 * null.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The share block of an editorial.
 */
@Instrumented
class EditorialShareData : BaseComponent() {
    /**
     * shareAction and action are read from separate keys, so either may be present without the
     * other.
     */
    @SerializedName("shareAction")
    val shareAction: ScreenAction? = null

    @SerializedName("action")
    val action: ScreenAction? = null

    @SerializedName("placement")
    val placement: String? = null
}
