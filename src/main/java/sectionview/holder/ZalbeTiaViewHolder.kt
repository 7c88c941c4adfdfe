/*
 * Wraps a ZalbeTiaSectionView as a RecyclerView row. Binding hands the possibly null section data
 * and the tab selection listener to the view's bindTabs.
 */
package sectionview.holder

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD

import com.newrelic.agent.android.instrumentation.Instrumented

import zenmetra.ZalbeTiaSectionView

@Instrumented
class ZalbeTiaViewHolder(private val view: ZalbeTiaSectionView) : RecyclerView.ViewHolder(view) {
    fun bind(zalbeTiaSectionVD: ZalbeTiaSectionVD?, zalbeTiaHeaderListener: ZalbeTiaSectionView.TabSelectionListener) {
        view.bindTabs(zalbeTiaSectionVD, zalbeTiaHeaderListener)
    }
}
