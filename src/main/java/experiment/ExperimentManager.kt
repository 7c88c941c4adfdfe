package experiment

import au.com.sollatra.basemodule.AppContextProvider
import com.optimizely.ab.android.sdk.OptimizelyClient
import com.optimizely.ab.android.sdk.OptimizelyManager

object ExperimentManager {
    private lateinit var userId: String
    private var client: OptimizelyClient? = null
    private lateinit var attributes: Map<String, String>

    /**
     * Initializes the experiment client with the given SDK key and stores it once it has started.
     *
     * @param apiKey            the SDK key to initialize the client with
     * @param appInstallationId used as the user id for variations and events
     */
    fun init(apiKey: String, appInstallationId: String) {
        userId = appInstallationId
        attributes = mapOf(
            "platform" to "android",
            "vertical" to "cars",
        )
        // client stays null until this start callback runs. Until then getVariationKey returns
        // null, isVariationEnabled returns false and trackEvent does nothing.
        OptimizelyManager.builder().withSDKKey(apiKey).build(AppContextProvider.getContext())
            .initialize(AppContextProvider.getContext(), null) { client = it }
    }

    fun getVariationKey(experimentKey: String): String? {
        // With a null client the safe call skips the arguments, so userId is never read before
        // init.
        return client?.activate(experimentKey, userId)?.key
    }

    fun isVariationEnabled(experimentKey: String, type: String): Boolean {
        return client?.activate(experimentKey, userId)?.`is`(type) == true
    }

    // Tracks the event for the current user
    fun trackEvent(event: String) {
        client?.track(event, userId)
    }
}
