/*
 * Styled text: a value with variant, weight, alignment, color, a line cap and a map of variants
 * keyed by string, plus italic, superscript and strikethrough flags. ExpandableTextData uses it
 * for contentText.
 */
package app.model3

import app.screen.ScreenAction
import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.HashMap

@Instrumented
class TextStyleData : BaseComponent() {
    @SerializedName("value") val value: String? = null
    @SerializedName("variant") val variant: String? = null
    @SerializedName("weight") val weight: String? = null
    @SerializedName("alignment") val alignment: String? = null
    @SerializedName("color") val color: String? = null
    /**
     * The three style flags are non-null and default to false, so missing keys read as false,
     * while maxLines stays null.
     */
    @SerializedName("italic") val italic: Boolean = false
    @SerializedName("action") val action: ScreenAction? = null
    @SerializedName("maxLines") val maxLines: Int? = null
    @SerializedName("responsiveVariant") val responsiveVariant: HashMap<String, String>? = null
    @SerializedName("superscript") val superscript: Boolean = false
    @SerializedName("strikethrough") val strikethrough: Boolean = false
}
