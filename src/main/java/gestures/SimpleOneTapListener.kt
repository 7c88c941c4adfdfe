package gestures

/**
 * Told when the user taps a gallery page once, so the screen can show or hide its controls.
 */
interface SimpleOneTapListener {
    fun onSingleTapToggle()
}
