package app.util2

/**
 * Used to throw the [IllegalArgumentException] without the need to construct it.
 *
 * @param message             the exception message.
 * @throws IllegalArgumentException
 */
fun throwIllegalArgument(message: String) {

    // Declared to return Unit, so the compiler still treats code after a call as reachable; use
    // throwIllegalArgumentAsVoid where smart casts or returns depend on it.
    throw IllegalArgumentException(message)
}

/**
 * Throws an [IllegalArgumentException]. Returns [Nothing], so the compiler knows that execution does not
 * continue after the call.
 *
 * @param message             the exception message.
 * @throws IllegalArgumentException
 */
fun throwIllegalArgumentAsVoid(message: String): Nothing {

    throw IllegalArgumentException(message)
}

/**
 * Used to throw the [IllegalStateException] without the need to construct it.
 *
 * @param message             the exception message.
 * @throws IllegalStateException
 */
fun throwIllegalState(message: String) {

    // Also returns Unit, so code after a call still counts as reachable.
    throw IllegalStateException(message)
}
