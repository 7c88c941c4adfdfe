// Stand-in for the Optimizely Android SDK (com.optimizely.ab:android-sdk), which the registry does not serve.
package com.optimizely.ab.android.sdk

import android.content.Context

/** Starts an [OptimizelyClient] for an SDK key. The stand-in's client knows no experiments. */
class OptimizelyManager private constructor(val sdkKey: String?) {

    class Builder {
        private var sdkKey: String? = null

        fun withSDKKey(sdkKey: String): Builder = apply { this.sdkKey = sdkKey }

        fun build(context: Context?): OptimizelyManager = OptimizelyManager(sdkKey)
    }

    /** Hands the started client to [listener] at once. */
    fun initialize(context: Context?, datafileRes: Int?, listener: OptimizelyStartListener) {
        listener.onStart(OptimizelyClient())
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
