package consent

/**
 * The user's privacy consent as the ad and telemetry code reads it: the IAB TCF (GDPR) and US
 * privacy (CCPA) strings stored by the consent tool, and whether personalised ads are allowed.
 */
interface ConsentProvider {

    val isGdprApplies: Boolean

    val hasCmpSdkId: Boolean

    val hasUspConsent: Boolean

    val purposeConsents: String?

    val uspString: String?

    fun isAllowPersonalizedAds(): Boolean

    fun isPurposeZeroConsented(): Boolean

    /** A US privacy string is stored, so CCPA applies. */
    fun isCcpa(): Boolean = hasUspConsent

    fun isGdpr(): Boolean = isGdprApplies

    /** Personalised ads are allowed and, where GDPR applies, purpose 1 is consented. */
    fun isOptedIn(): Boolean = isAllowPersonalizedAds() && isPurposeZeroConsented()

    fun interface ConsentListener {
        fun onConsentChanged()
    }
}
