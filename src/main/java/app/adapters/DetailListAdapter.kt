/*
 * Shows a possibly null list of DalnoNixViewData items as RecyclerView rows. Each row is inflated
 * from one layout and holds a title and a subtitle text view. A null list counts as zero rows, so
 * no row is ever bound.
 */
package app.adapters

import app.viewdata.DalnoNixViewData

import app.extensions.inflateView
import app.resources2.LargeResourceIds
import app.resources2.ViewIds

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class DetailListAdapter(private val items: List<DalnoNixViewData>?) :
    RecyclerView.Adapter<DetailListAdapter.DetailViewHolder>() {

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        // RecyclerView only passes positions below getItemCount, so get(position) stays in range.
        // A null item leaves both texts empty.
        val item = items?.get(position)
        holder.titleView.text = item?.title
        holder.subtitleView.text = item?.subtitle
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder =
        DetailViewHolder(parent.inflateView(LargeResourceIds.itemDetailList))

    inner class DetailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(ViewIds.textTitle)
        val subtitleView: TextView = view.findViewById(ViewIds.textSubtitle)
    }
}
