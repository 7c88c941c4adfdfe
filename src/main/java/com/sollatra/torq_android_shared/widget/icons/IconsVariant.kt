/*
 * Turns a variant id string into one of three icon variant constants through find.
 */
package com.sollatra.torq_android_shared.widget.icons

import com.sollatra.torq_android_shared.utils.orDefault
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class IconsVariant(val id: String) {
    NORMAL("normal"),
    BADGE("badge"),
    BADGE_NEUTRAL("badgeNeutral");

    companion object {
        /**
         * The id match is exact and case-sensitive, so a miss or a null findValue gives a null
         * search result, which goes to orDefault with defValue.
         */
        fun find(findValue: String?, defValue: IconsVariant = NORMAL): IconsVariant =
            entries.find { it.id == findValue }.orDefault(defValue)
    }
}
