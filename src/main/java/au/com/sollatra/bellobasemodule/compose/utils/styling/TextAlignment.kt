/*
 * Alignment choices, each mapped by getTextStyle to the same-named Compose TextAlign.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

enum class TextAlignment {
    Left, Right, Center, Justify, Start, End
}
