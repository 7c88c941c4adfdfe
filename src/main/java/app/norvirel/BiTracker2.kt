/*
 * Sends tracking strings through a data-call use case. obtain hands out one shared tracker,
 * created lazily on first use. track resolves the use case from the app-wide entry point on every
 * call, then starts one request for each non-null string found in the view data's tags. Each
 * request's outcome is only logged at debug level: success as completion, and failure by its
 * message.
 */
package app.norvirel

import android.content.Context
import app.di.EntryPointLookup
import app.di5.ApiComponent
import app.usecase.DataCallUseCase
import au.com.sollatra.basemodule.AppContextProvider
import au.com.sollatra.basemodule.tracking.model.bi.BiViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
class BiTracker2(context: Context) {

    companion object {
        private val TAG = "BiTracker"

        /**
         * Creates the shared instance on the first call only; later calls return it and ignore the
         * context they pass.
         */
        fun obtain(context: Context): BiTracker2 {
            if (instance == null) {
                instance = EntryPointLookup.get(context, ApiComponent::class.java).deviceInfo
                instance = BiTracker2(context)
            }
            return instance as BiTracker2
        }

        private var instance: BiTracker2? = null
    }

    private var dataService: DataCallUseCase? = null

    /**
     * Null view data or null tags sends nothing. Example: tags {a=[x, null], b=null} flatten to
     * [x], so exactly one request goes out.
     */
    fun track(biModel: BiViewData?) {
        // The use case is looked up again on each call, so the field always holds the latest
        // entry-point result.
        dataService = EntryPointLookup.get(AppContextProvider.appContext, ApiComponent::class.java).authRepository
        val tags = biModel?.tags
        if (tags != null) {
            for (biString in tags.values.flatMap { it.orEmpty() }.filterNotNull()) {
                dataService?.buildUseCaseObservable(biString)?.subscribe({
                    logComplete()
                }, { throwable ->
                    logError(throwable)
                })
            }
        }
    }

    private fun logComplete() {
        LogInstrumentation.d(TAG, "onComplete")
    }

    private fun logError(throwable: Throwable) {
        // toString() on a missing message logs the text "null".
        LogInstrumentation.d(TAG, throwable.message.toString())
    }
}
