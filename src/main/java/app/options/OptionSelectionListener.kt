/*
 * Callback for accepted option picks; multi-selection handling does nothing unless overridden.
 */
package app.options

interface OptionSelectionListener<T> {
    fun onAcceptSingleOption(selected: T?)
    fun onAcceptMultipleOption(listSelected: List<T>) {}
}
