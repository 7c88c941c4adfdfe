// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, play-services-ads), which the registry does not serve.
package com.google.android.gms.ads

class AdValue(val precisionType: Int, val currencyCode: String, val valueMicros: Long) {
    object PrecisionType {
        const val UNKNOWN = 0
        const val ESTIMATED = 1
        const val PUBLISHER_PROVIDED = 2
        const val PRECISE = 3
    }
}
