package baseview

/**
 * The section view ([sectionview.BaseSectionView]) under the name this package's callers import.
 */
typealias BaseSectionView = sectionview.BaseSectionView
