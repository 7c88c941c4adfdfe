/*
 * Lists the six text alignment options, including both fixed sides and start/end.
 */
package au.com.sollatra.basemodule.compose.utils.styling

enum class TextAlignment {
    Left,
    Right,
    Center,
    Justify,
    Start,
    End
}
