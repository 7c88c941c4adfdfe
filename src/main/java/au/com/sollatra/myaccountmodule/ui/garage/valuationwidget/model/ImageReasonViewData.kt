/*
 * Names the image resource for one selling reason; unlike ImageViewData, it has no url.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ImageReasonViewData(val resourceName:String? = null) : Serializable
