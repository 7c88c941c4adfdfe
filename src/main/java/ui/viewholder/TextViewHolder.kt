/*
 * View holder that sets one TextView's text, which shows empty when given null.
 */
package ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TextItemBinding

class TextViewHolder(private val binding: TextItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindText(item: String?) { binding.textView.text = item }
}
