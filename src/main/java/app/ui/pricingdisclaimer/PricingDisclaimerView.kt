/*
 * Section view showing a pricing disclaimer as a subtitle plus a title whose whole text is one
 * clickable link. The binding is inflated once, at construction, and its root becomes contentView.
 * bind fills both texts and wires the link, so a tap sends that entry's action to the caller's
 * listener.
 */
package app.ui.pricingdisclaimer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.base.BaseSectionView
import app.databinding4.PricingDisclaimerBinding
import app.extensions.setClickableLinks
import app.functional.UnaryFunction
import app.model.text.TextFormatViewData
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.retailbasemodule.sectionview.syvolio.model.disclaimer.PricingDisclaimerViewData
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PricingDisclaimerView(context: Context) : BaseSectionView(context) {
    private var binding: PricingDisclaimerBinding? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        // Inflated without attaching to this view, because the root is handed over through
        // contentView instead.
        binding = PricingDisclaimerBinding.inflate(LayoutInflater.from(context), this, false)
        contentView = binding?.root
    }

    fun bind(data: PricingDisclaimerViewData, actionListener: UnaryFunction<SelraNo?, Unit>) {
        // The data is also set as the binding variable, and executePendingBindings at the end
        // applies its expressions at once.
        binding?.data = data
        binding?.let {
            // dalsaVo is read by position: entry 0 is the subtitle, and entry 1 is the title
            // together with its action.
            it.subtitleText.text = data.dalsaVo?.get(0)?.value
            // A non-null dalsaVo needs at least two entries, since get throws otherwise. A null
            // list leaves both texts null.
            it.titleText.text = data.dalsaVo?.get(1)?.value
            // Sets titleText again from entry 1, then turns its text into the link.
            bindActionText(data.dalsaVo?.get(1), actionListener)
            it.executePendingBindings()
        }
    }

    private fun bindActionText(textProvide: TextFormatViewData?, actionListener: UnaryFunction<SelraNo?, Unit>) {
        binding?.titleText?.let {
            it.text = textProvide?.value
            // The full title value is the link text, and a null value is replaced by "", so the
            // link has empty text.
            it.setClickableLinks(
                (textProvide?.value ?: "") to View.OnClickListener { view ->
                    onActionClick(actionListener, textProvide, view)
                }
            )
        }
    }

    private fun onActionClick(actionListener: UnaryFunction<SelraNo?, Unit>, textProvide: TextFormatViewData?, view: View) {
        // The entry's action may be null and is passed on unchanged.
        actionListener.invoke(textProvide?.action)
    }
}
