/*
 * Shows a fixed list of reasons in a RecyclerView, with each row built from ImageTextBinding as an
 * image beside a text. Holders are created once and rebound as rows scroll, so each bind sets the
 * image visibility, the text colour and the text again rather than relying on what a reused row
 * showed before.
 */
package valuation.reasons

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.jalvoria.CarouselColors
import app.databinding5.ImageTextBinding
import app.extensions.setInvisible
import app.extensions.setVisible
import au.com.sollatra.myaccountmodule.ui.garage.valuationwidget.model.ReasonViewData
import com.sollatra.torq_android_shared.utils.resolveThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ReasonsAdapter(
    private val reasons: List<ReasonViewData>,
) :
    RecyclerView.Adapter<ReasonsAdapter.ReasonViewHolder>() {

    /**
     * The list is given at construction and never replaced here, so the count stays the same for
     * the adapter's lifetime.
     */
    override fun getItemCount(): Int = reasons.size

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) = with(holder) {
        // Only the "green-tick" image is shown; any other or missing image hides the view
        if (reasons[position].image?.resourceName != null && reasons[position].image?.resourceName == "green-tick") {
            binding.imageView.setVisible()
        } else {
            binding.imageView.setInvisible()
        }

        // The colour is resolved from the view's own context on every bind, so it follows the
        // theme that context carries.
        binding.textView.setTextColor(binding.textView.context.resolveThemeColor(CarouselColors.reasonTextColor))

        // Clearing the text when reasonText is null stops a reused row from showing the previous
        // row's text; for example, a row that showed "A" and is rebound to a null reason ends up
        // blank.
        if (reasons[position].reasonText != null) {
            binding.textView.text = reasons[position].reasonText
        } else {
            binding.textView.text = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        // Passing parent with attachToParent false applies the parent's layout params while
        // leaving RecyclerView to attach the row itself.
        val binding = ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReasonViewHolder(binding)
    }

    inner class ReasonViewHolder(val binding: ImageTextBinding) :
        RecyclerView.ViewHolder(binding.root)
}
