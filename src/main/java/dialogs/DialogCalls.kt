package dialogs

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.detail.button.createLoadingBottomSheet as loadingBottomSheet
import app.detail.button.startSignInActivity as signIn
import app.detail.button.showInfoBottomSheet
import app.options.sheet.DialogNavigator
import app.options.sheet.OptionListener
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The loading bottom sheet (see app.detail.button) for [context], in the call form with an argument. */
fun createLoadingBottomSheet(context: Context): BottomSheetDialog = context.loadingBottomSheet()

/** Starts the dismissible sign-in from [context] (see app.detail.button), in the call form with arguments. */
fun startSignInActivity(context: Context, activity: FragmentActivity?) = context.signIn(activity)

/**
 * A prompt in the info bottom sheet (see app.detail.button): the positive button on the right, the
 * negative one on the left; the close button hands the sheet to [dismissButtonClick].
 */
fun Context.showPromptBottomSheet(
    title: String?,
    description: String?,
    message: String?,
    positiveButtonText: String?,
    negativeButtonText: String?,
    onPositiveButtonClick: () -> Unit,
    onNegativeButtonClick: () -> Unit,
    dismissButtonClick: (BottomSheetDialog) -> Unit
) = showInfoBottomSheet(
    title = title,
    subTittle = description,
    message = message,
    dialogRightButton = positiveButtonText,
    dialogLeftButton = negativeButtonText,
    primaryRightCallback = onPositiveButtonClick,
    primaryLeftCallback = onNegativeButtonClick,
    closeDialogCallback = dismissButtonClick
)

/**
 * The options sheet (see app.options.sheet) with two rows, [acceptText] then [cancelText]:
 * the first reports [OptionListener.onAcceptOption], the second [OptionListener.onCancelOption].
 */
fun showOptionsDialog(
    title: String,
    cancelText: String,
    acceptText: String,
    listener: OptionListener,
    fragmentManager: FragmentManager
) = DialogNavigator.showOptionsDialog(
    title,
    linkedMapOf(acceptText to OPTION_ACCEPT, cancelText to OPTION_CANCEL),
    object : OptionListener {
        override fun onOptionItemSelected(option: String?) {
            if (option == OPTION_ACCEPT) listener.onAcceptOption() else listener.onCancelOption()
        }
    },
    fragmentManager
)

private const val OPTION_ACCEPT = "accept"
private const val OPTION_CANCEL = "cancel"
