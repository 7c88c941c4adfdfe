/*
 * Lists the two font families the styling types can choose between.
 */
package au.com.sollatra.basemodule.compose.utils.styling

enum class FontFamily {
    OpenSans,
    Roboto
}
