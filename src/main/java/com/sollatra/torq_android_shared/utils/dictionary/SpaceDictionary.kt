package com.sollatra.torq_android_shared.utils.dictionary

/**
 * Spacing tokens and their size in dp.
 */
enum class SpaceDictionary(val token: String, val value: Float) {
    NONE("none", 0f),
    XS6("6xs", 2f),
    XS5("5xs", 3f),
    XS4("4xs", 4f),
    XS3("3xs", 6f),
    XS2("2xs", 8f),
    XS("xs", 10f),
    SM("sm", 12f),
    MD("md", 14f),
    LG("lg", 16f),
    XL("xl", 20f),
    XL2("2xl", 22f),
    XL3("3xl", 24f),
    XL4("4xl", 32f),
    XL5("5xl", 40f),
    XL6("6xl", 48f);

    companion object {
        /**
         * Input is lowercased before matching. Null or unknown tokens give null.
         */
        fun fromToken(findValue: String?): SpaceDictionary? = entries.firstOrNull { it.token == findValue?.lowercase() }
    }
}
