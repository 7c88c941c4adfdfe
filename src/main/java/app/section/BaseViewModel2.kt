package app.section

/**
 * The section view model ([sectionview.BaseViewModel2]) under the name this package's callers import.
 */
typealias BaseViewModel2<T> = sectionview.BaseViewModel2<T>
