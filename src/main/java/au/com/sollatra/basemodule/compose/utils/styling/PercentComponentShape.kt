/*
 * Holds four integer corner values that default to 0; the single-argument constructor gives every
 * corner the same value.
 */
package au.com.sollatra.basemodule.compose.utils.styling

data class PercentComponentShape(
        val topStart: Int = 0,
        val topEnd: Int = 0,
        val bottomEnd: Int = 0,
        val bottomStart: Int = 0
) : ComponentShape() {
    constructor(all: Int) : this(all, all, all, all)
}
