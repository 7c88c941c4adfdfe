package au.com.sollatra.buyingmodule.ui.editorial.sortmethod

import au.com.sollatra.basemodule.BaseDialogFragment

/**
 * A dialog that shows one of three states besides its content: loading, empty and error. The
 * subclass decides how each state looks; the tag is the one the dialog is shown under.
 */
abstract class AbstractBaseUFDialogFragment : BaseDialogFragment() {

    override fun tagName(): String = javaClass.simpleName

    abstract fun showLoadingView()

    abstract fun showEmptyView()

    abstract fun showErrorView(message: String?)
}
