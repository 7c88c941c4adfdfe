/*
 * Describes characters from first toward last in fixed steps and hands out a new
 * CharProgressionIterator on each iterator call; last is derived from the character codes by
 * ProgressionUtils.
 */
package app.ranges

import app.throwable.ProgressionUtils

public open class CharProgression(start: Char, endInclusive: Char, step: Int) : Iterable<Char> {

    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Int.MIN_VALUE is rejected because negating it overflows back to Int.MIN_VALUE.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Char = start
    public val last: Char = ProgressionUtils.getProgressionLastElement(start.code, endInclusive.code, step).toChar()
    private val step: Int = step

    public override fun iterator(): CharIterator = CharProgressionIterator(first, last, step)

    public companion object
}
