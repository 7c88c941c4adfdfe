/*
 * Holds four side insets that default to 0, built from Float or Int values.
 */
package au.com.sollatra.basemodule.compose.utils.styling

import java.io.Serializable

data class Space(
        val top: Float = 0f,
        val bottom: Float = 0f,
        val start: Float = 0f,
        val end: Float = 0f
) : Serializable {
    /**
     * horizontal = 4f, vertical = 2f gives top 2, bottom 2, start 4, end 4.
     */
    constructor(horizontal: Float = 0f, vertical: Float = 0f) : this(vertical, vertical, horizontal, horizontal)
    constructor(horizontal: Int = 0, vertical: Int = 0) : this(horizontal.toFloat(), vertical.toFloat())
    constructor(all: Float) : this(all, all, all, all)
    constructor(all: Int) : this(all.toFloat())
}
