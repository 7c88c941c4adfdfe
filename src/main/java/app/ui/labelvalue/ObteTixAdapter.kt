/*
 * Shows label/value rows in a RecyclerView, each inflated from one row layout and filled by a
 * LabelValueViewHolder. Callers assign items and adListener directly. Each bind passes the tooltip
 * listener, the action listener and the lifecycle owner to the holder. Impression tracking runs
 * when a row is attached to the window, not when it is bound.
 */
package app.ui.labelvalue

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import labelvalue.databinding.LabelValueRowBinding
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.LabelValueItemVD
import au.com.sollatra.retailbasemodule.utils.AdHelper
import com.newrelic.agent.android.instrumentation.Instrumented
import labelvalue.LabelValueViewHolder
import obtetix.ObteTixView
import branodor.ObteTixViewModel

@Instrumented
class ObteTixAdapter(
    private val obteTixListener: ObteTixView.ActionListener?,
    private val viewLifecycleOwner: LifecycleOwner? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds only the most recently bound holder and is overwritten on every bind.
     */
    private var currentBindingHolder: LabelValueViewHolder? = null
    /**
     * Has no custom setter, so assigning a new list does not call any notify method.
     */
    var items: List<LabelValueItemVD>? = null
    var adListener: ObteTixViewModel? = null

    override fun getItemCount() = valueOrDefault(items?.size, 0)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        currentBindingHolder = viewHolder as? LabelValueViewHolder
        currentBindingHolder?.setTooltipListener(adListener)
        // With a null list the holder gets a null item. With a non-null list, get throws if the
        // position is past its end.
        currentBindingHolder?.bind(items?.get(position), obteTixListener, viewLifecycleOwner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LabelValueRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelValueViewHolder(binding)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        attachAdIfNeeded(holder)
    }

    private fun attachAdIfNeeded(holder: RecyclerView.ViewHolder) {
        // adapterPosition is NO_POSITION (-1) when the holder has no current position, and
        // getOrNull then yields null trackings. trackImpressions is called again every time a row
        // is reattached, for example after it scrolls back into view.
        val item = items?.getOrNull(holder.adapterPosition)
        AdHelper().trackImpressions((holder.itemView as? ViewGroup), item?.impressionTrackings)
    }
}
