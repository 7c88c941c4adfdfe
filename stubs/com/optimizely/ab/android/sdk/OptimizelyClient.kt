// Stand-in for the Optimizely Android SDK (com.optimizely.ab:android-sdk), which the registry does not serve.
package com.optimizely.ab.android.sdk

import com.optimizely.ab.config.Variation

/** The stand-in has no datafile: no user is bucketed into a variation and events go nowhere. */
class OptimizelyClient {

    fun activate(experimentKey: String, userId: String): Variation? = null

    fun track(eventName: String, userId: String) {
    }
}
