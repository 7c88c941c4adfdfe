/*
 * Maps border radius tokens to constants; fromToken lowercases its input and returns null for null
 * or unknown input.
 */
package com.sollatra.torq_android_shared.utils.dictionary

enum class BorderRadiusDictionary(val token: String) {
    XL3("3xl"),
    XL2("2xl"),
    FULL("full"),
    LG("lg"),
    MD("md"),
    NONE("none"),
    SM("sm"),
    XL("xl"),
    XS("xs");

    companion object {
        fun fromToken(findValue: String?): BorderRadiusDictionary? = entries.firstOrNull { it.token == findValue?.lowercase() }
    }
}
