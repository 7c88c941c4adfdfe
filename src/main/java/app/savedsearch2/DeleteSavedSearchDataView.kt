/*
 * Immutable view data for a saved-search deletion outcome; every field is optional.
 */
package app.savedsearch2

data class DeleteSavedSearchDataView(val success: Boolean? = null, val title: String? = null, val frequency: String? = null)
