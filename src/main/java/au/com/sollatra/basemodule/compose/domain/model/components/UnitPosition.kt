/*
 * Maps a placement string to an enum value, giving NONE for null, unmatched or differently cased
 * text.
 */
package au.com.sollatra.basemodule.compose.domain.model.components

enum class UnitPosition(val position: String) {
    LEFT("left"),
    RIGHT("right"),
    NONE("none");

    companion object {
        fun findByPosition(findValue: String?): UnitPosition {
            return entries.find { it.position == findValue } ?: NONE
        }
    }
}
