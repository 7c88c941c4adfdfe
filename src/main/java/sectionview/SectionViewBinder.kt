package sectionview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.DeviceUtils

/**
 * Applies the extra side space sections get on tablets: when a section asks for it
 * (isApplicableAdditionalTabletHorizontalMargin) and the device is a tablet, its parts are inset
 * by the section padding on both sides. Otherwise the views keep their layout values.
 */
object SectionViewBinder {

    /** Insets [view] (e.g. a divider) like the rest of [sectionView]. */
    fun bindView(
        sectionView: BaseSectionView,
        view: View?,
        isApplicableAdditionalTabletHorizontalMargin: Boolean?
    ) = applyHorizontalMargin(sectionView, view, isApplicableAdditionalTabletHorizontalMargin)

    /** Sets the start and end margins of [view] to the section padding when the inset applies. */
    fun applyHorizontalMargin(
        sectionView: BaseSectionView,
        view: View?,
        isApplicableAdditionalTabletHorizontalMargin: Boolean?
    ) {
        if (!isInsetApplicable(sectionView, isApplicableAdditionalTabletHorizontalMargin)) return
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.marginStart = sectionView.sectionPadding
        params.marginEnd = sectionView.sectionPadding
        view.layoutParams = params
    }

    /**
     * Insets a horizontal pager by padding rather than margin, so its items still scroll out to
     * the screen edges.
     */
    fun applyHorizontalMarginToPager(
        rallaRelView: BaseSectionView,
        recyclerView: RecyclerView?,
        isApplicableAdditionalTabletHorizontalMargin: Boolean?
    ) {
        if (!isInsetApplicable(rallaRelView, isApplicableAdditionalTabletHorizontalMargin)) return
        recyclerView?.run {
            clipToPadding = false
            setPaddingRelative(rallaRelView.sectionPadding, paddingTop, rallaRelView.sectionPadding, paddingBottom)
        }
    }

    /** Whether [sectionView] takes the extra tablet inset. */
    fun isTabletMarginApplicable(sectionView: BaseSectionView, isApplicableAdditionalTabletHorizontalMargin: Boolean?): Boolean =
        isInsetApplicable(sectionView, isApplicableAdditionalTabletHorizontalMargin)

    /** The same as [applyHorizontalMargin], under the names some sections call it. */
    fun bind(sectionView: BaseSectionView, view: View?, isApplicableAdditionalTabletHorizontalMargin: Boolean?) =
        applyHorizontalMargin(sectionView, view, isApplicableAdditionalTabletHorizontalMargin)


    fun applyTabletMargin(sectionView: BaseSectionView, view: View?, isApplicableAdditionalTabletHorizontalMargin: Boolean?) =
        applyHorizontalMargin(sectionView, view, isApplicableAdditionalTabletHorizontalMargin)

    /**
     * Pads [headerContainer] at its sides by the section padding when the section runs full bleed
     * (edge to edge), so the header lines up with the other sections' content.
     */
    fun bindHeaderLayout(view: BaseSectionView, headerContainer: View?, setFullBleedHorizontalPadding: Boolean) {
        if (!setFullBleedHorizontalPadding) return
        headerContainer?.run { setPaddingRelative(view.sectionPadding, paddingTop, view.sectionPadding, paddingBottom) }
    }

    /** Shows [view] (e.g. a section's content layout) or takes it out of the layout. */
    fun setContentVisibility(sectionView: BaseSectionView, view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun isInsetApplicable(sectionView: View, isApplicable: Boolean?): Boolean =
        isApplicable == true && DeviceUtils.isTablet(sectionView.context)
}
