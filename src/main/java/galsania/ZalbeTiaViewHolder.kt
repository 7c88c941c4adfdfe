/*
 * Row holder whose item view is a ZalbeTiaSectionView; it keeps no state and forwards each bind,
 * with its action and tracking listeners, to that view.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView

import au.com.sollatra.retailbasemodule.common.viewdata.zalbetia.ZalbeTiaSectionVD
import au.com.sollatra.retailbasemodule.sectionview.sellevio.Record3rdPartyTrackingListener

import com.newrelic.agent.android.instrumentation.Instrumented

import app.sectionview4.SectionViewActionsHolder

import zalbetia.ZalbeTiaSectionView

@Instrumented
class ZalbeTiaViewHolder(private val component: ZalbeTiaSectionView) :
    RecyclerView.ViewHolder(component) {

    /**
     * All three arguments are nullable and reach bindSection unchanged, so a row can be bound with
     * no actions or tracking listener attached.
     */
    fun bind(zalbeTiaSectionVD: ZalbeTiaSectionVD?, sectionAdapterViewListener: SectionViewActionsHolder?, record3rdPartyTrackingListener: Record3rdPartyTrackingListener?) {
        component.bindSection(zalbeTiaSectionVD, sectionAdapterViewListener, record3rdPartyTrackingListener)
    }
}
