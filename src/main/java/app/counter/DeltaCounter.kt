package app.counter

/**
 * A counter that supports accepting deltas as updates to the counter
 */
data class DeltaCounter(var count: Int = 0) {

    /**
     * Negative deltas lower the count, and Int addition wraps silently on overflow.
     */
    fun add(that: Int) {
        count += that
    }

}
