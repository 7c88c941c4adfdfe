/*
 * Row holder whose item view is a BulletedListSectionView; it keeps no state, and binding a row
 * just hands the section data to that view.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.sectionview.bulletedlist.BulletedListSectionViewData

import app.bulletedlist.view.BulletedListSectionView

import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class BulletedListViewHolder(private val component: BulletedListSectionView) :
    RecyclerView.ViewHolder(component) {

    fun bind(bulletedListSectionViewData: BulletedListSectionViewData) {
        component.setData(bulletedListSectionViewData)
    }
}
