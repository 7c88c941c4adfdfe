/*
 * View holder that shows a title beside an icon chosen by matching an icon-name string.
 */
package ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding
import app.resources2.ColorResources2
import au.com.sollatra.buyingmodule.ui.stock.detail.sellerProfile.IconName

class IconTitleViewHolder(private val binding: ImageTextItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindIconTitle(title: String?, icon: String?) {
        // icon is compared with the type of four IconName entries. Any other value, null included,
        // gives 0, which here means "no drawable". Example: EMAIL's type selects
        // ColorResources2.emailIcon.
        val drawable = when (icon) {
            IconName.HOME.type -> ColorResources2.homeIcon
            IconName.EMAIL.type -> ColorResources2.emailIcon
            IconName.PHONE.type -> ColorResources2.phoneIcon
            IconName.DOCUMENT.type -> ColorResources2.documentIcon
            else -> 0
        }
        // With no match the image is cleared, so a reused holder does not keep its earlier icon.
        if (drawable != 0) {
            binding.iconImage.setImageResource(drawable)
        } else {
            binding.iconImage.setImageDrawable(null)
        }
        // The title is set even when null, so text from an earlier bind does not remain.
        binding.titleText.text = title
    }
}
