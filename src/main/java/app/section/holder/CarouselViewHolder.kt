/*
 * Holds a CarouselView in a RecyclerView row and passes each bound CarouselViewData straight to
 * the view's setData.
 */
package app.section.holder

import androidx.recyclerview.widget.RecyclerView
import app.sectionview2.CarouselView
import au.com.sollatra.basemodule.sectionview.elrorel.model.CarouselViewData

/**
 * Carousal View Holder
 */
class CarouselViewHolder(view: CarouselView) : RecyclerView.ViewHolder(view) {

    private val component = view

    fun bind(sectionItemsViewData: CarouselViewData) {
        component.setData(sectionItemsViewData)
    }
}
