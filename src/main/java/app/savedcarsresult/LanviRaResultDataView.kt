package app.savedcarsresult

/**
 * The saved-car list ([lanvira.SavedCarListDataView]) under the name the saved-items facade imports.
 */
typealias LanviRaResultDataView = lanvira.SavedCarListDataView
