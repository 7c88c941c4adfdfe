/*
 * Resolves size tokens to constants, each accepting one or more spellings, with nullable and
 * defaulting lookups plus fromValue aliases for both.
 */
package com.sollatra.torq_android_shared.utils.translate

enum class SizeTranslate(
    vararg val id: String
){
    EXTRA_SMALL("xs"),
    SMALL("small", "small-screen", "sm"),
    MEDIUM("medium", "medium-screen", "md"),
    LARGE("large", "large-screen", "lg"),
    /**
     * Both "Xlarge" and "xlarge" are listed because matching is case-sensitive; "XL" still matches
     * nothing.
     */
    EXTRA_LARGE("Xlarge", "xlarge", "xl"),
    TWO_EXTRA_LARGE("2xl"),
    THREE_EXTRA_LARGE("3xl"),
    FOUR_EXTRA_LARGE("4xl"),
    NONE("none");

    companion object {
        fun findByValue(findValue: String?): SizeTranslate?{
            // Scans entries in declaration order and returns the first whose ids contain the
            // input, so "md" gives MEDIUM.
            return entries.firstOrNull { entry ->
                entry.id.any { it == findValue }
            }
        }

        fun findByValueOrDefault(findValue: String?, defValue: SizeTranslate): SizeTranslate{
            return findByValue(findValue) ?: defValue
        }

        /** [findByValue] under the name most callers use. */
        fun fromValue(findValue: String?): SizeTranslate? = findByValue(findValue)

        /** [findByValueOrDefault] under the name most callers use. */
        fun fromValue(findValue: String?, defValue: SizeTranslate): SizeTranslate =
            findByValueOrDefault(findValue, defValue)
    }
}
