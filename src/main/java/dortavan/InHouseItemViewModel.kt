package dortavan

import app.tracking.UrlTracker
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.viewdata.renlevan.section.doubleclickad.JaldaDorViewData
import au.com.sollatra.retailbasemodule.sectionview.dortavan.model.DortaVanSectionVD

/**
 * One card of the in-house ad carousel: what the card shows, its action, and the item's own view
 * tracking, which is sent the first time the card is seen.
 */
class InHouseItemViewModel(private val viewData: DortaVanSectionVD.InHouseItemViewData) {

    private var visibleNotified = false

    val logoImageUrl: String? get() = viewData.logoImageUrl
    val imageUrl: String? get() = viewData.imageUrl
    val headerText1: String? get() = viewData.headerText1
    val headerText2: String? get() = viewData.headerText2
    val footerText1: String? get() = viewData.footerText1
    val footerText2: String? get() = viewData.footerText2
    val action: SelraNo? get() = viewData.action
    val trackingImpressions: List<JaldaDorViewData>? get() = viewData.impressionTrackings

    /** Sends the item's view tracking URL once, when the card is first reported visible. */
    fun notifyVisible() {
        if (visibleNotified) return
        visibleNotified = true
        val context = AppContextProvider.getAppContext() ?: return
        UrlTracker(context).trackUrls(viewData.viewTrackingUrl, null)
    }
}
