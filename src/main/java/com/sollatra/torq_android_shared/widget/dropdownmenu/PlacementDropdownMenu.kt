package com.sollatra.torq_android_shared.widget.dropdownmenu

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Possible placement of the dropdown menu
 * @param id the id of the placement
 */
@Instrumented
enum class PlacementDropdownMenu(val id: String) {
    TOP_START("top-start"),
    TOP_END("top-end"),
    BOTTOM_START("bottom-start"),
    BOTTOM_END("bottom-end")
    ;

    companion object{
        /**
         * This matches the exact id string. An unknown or null id gives null rather than a default
         * placement.
         */
        infix fun fromId(findValue: String?): PlacementDropdownMenu? = entries.find { it.id == findValue }
    }
}
