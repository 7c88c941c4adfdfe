package extensions

/**
 * True when the collection is there and holds at least one element.
 */
fun Collection<*>?.hasItems(): Boolean = !isNullOrEmpty()
