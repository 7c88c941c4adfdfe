package au.com.sollatra.buyingmodule.ui.merlin.editorialDetail

import androidx.fragment.app.Fragment

/**
 * @param fragment is an object of the [Fragment] class in your Android application
 */
class InlinedViewModelsDefault1(private val fragment: Fragment) :
    () -> Fragment {
    /**
     * Always returns the fragment passed in at construction.
     */
    override fun invoke() = fragment
}
