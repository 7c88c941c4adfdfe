/*
 * Holds an ElroRelHeaderView in a RecyclerView row, and bind passes the StaticHeaderVD directly to
 * the view's setData.
 */
package app.section.holder

import androidx.recyclerview.widget.RecyclerView
import app.sectionview2.ElroRelHeaderView
import au.com.sollatra.basemodule.sectionview.elrorel.model.StaticHeaderVD

/**
 * Static Header View Holder
 */
class StaticHeaderViewHolder(itemViewComponent: ElroRelHeaderView) : RecyclerView.ViewHolder(itemViewComponent) {

    private val component = itemViewComponent

    fun bind(staticHeaderVD: StaticHeaderVD) {
        component.setData(staticHeaderVD)
    }
}
