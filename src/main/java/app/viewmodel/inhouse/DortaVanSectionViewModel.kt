package app.viewmodel.inhouse

import app.viewmodel.BaseViewModel2
import au.com.sollatra.retailbasemodule.sectionview.dortavan.model.DortaVanSectionVD
import dortavan.InHouseItemViewModel

/**
 * View model of the in-house ad carousel: its title and one item view model per ad. The items are
 * built once, so each keeps whether its view tracking was sent.
 */
class DortaVanSectionViewModel(
    private val sectionViewData: DortaVanSectionVD?,
    private val pagerEnabled: Boolean
) : BaseViewModel2<DortaVanSectionVD>(sectionViewData) {

    private val itemViewModels: List<InHouseItemViewModel>? =
        sectionViewData?.inHouseItemViewDataList?.map { InHouseItemViewModel(it) }

    fun getTitle(): String? = sectionViewData?.title

    fun getItemViewModels(): List<InHouseItemViewModel>? = itemViewModels

    /** The carousel shows when the pager is enabled and there is at least one ad. */
    fun isPagerEnabled(): Boolean = pagerEnabled && !itemViewModels.isNullOrEmpty()
}
