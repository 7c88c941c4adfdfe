/*
 * Returns the fragment given at construction on every call, unchanged.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.fragment.app.Fragment

class FragmentHolderProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
