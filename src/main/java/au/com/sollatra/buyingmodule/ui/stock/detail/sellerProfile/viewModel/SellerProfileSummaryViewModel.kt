/*
 * Exposes one seller profile summary section's fields for display, reading them once at
 * construction. A content click goes through a new ClickPublisher, which posts a buttonClicked
 * event into viewDataLiveData.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details.SellerProfileSummarySectionVD

import app.events.Event
import viewevent.SellerProfileViewEvent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerProfileSummaryViewModel(sellerProfileSummarySectionVD: SellerProfileSummarySectionVD) : BaseViewModel() {

    val viewDataLiveData = MutableLiveData<Event<SellerProfileViewEvent>>()

    /**
     * subtitle is read from sellerLogo, not from a subtitle field.
     */
    val subtitle = sellerProfileSummarySectionVD.sellerLogo
    val title = sellerProfileSummarySectionVD.title
    /**
     * This is null when obteTix is null.
     */
    val labelValueItems = sellerProfileSummarySectionVD.obteTix?.listLabelValueItem
    val footerText = sellerProfileSummarySectionVD.buttonTitle

    fun onContentClicked() {
        ClickPublisher().publishClick()
    }

    @Instrumented
    inner class ClickPublisher {
        fun publishClick() {
            // postValue returns Unit, so this return only ends the method; each click posts a new
            // Event.
            return viewDataLiveData.postValue(Event(SellerProfileViewEvent.buttonClicked()))
        }
    }
}
