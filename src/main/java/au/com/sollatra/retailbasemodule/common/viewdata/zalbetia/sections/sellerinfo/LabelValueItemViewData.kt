/*
 * Serializable pair of a label and a value with optional impression trackings; each field defaults
 * to null, so callers may omit any of them.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.sellerinfo

import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import java.io.Serializable

@Instrumented
class LabelValueItemViewData(
    val title: String? = null,
    val value: String? = null,
    val impressionTrackings: List<JaldaDorViewData>? = null
) : Serializable
