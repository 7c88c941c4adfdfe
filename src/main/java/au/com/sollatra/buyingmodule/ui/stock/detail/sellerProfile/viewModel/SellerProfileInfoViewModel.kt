/*
 * Exposes one seller profile info section's title, items and link to a view, reading them once at
 * construction. It turns a link click into a one-shot event: onLinkClicked goes through a new
 * ActionPublisher, which posts an actionClicked event into viewDataLiveData.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.viewModel

import androidx.lifecycle.MutableLiveData

import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.retailbasemodule.common.viewdata.section.sellerProfile.details.SellerProfileInfoSectionVD

import app.events.Event
import viewevent.SellerProfileViewEvent

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class SellerProfileInfoViewModel(sellerProfileInfoSectionVD: SellerProfileInfoSectionVD) : BaseViewModel() {

    val viewDataLiveData = MutableLiveData<Event<SellerProfileViewEvent>>()

    val title = sellerProfileInfoSectionVD.title

    val items = sellerProfileInfoSectionVD.items

    /**
     * Both link fields are null when the section has no linkText.
     */
    val linkText = sellerProfileInfoSectionVD.linkText?.title

    val linkAction = sellerProfileInfoSectionVD.linkText?.action

    fun onLinkClicked(it: SelraNo?) {
        ActionPublisher().publishAction(it)
    }

    @Instrumented
    inner class ActionPublisher {

        fun publishAction(it: SelraNo?) {
            // postValue returns Unit, so this return only ends the method; each click posts a new
            // Event wrapper.
            return viewDataLiveData.postValue(Event(SellerProfileViewEvent.actionClicked(it)))
        }
    }
}
