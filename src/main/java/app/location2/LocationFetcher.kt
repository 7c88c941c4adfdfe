/*
 * Fetches one current device location for a listener. requestLocation stores the listener and
 * requests fine and coarse location permissions. The permission callback then checks device
 * settings against a high-accuracy request and, on success, starts updates. The first location
 * result, or a report that location is unavailable, goes to the listener; updates are then
 * removed, and the listener is cleared once removal completes. When settings need a user change,
 * the resolution dialog is launched from the fragment if one was given, else from the activity.
 * The request and settings request are built once at construction and reused for each fetch.
 */
package app.location2

import android.Manifest
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.extensions.showToast
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.util.requestPermissions
import au.com.sollatra.basemodule.util.Permissions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

class LocationFetcher(private val mActivity: FragmentActivity, private val mFragment: Fragment? = null) {

    /**
     * Shared state between calls: set by requestLocation, read by every callback, and nulled only
     * when removing updates completes; callbacks that find it null do nothing.
     */
    private var listener: LocationListener? = null
    private var locationRequest: LocationRequest? = null
    private var settingsRequest: LocationSettingsRequest? = null
    private var locationCallback: LocationCallback? = null
    private val permissions: List<String> =
        listOf(Permissions.getFineLocationPermission(), Permissions.getCoarseLocationPermission())
    private val locationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(mActivity)
    private val settingsClient: SettingsClient =
        LocationServices.getSettingsClient(mActivity)

    companion object {
        // Request code under which the settings-resolution result is returned to the fragment or
        // activity that launched it.
        private const val REQUEST_CHECK_SETTINGS = 123
    }

    /**
     * Order matters: buildSettingsRequest reads locationRequest, so createLocationRequest must run
     * first. Otherwise settingsRequest stays null and checkLocationSettings silently does
     * nothing.
     */
    init {
        createLocationCallback()
        createLocationRequest()
        buildSettingsRequest()
    }

    /**
     * Calling again replaces the stored listener. The settings check runs only from the callback
     * handed to requestPermissions.
     */
    fun requestLocation(listener: LocationListener) {
        this.listener = listener
        mActivity.requestPermissions(
            permissions,
            { checkLocationSettings() }
        )
    }

    fun stopLocationUpdates() {
        removeLocationUpdates()
    }

    private fun buildSettingsRequest() {
        // If locationRequest were null, settingsRequest would stay null and a toast would be shown
        // instead.
        locationRequest?.let {
            val builder = LocationSettingsRequest.Builder()
            builder.addLocationRequest(it)
            settingsRequest = builder.build()
        } ?: run {
            AppContextProvider.getAppConfig()?.showToast("Location request is not available at this moment")
        }
    }

    private fun onSettingsChecked(response: LocationSettingsResponse) {
        startLocationUpdates()
    }

    private fun handleSettingsFailure(e: Exception) {
        // Any status other than the two handled ones is ignored, so the listener hears neither a
        // location nor an error.
        when ((e as ApiException).statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> try {
                (e as ResolvableApiException).run {
                    // startIntentSenderForResult returns Unit, so the elvis falls back to the
                    // activity only when mFragment is null.
                    mFragment?.startIntentSenderForResult(resolution.intentSender, REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null)
                    ?: startResolutionForResult(mActivity, REQUEST_CHECK_SETTINGS)
                }
            } catch (sendEx: IntentSender.SendIntentException) {
                // Ignore the error.
            }

            // These settings cannot be changed through a dialog, so the listener gets an error and
            // updates are removed; with no listener nothing happens.
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                listener?.let {
                    it.onError(java.lang.Exception("Network Location service is disabled, check your device location settings."))
                    removeLocationUpdates()
                }
            }
        }
    }

    /**
     * The listener is cleared asynchronously in the completion callback, not at once; with no
     * callback set, nothing happens.
     */
    private fun removeLocationUpdates() {
        locationCallback?.let {
            locationClient
                .removeLocationUpdates(it)
                .addOnCompleteListener(mActivity) {
                    listener = null
                }
        }
    }

    private fun createLocationCallback() {
        locationCallback = object : LocationCallback() {

            override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                super.onLocationAvailability(locationAvailability)
                // Unavailable location ends the fetch with an error rather than waiting for a
                // later fix.
                if (locationAvailability.isLocationAvailable.not()) {
                    listener?.let {
                        it.onError(java.lang.Exception("Error trying to get current location"))
                        removeLocationUpdates()
                    }
                }
            }

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                listener?.let {
                    // lastLocation may be null; then the listener gets nothing but updates are
                    // still removed, so only the first result counts.
                    locationResult.lastLocation?.let(it::onLocationReceived)
                    removeLocationUpdates()
                }
            }
        }
    }

    private fun createLocationRequest() {
        locationRequest = LocationRequest().apply {
            // Times are in milliseconds: updates are wanted every 10 s and accepted no faster than
            // every 5 s.
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    private fun startLocationUpdates() {
        // Either permission is enough; if neither is granted, updates never start and the listener
        // is never called.
        if (ContextCompat.checkSelfPermission(
                AppContextProvider.getAppConfig()!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                AppContextProvider.getAppConfig()!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            locationRequest?.let { request ->
                locationCallback?.let {
                    locationClient.requestLocationUpdates(
                        request,
                        it,
                        Looper.myLooper()
                    )
                }
            }
        }
    }

    private fun checkLocationSettings() {
        // Without a built settings request the whole fetch stops here silently.
        settingsRequest?.let {
            val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(it)
            // Both listeners are activity-scoped, so they are dropped once the activity stops.
            task.addOnSuccessListener(mActivity, ::onSettingsChecked)
            task.addOnFailureListener(mActivity, ::handleSettingsFailure)
        }
    }
}
