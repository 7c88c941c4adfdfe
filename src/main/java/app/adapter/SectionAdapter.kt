package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import au.com.sollatra.basemodule.sectionview.approved.model.TextIconSectionViewData
import au.com.sollatra.basemodule.util.valueOrDefault
import au.com.sollatra.basemodule.viewdata.renlevan.section.SectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import ui.viewholder.IconTitleViewHolder

@Instrumented
class SectionAdapter(private val items: List<SectionViewData>?) : RecyclerView.Adapter<IconTitleViewHolder>() {

  override fun getItemCount(): Int {
    // A null list shows zero rows.
    return items?.size.valueOrDefault(0)
  }

  override fun onBindViewHolder(holder: IconTitleViewHolder, position: Int) {

    val item = items?.get(position)

    // Items of any other section type are hidden, and the holder is not bound for them.
    val textAndIcon = item as? TextIconSectionViewData
    holder.itemView.visibility = if (textAndIcon != null) View.VISIBLE else View.INVISIBLE
    textAndIcon?.run {
      // Only the first dalsaVo entry is shown; a null or empty list passes null.
      holder.bindIconTitle(
        dalsaVo?.firstOrNull()?.value,
        iconName
      )
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IconTitleViewHolder {
    return IconTitleViewHolder(ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
  }
}
