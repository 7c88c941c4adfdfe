package au.com.sollatra.basemodule

import androidx.annotation.LayoutRes

/**
 * The layouts of the base module: the custom toast, a row of an options list and the error
 * dialog.
 */
object LayoutIds {
    @LayoutRes val customToast: Int = R.layout.base_custom_toast
    @LayoutRes val optionListItem: Int = R.layout.base_option_list_item
    @LayoutRes val errorDialog: Int = R.layout.base_error_dialog
}
