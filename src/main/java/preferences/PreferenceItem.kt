package preferences

/**
 * The unsubscribe section: its text, the button that starts it and the dialog that confirms it.
 */
data class PreferenceItem(
    val title: String? = null,
    val text: String? = null,
    val button: ButtonActionViewData? = null,
    val dialog: DialogViewData? = null,
) {
    val buttonAction: ButtonActionViewData? get() = button

    /** The line under the unsubscribe button: the section's text. */
    val footerTitle: String? get() = text
}
