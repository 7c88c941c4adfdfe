/*
 * Sends a request for each tracking URL and only logs the outcome. trackUrls looks up a
 * DataCallUseCase through a Hilt entry point on the application context, builds one observable per
 * non-null URL and subscribes with handlers that log completion or the error message. The
 * companion keeps one shared instance, fetched on first use.
 */
package app.tracking

import android.content.Context
import android.util.Log
import app.di5.ApiComponent
import app.usecase.DataCallUseCase
import au.com.sollatra.basemodule.AppContextProvider
import dagger.hilt.EntryPoints

class UrlTracker(context: Context) {

    private var tracker: DataCallUseCase? = null

    fun trackUrls(trackingUrl: String?, trackingUrls: List<String>?) {
        // This runs again on every call, so both loops below use the lookup made for this call.
        tracker = EntryPoints.get(AppContextProvider.getAppContext(), ApiComponent::class.java).authRepository
        trackingUrl?.let {
            tracker?.let {
                var observable = it.buildUseCaseObservable(trackingUrl)
                observable?.subscribe(
                    { Log.d(TAG, "onComplete") },
                    { e: Throwable -> Log.d(TAG, e.message.toString()) }
                )

            }

        }
        trackingUrls?.forEach { url ->
            url?.let {
                tracker?.let {
                    var observable = it.buildUseCaseObservable(url)
                    observable?.subscribe(
                        { Log.d(TAG, "onComplete") },
                        { e: Throwable -> Log.d(TAG, e.message.toString()) }
                    )
                }
            }

        }
    }

    companion object {

        private const val TAG = "UrlTracker"

        private var instance: UrlTracker? = null

        fun getOrCreate(context: Context): UrlTracker {

            // Only the first call reads the entry point, so later calls ignore the context they
            // pass.
            if (instance == null) {
                instance = EntryPoints.get(context, ApiComponent::class.java).sessionManager
            }
            return instance as UrlTracker
        }

    }

}

/** The same tracker under the name most callers import. */
typealias UrlTracker2 = UrlTracker
