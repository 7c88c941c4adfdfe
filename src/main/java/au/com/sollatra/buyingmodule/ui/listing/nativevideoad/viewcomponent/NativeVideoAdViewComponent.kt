/*
 * RelativeLayout that inflates the single-video layout into itself during construction and exposes
 * the resulting binding.
 */
package au.com.sollatra.buyingmodule.ui.listing.nativevideoad.viewcomponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.databinding.SingleVideoBinding
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class NativeVideoAdViewComponent(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    var binding: SingleVideoBinding? = null

    init {
        setBinding(context)
    }

    private fun setBinding(context: Context) {
        // Attaching to this as root places the inflated views directly inside this layout.
        binding = SingleVideoBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
