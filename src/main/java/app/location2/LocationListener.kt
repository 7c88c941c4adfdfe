package app.location2

import android.location.Location

/**
 * Implemented by callers of LocationFetcher.requestLocation to receive a location or an error.
 */
interface LocationListener {
    /**
     * Returns the current [Location].
     */
    fun onLocationReceived(location: Location)

    /**
     * Provides user with an error if present
     */
    fun onError(error: Exception)
}
