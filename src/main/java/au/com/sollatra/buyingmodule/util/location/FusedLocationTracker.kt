/*
 * Resolves the device location through the fused provider, returning null when no provider is
 * enabled or neither location permission is granted. getCurrentLocation tries the cached last
 * location first. When that is missing or fails, fallbackToCurrentLocation asks for a
 * high-accuracy fix. Both paths resume the same continuation, so the caller sees one suspending
 * call.
 */
package au.com.sollatra.buyingmodule.util.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FusedLocationTracker(
    private val fusedLocationProviderClient: FusedLocationProviderClient,
    private val application: Application,
) : LocationTracker {

    override suspend fun getCurrentLocation(): Location? {
        val hasFineLocationPermission = ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(
            application,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val locationManager =
            application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // Either network or GPS must be on, and either coarse or fine permission must be granted;
        // for example, coarse permission alone with GPS on still proceeds.
        if (
            (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) &&
            (hasCoarseLocationPermission ||
            hasFineLocationPermission)
        ) {
            return suspendCancellableCoroutine { cont ->
                fusedLocationProviderClient.lastLocation.apply {
                    // A task that has already finished gets no listeners, so its result is handled
                    // directly and the block exits early.
                    if (isComplete) {
                        // A successful task can still carry a null location, which is treated like
                        // a failure.
                        if (isSuccessful && result != null) {
                            cont.resume(result) { }
                        } else {
                            fallbackToCurrentLocation(cont)
                        }
                        return@suspendCancellableCoroutine
                    }
                    addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            cont.resume(location) { }
                        } else {
                            fallbackToCurrentLocation(cont)
                        }
                    }
                    addOnFailureListener {
                        fallbackToCurrentLocation(cont)
                    }
                    // Cancelling the task cancels the suspended caller instead of resuming it.
                    addOnCanceledListener { cont.cancel() }
                }
            }
        } else {
            // No provider is enabled or no location permission is granted, so no request is made.
            return null
        }
    }

    // Requests a fresh location when no last known location is available.
    private fun fallbackToCurrentLocation(cont: CancellableContinuation<Location?>) {
        try {
            // The null argument passes no cancellation token to this request.
            fusedLocationProviderClient.getCurrentLocation(LocationRequest.PRIORITY_HIGH_ACCURACY, null)
                .addOnSuccessListener { location ->
                    cont.resume(location) { }
                }
                .addOnFailureListener {
                    // A failed fresh request resumes with null instead of throwing.
                    cont.resume(null) { }
                }
                .addOnCanceledListener { cont.cancel() }
        } catch (e: SecurityException) {
            // A permission revoked after the earlier check surfaces here and also ends in null.
            cont.resume(null) { }
        }
    }
}
