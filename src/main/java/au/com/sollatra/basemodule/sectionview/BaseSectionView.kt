package au.com.sollatra.basemodule.sectionview

/**
 * The section view base class (see [sectionview.BaseSectionView]) under the name these section
 * views import.
 */
typealias BaseSectionView = sectionview.BaseSectionView
