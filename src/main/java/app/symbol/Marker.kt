package app.symbol

/**
 * A named marker value that is compared by identity; its name shows only in toString.
 */
class Marker(private val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
