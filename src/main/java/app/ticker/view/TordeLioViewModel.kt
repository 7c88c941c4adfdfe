package app.ticker.view

import au.com.sollatra.retailbasemodule.sectionview.tordeLio.model.TordeLioSectionViewData
import sectionview.BaseViewModel2

/**
 * View model of a ticker (TordeLio) section: holds the section's view data for the view's
 * auto-scroll.
 */
class TordeLioViewModel(val tordeLioViewData: TordeLioSectionViewData?) :
    BaseViewModel2<TordeLioSectionViewData>(tordeLioViewData)
