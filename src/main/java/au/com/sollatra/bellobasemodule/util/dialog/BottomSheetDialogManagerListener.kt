package au.com.sollatra.bellobasemodule.util.dialog

/**
 * Callbacks of the option bottom sheets and confirm dialogs. Every callback does nothing by
 * default, so a listener overrides only the options its sheet offers.
 */
interface BottomSheetDialogManagerListener {
    fun onOptionItemSelected(option: String?) {}

    fun onOptionItemSelected(option: Int?) {}

    fun onAcceptAndReturnInputText(message: String) {}

    fun onAcceptOption() {}

    fun onCancelOption() {}

    fun onCameraOption() {}

    fun onVideoOption() {}

    fun onGalleryOption() {}

    fun onGalleryVideoOption() {}
}
