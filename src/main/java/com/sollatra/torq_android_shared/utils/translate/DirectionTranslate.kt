/*
 * Resolves direction strings to constants by exact, case-sensitive id match; anything else,
 * including null, returns null.
 */
package com.sollatra.torq_android_shared.utils.translate

enum class DirectionTranslate (val id: String) {
    HORIZONTAL_REVERSED("horizontalReversed"),
    HORIZONTAL("horizontal"),
    VERTICAL_REVERSED("verticalReversed"),
    VERTICAL("vertical");

    companion object {
        fun findByValue(findValue: String?): DirectionTranslate?{
            return entries.firstOrNull { it.id == findValue }
        }
    }
}
