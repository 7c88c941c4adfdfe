package app.garage.tips

import androidx.recyclerview.widget.RecyclerView
import app.databinding5.TipsCardBinding

/**
 * View holder for [RecyclerView]
 * in [TipsAdapter]
 */
class TipsViewHolder(val binding: TipsCardBinding) : RecyclerView.ViewHolder(binding.root)
