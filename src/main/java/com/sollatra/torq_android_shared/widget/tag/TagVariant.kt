/*
 * Names tag variants, each tied to a string id.
 */
package com.sollatra.torq_android_shared.widget.tag

enum class TagVariant(private val id: String) {
    WITH_CLOSE_ICON("with-close-icon"),
    DEFAULT("default");

    fun getId(): String = id

    companion object {

        /**
         * Unlike TagState, an unmatched or null id gives null, not a default.
         */
        fun findById(findValue: String?) : TagVariant? =
            TagVariant.entries.firstOrNull { it.getId() == findValue }
    }
}
