/*
 * Stores four mutable side offsets as floats, settable per side, per axis or uniformly.
 */
package au.com.sollatra.bellobasemodule.compose.utils.styling

import java.io.Serializable

data class Space(
    var top: Float = 0f,
    var bottom: Float = 0f,
    var start: Float = 0f,
    var end: Float = 0f
) : Serializable {
    /**
     * A named call such as Space(horizontal = 8f, vertical = 4f) gives start = end = 8 and top =
     * bottom = 4.
     */
    constructor(horizontal: Float = 0f, vertical: Float = 0f) : this(
        top = vertical,
        bottom = vertical,
        start = horizontal,
        end = horizontal,
    )

    constructor(horizontal: Int = 0, vertical: Int = 0) : this(
        horizontal = horizontal.toFloat(),
        vertical = vertical.toFloat()
    )

    constructor(all: Float = 0f) : this(all, all, all, all)

    constructor(all: Int = 0) : this(all.toFloat())
}
