package predicate

/**
 * Told when the search predicate of a result screen changes; null when the predicate was cleared.
 */
interface PredicateListener {
    fun onPredicateChanged(predicate: String?)
}
