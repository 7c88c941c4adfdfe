package au.com.sollatra.basemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The base of the app's dialogs. It inflates the layout a subclass names in [layoutId]. A dialog
 * that is no injection entry point of its own builds its view models through its activity's
 * factory.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** The layout to inflate; 0 when the subclass builds its view itself. */
    open fun layoutId(): Int = 0

    /** The tag the dialog is shown and looked up under; the class name unless a subclass names one. */
    open fun tagName(): String? = javaClass.simpleName

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = activity?.takeIf { this !is GeneratedComponentManagerHolder }?.defaultViewModelProviderFactory
            ?: super.defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = layoutId()
        return if (layout != 0) inflater.inflate(layout, container, false)
        else super.onCreateView(inflater, container, savedInstanceState)
    }
}
