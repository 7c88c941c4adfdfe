/*
 * Data class wrapping an optional button list, so equals, hashCode and copy work on that list.
 */
package au.com.sollatra.retailbasemodule.common.viewdata.displayprice

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PostInfoAwarenessViewData(val buttons: List<ButtonViewData>? = null) : Serializable
