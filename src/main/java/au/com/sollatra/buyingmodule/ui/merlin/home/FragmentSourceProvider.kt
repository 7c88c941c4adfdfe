/*
 * Always yields the constructor's fragment instance, with no lookup or copying.
 */
package au.com.sollatra.buyingmodule.ui.merlin.home

import androidx.fragment.app.Fragment

class FragmentSourceProvider(private val fragment: Fragment) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
