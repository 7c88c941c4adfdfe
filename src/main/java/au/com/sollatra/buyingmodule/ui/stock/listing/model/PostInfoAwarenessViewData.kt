/*
 * Wraps an optional list of buttons in a serializable value; under equals, a null list and an
 * empty list differ.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing.model

import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class PostInfoAwarenessViewData(
    val buttons: List<ButtonViewData>? = null
) : Serializable
