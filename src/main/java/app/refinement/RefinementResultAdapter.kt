/*
 * Shows a list of refinement result items in a RecyclerView, one row per item, each labelled with
 * its category name. The adapter counts rows from the list it was given, and each view holder
 * tints the name, sets its text and wires a click on the row. A row click calls the adapter's
 * itemClickListener with the item and its bound position. The holder also registers
 * ActionCallbacks whose onDismiss rewrites certain category names in place on the item itself.
 */
package app.refinement

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.extensions.inflateView
import app.resources2.ColorResources
import app.resources2.LargeResourceIds
import app.resources2.ViewIds
import colors.ColorResolver
import app.detail.button.ActionCallbacks
import app.detail.button.notifyFlavorListener
import au.com.sollatra.buyingmodule.ui.stock.gardaVan.model.RefinementResultItemDataView
import refinement.ui.RefinementListener

class RefinementResultAdapter(items: List<RefinementResultItemDataView>?) :
    RecyclerView.Adapter<RefinementResultAdapter.RefinementViewHolder>() {

    /**
     * May be null; nothing in the adapter replaces this list after construction.
     */
    private var items: List<RefinementResultItemDataView>? =
        items
    var itemClickListener: RefinementListener? = null

    /**
     * A null list counts as zero rows, so no bind is asked for.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RefinementViewHolder, position: Int) {
        // Returns without binding if the list is null.
        holder.bind(
            items?.get(position) ?: return,
            position
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = RefinementViewHolder(
        parent.inflateView(LargeResourceIds.refinementResultItem)
    )

    /**
     * Reads the same public field that setOnItemClickListener writes.
     */
    fun getOnItemClickListener(): RefinementListener? = itemClickListener

    fun setOnItemClickListener(listener: RefinementListener?) {
        itemClickListener = listener
    }

    /**
     * Inner, so the click handler reads the adapter's current itemClickListener when the row is
     * tapped.
     */
    inner class RefinementViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val container: LinearLayout = itemView.findViewById(ViewIds.refinementItemContainer)
        private val nameText: TextView = itemView.findViewById(ViewIds.refinementItemName)

        fun bind(item: RefinementResultItemDataView, position: Int) {
            val ctx = itemView.context
            item.let {
                nameText.setTextColor(
                    ColorResolver.resolveColor(
                        ctx,
                        ColorResources.refinementItemText
                    )
                )
                // Only onDismiss does any work; the primary and secondary actions are left empty.
                notifyFlavorListener(object : ActionCallbacks {
                    override fun onPrimaryAction() {

                    }
                    override fun onSecondaryAction() {

                    }
                    // Changes the item's category name in place, so any later bind of the same
                    // item shows the new text. A name containing the first literal is replaced
                    // whole by the second.
                    override fun onDismiss() {
                        // Replace the raw category labels with their display text
                        if(it.categoryItemDataView?.name != null ){
                            if(it.categoryItemDataView?.name?.contains("Agencia") == true){
                                it.categoryItemDataView?.name="Automotora"
                            }
                            if(it.categoryItemDataView?.name?.contains("Unico Dueno") == true){
                                it.categoryItemDataView?.name="\u00danico Due\u00f1o"
                            }
                        }
                    }
                })
                // A null category or name gives the TextView no text.
                nameText.text = it.categoryItemDataView?.name
                // The position passed is the one captured at bind time, not looked up again when
                // clicked.
                container.setOnClickListener {
                    itemClickListener?.onRemoveItem(item, position)
                }
            }

        }
    }
}
