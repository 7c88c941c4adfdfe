package au.com.sollatra.basemodule.common.viewdata.style

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class StyleViewData(
    private var backgroundColour: String? = null,
    private var textColour: String? = null,
    private var borderColour: String? = null,
    private var styleType: String? = null,
    private val backgroundColour2: String? = null
) : Serializable {
    /**
     * These are the only read access to the private properties, and each returns null when the
     * value was not supplied.
     */
    fun getBackgroundColour(): String? = backgroundColour
    fun getTextColour(): String? = textColour
    fun getBorderColour(): String? = borderColour
    fun getStyleType(): String? = styleType
    fun getBackgroundColour2(): String? = backgroundColour2
}
