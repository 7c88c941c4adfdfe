/*
 * Names the two outline rounded button styles and maps their string ids to constants.
 */
package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
enum class TextButtonStyle(val id: String) {

    PRIMARY_OUTLINE_ROUNDED_BUTTON("primaryOutlineRoundedButton"),
    PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA("primaryOutlineRoundedButtonCta");

    companion object {
        /**
         * Uses exact string comparison, so null, an unknown id or a different letter case yields
         * null, which callers must handle.
         */
        fun findById(id: String?) = when {
            id == PRIMARY_OUTLINE_ROUNDED_BUTTON.id -> PRIMARY_OUTLINE_ROUNDED_BUTTON
            id == PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA.id -> PRIMARY_OUTLINE_ROUNDED_BUTTON_CTA
            else -> null
        }
    }
}
