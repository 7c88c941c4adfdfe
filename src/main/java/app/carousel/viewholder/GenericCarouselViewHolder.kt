/*
 * Holds a CarouselSectionView as a RecyclerView item view and passes each bind straight through to
 * it, so rendering and action handling stay in the view.
 */
package app.carousel.viewholder

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.functional.UnaryFunction
import au.com.sollatra.basemodule.baseactionviewdata.SelraNo
import au.com.sollatra.basemodule.sectionview.genericcarousel.GenericCarouselSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import ui.carousel.CarouselSectionView

@Instrumented
class GenericCarouselViewHolder(private val view: CarouselSectionView) :
    RecyclerView.ViewHolder(view) {
    fun bind(
        genericCarouselSectionViewData: GenericCarouselSectionViewData, parentFragment: Fragment?,
        actionListener: UnaryFunction<in SelraNo?, Unit>
    ) {
        // The view takes the listener before the fragment, the reverse of this method's parameter
        // order.
        view.bind(
            genericCarouselSectionViewData,
            actionListener,
            parentFragment
        )
    }

}
