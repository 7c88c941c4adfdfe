/*
 * Declares three argument-less callbacks for primary, secondary and dismiss actions.
 */
package app.detail.button

interface ActionCallbacks {
    fun onPrimaryAction()

    fun onSecondaryAction()

    fun onDismiss()
}
