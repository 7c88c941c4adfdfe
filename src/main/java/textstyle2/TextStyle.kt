/*
 * Holds a text and a colour string that Gson reads from the "text" and "color" keys. Both are
 * read-only through getters.
 */
package textstyle2

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class TextStyle {

    @SerializedName("text")
    private var text: String? = null

    @SerializedName("color")
    private var color: String? = null

    fun getColor(): String? {
        return  color
    }

    fun getText(): String? {
        return text
    }
}
