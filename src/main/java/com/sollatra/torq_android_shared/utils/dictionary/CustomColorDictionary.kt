/*
 * Declares one extra color key with no token or lookup.
 */
package com.sollatra.torq_android_shared.utils.dictionary

enum class CustomColorDictionary {
    BACKGROUND_INVERTED
}
