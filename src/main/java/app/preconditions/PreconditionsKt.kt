/*
 * These functions wrap standard exceptions and always throw.
 */
package app.preconditions

internal fun throwIllegalState(message: String?) {
    throw IllegalStateException(message)
}

internal fun throwUnsupportedOperation(message: String?) {
    throw UnsupportedOperationException(message)
}

internal fun throwIllegalArgument(message: String?) {
    throw IllegalArgumentException(message)
}

internal fun throwIndexOutOfBounds(message: String?) {
    throw IndexOutOfBoundsException(message)
}

/**
 * Only this function declares Nothing, so the compiler treats code after its call as unreachable.
 */
internal fun throwIllegalStateReturningVoid(message: String?): Nothing {
    throw IllegalStateException(message)
}
