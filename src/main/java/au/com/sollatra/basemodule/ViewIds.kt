/*
 * Gives names to view ids of this module's layouts, so other code can find views without naming R
 * ids itself. The first two are plain properties, which Java reads through getters. The rest are
 * @JvmField, so Java reads them as static fields of ViewIds. A field's name and the id it holds
 * often differ, as with labelOne and dialogInfoFirstText, so only these lines record which view
 * each name reaches.
 */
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
    /**
     * In this group each id has the same name as its field, unlike the next group.
     */
    @JvmField @IdRes val buttonsSecondaryText: Int = R.id.buttonsSecondaryText
    @JvmField @IdRes val buttonsPrimaryText: Int = R.id.buttonsPrimaryText
    @JvmField @IdRes val buttonsFirstButton: Int = R.id.buttonsFirstButton
    @JvmField @IdRes val buttonsSecondButton: Int = R.id.buttonsSecondButton

    /** The views the app.errorview view bindings look up, as the inbox dialog layouts name them. */
    @JvmField @IdRes val labelOne: Int = R.id.dialogInfoFirstText
    @JvmField @IdRes val labelTwo: Int = R.id.dialogInfoSecondText
    @JvmField @IdRes val labelThree: Int = R.id.dialogInfoThirdText
    @JvmField @IdRes val labelFour: Int = R.id.titleDialogInfo
    @JvmField @IdRes val contentLayout: Int = R.id.constraintLayoutContent
    @JvmField @IdRes val contentTitle: Int = R.id.messageDialog
    /**
     * header and its two texts hold the dialog's button row and its accept and cancel buttons.
     * footer and its texts hold the title block. Changing a value here sends the binding to
     * another view.
     */
    @JvmField @IdRes val header: Int = R.id.contentDialogButtons
    @JvmField @IdRes val headerFirstText: Int = R.id.acceptButton
    @JvmField @IdRes val headerSecondText: Int = R.id.cancelButton
    @JvmField @IdRes val footer: Int = R.id.contentDialogTitle
    @JvmField @IdRes val footerFirstText: Int = R.id.subTitleDialog
    @JvmField @IdRes val footerSecondText: Int = R.id.titleDialog
    @JvmField @IdRes val iconImage: Int = R.id.emptyImageView
    @JvmField @IdRes val primaryText: Int = R.id.emptyViewMessageTextView
    @JvmField @IdRes val secondaryText: Int = R.id.emptyViewTitleTextView
    @JvmField @IdRes val actionButton: Int = R.id.emptyViewTryAgainButton
    /**
     * The list fields hold the camera dialog's buttons and container.
     */
    @JvmField @IdRes val listTitle: Int = R.id.cameraButton
    @JvmField @IdRes val listContainer: Int = R.id.containerCamera
    @JvmField @IdRes val listSubtitle: Int = R.id.galleryButton
    @JvmField @IdRes val recyclerView: Int = R.id.recyclerViewDialog
    /**
     * childView holds the notification badge.
     */
    @JvmField @IdRes val childView: Int = R.id.notificationsBadge
    @JvmField @IdRes val inputField: Int = R.id.editTextDialog
    @JvmField @IdRes val inputLayout: Int = R.id.textInputLayoutDialog
}
