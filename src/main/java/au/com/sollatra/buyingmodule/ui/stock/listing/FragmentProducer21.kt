/*
 * Wraps one Fragment fixed at construction and returns that same instance on every invocation,
 * never creating a new one.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing

import androidx.fragment.app.Fragment

import app.functional.NullaryFunction

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class FragmentProducer21(private val fragment: Fragment) : NullaryFunction<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }

}
