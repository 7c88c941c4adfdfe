/*
 * Returns the fragment it was constructed with, as a zero-argument function usable wherever an
 * owner producer is expected.
 */
package au.com.sollatra.buyingmodule.ui.stock.detail

import androidx.fragment.app.Fragment
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlin.jvm.internal.Lambda

@Instrumented
class StockDetailFragmentSpecialInlinedViewModelsDefault41(private val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
