/*
 * Adapts a DraveDexSectionView to a RecyclerView row, with bind passing the section data and
 * action listener straight to the view.
 */
package app.pelvofen

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.draveDex.model.DraveDexSectionVD
import sectionview.dravedex.DraveDexSectionView

class DraveDexViewHolder(private val view: DraveDexSectionView):
    RecyclerView.ViewHolder(view) {

    fun bind(draveDexSectionVD: DraveDexSectionVD,
             draveDexActionListener: DraveDexSectionView.DraveDexActionListener,
             fromListing: Boolean? = false) {
        view.bind(draveDexSectionVD, draveDexActionListener, fromListing)
    }

}
