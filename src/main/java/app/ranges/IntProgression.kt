package app.ranges

import app.throwable.ProgressionUtils

/**
 * The Ints from [first] to [last] by [step]; [last] is the last value the steps actually reach.
 */
public open class IntProgression(start: Int, endInclusive: Int, step: Int) : Iterable<Int> {

    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Negating Int.MIN_VALUE overflows back to Int.MIN_VALUE, so that step is refused.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    public val first: Int = start
    public val last: Int = ProgressionUtils.getProgressionLastElement(start, endInclusive, step)
    public val step: Int = step

    /**
     * Every call starts a fresh iterator.
     */
    public override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    /** True when the steps reach no value at all. */
    public open fun isEmpty(): Boolean = if (step > 0) first > last else first < last
}
