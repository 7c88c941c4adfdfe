/*
 * A step-1 CharProgression that also acts as a ClosedRange, with start and endInclusive read from
 * first and last.
 */
package app.ranges

/** Represents a range of values (e.g. numbers, characters, etc). */
public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive, 1), ClosedRange<Char> {

    public override val start: Char get() = first
    public override val endInclusive: Char get() = last

    public override fun isEmpty(): Boolean = first > last

    /**
     * Every empty range equals every other empty range, whatever its bounds.
     */
    public override fun equals(other: Any?): Boolean =
        other is CharRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * Empty ranges all hash to -1, which keeps hashCode consistent with equals; 'a'..'c' hashes to
     * 31*97+99 = 3106.
     */
    public override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.code + last.code)

    public override fun toString(): String = "$first..$last"

    public companion object {
        /** An empty range of values. */
        private val EMPTY: CharRange = CharRange(1.toChar(), 0.toChar())
    }
}
