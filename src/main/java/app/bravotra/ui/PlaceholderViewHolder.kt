package app.bravotra.ui

import androidx.recyclerview.widget.RecyclerView

import app.databinding5.EmptyLayoutBinding

/**
 * Row for sections of unrecognised type; it shows the empty layout.
 */
class PlaceholderViewHolder(private val binding: EmptyLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        // The empty layout has no data to bind.
    }

}
