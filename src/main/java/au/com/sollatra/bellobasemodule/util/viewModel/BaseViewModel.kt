/*
 * Base for view models that publish errors as BaseException values and report click tracking. The
 * three post extensions wrap a text, a string resource id or an exception into a BaseException and
 * use postValue, so they can be called from any thread. trackClickAction sends a SelraNo's click
 * tracking urls and then its tracking view data on a background coroutine in viewModelScope, which
 * is cancelled when the view model is cleared.
 */
package au.com.sollatra.bellobasemodule.util.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import au.com.sollatra.bellobasemodule.baseactionviewdata.SelraNo
import au.com.sollatra.bellobasemodule.model.BaseException
import au.com.sollatra.bellobasemodule.tracking.BaseTracker
import au.com.sollatra.bellobasemodule.tracking.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    private var baseTracker: BaseTracker = Tracker(viewModelScope)

    /**
     * postValue delivers on the main thread; if several posts land before it runs, observers see
     * only the last one.
     */
    protected fun MutableLiveData<BaseException>.post(message: String) {
        postValue(BaseException(messageText = message))
    }

    protected fun MutableLiveData<BaseException>.post(messageResId: Int) {
        postValue(BaseException(messageResId = messageResId))
    }

    protected fun MutableLiveData<BaseException>.post(exception: Exception) {
        postValue(BaseException(exception = exception))
    }

    fun trackClickAction(selraNo: SelraNo?) {
        // A null SelraNo tracks nothing.
        selraNo ?: return
        viewModelScope.launch(Dispatchers.Default) {
            baseTracker.trackUrls(null, selraNo.clickTrackingUrls)
            baseTracker.track(viewData = selraNo.trackingViewData)
        }
    }
}
