package app.savedsearch2

/**
 * Result of a saved-search delete or update: whether it succeeded, the saved search's id and the
 * message to show. All fields are nullable with null defaults, so any subset may be set.
 */
data class SavedSearchDeleteView(val isSuccess: Boolean? = null, val id: String? = null, val message: String? = null)
