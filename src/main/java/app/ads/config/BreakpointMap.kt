/*
 * Holds up to five optional breakpoint entries and selects the one for a window width.
 */
package app.ads.config

data class BreakpointMap(
    val xs: BreakpointArray? = null,
    val s: BreakpointArray? = null,
    val m: BreakpointArray? = null,
    val l: BreakpointArray? = null,
    val xl: BreakpointArray? = null,
) {
    /**
     * Returns the entry with the largest minWidth not above the width, or null; with m=600 and
     * l=900, width 800 gives m, and equal widths favour the earlier-listed xl.
     */
    fun forWidth(windowWidth: Int) = listOfNotNull(
        xl,
        l,
        m,
        s,
        xs
    )
        .filter { it.minWidth.toUInt() <= windowWidth.toUInt() }
        .maxByOrNull { it.minWidth }

    fun describe(): String = buildString {
        append('[')
        xs?.let { append("\n  xs: " + it.describe()) }
        s?.let { append("\n  s: " + it.describe()) }
        m?.let { append("\n  m: " + it.describe()) }
        l?.let { append("\n  l: " + it.describe()) }
        xl?.let { append("\n  xl: " + it.describe()) }
        append("\n]")
    }
}
