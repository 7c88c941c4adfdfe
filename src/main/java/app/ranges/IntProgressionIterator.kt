/*
 * Walks Ints from first by step and stops after returning the value equal to last, so last must be
 * reachable in whole steps. For 1 to 7 with step 3 it yields 1, 4, 7.
 */
package app.ranges

internal class IntProgressionIterator(first: Int, last: Int, step: Int) : IntIterator() {
    private val step = step
    private val finalElement = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        if (value == finalElement) {
            // Reached only when the progression was empty or is already used up.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
