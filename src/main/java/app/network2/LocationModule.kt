/*
 * Factory methods that build new location, preference and call-permission objects on each call,
 * keeping no state of their own. Both isTablet and provideLocationClient depend on the global
 * AppContextProvider context being set first.
 */
package app.network2

import android.app.Application
import app.buyscreen.CallPermissionStore
import app.buyscreen.CallPermissionStoreImpl
import app.storage.PreferenceStore
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.buyingmodule.util.location.FusedLocationTracker
import au.com.sollatra.buyingmodule.util.location.LocationTracker
import com.google.android.gms.location.FusedLocationProviderClient

class LocationModule {


    fun isTablet(): Boolean {
        return AppContextProvider.getContext().isTablet()
    }

    /**
     * Each call wraps the global app context in a new PreferenceStore, so callers that need one
     * shared store must keep the result.
     */
    fun provideLocationClient(): PreferenceStore {
        return PreferenceStore(AppContextProvider.context)
    }

    fun provideTrackerFactory(): CallPermissionStore {
        return CallPermissionStoreImpl()
    }

    fun provideLocationHelper(
        fusedLocationProviderClient: FusedLocationProviderClient,
        application: Application
    ): LocationTracker {
        // The tracker gets exactly the client and application passed in.
        return FusedLocationTracker(fusedLocationProviderClient, application)
    }
}
