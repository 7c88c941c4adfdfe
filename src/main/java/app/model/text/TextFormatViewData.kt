/*
 * Holds one display text fragment; TextFormatMapper fills action and type only for link fragments.
 */
package app.model.text

import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
data class TextFormatViewData (
        val value: String? = null,
        val action: WebLinkActionVD? = null,
        val type: String? = null
)
