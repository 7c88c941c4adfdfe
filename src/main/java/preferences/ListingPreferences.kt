package preferences

import androidx.core.content.edit
import app.storage.PreferenceStore
import app.storage.SessionPrefs

/**
 * Listing screen state kept in the session preferences: the saved sorts, the last visible
 * position and the queries whose position was saved.
 */
private const val KEY_SAVED_LISTING_QUERY = "savedListingQuery"
private const val KEY_SAVED_LISTING_QUERIES = "savedListingQueries"

fun PreferenceStore.getStockSortBy(): String? = with(SessionPrefs) { savedStockSort }

fun PreferenceStore.getDefaultStockSortBy(): String? = with(SessionPrefs) { savedStockSortPredicate }

fun PreferenceStore.getEditorialSortBy(): String? = with(SessionPrefs) { savedEditorialSort }

fun PreferenceStore.getDefaultEditorialSortBy(): String? = with(SessionPrefs) { savedEditorialSortPredicate }

fun PreferenceStore.getShowroomSortBy(): String? = with(SessionPrefs) { savedShowroomSort }

fun PreferenceStore.getSavedListingPosition(): Int = with(SessionPrefs) { lastVisibleStockPosition }

fun PreferenceStore.setSavedListingPosition(position: Int) = with(SessionPrefs) {
    saveLastVisibleStockPosition(position)
}

fun PreferenceStore.setSavedListingSearch(predicate: String?) = with(SessionPrefs) {
    savePredicateSession(predicate)
}

fun PreferenceStore.setSavedListingSort(sort: String?) = with(SessionPrefs) { saveSavedStockSort(sort) }

fun PreferenceStore.getSavedQuery(): String? =
    if (contains(KEY_SAVED_LISTING_QUERY)) readString(KEY_SAVED_LISTING_QUERY, null) else null

/**
 * Saves the query as the current one and adds it to the queries whose state was saved.
 */
fun PreferenceStore.setSavedQuery(query: String) {
    putString(KEY_SAVED_LISTING_QUERY, query)
    val queries = getSavedQueries() + query
    getPreferences().edit { putStringSet(KEY_SAVED_LISTING_QUERIES, queries) }
}

fun PreferenceStore.getSavedQueries(): Set<String> =
    getPreferences().getStringSet(KEY_SAVED_LISTING_QUERIES, null)?.toSet() ?: emptySet()
