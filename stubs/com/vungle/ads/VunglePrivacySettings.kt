// Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle.ads), which the registry does not serve.
package com.vungle.ads

/** Privacy settings handed to Vungle. The stand-in only keeps them. */
object VunglePrivacySettings {
    private var gdprOptIn: Boolean? = null
    private var gdprMessageVersion: String? = null
    private var ccpaOptIn: Boolean? = null

    @JvmStatic fun setGDPRStatus(optIn: Boolean, consentMessageVersion: String?) {
        gdprOptIn = optIn
        gdprMessageVersion = consentMessageVersion
    }

    @JvmStatic fun setCCPAStatus(optIn: Boolean) {
        ccpaOptIn = optIn
    }
}
