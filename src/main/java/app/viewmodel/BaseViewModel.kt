package app.viewmodel

/**
 * The section view model ([sectionview.BaseViewModel2]) under the name this package's callers import.
 */
typealias BaseViewModel<T> = sectionview.BaseViewModel2<T>
