package app.ranges

/**
 * A closed range of comparable values defined by its lower and upper bounds.
 */
public interface ComparableClosedRange<T : Comparable<T>> : ClosedRange<T> {

    /**
     * ClosedFloatRange implements this as plain a <= b.
     */
    public fun lessThanOrEquals(a: T, b: T): Boolean

    public fun contains(value: T): Boolean
    public override fun isEmpty(): Boolean
}
