package au.com.sollatra.retailbasemodule.sectionview.tablist.tab.newtab

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner of its view models. */
class TabFragmentSpecialInlinedViewModelsDefault1(
    private val fragment: Fragment
) : () -> Fragment {

    /**
     * Returns the same fragment instance on every call.
     */
    override fun invoke(): Fragment = fragment
}
