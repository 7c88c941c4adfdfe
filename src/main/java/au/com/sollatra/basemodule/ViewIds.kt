package au.com.sollatra.basemodule

import androidx.annotation.IdRes

/**
 * The views the base module's layouts hold: the toast's text and an options row's text.
 */
object ViewIds {
    @IdRes val toastText: Int = R.id.base_toast_text
    @IdRes val itemListText: Int = R.id.base_item_list_text

    /** The views of the error view's image, texts and buttons (view_error). */
    @JvmField @IdRes val buttonsIconImage: Int = R.id.buttonsIconImage
    @JvmField @IdRes val buttonsSecondaryText: Int = R.id.buttonsSecondaryText
    @JvmField @IdRes val buttonsPrimaryText: Int = R.id.buttonsPrimaryText
    @JvmField @IdRes val buttonsFirstButton: Int = R.id.buttonsFirstButton
    @JvmField @IdRes val buttonsSecondButton: Int = R.id.buttonsSecondButton
}
