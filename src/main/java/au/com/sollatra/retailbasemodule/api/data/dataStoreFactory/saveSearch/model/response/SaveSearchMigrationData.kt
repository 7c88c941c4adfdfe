/*
 * Models a saved-search migration section from a response: a title, a heading, the saved-search
 * items and a limit on active searches.
 */
package au.com.sollatra.retailbasemodule.api.data.dataStoreFactory.saveSearch.model.response

import au.com.sollatra.basemodule.api.data.commons.Section

import com.google.gson.annotations.SerializedName
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * maximumActiveSearches is nullable, so a missing key gives null rather than a limit of zero.
 */
@Instrumented
data class SaveSearchMigrationData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("items") val items: List<ItemSaveSearchData>? = null,
    @SerializedName("maximumActiveSearches") val maximumActiveSearches: Int? = null
) : Section()
