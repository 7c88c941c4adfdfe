/*
 * Lists ad placement kinds, each paired with a string id.
 */
package com.sollatra.torq_android_shared.widget.ads

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class AdsType(val id: String) {
    HERO_AD_IMAGE(id = "hero"),
    UNMISSABLE(id = "unmissable"),
    IN_PAGE(id = "in-page"),
    IN_FEED(id = "in-feed"),
    BODY_DRIVER(id = "body-driver"),
    BRAND(id = "brand-terms"),
    PLACEHOLDER(id = "placeHolder"),
    SPONSORED(id = "sponsored");

    companion object {
        /**
         * Compares ids exactly, case included, so "placeholder" finds nothing because
         * PLACEHOLDER's id is "placeHolder"; null or unknown input returns null.
         */
        fun findById(findValue: String?): AdsType? {
            return AdsType.values().find { it.id == findValue }
        }
    }
}
