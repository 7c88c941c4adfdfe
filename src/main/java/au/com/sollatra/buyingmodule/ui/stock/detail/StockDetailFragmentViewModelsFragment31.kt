/*
 * Returns the same fragment it was constructed with on every call, acting as a producer.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment
import app.functional.NullaryFunction

class StockDetailFragmentViewModelsFragment31(
    private val fragment: Fragment
) : NullaryFunction<Fragment> {
    override fun invoke(): Fragment = fragment
}
