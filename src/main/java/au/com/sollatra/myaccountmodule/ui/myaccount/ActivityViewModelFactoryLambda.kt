package au.com.sollatra.myaccountmodule.ui.myaccount

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the host activity's default ViewModel factory for activity-scoped view models.
class ActivityViewModelFactoryLambda(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws IllegalStateException when the fragment is detached, so invoke only
     * while attached.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
