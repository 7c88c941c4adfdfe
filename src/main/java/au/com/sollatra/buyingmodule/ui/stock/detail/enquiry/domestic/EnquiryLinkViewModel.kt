/*
 * Gives the enquiry activity's screens a shared set of LiveData channels, each value wrapped in an
 * Event. The two post methods build a NativeEvent from their nullable arguments and publish it on
 * linkData.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic

import androidx.lifecycle.MutableLiveData
import app.events.Event
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class EnquiryLinkViewModel : BaseViewModel() {
    val enquiryData = MutableLiveData<Event<EnquiryState>>()
    val actionData = MutableLiveData<Event<SelraNo>>()
    val linkData = MutableLiveData<Event<NativeEvent>>()

    fun postLink(rawUrl: String?, networkId: String?, isDealer: Boolean?) {
        // postValue hands the update to the main thread, so these methods may be called from any
        // thread. Several calls in quick succession can collapse into only the last value.
        linkData.postValue(Event(NativeEvent.createThankYouScreenAction(rawUrl, networkId, isDealer)))
    }

    fun postEnquiryLink(rawUrl: String?, networkId: String?, name: String?, email: String?, phone: String?, postcode: String?, silo: String?, isDealer: Boolean?) {
        linkData.postValue(Event(NativeEvent.createEnquiryCompleteEvent(rawUrl, networkId, name, email, phone, postcode, silo, isDealer)))
    }
}
