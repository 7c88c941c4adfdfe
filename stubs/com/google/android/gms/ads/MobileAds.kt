// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

object MobileAds {
    private var requestConfiguration: RequestConfiguration? = null

    /** Nothing to start: reports completion at once with no adapters. */
    @JvmStatic
    fun initialize(context: android.content.Context, listener: com.google.android.gms.ads.initialization.OnInitializationCompleteListener) {
        listener.onInitializationComplete(object : com.google.android.gms.ads.initialization.InitializationStatus {
            override val adapterStatusMap = emptyMap<String, com.google.android.gms.ads.initialization.AdapterStatus>()
        })
    }

    @JvmStatic
    fun getVersion(): VersionInfo = VersionInfo(0, 0, 0)

    @JvmStatic
    fun getRequestConfiguration(): RequestConfiguration = requestConfiguration ?: RequestConfiguration.Builder().build()

    /** The stand-in has no debug menu. */
    @JvmStatic
    fun openDebugMenu(context: android.content.Context, adUnitId: String) {}

    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {
        this.requestConfiguration = requestConfiguration
    }
}
