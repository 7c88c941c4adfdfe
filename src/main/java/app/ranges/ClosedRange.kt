package app.ranges

/**
 * A range of comparable values.
 */
public interface ClosedRange<T : Comparable<T>> {
    /**
     * The minimum value in the range.
     */
    public val start: T

    /**
     * The maximum value in the range.
     */
    public val endInclusive: T

    /**
     * Shown implementations return true when start is not at most endInclusive.
     */
    public fun isEmpty(): Boolean
}
