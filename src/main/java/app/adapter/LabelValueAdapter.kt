/*
 * Shows a list of label-value entries in a RecyclerView: each row is inflated from
 * TextImageBinding, wrapped in a LabelValueItemViewHolder, and filled by passing the entry at its
 * position to bindLabelValueItem.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextImageBinding
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.LabelValueItemVD
import com.newrelic.agent.android.instrumentation.Instrumented
import ui.viewholder.LabelValueItemViewHolder

@Instrumented
class LabelValueAdapter(private val items: List<LabelValueItemVD>?) : RecyclerView.Adapter<LabelValueItemViewHolder>() {

  override fun getItemCount(): Int {
    // A null list counts as zero items, so nothing is bound and no position is ever looked up in
    // it.
    return items?.size.valueOrDefault(0)
  }

  override fun onBindViewHolder(holder: LabelValueItemViewHolder, position: Int) {
    holder.bindLabelValueItem(items?.get(position))
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelValueItemViewHolder {
    return LabelValueItemViewHolder(TextImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }
}
