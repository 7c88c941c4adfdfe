package au.com.sollatra.basemodule.sectionview.approved.model

import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The weights and styles a text can be set in; font is the name the API uses for it.
 */
@Instrumented
enum class FontType(val font: String) {
    EXTRA_LIGHT_FONT("extraLight"),
    LIGHT_FONT("light"),
    REGULAR_FONT("regular"),
    MEDIUM_FONT("medium"),
    SEMI_BOLD_FONT("semiBold"),
    BOLD_FONT("bold"),
    EXTRA_BOLD_FONT("extraBold"),
    BLACK_FONT("black"),
    ITALIC_FONT("italic");

    companion object {
        /**
         * The font with this API name or entry name, ignoring case; null for null or an unknown
         * value.
         */
        fun fromValue(value: String?): FontType? =
            entries.firstOrNull { it.font.equals(value, ignoreCase = true) || it.name.equals(value, ignoreCase = true) }

        fun fromId(id: String?): FontType? = fromValue(id)

        fun from(value: String?): FontType? = fromValue(value)
    }
}
