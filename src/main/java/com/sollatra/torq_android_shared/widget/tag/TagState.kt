/*
 * Names a tag's states, each tied to a string id.
 */
package com.sollatra.torq_android_shared.widget.tag

enum class TagState(private val id: String) {
    READ_ONLY("readOnly"),
    DISABLED("disabled"),
    ENABLED("enabled");

    fun getId(): String = id

    companion object {

        /**
         * Uses an exact, case-sensitive id match; a null or unknown id gives defValue. For
         * example, "readOnly" gives READ_ONLY.
         */
        fun findOrDefault(findValue: String?, defValue: TagState = ENABLED): TagState =
            TagState.entries.firstOrNull { it.getId() == findValue } ?: defValue
    }
}
