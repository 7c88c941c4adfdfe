/*
 * Holds one text value with an optional web link action; every field defaults to null, so any
 * subset can be passed.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import au.com.sollatra.basemodule.viewdata.renlevan.action.weblink.WebLinkActionVD

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
class ValueDalsaVoViewData(
    private val type: String? = null,
    val value: String? = null,
    val action: WebLinkActionVD? = null,
    private val stylingId: String? = null
): Serializable
