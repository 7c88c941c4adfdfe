// Stand-in for the InMobi adapter of Google Mobile Ads mediation (com.google.ads.mediation.inmobi), which the registry does not serve.
package com.google.ads.mediation.inmobi

import org.json.JSONObject

/** Holds the GDPR consent passed on to InMobi. */
object InMobiConsent {
    private var consent: JSONObject? = null

    @JvmStatic fun updateGDPRConsent(consentObj: JSONObject) {
        consent = consentObj
    }
}
