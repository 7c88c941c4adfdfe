/*
 * A Float range that keeps both bounds exactly as given; membership, emptiness, equality and
 * hashing all work from those two values.
 */
package app.ranges

/** Represents a range of [Float] values, e.g. from `1.2f` to `3.4f`.*/
internal class ClosedFloatRange(public override val start: Float, public override val endInclusive: Float) :
    ComparableClosedRange<Float> {

    override fun contains(value: Float): Boolean {
        return value in this.start..endInclusive
    }

    override fun lessThanOrEquals(a: Float, b: Float): Boolean {
        return a <= b
    }

    /**
     * Written as a negated <= so that a NaN bound, which makes every comparison false, also counts
     * as empty.
     */
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun equals(other: Any?): Boolean {
        return other is ClosedFloatRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)
    }

    /**
     * Empty ranges all return -1, matching equals, which treats any two empty ranges as equal.
     */
    override fun hashCode(): Int {
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String = "$start..$endInclusive"
}
