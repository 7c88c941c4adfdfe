/*
 * Holds a CymeTecGalleryView as a RecyclerView row. bind hands the gallery's nullable data and its
 * listener to the view's setData.
 */
package galsania

import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.retailbasemodule.sectionview.ixdatix.model.CymeTecGalleryViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import cymetec.view.CymeTecGalleryView

@Instrumented
internal class CymeTecGallerySectionViewHolder(private val itemViewComponent: CymeTecGalleryView) : RecyclerView.ViewHolder(itemViewComponent) {
    fun bind(cymeTecGalleryViewData: CymeTecGalleryViewData?,
                cymeTecGalleryListener: CymeTecGalleryView.CymeTecGalleryListener) {
        // The listener is passed again on every bind, together with the data.
        itemViewComponent.setData(cymeTecGalleryViewData, cymeTecGalleryListener)
    }
}
