package app.sized

import sequence.ItemSequence

interface SizedProvider<T> {
    val items: ItemSequence<T>
    /**
     * Unless overridden, count is worked out from items on every read.
     */
    val count: Int
        get() = items.count()
}
