/*
 * Serializable single option: display text, submitted value and optional imageUrl, all nullable
 * and null by default.
 */
package au.com.sollatra.bellobasemodule.sectionview.hmc.model

import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
data class OptionsItemVD(
    var display: String? = null,
    var value: String? = null,
    var imageUrl: String? = null

): Serializable
