/*
 * Shows an empty-list card with an icon, two texts and a check-again button inflated from
 * CardActionBinding. Button clicks go to whatever CheckAgainListener is held in emptyListener.
 * setContent fills the texts, icon and button label after construction.
 */
package au.com.sollatra.buyingmodule.ui.base.widget.empty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.checkagain.CheckAgainListener
import app.databinding.CardActionBinding
import app.resources2.ColorResources2
import app.resources2.ExtendedResourceIds
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CarsEmptyView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
  private var binding: CardActionBinding? = null
  /**
   * This is read when the click happens, so it can be set or replaced after construction; while it
   * is null, clicks do nothing.
   */
  var emptyListener: CheckAgainListener? = null

  init {
    setupView()
  }

  private fun setupView() {
    // Passing true attaches the inflated card directly inside this LinearLayout.
    binding =
      CardActionBinding.inflate(
        LayoutInflater.from(
          context,
        ),
        this,
        true,
      )
    binding?.actionButton?.setOnClickListener {
      notifyCheckAgain()
    }
  }

  private fun notifyCheckAgain() {
    emptyListener?.onCheckAgainClicked()
  }

  fun setContent(title: String?, subtitle: String?, icoDrawableID: Int?) {
    with(binding) {
      this?.subtitleText?.text = title
      this?.titleText?.text = subtitle
      // A null drawable id falls back to the default empty icon.
      this?.imageView?.setImageResource(icoDrawableID ?: ColorResources2.defaultEmptyIcon)
      this?.actionButton?.text = context?.resources?.getString(ExtendedResourceIds.checkAgain) ?: ""
    }
  }
}
