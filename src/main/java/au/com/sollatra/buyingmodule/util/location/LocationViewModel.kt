/*
 * Keeps the latest location in Compose state, filling it from the tracker and retrying once in the
 * background when the lookup returns null.
 */
package au.com.sollatra.buyingmodule.util.location

import android.location.Location
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationViewModel(private val locationTracker: LocationTracker) : ViewModel() {

    private val locationState: MutableState<Location?> = mutableStateOf(null)

    var location: Location?
        get() = locationState.value
        set(value) {
            locationState.value = value
        }

    /**
     * A null lookup keeps the previous value, so the return may be stale or null.
     */
    suspend fun getCurrentLocation(): Location? {
        locationTracker.getCurrentLocation()?.let {
            location = it
        } ?: run { updateSecondLocation() }
        return location
    }

    // Retries the lookup in the background when the first attempt returned nothing.
    private fun updateSecondLocation() {
        // The retry is not awaited, so its result reaches only the state, never this call's
        // return.
        viewModelScope.launch(Dispatchers.IO) {
            locationTracker.getCurrentLocation()?.let { location = it }
        }
    }
}
