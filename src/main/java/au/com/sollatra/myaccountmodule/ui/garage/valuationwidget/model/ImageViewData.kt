/*
 * Describes an image by an optional url and an optional resource name.
 */
package au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class ImageViewData(val url:String? = null, val resourceName:String? = null) : Serializable
