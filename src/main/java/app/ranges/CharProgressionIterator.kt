/*
 * Walks character codes from first by step and stops after returning the code equal to last, so
 * last must be reachable from first in whole steps. For 'a', 'e' and step 2 it yields 97, 99, 101.
 */
package app.ranges

internal class CharProgressionIterator(first: Char, last: Char, step: Int) : CharIterator() {
    private val step = step
    private val finalElement = last.code
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        if (value == finalElement) {
            // An empty progression starts with next at finalElement and hasNext false, so the
            // first call throws.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value.toChar()
    }
}
