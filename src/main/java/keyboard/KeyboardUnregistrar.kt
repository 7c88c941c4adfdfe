package keyboard

/**
 * The handle a keyboard-visibility listener is registered with: [unregister] stops the listening.
 */
fun interface KeyboardUnregistrar {
    fun unregister()
}
