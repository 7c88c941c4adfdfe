/*
 * Resolves the strings "right" and "left" to a text button side.
 */
package au.com.sollatra.bellobasemodule.sectionview.approved.model

enum class TextButtonPosition(val position: String) {
    RIGHT("right"),
    LEFT("left");

    companion object {
        fun from(id: String?) = when (id) {
            TextButtonPosition.RIGHT.position -> TextButtonPosition.RIGHT
            TextButtonPosition.LEFT.position -> TextButtonPosition.LEFT
            else -> null
        }

        /**
         * The receiver is the string, and null or unknown strings give false because the argument
         * is non-null.
         */
        fun String?.isEqualTo(textButtonPosition: TextButtonPosition) = from(this) == textButtonPosition
    }
}
