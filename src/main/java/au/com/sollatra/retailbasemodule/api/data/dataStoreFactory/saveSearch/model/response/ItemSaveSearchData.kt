/*
 * Describes one saved-search entry from a response: its id, title and subtitle, an action holding
 * its search context and silo, a delete control and a list of alert options.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

import options.AlertOption
import options.DeleteControlData

/**
 * Extends Section, so entries can be handled like other sections. Every field defaults to null, so
 * readers must allow for missing keys.
 */
@Instrumented
data class ItemSaveSearchData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("action") val action: SaveSearchActionData? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("deleteControl") val deleteControl: DeleteControlData? = null,
    @SerializedName("alertOptions") val alertOptions: List<AlertOption>? = null
) : Section()
