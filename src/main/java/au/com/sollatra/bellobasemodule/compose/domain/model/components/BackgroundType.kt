/*
 * Maps a stored string to one of two background choices, falling back to WHITE when nothing
 * matches.
 */
package au.com.sollatra.bellobasemodule.compose.domain.model.components

enum class BackgroundType(private val type: String) {
    WHITE("white"),
    GRAY("gray");

    companion object {
        fun from(findValue: String?): BackgroundType {
            // The match is exact and case-sensitive, so null, "Gray" or "" all yield WHITE.
            return entries.firstOrNull { it.type == findValue } ?: WHITE
        }
    }
    fun getType(): String {
        return type
    }
}
