// Stand-in for the InMobi SDK (com.inmobi.sdk), which the registry does not serve.
package com.inmobi.sdk

object InMobiSdk {
    const val IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available"
}
