/*
 * Holds horizontal and vertical separator gaps; the single-value constructors use the same gap on
 * both axes.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import java.io.Serializable

data class Separator(
        val horizontal: Float = 0f,
        val vertical: Float = 0f
) : Serializable {
    constructor(all: Float) : this(all, all)
    constructor(all: Int) : this(all.toFloat())
}
