/*
 * Sends the user's country code to the Swrve SDK as a user attribute, using the COUNTRY key, and
 * then flushes the queued events.
 */
package au.com.sollatra.basemodule.swrve

import androidx.lifecycle.viewModelScope

import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

import com.swrve.sdk.SwrveSDK

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

public class SwrveViewModel : BaseViewModel() {

    public fun swrveSendCountryCode(countryCode: String) {
        // The SDK calls run on the IO dispatcher, off the main thread. The job is cancelled when
        // the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val map = HashMap<String, String>()
            map[SwrveId.COUNTRY.id] = countryCode
            SwrveSDK.userUpdate(map)
            // This runs after userUpdate, so the flush includes the country update.
            SwrveSDK.sendQueuedEvents()
        }
    }
}
