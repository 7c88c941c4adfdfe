package preferences

/**
 * The app's preference store under the name the listing screens import.
 */
typealias SharedPreferencesHelper = app.storage.PreferenceStore
