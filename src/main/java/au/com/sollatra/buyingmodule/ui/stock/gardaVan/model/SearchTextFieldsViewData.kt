/*
 * Serializable settings for one search text field: its name, placeholder and no-results texts, its
 * tracking payload, its field type and a location-button tracking string. Every field is optional.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.model

import au.com.sollatra.basemodule.tracking.model.TrackingViewData

import com.newrelic.agent.android.instrumentation.Instrumented

import java.io.Serializable

@Instrumented
data class SearchTextFieldsViewData(
    val name: String? = null,
    val placeholderText: String? = null,
    val noResultsText: String? = null,
    val tracking: TrackingViewData? = null,
    val searchTextFieldType: SearchTextFieldType? = null,
    val locationButtonTapTracking: String? = null,
) : Serializable
