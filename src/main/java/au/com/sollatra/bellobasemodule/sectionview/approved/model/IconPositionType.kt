/*
 * Maps the strings "left" and "right" to icon positions.
 */
package au.com.sollatra.bellobasemodule.sectionview.approved.model

enum class IconPositionType(val position: String) {
    LEFT_POSITION("left"),
    RIGHT_POSITION("right");

    companion object {
        fun from(id: String?) = values().find { it.position == id }

        /**
         * A null receiver also matches unknown or null strings, because from returns null for
         * them.
         */
        fun IconPositionType?.isEqualTo(position: String?) = from(position) == this
    }
}
