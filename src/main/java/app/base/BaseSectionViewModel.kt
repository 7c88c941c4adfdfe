package app.base

/**
 * A section view model ([sectionview.BaseViewModel2]) whose view data type is left open.
 */
typealias BaseSectionViewModel = sectionview.BaseViewModel2<Any?>
