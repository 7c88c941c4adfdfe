package au.com.sollatra.bellobasemodule.widget.error

/**
 * Told when the user taps "try again" on an error view.
 */
interface ErrorViewListener {
    fun onTryAgainClicked()
}
