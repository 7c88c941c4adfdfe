/*
 * Holds a dialog's title, text and buttons; message, confirmAction and cancelAction return text,
 * confirm and cancel.
 */
package preferences

data class DialogViewData(
    val title: String? = null,
    val text: String? = null,
    val confirm: ConfirmActionViewData? = null,
    val cancel: CancelActionViewData? = null,
) {
    val message: String? get() = text

    val confirmAction: ConfirmActionViewData? get() = confirm

    val cancelAction: CancelActionViewData? get() = cancel
}
