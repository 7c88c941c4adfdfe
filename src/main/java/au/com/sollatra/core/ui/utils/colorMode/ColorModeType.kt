package au.com.sollatra.core.ui.utils.colorMode

/**
 * Enum to hold color mode types and labels
 */
enum class ColorModeType(val type: Int, val label: String) {
    SYSTEM(type = 0, label = "system"),
    LIGHT(type = 1, label = "light"),
    DARK(type = 2, label = "dark");

    companion object {
        /**
         * Returns null for a null id or a type that no entry has.
         */
        fun fromType(id: Int?): ColorModeType? {
            return entries.find { it.type == id }
        }
    }
}
