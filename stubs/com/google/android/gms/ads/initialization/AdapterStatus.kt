// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads.initialization

interface AdapterStatus {
    val description: String
    val latency: Int
    val initializationState: State

    enum class State { NOT_READY, READY }
}
