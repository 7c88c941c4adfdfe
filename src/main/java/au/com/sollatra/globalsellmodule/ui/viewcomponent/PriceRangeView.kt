/*
 * Fills a footer with a price range, symbol, price and action button, and reports button taps
 * through PriceActionListener. bind does nothing without a binding and re-enables the button on
 * each call.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import minolio.databinding.ActionFooterBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import au.com.sollatra.globalsellmodule.domain.entity.viewComponent.PriceRange
import baseview.BaseSectionView

class PriceRangeView(context: Context) : BaseSectionView(context) {

    private var binding: ActionFooterBinding? = null

    init {
        initBinding()
    }

    fun bind(priceRange: PriceRange, priceListener: PriceActionListener) {
        binding?.run {
            primaryText.text = priceRange.priceRange
            actionButton.setText(priceRange.actionText)
            secondaryText.text = priceRange.symbol
            actionButton.isEnabled = true
            // The listener from the latest bind replaces any earlier one; the clicked view is not
            // passed on.
            actionButton.setOnClickListener { v -> onPriceClick(priceListener, v) }
            tertiaryText.text = priceRange.price
        }
    }

    private fun onPriceClick(listener: PriceActionListener, v: View?) {
        listener.onPriceAction()
    }

    private fun initBinding() {
        binding = ActionFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    interface PriceActionListener {
        fun onPriceAction()
    }
}
