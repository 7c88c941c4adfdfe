package app.sectionview

/**
 * The section view ([sectionview.BaseSectionView]) under the name this package's callers import.
 */
typealias BaseSectionView = sectionview.BaseSectionView

/** Insets [view] at its sides like the rest of the section, see [sectionview.SectionViewBinder.applyHorizontalMargin]. */
fun BaseSectionView.bindViewMargin(view: android.view.View?, isApplicableAdditionalTabletHorizontalMargin: Boolean?) =
    sectionview.SectionViewBinder.applyHorizontalMargin(this, view, isApplicableAdditionalTabletHorizontalMargin)

/** Insets a horizontal pager by padding, see [sectionview.SectionViewBinder.applyHorizontalMarginToPager]. */
fun BaseSectionView.bindViewPadding(pager: androidx.recyclerview.widget.RecyclerView?, isApplicableAdditionalTabletHorizontalMargin: Boolean?) =
    sectionview.SectionViewBinder.applyHorizontalMarginToPager(this, pager, isApplicableAdditionalTabletHorizontalMargin)
