// Stand-in for the Optimizely Android SDK (com.optimizely.ab:android-sdk), which the registry does not serve.
package com.optimizely.ab.android.sdk

fun interface OptimizelyStartListener {
    fun onStart(optimizely: OptimizelyClient)
}
