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

    /** The data-binding layouts, read by the generated bindings as static fields. */
    @JvmField @LayoutRes val dialog_global_error: Int = R.layout.dialog_global_error
    @JvmField @LayoutRes val view_error: Int = R.layout.view_error
    @JvmField @LayoutRes val errorView: Int = R.layout.view_error_global
    @JvmField @LayoutRes val view_error_global: Int = R.layout.view_error_global
    @JvmField @LayoutRes val view_item_adapter: Int = R.layout.view_item_adapter
    @JvmField @LayoutRes val apiErrorView: Int = R.layout.dialog_global_error
    @JvmField @LayoutRes val imageTextButtons: Int = R.layout.view_error
    @JvmField @LayoutRes val textView: Int = R.layout.base_text_view

    /** The view bindings of app.errorview, on the inbox dialog layouts they share. */
    @JvmField @LayoutRes val constraintText: Int = R.layout.fragment_dialog_info
    @JvmField @LayoutRes val headerScreen: Int = R.layout.fragment_dialog_message
    @JvmField @LayoutRes val imageTextButton: Int = R.layout.view_empty
    @JvmField @LayoutRes val listScreen: Int = R.layout.fragment_dialog_camera
    @JvmField @LayoutRes val recyclerScreen: Int = R.layout.fragment_dialog_list
    @JvmField @LayoutRes val singleView: Int = R.layout.notification_badge
    @JvmField @LayoutRes val textInputScreen: Int = R.layout.fragment_dialog_edit
}
