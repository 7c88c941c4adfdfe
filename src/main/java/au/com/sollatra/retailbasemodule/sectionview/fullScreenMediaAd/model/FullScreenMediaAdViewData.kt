/*
 * Holds an optional ad position and ad view data as a serializable value, with both fields
 * defaulting to null.
 */
package au.com.sollatra.retailbasemodule.sectionview.fullScreenMediaAd.model

import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class FullScreenMediaAdViewData(
    val adPosition: Int? = null,
    val ad: JaldaDorViewData? = null,
) : Serializable
