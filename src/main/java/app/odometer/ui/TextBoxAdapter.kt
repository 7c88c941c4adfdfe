/*
 * Shows a fixed list of TextBoxViewData as garage cards, inflating one CardItemBinding per holder
 * and binding each position with the shared click handler.
 */
package app.odometer.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.CardItemBinding
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.TextBoxViewData

class TextBoxAdapter(
    private val list: List<TextBoxViewData>,
    private val clickHandler: GarageClickHandler
) : RecyclerView.Adapter<GarageItemViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: GarageItemViewHolder, position: Int) {
        holder.bind(list[position], clickHandler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarageItemViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GarageItemViewHolder(binding)
    }
}
