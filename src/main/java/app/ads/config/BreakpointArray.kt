/*
 * Pairs a minimum width with ad sizes, formatted as "width = [sizes]".
 */
package app.ads.config

data class BreakpointArray(
    val minWidth: UInt,
    val sizes: List<AdSize2>
) {
    fun describe(): String = minWidth.toString() + " = " +
            sizes.joinToString(", ", "[", "]") { it.describe() }
}
