package au.com.sollatra.basemodule

import androidx.annotation.IdRes

/**
 * The views the base module's layouts hold: the toast's text and an options row's text.
 */
object ViewIds {
    @IdRes val toastText: Int = R.id.base_toast_text
    @IdRes val itemListText: Int = R.id.base_item_list_text
}
