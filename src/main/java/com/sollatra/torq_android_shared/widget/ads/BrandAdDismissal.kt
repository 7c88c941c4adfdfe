package com.sollatra.torq_android_shared.widget.ads

import android.content.Context

private const val BRAND_AD_PREFS = "tq_brand_ads"

/**
 * True once the user has closed the brand ad with this id; the choice is kept across app
 * restarts. A null context or id counts as not dismissed.
 */
fun isBrandAdDismissed(context: Context?, adId: String?): Boolean {
    if (context == null || adId == null) return false
    return context.getSharedPreferences(BRAND_AD_PREFS, Context.MODE_PRIVATE).getBoolean(adId, false)
}

/**
 * Remembers that the user closed the brand ad with this id, so it is not shown again.
 */
fun saveBrandAdDismissed(context: Context?, adId: String?) {
    if (context == null || adId == null) return
    context.getSharedPreferences(BRAND_AD_PREFS, Context.MODE_PRIVATE).edit().putBoolean(adId, true).apply()
}
