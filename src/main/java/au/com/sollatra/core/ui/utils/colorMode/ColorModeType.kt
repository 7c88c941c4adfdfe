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

        /** The entry with this [name] (as Environment stores the setting); null when none has it. */
        fun fromName(name: String?): ColorModeType? = entries.find { it.name == name }

        /**
         * The entry at [position] of the colour mode list (0 light, 1 dark, 2 system default);
         * null for any other position.
         */
        fun fromPosition(position: Int): ColorModeType? = when (position) {
            0 -> LIGHT
            1 -> DARK
            2 -> SYSTEM
            else -> null
        }
    }
}
