package au.com.sollatra.basemodule.common.viewdata.style

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class StyleViewData(
    @JvmField var backgroundColour: String? = null,
    @JvmField var textColour: String? = null,
    @JvmField var borderColour: String? = null,
    @JvmField var styleType: String? = null,
    private val backgroundColour2: String? = null
) : Serializable {
    /**
     * The getters read the properties for Java-style callers, and each returns null when the
     * value was not supplied.
     */
    fun getBackgroundColour(): String? = backgroundColour
    fun getTextColour(): String? = textColour
    fun getBorderColour(): String? = borderColour
    fun getStyleType(): String? = styleType
    fun getBackgroundColour2(): String? = backgroundColour2
}
