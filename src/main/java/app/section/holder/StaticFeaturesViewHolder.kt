/*
 * Holds a FeaturesView in a RecyclerView row, and bind passes each FeaturesViewData directly to
 * the view's setData.
 */
package app.section.holder

import androidx.recyclerview.widget.RecyclerView
import app.sectionview2.FeaturesView
import au.com.sollatra.basemodule.sectionview.elrorel.model.FeaturesViewData

/**
 * Static Features View Holder
 */
class StaticFeaturesViewHolder(staticFeaturesViewComponent: FeaturesView) : RecyclerView.ViewHolder(staticFeaturesViewComponent) {
    private val component = staticFeaturesViewComponent

    fun bind(featuresViewData: FeaturesViewData) {
        component.setData(featuresViewData)
    }
}
