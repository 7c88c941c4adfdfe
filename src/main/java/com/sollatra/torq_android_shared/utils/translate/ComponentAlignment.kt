/*
 * Maps alignment strings to constants, letting START and END each accept two spellings.
 */
package com.sollatra.torq_android_shared.utils.translate

enum class ComponentAlignment(
    vararg val id: String
){
    CENTER("center"),
    BOTTOM("bottom"),
    START("left", "start"),
    END("right", "end"),
    TOP("top");

    companion object {
        fun findByValue(findValue: String?): ComponentAlignment?{
            // Exact, case-sensitive match; null or unknown strings give null.
            return entries.firstOrNull { entry ->
                entry.id.any { it == findValue }
            }
        }
    }
}
