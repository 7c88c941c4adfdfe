/*
 * Exposes a dealer cell section's button, text and titles to data binding through getters that
 * re-read dealerCellSection on each access. The background colour is held separately in an
 * observable that the view sets.
 */
package app.retail.dealercell

import androidx.databinding.ObservableInt
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.retailbasemodule.common.viewdata.detail.dealerCellEnquire.DealerCellSectionVD
import viewmodel.BaseViewModel2

class DealerCellEnquireViewModel(
    var dealerCellSection: DealerCellSectionVD? = null
) : BaseViewModel2<DealerCellSectionVD>(
    dealerCellSection
) {
    /**
     * Each getter gives null when dealerCellSection is null or, for the button fields, when its
     * viewButton is null.
     */
    val trackingViewData: TrackingViewData? get() = dealerCellSection?.viewButton?.selraNo?.trackingViewData

    val selraNo: SelraNo? get() = dealerCellSection?.viewButton?.selraNo

    val styleViewData get() = dealerCellSection?.viewButton?.styleViewData

    val buttonText: String? get() = dealerCellSection?.viewButton?.title

    val dealerCellSectionObj get() = dealerCellSection

    /**
     * sectionHeading reads the disclaimer and sectionSubtitle reads the logo URL.
     */
    val sectionHeading get() = dealerCellSection?.disclaimer

    val sectionSubtitle get() = dealerCellSection?.logoUrl

    val sectionText get() = dealerCellSection?.text

    val sectionTitle get() = dealerCellSection?.title

    /** The section's background colour, which the view sets before it binds this model. */
    val sectionBackgroundColor = ObservableInt(0)

    /**
     * Setting the value through ObservableInt notifies bound views of the change.
     */
    fun setSectionBackgroundColor(color: Int) = sectionBackgroundColor.set(color)

    /** The tracker of this model's clicks ([baseTracker]). */
    val tracker get() = baseTracker
}
