/*
 * Holder whose item view is a DalviLiaView; binding a section only forwards it to that view's
 * setData.
 */
package app.dalvilia

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.sectionview.dalviLia.model.DalviLiaSectionVD

class DalviLiaViewHolder(private val dalviLiaView: DalviLiaView) :
    RecyclerView.ViewHolder(dalviLiaView) {

    fun bindData(dalviLiaSectionVD: DalviLiaSectionVD) {
        dalviLiaView.setData(dalviLiaSectionVD)
    }
}
