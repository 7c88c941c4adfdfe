/*
 * Hosts one refinement fragment inside this FrameLayout and passes search predicates to it.
 * showRefinementFragment places a fragment into the view's own id under a fixed tag and remembers
 * it in childFragment. applyPredicate and getChildFragment then act on that remembered fragment,
 * so until a fragment has been shown they do nothing or return null.
 */
package au.com.sollatra.buyingmodule.ui.stock.gardaVan.uichild

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import au.com.sollatra.buyingmodule.ui.base.UpdatePredicateTypeFragment
import app.extensions.emptyString

class StockListingChildViewFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set only by showRefinementFragment and null until then.
     */
    private var childFragment: UpdatePredicateTypeFragment? = null

    companion object {
        private const val BUY_REFINEMENT_STACK = "BuyRefinementStack"
    }

    fun getChildFragment(): Fragment? {
        return childFragment
    }

    fun showRefinementFragment(
        childFragmentManager: FragmentManager,
        updatePredicateTypeFragment: UpdatePredicateTypeFragment,
    ) {
        // First, try to find existing refinement fragment
        if (childFragmentManager.findFragmentByTag(BUY_REFINEMENT_STACK) == null) {
            // Create new fragment
            childFragment = updatePredicateTypeFragment

            // The layout's own id is the container, so this view needs an id that the given
            // FragmentManager can resolve.
            childFragmentManager.beginTransaction()
                .replace(id, updatePredicateTypeFragment, BUY_REFINEMENT_STACK)
                .commit()
        } else {
            // Reuse the fragment registered under the tag, else fall back to the provided fragment
            childFragment = childFragmentManager.findFragmentByTag(BUY_REFINEMENT_STACK) as UpdatePredicateTypeFragment?
            if (childFragment == null) {
                // Covers a null tag lookup, so the replace below gets a non-null fragment.
                childFragment = updatePredicateTypeFragment
            }

            childFragmentManager.beginTransaction()
                .replace(id, childFragment!!, BUY_REFINEMENT_STACK)
                .commit()
        }
    }

    fun applyPredicate(predicate: String?) {
        // A null predicate is sent as an empty string.
        childFragment?.updatePredicate(predicate ?: String.emptyString())
    }
}
