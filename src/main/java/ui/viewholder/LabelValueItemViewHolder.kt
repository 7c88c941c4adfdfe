/*
 * View holder for a label row that shows either a rating with its caption or a plain value.
 */
package ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextImageBinding
import app.extensions.setGone
import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.sections.obtetix.LabelValueItemVD

class LabelValueItemViewHolder(private val binding: TextImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindLabelValueItem(labelValueItemVD: LabelValueItemVD?) {
        labelValueItemVD?.run {
            binding.titleView.text = this.label
            // If ratingIndicator is non-null, the subtitle shows the rating as a string and the
            // caption shows its text. Otherwise the image and caption are hidden, the subtitle
            // loses its padding and shows value. Null view data leaves every view untouched.
            this.ratingIndicator?.run {
                binding.subtitleView.text = this.rating.toString()
                binding.captionView.text = this.text
            } ?: run {
                binding.imageView.setGone()
                binding.captionView.setGone()
                binding.subtitleView.setPadding(0, 0, 0, 0)
                binding.subtitleView.text = this.value
            }
        }
    }

}
