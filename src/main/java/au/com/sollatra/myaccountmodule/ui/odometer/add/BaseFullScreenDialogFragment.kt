package au.com.sollatra.myaccountmodule.ui.odometer.add

import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel

/**
 * The base of the account's full-screen dialogs: a [BaseDialogFragment] that names the view model
 * behind the dialog.
 */
abstract class BaseFullScreenDialogFragment : BaseDialogFragment() {

    /** The view model behind this dialog; null when it has none. */
    open val baseViewModel: BaseViewModel? = null
}
