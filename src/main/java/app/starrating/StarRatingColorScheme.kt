/*
 * Star colors are either one token, or separate on, off and border tokens.
 */
package app.starrating

sealed class StarRatingColorScheme {
    data class Simple(val color: String) : StarRatingColorScheme()
    data class Complex(val on: String, val off: String, val border: String) : StarRatingColorScheme()
}
